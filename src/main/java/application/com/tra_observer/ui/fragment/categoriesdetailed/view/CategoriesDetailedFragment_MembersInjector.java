/*
 * Dagger members injector for CategoriesDetailedFragment. It fills the inherited presenter field
 * and the `preferencesManager` field from two providers.
 */
package application.com.tra_observer.ui.fragment.categoriesdetailed.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.categoriesdetailed.presenter.CategoriesDetailedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each `injectMembers` call draws new values from both providers.
 */
public final class CategoriesDetailedFragment_MembersInjector implements MembersInjector<CategoriesDetailedFragment> {
    private final Provider<CategoriesDetailedPresenter> presenterProvider;
    private final Provider<PreferencesManager> preferencesManagerProvider;

    public CategoriesDetailedFragment_MembersInjector(Provider<CategoriesDetailedPresenter> presenterProvider,
                                                      Provider<PreferencesManager> preferencesManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }


    /**
     * Static factory taking the same two providers as the constructor.
     */
    public static MembersInjector<CategoriesDetailedFragment> create(Provider<CategoriesDetailedPresenter> presenterProvider,
                                                                     Provider<PreferencesManager> preferencesManagerProvider) {
        return new CategoriesDetailedFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
    }

    @Override
    public void injectMembers(CategoriesDetailedFragment instance) {
        // The presenter goes through CoreFragment's injector because its field belongs to the base
        // class.
        CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPreferencesManager(instance, preferencesManagerProvider.get());
    }

    /**
     * Assigns the field directly, which works because `preferencesManager` is package-visible and
     * this class is in the same package.
     */
    public static void injectPreferencesManager(CategoriesDetailedFragment instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }
}
