/*
 * Callback that gives a list of entities and a title to whoever handles a details click.
 */
package application.com.tra_observer.ui.fragment.reports.adapter;

import application.com.tra_observer.ui.fragment.reports.models.EntityModel;

import java.util.List;

public interface OnDetailsClicked {
    void onButtonClicked(List<EntityModel> entities, String title);
}
