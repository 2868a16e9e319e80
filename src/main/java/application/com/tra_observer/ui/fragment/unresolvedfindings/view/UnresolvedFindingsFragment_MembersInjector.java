/*
 * Fills the injected fields of UnresolvedFindingsFragment for Dagger. The presenter is set through
 * CoreFragment's injector, and the preferences manager is written straight into the fragment's
 * package-visible field. Each injectMembers call draws instances from both providers, and create
 * builds an injector from the two providers.
 */
package application.com.tra_observer.ui.fragment.unresolvedfindings.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.unresolvedfindings.presenter.UnresolvedFindingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnresolvedFindingsFragment_MembersInjector implements MembersInjector<UnresolvedFindingsFragment> {
	private final Provider<UnresolvedFindingsPresenter> presenterProvider;
	private final Provider<PreferencesManager> preferencesManagerProvider;

	public UnresolvedFindingsFragment_MembersInjector(Provider<UnresolvedFindingsPresenter> presenterProvider, Provider<PreferencesManager> preferencesManagerProvider) {
		this.presenterProvider = presenterProvider;
		this.preferencesManagerProvider = preferencesManagerProvider;
	}

	public static MembersInjector<UnresolvedFindingsFragment> create(Provider<UnresolvedFindingsPresenter> presenterProvider, Provider<PreferencesManager> preferencesManagerProvider) {
		return new UnresolvedFindingsFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
	}

	@Override
	public void injectMembers(UnresolvedFindingsFragment instance) {
		// The presenter field belongs to the base class, so CoreFragment's injector sets it.
		CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
		injectPreferencesManager(instance, preferencesManagerProvider.get());
	}

	/**
	 * Static, so the field can be set from an instance at hand without going through a provider.
	 */
	public static void injectPreferencesManager(UnresolvedFindingsFragment instance, PreferencesManager preferencesManager) {
		instance.preferencesManager = preferencesManager;
	}
}
