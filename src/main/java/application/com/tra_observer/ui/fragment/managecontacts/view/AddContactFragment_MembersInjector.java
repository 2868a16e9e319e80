/*
 * Supplies AddContactFragment with its presenter: the Provider is kept from construction or
 * create, and each injectMembers call pulls a presenter from it and stores it through
 * CoreFragment_MembersInjector.injectPresenter.
 */
package application.com.tra_observer.ui.fragment.managecontacts.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.managecontacts.presenter.AddContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactFragment_MembersInjector implements MembersInjector<AddContactFragment> {
  private final Provider<AddContactPresenter> presenterProvider;

  public AddContactFragment_MembersInjector(Provider<AddContactPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddContactFragment> create(
      Provider<AddContactPresenter> presenterProvider) {
    return new AddContactFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddContactFragment instance) {
    // get is called once per injection, so whether two fragments share a presenter depends on how
    // the provider is scoped.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
