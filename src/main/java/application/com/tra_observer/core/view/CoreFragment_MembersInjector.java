/*
 * Fills the presenter field of a CoreFragment from a Provider. create wraps the provider in an
 * injector, and injectMembers takes one value from the provider per call and passes it to the
 * static injectPresenter, which writes it straight into the fragment's field.
 */
package application.com.tra_observer.core.view;

import application.com.tra_observer.core.presenter.CorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field that every screen inherits from CoreFragment.
 */
public final class CoreFragment_MembersInjector<P extends CorePresenter, B extends android.databinding.ViewDataBinding>
    implements MembersInjector<CoreFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public CoreFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends CorePresenter, B extends android.databinding.ViewDataBinding>
      MembersInjector<CoreFragment<P, B>> create(Provider<P> presenterProvider) {
    return new CoreFragment_MembersInjector<P, B>(presenterProvider);
  }

  @Override
  public void injectMembers(CoreFragment<P, B> instance) {
    // get() runs once for each fragment injected, so every call asks the provider again rather
    // than reusing an earlier result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends CorePresenter, B extends android.databinding.ViewDataBinding> void injectPresenter(
      CoreFragment<P, B> instance, P presenter) {
    instance.presenter = presenter;
  }
}
