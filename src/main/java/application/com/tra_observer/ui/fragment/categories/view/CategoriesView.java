/*
 * Callbacks through which the categories fragment receives its category list and the raw
 * additional-info type code, on top of the CoreView contract.
 */
package application.com.tra_observer.ui.fragment.categories.view;

import application.com.tra_observer.api.model.category.CategoryResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface CategoriesView extends CoreView{
    void setCategories(List<CategoryResponse> categories);
    void setAdditionalInfoType(int type);
}
