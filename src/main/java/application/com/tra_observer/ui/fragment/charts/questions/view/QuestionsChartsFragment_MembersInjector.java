/*
 * Supplies a QuestionsChartsFragment with its presenter and PreferencesManager from two providers.
 * injectMembers first passes a presenter to CoreFragment_MembersInjector for the base-class field,
 * then sets preferencesManager through the static helper. Both providers are called on every
 * injection, so the fragment gets whatever instances they return at that time.
 */
package application.com.tra_observer.ui.fragment.charts.questions.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.charts.questions.presenter.QuestionsChartsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsChartsFragment_MembersInjector implements MembersInjector<QuestionsChartsFragment> {
  private final Provider<QuestionsChartsPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public QuestionsChartsFragment_MembersInjector(Provider<QuestionsChartsPresenter> presenterProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<QuestionsChartsFragment> create(Provider<QuestionsChartsPresenter> presenterProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new QuestionsChartsFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(QuestionsChartsFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(QuestionsChartsFragment instance, PreferencesManager preferencesManager) {
    // Direct field write, allowed because the field is not private and this class shares the
    // fragment's package.
    instance.preferencesManager = preferencesManager;
  }
}
