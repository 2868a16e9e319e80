/*
 * A Dagger members injector that fills the package-private preferencesManager field of a
 * BottomBarClickActions that is already built. It lives in the same package, so it can assign the
 * field directly. injectMembers asks the provider for a value on each call and passes it to the
 * static injectPreferencesManager, which can also be called on its own.
 */
package application.com.tra_observer.util;

import application.com.tra_observer.preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomBarClickActions_MembersInjector implements MembersInjector<BottomBarClickActions> {
	private final Provider<PreferencesManager> preferencesManagerProvider;

	public BottomBarClickActions_MembersInjector(
			Provider<PreferencesManager> preferencesManagerProvider) {
		this.preferencesManagerProvider = preferencesManagerProvider;
	}

	public static MembersInjector<BottomBarClickActions> create(
			Provider<PreferencesManager> preferencesManagerProvider) {
		return new BottomBarClickActions_MembersInjector(preferencesManagerProvider);
	}

	@Override
	public void injectMembers(BottomBarClickActions instance) {
		injectPreferencesManager(instance, preferencesManagerProvider.get());
	}

	public static void injectPreferencesManager(BottomBarClickActions instance, PreferencesManager preferencesManager) {
		instance.preferencesManager = preferencesManager;
	}
}
