/*
 * Injects a presenter into a StopwatchInfoFragment: each injectMembers call asks the presenter
 * provider for an instance and passes it to the CoreFragment injector's injectPresenter helper.
 */
package application.com.tra_observer.ui.fragment.stopwatchinfo.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.stopwatchinfo.presenter.StopwatchInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopwatchInfoFragment_MembersInjector
    implements MembersInjector<StopwatchInfoFragment> {
  private final Provider<StopwatchInfoPresenter> presenterProvider;

  public StopwatchInfoFragment_MembersInjector(
      Provider<StopwatchInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that behaves like the constructor but returns the interface type.
   */
  public static MembersInjector<StopwatchInfoFragment> create(
      Provider<StopwatchInfoPresenter> presenterProvider) {
    return new StopwatchInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StopwatchInfoFragment instance) {
    // Whether this yields a new or shared presenter depends on the provider's scope; this class
    // keeps no instance itself.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
