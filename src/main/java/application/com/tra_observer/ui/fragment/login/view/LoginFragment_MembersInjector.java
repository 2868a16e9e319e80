/*
 * Fills LoginFragment's injected fields: the presenter through CoreFragment's injector and
 * preferencesManager directly, each taken fresh from its provider on every injectMembers call.
 */
package application.com.tra_observer.ui.fragment.login.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<LoginPresenter> presenterProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider,
                                         Provider<PreferencesManager> preferencesManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static MembersInjector<LoginFragment> create(
            Provider<LoginPresenter> presenterProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        return new LoginFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // The presenter field belongs to CoreFragment, so that class's static helper sets it.
        // preferencesManager is package-visible in LoginFragment, which lets this class in the
        // same package assign it.
        CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPreferencesManager(instance, preferencesManagerProvider.get());
    }

    /**
     * This is static so the field can be set from an existing PreferencesManager without building
     * an injector.
     */
    public static void injectPreferencesManager(
            LoginFragment instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }
}
