/*
 * Dagger members injector for ReportFragment. create wraps a presenter provider. injectMembers
 * asks that provider for a presenter and gives it to the fragment through CoreFragment's injector,
 * because the presenter field is declared on CoreFragment.
 */
package application.com.tra_observer.ui.fragment.reports.core;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.reports.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {

  private final Provider<ReportPresenter> presenterProvider;

  public ReportFragment_MembersInjector(Provider<ReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ReportPresenter> presenterProvider) {
    return new ReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
