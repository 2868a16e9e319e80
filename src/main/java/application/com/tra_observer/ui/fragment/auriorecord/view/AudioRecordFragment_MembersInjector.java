/*
 * Dagger members injector that sets an AudioRecordFragment's presenter through the CoreFragment
 * injection step, using an AttachmentPresenter from the provider.
 */
package application.com.tra_observer.ui.fragment.auriorecord.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.attachment.presenter.AttachmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioRecordFragment_MembersInjector
    implements MembersInjector<AudioRecordFragment> {
  private final Provider<AttachmentPresenter> presenterProvider;

  public AudioRecordFragment_MembersInjector(Provider<AttachmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AudioRecordFragment> create(
      Provider<AttachmentPresenter> presenterProvider) {
    return new AudioRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AudioRecordFragment instance) {
    // The fragment is declared with AttachmentPresenter as its presenter type, so that is the type
    // supplied here.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
