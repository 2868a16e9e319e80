/*
 * Dagger factory that builds a PositiveNoteListPresenter from a DataInteractor provider. get asks
 * the provider for an interactor and creates a new presenter on every call, with no caching. The
 * static methods offer the same construction without a factory instance.
 */
package application.com.tra_observer.ui.fragment.notelist.positive.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositiveNoteListPresenter_Factory implements Factory<PositiveNoteListPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public PositiveNoteListPresenter_Factory(Provider<DataInteractor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PositiveNoteListPresenter get() {  
    // The presenter's constructor is package-private, so it can only be called from within this
    // package.
    return new PositiveNoteListPresenter(interactorProvider.get());
  }

  public static PositiveNoteListPresenter_Factory create(Provider<DataInteractor> interactorProvider) {  
    return new PositiveNoteListPresenter_Factory(interactorProvider);
  }

  public static PositiveNoteListPresenter newPositiveNoteListPresenter(DataInteractor interactor) {  
    return new PositiveNoteListPresenter(interactor);
  }
}
