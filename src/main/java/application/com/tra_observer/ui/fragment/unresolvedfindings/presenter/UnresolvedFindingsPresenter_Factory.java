/*
 * Builds UnresolvedFindingsPresenter instances for Dagger. Each get call pulls an interactor and a
 * preferences manager from their providers. create wraps the two providers in a new factory, while
 * newUnresolvedFindingsPresenter builds a presenter straight from instances it is given, with no
 * providers involved.
 */
package application.com.tra_observer.ui.fragment.unresolvedfindings.presenter;

import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnresolvedFindingsPresenter_Factory implements Factory<UnresolvedFindingsPresenter> {
	private final Provider<DataInteractor> interactorProvider;
	private final Provider<PreferencesManager> preferencesManagerProvider;

	public UnresolvedFindingsPresenter_Factory(Provider<DataInteractor> interactorProvider, Provider<PreferencesManager> preferencesManagerProvider) {
		this.interactorProvider = interactorProvider;
		this.preferencesManagerProvider = preferencesManagerProvider;
	}

	@Override
	public UnresolvedFindingsPresenter get() {
		// The presenter's constructor is package-private, which is reachable here because this
		// factory sits in the same package.
		return new UnresolvedFindingsPresenter(interactorProvider.get(), preferencesManagerProvider.get());
	}

	public static UnresolvedFindingsPresenter_Factory create(Provider<DataInteractor> interactorProvider, Provider<PreferencesManager> preferencesManagerProvider) {
		return new UnresolvedFindingsPresenter_Factory(interactorProvider, preferencesManagerProvider);
	}

	public static UnresolvedFindingsPresenter newUnresolvedFindingsPresenter(DataInteractor interactor, PreferencesManager preferencesManager) {
		return new UnresolvedFindingsPresenter(interactor, preferencesManager);
	}
}
