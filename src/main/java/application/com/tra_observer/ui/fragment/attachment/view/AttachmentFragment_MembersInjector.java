/*
 * A Dagger MembersInjector that gives AttachmentFragment its presenter.
 */
package application.com.tra_observer.ui.fragment.attachment.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.attachment.presenter.AttachmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentFragment_MembersInjector implements MembersInjector<AttachmentFragment> {
  private final Provider<AttachmentPresenter> presenterProvider;

  public AttachmentFragment_MembersInjector(Provider<AttachmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttachmentFragment> create(
      Provider<AttachmentPresenter> presenterProvider) {
    // Static entry point; each call returns a new injector over the given provider.
    return new AttachmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttachmentFragment instance) {
    // Pulls a presenter from the provider on every call and sets it through the CoreFragment
    // base-class injector; the presenter is the only member set here.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
