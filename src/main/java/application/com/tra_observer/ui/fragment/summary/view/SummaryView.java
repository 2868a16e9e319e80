/*
 * Callbacks the summary presenter uses to display the downloaded PDF, the finding counts, and
 * whether NA answers are enabled.
 */
package application.com.tra_observer.ui.fragment.summary.view;

import application.com.tra_observer.core.view.CoreView;

import okhttp3.ResponseBody;

public interface SummaryView extends CoreView {
    void showPDFReport(ResponseBody responseBody);
    void showFindings(int positive, int negative, int na, int total, boolean isShowYesNo);
    void setNAEnabled(boolean isNAEnabled);
}
