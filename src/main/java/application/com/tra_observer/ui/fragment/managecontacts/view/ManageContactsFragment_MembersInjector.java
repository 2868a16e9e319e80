/*
 * Supplies ManageContactsFragment with its presenter: the Provider is stored by the constructor or
 * create, and injectMembers pulls one presenter from it on each call and hands it to
 * CoreFragment_MembersInjector.injectPresenter, which places it on the fragment.
 */
package application.com.tra_observer.ui.fragment.managecontacts.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.managecontacts.presenter.ManageContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageContactsFragment_MembersInjector implements MembersInjector<ManageContactsFragment> {
  private final Provider<ManageContactsPresenter> presenterProvider;

  public ManageContactsFragment_MembersInjector(
      Provider<ManageContactsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageContactsFragment> create(
      Provider<ManageContactsPresenter> presenterProvider) {
    return new ManageContactsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManageContactsFragment instance) {
    // A new get happens on every injection, so the presenter instance a fragment receives follows
    // the provider's scoping.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
