/*
 * Loads categories for an inspection type and hospital, marks those whose ids appear in a given
 * list, sorts them and hands them to the view; it also fetches an inspection's additional info
 * type and logs in. Requests run through the shared scheduler transformers, and a 401 while
 * loading sends the view to its login flow.
 */
package application.com.tra_observer.ui.fragment.categories.presenter;

import application.com.tra_observer.api.model.category.CategoryResponse;
import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesView;
import application.com.tra_observer.util.RxTransformers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

public class CategoriesPresenter extends CorePresenter<CategoriesView> {
    private DataInteractor interactor;

    @Inject
    CategoriesPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void setCategories(int inspectionTypeId, String hospitalUuid, List<Integer> assignedCategoryIds) {
        subscribe(
                interactor.getCategories(inspectionTypeId, hospitalUuid)
                        .map(list -> {
                            // A null or empty id list leaves every flag as it came; otherwise each
                            // matching id marks its category, a nested scan costing ids times
                            // categories.
                            if (assignedCategoryIds != null && !assignedCategoryIds.isEmpty()) {
                                for (Integer i : assignedCategoryIds) {
                                    for (CategoryResponse cat : list) {
                                        // Compares primitive ints, since == on two Integer objects
                                        // would test identity.
                                        if (i.intValue() == cat.getId()) {
                                            cat.setAssignedCategory(true);
                                        }
                                    }
                                }
                            }
                            return list;
                        })
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(this::onSuccess, this::onError)
        );
    }

    public void getAdditionalTypeInfo(String inspectionId) {


        // Only the inspection type's additional info type reaches the view, and no progress
        // indicator wraps this request.
        subscribe(interactor.getInspection(inspectionId)
                .map((InspectionResponse response) -> response.getInspectionType().getAdditionalInfoType())
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setAdditionalInfoType, this::onError)
        );
    }

    private void onSuccess(List<CategoryResponse> categories) {
        // Sorts in place by order number before the view sees the list.
        Collections.sort(categories, CategoryResponse.ORDER_NUMBER_COMPARATOR);

        getView().setCategories(categories);
    }

    private void onError(Throwable e) {
        // A 401 means the session is no longer accepted, so the view is asked to log in instead of
        // showing the error.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            getView().performLogin();
        } else {
            getView().showError(e);
        }
    }

    public void login(String login, String password) {
        // Login errors go straight to showError rather than onError, so a 401 here cannot lead
        // back into another login prompt.
        subscribe(interactor.login(login, password)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(configResponse -> getView().showMainMenu(), e -> getView().showError(e))
        );
    }
}
