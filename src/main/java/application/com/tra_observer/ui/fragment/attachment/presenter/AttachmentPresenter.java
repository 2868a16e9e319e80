/*
 * Uploads one attachment file for a note through DataInteractor and tells the view what to do
 * next. The upload runs on the computation scheduler, and its result comes back on the Android
 * main thread. The last flag decides what success does: it either hides progress and goes back, or
 * asks the view for the next file.
 */
package application.com.tra_observer.ui.fragment.attachment.presenter;

import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AttachmentPresenter extends CorePresenter<AttachmentView> {

    private DataInteractor interactor;

    @Inject
    AttachmentPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void uploadMedia(boolean last, String filePath, String noteId, int noteType, String attachmentUUID) {
        Observable<Void> uploadMedia = interactor.uploadFile(filePath, noteId, noteType, attachmentUUID).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

        // Progress is hidden only on an error or after the final file, so it stays visible across
        // a chain of uploads.
        if (last) {
            subscribe(uploadMedia.subscribe(this::onSuccess, this::onError));
        } else {
            subscribe(uploadMedia.subscribe(this::onNextMedia, this::onError));
        }
    }

    private void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showError(throwable);
    }

    private void onSuccess(Void v) {
        getView().hideProgress();
        getView().onBackPressed();
    }

    private void onNextMedia(Void v) {
        getView().uploadNextMedia();
    }
}
