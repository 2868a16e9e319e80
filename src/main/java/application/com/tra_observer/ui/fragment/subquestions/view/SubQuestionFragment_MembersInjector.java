/*
 * Fills the presenter field of a SubQuestionFragment from a Provider. The fragment's inject method
 * reaches this through the app component, and the presenter has to be set before onViewCreated
 * calls loadScreenData on it.
 */
package application.com.tra_observer.ui.fragment.subquestions.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.subquestions.presenter.SubQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubQuestionFragment_MembersInjector implements MembersInjector<SubQuestionFragment> {
  private final Provider<SubQuestionPresenter> presenterProvider;

  public SubQuestionFragment_MembersInjector(Provider<SubQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubQuestionFragment> create(
      Provider<SubQuestionPresenter> presenterProvider) {
    return new SubQuestionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubQuestionFragment instance) {
    // Calls get once per injection, so each fragment receives whatever instance the provider
    // supplies at that moment.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
