/*
 * Supplies NegativeNoteListPresenter instances to Dagger. get builds a new presenter from the
 * provider's current DataInteractor on every call, and newNegativeNoteListPresenter builds one
 * from an interactor the caller already has. create does the same as the constructor.
 */
package application.com.tra_observer.ui.fragment.notelist.negative.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NegativeNoteListPresenter_Factory implements Factory<NegativeNoteListPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public NegativeNoteListPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NegativeNoteListPresenter get() {
    return new NegativeNoteListPresenter(interactorProvider.get());
  }

  public static NegativeNoteListPresenter_Factory create(
      Provider<DataInteractor> interactorProvider) {
    return new NegativeNoteListPresenter_Factory(interactorProvider);
  }

  public static NegativeNoteListPresenter newNegativeNoteListPresenter(
      DataInteractor dataInteractor) {
    return new NegativeNoteListPresenter(dataInteractor);
  }
}
