/*
 * Supplies SummaryNegativeNoteListFragment with its presenter when the component's inject method
 * runs. It reuses CoreFragment's injection helper to hand the presenter over.
 */
package application.com.tra_observer.ui.fragment.notelist.summarynegative.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.notelist.summarynegative.presenter.SummaryNegativeNoteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryNegativeNoteListFragment_MembersInjector implements MembersInjector<SummaryNegativeNoteListFragment> {
  private final Provider<SummaryNegativeNoteListPresenter> presenterProvider;

  public SummaryNegativeNoteListFragment_MembersInjector(
      Provider<SummaryNegativeNoteListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummaryNegativeNoteListFragment> create(
      Provider<SummaryNegativeNoteListPresenter> presenterProvider) {
    return new SummaryNegativeNoteListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SummaryNegativeNoteListFragment instance) {
    // A presenter is taken from the provider on every injection, so a recreated fragment receives
    // whatever instance that provider yields at that time.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
