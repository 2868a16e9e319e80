/*
 * Receives text edited in a row, with that row's adapter position.
 */
package application.com.tra_observer.ui.fragment.accountability.adaptercallback;

public interface EmployeeInputCallBack {
    void onInputClickAction(int position, String item);
}
