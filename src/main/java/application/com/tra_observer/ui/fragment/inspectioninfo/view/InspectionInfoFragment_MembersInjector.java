/*
 * Fills an InspectionInfoFragment's injected fields: the presenter through CoreFragment's injector
 * and the PreferencesManager directly. Each injectMembers call takes a value from each provider,
 * presenter first.
 */
package application.com.tra_observer.ui.fragment.inspectioninfo.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.inspectioninfo.presenter.InspectionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionInfoFragment_MembersInjector
        implements MembersInjector<InspectionInfoFragment> {
    private final Provider<InspectionInfoPresenter> presenterProvider;
    private final Provider<PreferencesManager> preferencesManagerProvider;

    public InspectionInfoFragment_MembersInjector(
            Provider<InspectionInfoPresenter> presenterProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static MembersInjector<InspectionInfoFragment> create(
            Provider<InspectionInfoPresenter> presenterProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        return new InspectionInfoFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
    }

    @Override
    public void injectMembers(InspectionInfoFragment instance) {
        // The presenter is set through CoreFragment's injector, the preferences through the static
        // method below.
        CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPreferencesManager(instance, preferencesManagerProvider.get());
    }

    public static void injectPreferencesManager(
            InspectionInfoFragment instance, PreferencesManager preferencesManager) {
        // Assigned from this class, so the fragment's field must stay non-private.
        instance.preferencesManager = preferencesManager;
    }
}
