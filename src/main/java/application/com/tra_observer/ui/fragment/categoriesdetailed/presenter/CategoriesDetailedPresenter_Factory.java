/*
 * Dagger factory that builds CategoriesDetailedPresenter. It takes a DataInteractor from the
 * injected provider on each `get()` call.
 */
package application.com.tra_observer.ui.fragment.categoriesdetailed.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesDetailedPresenter_Factory  implements Factory<CategoriesDetailedPresenter> {

    private final Provider<DataInteractor> interactorProvider;
    public CategoriesDetailedPresenter_Factory(Provider<DataInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }


    @Override
    public CategoriesDetailedPresenter get() {

        // Each call asks the provider again, so a new presenter is made per request.
        return newCategoriesDetailedPresenter(interactorProvider.get());
    }

    public static CategoriesDetailedPresenter_Factory  create(Provider<DataInteractor> interactorProvider){
        return new CategoriesDetailedPresenter_Factory(interactorProvider);
    }

    /**
     * Sits in the presenter's package because the presenter's constructor is package-private.
     */
    public static CategoriesDetailedPresenter newCategoriesDetailedPresenter(DataInteractor interactor){
        return new CategoriesDetailedPresenter(interactor);
    }
}
