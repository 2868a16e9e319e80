/*
 * A Dagger Factory that builds AttachmentPresenter instances from a DataInteractor provider.
 */
package application.com.tra_observer.ui.fragment.attachment.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentPresenter_Factory implements Factory<AttachmentPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public AttachmentPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AttachmentPresenter get() {
    // Each call pulls an interactor from the provider and builds a new presenter; nothing is
    // cached.
    return new AttachmentPresenter(interactorProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static AttachmentPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new AttachmentPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter directly from a given interactor, without going through a provider.
   */
  public static AttachmentPresenter newAttachmentPresenter(DataInteractor interactor) {
    return new AttachmentPresenter(interactor);
  }
}
