/*
 * Fills EditInspectionFragment's injected fields: the presenter through
 * CoreFragment_MembersInjector and preferencesManager by direct assignment, each taken from its
 * Provider at injection time. The fragment's inject() reaches this through the app component.
 * onViewCreated reads both the presenter and preferencesManager, so injection has to have run
 * before then. create wraps the two providers.
 */
package application.com.tra_observer.ui.fragment.editinspection.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.editinspection.presenter.EditInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInspectionFragment_MembersInjector
        implements MembersInjector<EditInspectionFragment> {
    private final Provider<EditInspectionPresenter> presenterProvider;
    private final Provider<PreferencesManager> preferencesManagerProvider;

    public EditInspectionFragment_MembersInjector(
            Provider<EditInspectionPresenter> presenterProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static MembersInjector<EditInspectionFragment> create(
            Provider<EditInspectionPresenter> presenterProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        return new EditInspectionFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
    }

    @Override
    public void injectMembers(EditInspectionFragment instance) {
        // The presenter field belongs to CoreFragment, so its own injector sets it.
        CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPreferencesManager(instance, preferencesManagerProvider.get());
    }

    public static void injectPreferencesManager(
            EditInspectionFragment instance, PreferencesManager preferencesManager) {
        // Direct assignment works because the field is package-visible and this class is in the
        // same package.
        instance.preferencesManager = preferencesManager;
    }
}
