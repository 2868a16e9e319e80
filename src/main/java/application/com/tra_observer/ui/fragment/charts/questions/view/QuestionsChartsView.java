/*
 * Screen contract for the questions chart, adding to CoreView the call that delivers loaded
 * results.
 */
package application.com.tra_observer.ui.fragment.charts.questions.view;

import application.com.tra_observer.api.model.charts.ChartsResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

/**
 * View for fragment questions charts.
 */

public interface QuestionsChartsView extends CoreView {
    /**
     * Called by the presenter's success path with the loaded list.
     */
    void setChartData(List<ChartsResponse> chartsResponses);
}
