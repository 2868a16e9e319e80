/*
 * Loads an inspection's negative notes for a SummaryNegativeNoteListView. onScreenDataLoaded must
 * be called before loadNoteList, because the stored inspection UUID is what the request sends.
 */
package application.com.tra_observer.ui.fragment.notelist.summarynegative.presenter;

import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.notelist.summarynegative.view.SummaryNegativeNoteListView;
import application.com.tra_observer.util.RxTransformers;

import javax.inject.Inject;

public class SummaryNegativeNoteListPresenter extends CorePresenter<SummaryNegativeNoteListView> {

    private String inspectionUuid;
    private DataInteractor interactor;

    @Inject
    public SummaryNegativeNoteListPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void onScreenDataLoaded(String inspectionUuid) {
        this.inspectionUuid = inspectionUuid;
    }

    /**
     * Requests notes with the literal filter "Negative" through the interactor, wraps the call
     * with the progress hooks, and routes the result to setNoteList or a failure to showError.
     */
    public void loadNoteList() {
        subscribe(interactor.getNoteList(inspectionUuid, 0, "Negative")
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setNoteList, getView()::showError));
    }
}
