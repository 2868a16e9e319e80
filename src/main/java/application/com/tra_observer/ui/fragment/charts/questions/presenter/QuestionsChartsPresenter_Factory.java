/*
 * Dagger factory for QuestionsChartsPresenter that holds a DataInteractor provider and creates a
 * new presenter on each get.
 */
package application.com.tra_observer.ui.fragment.charts.questions.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsChartsPresenter_Factory implements Factory<QuestionsChartsPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public QuestionsChartsPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QuestionsChartsPresenter get() {
    // The provider is asked per call, so two presenters share an interactor only if the provider
    // returns the same one.
    return new QuestionsChartsPresenter(interactorProvider.get());
  }

  public static QuestionsChartsPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new QuestionsChartsPresenter_Factory(interactorProvider);
  }

  /**
   * Static helper that builds the presenter from an interactor already at hand.
   */
  public static QuestionsChartsPresenter newQuestionsChartsPresenter(DataInteractor interactor) {
    return new QuestionsChartsPresenter(interactor);
  }
}
