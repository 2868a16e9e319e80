/*
 * Fills the injectable fields of a PositiveNoteInfoFragment from three Dagger providers: the
 * presenter, the PreferencesManager and the Picasso image loader. The constructor or create
 * captures the providers once. Each injectMembers call then takes a value from every provider in a
 * fixed order, passes the presenter to CoreFragment's injector and assigns the other two fields
 * directly. The static inject methods let other code set one field without building this object.
 */
package application.com.tra_observer.ui.fragment.noteinfo.positive.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.noteinfo.positive.presenter.PositiveNoteInfoPresenter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositiveNoteInfoFragment_MembersInjector
    implements MembersInjector<PositiveNoteInfoFragment> {
  private final Provider<PositiveNoteInfoPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Picasso> picassoProvider;

  public PositiveNoteInfoFragment_MembersInjector(
      Provider<PositiveNoteInfoPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PositiveNoteInfoFragment> create(
      Provider<PositiveNoteInfoPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Picasso> picassoProvider) {
    return new PositiveNoteInfoFragment_MembersInjector(
        presenterProvider, preferencesManagerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(PositiveNoteInfoFragment instance) {
    // The presenter goes through CoreFragment's injector instead of a local method, and it is set
    // before this class's own two fields.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPreferencesManager(
      PositiveNoteInfoFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectPicasso(PositiveNoteInfoFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
