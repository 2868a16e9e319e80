package application.com.tra_observer.ui.fragment.charts.main.view;

import application.com.tra_observer.core.view.CoreView;

/**
 * View for fragment main charts.
 */

public interface ChartsView extends CoreView {
}
