package application.com.tra_observer.ui.fragment.charts.categories.view;

import application.com.tra_observer.api.model.charts.ChartsResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

/**
 * Contract through which a presenter delivers per-category chart rows to be drawn.
 */
public interface CategoriesChartsView extends CoreView {

    void setChartData(List<ChartsResponse> data);
}
