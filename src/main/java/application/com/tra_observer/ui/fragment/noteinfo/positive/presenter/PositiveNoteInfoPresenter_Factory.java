/*
 * Supplies PositiveNoteInfoPresenter for dependency injection through Dagger's Factory interface.
 * Each get() call builds a new presenter from the current DataInteractor the provider returns. The
 * static helpers create the factory, or a presenter directly from an interactor.
 */
package application.com.tra_observer.ui.fragment.noteinfo.positive.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositiveNoteInfoPresenter_Factory implements Factory<PositiveNoteInfoPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public PositiveNoteInfoPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PositiveNoteInfoPresenter get() {
    return new PositiveNoteInfoPresenter(interactorProvider.get());
  }

  public static PositiveNoteInfoPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new PositiveNoteInfoPresenter_Factory(interactorProvider);
  }

  public static PositiveNoteInfoPresenter newPositiveNoteInfoPresenter(DataInteractor interactor) {
    return new PositiveNoteInfoPresenter(interactor);
  }
}
