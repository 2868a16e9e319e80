/*
 * Supplies ReportPresenter instances for Dagger injection. get builds a new presenter on each
 * call, with an interactor taken from the provider at that moment. newReportPresenter builds one
 * directly from an interactor the caller already has.
 */
package application.com.tra_observer.ui.fragment.reports.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public ReportPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReportPresenter get() {
    return new ReportPresenter(interactorProvider.get());
  }

  public static ReportPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new ReportPresenter_Factory(interactorProvider);
  }

  public static ReportPresenter newReportPresenter(DataInteractor interactor) {
    return new ReportPresenter(interactor);
  }
}
