/*
 * Receives a row's new checked state, with that row's adapter position.
 */
package application.com.tra_observer.ui.fragment.accountability.adaptercallback;

public interface FindingReasonClickAction {
    void onFindingReasonClick(int position, boolean check);
}
