/*
 * Injects a presenter into a FireDrillTypeInfoFragment. Each call to injectMembers takes a
 * presenter from presenterProvider and passes it to CoreFragment_MembersInjector.injectPresenter,
 * which fills the fragment's presenter field. Combined with the presenter factory, this gives
 * every injected fragment its own new presenter.
 */
package application.com.tra_observer.ui.fragment.firedrill.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.firedrill.presenter.FireDrillTypeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireDrillTypeInfoFragment_MembersInjector
    implements MembersInjector<FireDrillTypeInfoFragment> {
  private final Provider<FireDrillTypeInfoPresenter> presenterProvider;

  public FireDrillTypeInfoFragment_MembersInjector(
      Provider<FireDrillTypeInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FireDrillTypeInfoFragment> create(
      Provider<FireDrillTypeInfoPresenter> presenterProvider) {
    return new FireDrillTypeInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FireDrillTypeInfoFragment instance) {
    // The presenter is requested on each call, so injecting the same fragment twice replaces its
    // presenter with a new one.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
