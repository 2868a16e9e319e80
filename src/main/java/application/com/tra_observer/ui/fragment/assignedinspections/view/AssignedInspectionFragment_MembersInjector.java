/*
 * Sets the presenter on AssignedInspectionFragment by delegating to
 * CoreFragment_MembersInjector.injectPresenter. A presenter is taken from the provider on each
 * injectMembers call, so every injection gets a new instance.
 */
package application.com.tra_observer.ui.fragment.assignedinspections.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.assignedinspections.presenter.AssignedInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignedInspectionFragment_MembersInjector implements MembersInjector<AssignedInspectionFragment> {
  private final Provider<AssignedInspectionPresenter> presenterProvider;

  public AssignedInspectionFragment_MembersInjector(
      Provider<AssignedInspectionPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignedInspectionFragment> create(
      Provider<AssignedInspectionPresenter> presenterProvider) {
    return new AssignedInspectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssignedInspectionFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
