/*
 * Presenter for the audio recording screen; it keeps the DataInteractor supplied through
 * dependency injection and adds no actions of its own beyond CorePresenter.
 */
package application.com.tra_observer.ui.fragment.auriorecord.presenter;

import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.auriorecord.view.AudioRecordView;

import javax.inject.Inject;

public class AudioRecordPresenter extends CorePresenter<AudioRecordView> {
    private DataInteractor interactor;

    @Inject
    AudioRecordPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }
}
