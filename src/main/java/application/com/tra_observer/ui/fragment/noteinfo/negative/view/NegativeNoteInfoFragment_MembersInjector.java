/*
 * Dagger members injector that fills an existing NegativeNoteInfoFragment's injected fields from
 * three providers. injectMembers sets the presenter through CoreFragment_MembersInjector, then the
 * preferences manager and the Picasso instance through this class's static helpers. Those helpers
 * assign the fragment's fields directly, so the fields must stay accessible from this package.
 */
package application.com.tra_observer.ui.fragment.noteinfo.negative.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.noteinfo.negative.presenter.NegativeNotePresenter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NegativeNoteInfoFragment_MembersInjector
    implements MembersInjector<NegativeNoteInfoFragment> {
  private final Provider<NegativeNotePresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Picasso> picassoProvider;

  public NegativeNoteInfoFragment_MembersInjector(
      Provider<NegativeNotePresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Only stores the providers; no instance is fetched until injectMembers runs.
   */
  public static MembersInjector<NegativeNoteInfoFragment> create(
      Provider<NegativeNotePresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Picasso> picassoProvider) {
    return new NegativeNoteInfoFragment_MembersInjector(
        presenterProvider, preferencesManagerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(NegativeNoteInfoFragment instance) {
    // Each provider is queried once per injectMembers call. The presenter goes through the shared
    // CoreFragment injector helper rather than a setter in this class.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPreferencesManager(
      NegativeNoteInfoFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectPicasso(
      NegativeNoteInfoFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
