/*
 * Receives checkbox changes by row and the day-count text typed in a row.
 */
package application.com.tra_observer.ui.fragment.accountability.adaptercallback;

public interface NumberAndTypeClickAction {
    void onNumberAndTypeClick(int position, boolean check);
    void onFineAndSuspensionClick(int position,String numberOf);
}
