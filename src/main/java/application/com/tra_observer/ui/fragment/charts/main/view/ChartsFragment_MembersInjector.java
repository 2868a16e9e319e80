/*
 * Fills a ChartsFragment's injectable members: each injectMembers call asks the presenter provider
 * for an instance and hands it to CoreFragment_MembersInjector, which sets the presenter held by
 * the base fragment.
 */
package application.com.tra_observer.ui.fragment.charts.main.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.charts.main.presenter.ChartsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartsFragment_MembersInjector implements MembersInjector<ChartsFragment> {
  private final Provider<ChartsPresenter> presenterProvider;

  public ChartsFragment_MembersInjector(Provider<ChartsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChartsFragment> create(Provider<ChartsPresenter> presenterProvider) {
    return new ChartsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChartsFragment instance) {
    // One provider call per injection, so a fragment injected again after recreation gets whatever
    // the provider supplies then.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
