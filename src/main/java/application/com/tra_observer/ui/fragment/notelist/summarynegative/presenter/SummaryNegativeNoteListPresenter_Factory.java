/*
 * Builds SummaryNegativeNoteListPresenter instances for dependency injection through Dagger's
 * Factory interface.
 */
package application.com.tra_observer.ui.fragment.notelist.summarynegative.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryNegativeNoteListPresenter_Factory implements Factory<SummaryNegativeNoteListPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public SummaryNegativeNoteListPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SummaryNegativeNoteListPresenter get() {
    return new SummaryNegativeNoteListPresenter(interactorProvider.get());
  }

  public static SummaryNegativeNoteListPresenter_Factory create(
      Provider<DataInteractor> interactorProvider) {
    return new SummaryNegativeNoteListPresenter_Factory(interactorProvider);
  }
}
