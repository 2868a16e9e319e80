/*
 * Presenter for the positive-note screen. It sends note, attachment, media and recognition
 * requests through the DataInteractor, runs them through the Rx transformer helpers, and reports
 * results or errors to the attached view. Zones and departments fetched for a building are cached
 * in fields, so later dropdown filtering by zone or department id runs locally without a request.
 * Each dropdown list gets a "None" entry at index 0, with id 0 or an empty uuid, and the local
 * filters read id 0 as no selection. startCheck stores the inspection and question ids that note
 * calls use, and onAttachFragment must run before downloadDocument saves a file.
 */
package application.com.tra_observer.ui.fragment.noteinfo.positive.presenter;

import android.util.Log;
import android.widget.Spinner;

import application.com.tra_observer.api.model.attachments.response.AttachmentResponse;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.FileUtils;
import application.com.tra_observer.util.RxTransformers;

import com.annimon.stream.Stream;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;

public class PositiveNoteInfoPresenter extends CorePresenter<PositiveNoteInfoView> {

    private DataInteractor interactor;
    /**
     * Zones cached by getZones(String), without the "None" entry. getZones(int) and
     * getDepartments(int) filter this cache, so they see nothing until that load completes.
     */
    private List<ZoneModel> zones = new ArrayList<>();
    /**
     * Departments cached by both getDepartments variants that take a building uuid, without the
     * "None" entry. getDepartments(int) falls back to this list.
     */
    private List<BaseUuidModel> departments = new ArrayList<>();
    /**
     * Set by startCheck and read by getPositiveNote.
     */
    private int questionId;
    /**
     * Set by startCheck and read by addNote, addNoteWithBack and getPositiveNote.
     */
    private String inspectionUUID;
    /**
     * Read by onSuccessNoteWithBack to choose where to go after a save. The default 0 means stay.
     */
    private int screenNavigationFlag;
    /**
     * Null until onAttachFragment runs, and only the download success handler uses it.
     */
    private FileUtils fileUtils;

    @Inject
    PositiveNoteInfoPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }


    public void onAttachFragment(CoreFragment fragment) {
        fileUtils = new FileUtils(fragment.getContext());
    }

    /**
     * On success the view goes back. Errors go to onErrorDeleteNote, which also leaves the screen
     * unless the code is 401. No progress indicator is shown.
     */
    public void deleteNote(String id) {
        subscribe(interactor.deleteNote(id).compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .subscribe(() -> getView().onBackPressed(), throwable -> onErrorDeleteNote(throwable)));
    }

    /**
     * Recognitions and attachments end the same way: on success the view drops the attachment
     * through removeAttachment.
     */
    public void deleteAttachment(String attachmentUuid) {
        subscribe(interactor.deleteAttachment(attachmentUuid).compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> getView().removeAttachment(), throwable -> onError(throwable)));
    }

    public void deleteRecognition(String recognitionId) {
        subscribe(interactor.deleteRecognition(recognitionId).compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> getView().removeAttachment(), throwable -> onError(throwable)));
    }

    /**
     * A failed download is reported through onError.
     */
    public void downloadDocument(String mediaUrl, String folderPath, String attachmentName) {
        subscribe(interactor.downloadMedia(mediaUrl).compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(file -> {
                    // A false result from the save is shown as a message here. onError only sees
                    // failures of the download itself.
                    boolean fileStatus = fileUtils.saveDownloadedFileToDisk(file, folderPath, attachmentName);
                    if (fileStatus) {
                        getView().showMessage("Downloaded");
                    } else {
                        getView().showMessage("Something is wrong");
                    }

                }, throwable -> onError(throwable)));

    }

    /**
     * Unlike addNote, this shows progress and navigates per screenNavigationFlag on success. The
     * questionId comes from the argument, not from the stored field.
     */
    public void addNoteWithBack(int questionId, NoteRequest note) {
        subscribe(interactor.addNote(this.inspectionUUID, questionId, "Positive", false, note)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> onSuccessNoteWithBack(), throwable -> onError(throwable)));
    }

    public void editNoteWithBck(NoteRequest note) {
        subscribe(interactor.editNote(note).compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> onSuccessNoteWithBack(), throwable -> onError(throwable)));
    }

    /**
     * No progress is shown and success does nothing, so the screen stays put. Only failures reach
     * the view.
     */
    public void addNote(int questionId, NoteRequest note) {
        subscribe(interactor.addNote(this.inspectionUUID, questionId, "Positive", false, note)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .subscribe(() -> {
                }, throwable -> onError(throwable)));
    }

    public void editNote(NoteRequest note) {
        subscribe(interactor.editNote(note).compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .subscribe(() -> {
                }, throwable -> onError(throwable)));
    }

    /**
     * Stores the ids first so later note calls can use them. The view gets true only when the
     * sub-question list is non-null and non-empty.
     */
    public void startCheck(String inspectionUUID, String hospitalUUID, int questionId) {
        this.inspectionUUID = inspectionUUID;
        this.questionId = questionId;
        subscribe(interactor.getSubQuestionsForQuestion(hospitalUUID, questionId)
                .map(baseUuidModels -> baseUuidModels != null && !baseUuidModels.isEmpty())
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setStaffKnowledgeFlag, throwable -> onError(throwable)));
    }

    public void getDepartments(String buildingUuid) {
        subscribe(interactor.getDepartments(buildingUuid)
                .map(baseUuidModels -> {
                    // The cache is copied before insertEmptyUuidValue adds "None" to the emitted
                    // list, so the cache holds only real departments.
                    departments = new ArrayList<>(baseUuidModels);
                    return baseUuidModels;
                })
                .map(baseUuidModels -> insertEmptyUuidValue(baseUuidModels))
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setDepartments, throwable -> onError(throwable)));
    }

    public void getDepartments(String buildingUuid, int zoneId) {
        // zip waits for both the zone and the building's departments. The zone's own departments
        // win when it has any; otherwise the building-wide list is used.
        subscribe(Observable.zip(interactor.getZone(zoneId), interactor.getDepartments(buildingUuid),
                (zoneModel, baseUuidModels) -> {
                    List<BaseUuidModel> result = baseUuidModels;
                    if (!zoneModel.getDepartments().isEmpty()) {
                        result = zoneModel.getDepartments();
                    }
                    // When the zone has departments, the cache holds the zone's list. A later
                    // getDepartments(0) then returns those, not the building-wide list.
                    departments = new ArrayList<>(result);
                    return result;
                })
                .map(baseUuidModels -> insertEmptyUuidValue(baseUuidModels))
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setDepartments, throwable -> onError(throwable)));
    }

    /**
     * Works purely from the caches, with no request. Example: zone 7 with no departments of its
     * own yields a copy of the cached departments plus "None".
     */
    public void getDepartments(int zoneId) {
        List<BaseUuidModel> dep;
        if (zoneId == 0) {
            dep = new ArrayList<>(departments);
        } else {
            // single() expects exactly one cached zone with this id. This local variable hides the
            // field, which is why the fallback below reads this.departments.
            List<BaseUuidModel> departments = Stream.of(zones)
                    .filter(zoneModel -> zoneModel.getId() == zoneId)
                    .map(ZoneModel::getDepartments)
                    .single();

            dep = new ArrayList<>(departments);
            if (dep.isEmpty()) {
                dep = new ArrayList<>(this.departments);
            }
        }
        // "None" goes into the copy only, leaving the cache unchanged.
        insertEmptyUuidValue(dep);
        getView().setDepartments(dep);
    }

    public void getZones(String buildingUuid) {
        subscribe(interactor.getZones(buildingUuid)
                .map(zoneModels -> {
                    // Copied before the "None" entry is added, so the cache holds only real zones.
                    zones = new ArrayList<>(zoneModels);
                    return zoneModels;
                })
                .map(zoneModels -> insertEmptyZoneValue(zoneModels))
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setZones, throwable -> onError(throwable)));
    }

    /**
     * The result is not cached, so the local filters keep using the last building-wide zone list.
     */
    public void getZones(String buildingUuid, String departmentUuid) {
        subscribe(interactor.getZones(buildingUuid, departmentUuid)
                .map(zoneModels -> insertEmptyZoneValue(zoneModels))
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setZones, throwable -> onError(throwable)));
    }

    /**
     * Keeps each cached zone that lists the department, or that has no departments at all.
     * Example: for department 3, zone A with [3, 4] and zone B with [] stay, while zone C with [5]
     * is dropped. An id of 0 keeps all zones.
     */
    public void getZones(int departmentId) {
        List<ZoneModel> result;
        if (departmentId == 0) {
            result = new ArrayList<>(zones);
        } else {
            result = new ArrayList<>(
                    Stream.of(zones)
                            .filter(zoneModel -> {
                                for (BaseUuidModel model : zoneModel.getDepartments()) {
                                    if (model.getId() == departmentId) {
                                        return true;
                                    }
                                }
                                return zoneModel.getDepartments().isEmpty();
                            })
                            .toList());
        }
        insertEmptyZoneValue(result);
        getView().setZones(result);
    }

    /**
     * Floor levels are not cached; the view only gets the list with "None" added.
     */
    public void getFloorLevels(String buildingUuid) {
        subscribe(interactor.getFloorLevels(buildingUuid)
                .map(baseIdModels -> insertEmptyIdValue(baseIdModels))
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setFloorLevel, throwable -> onError(throwable)));
    }

    /**
     * The three insertEmpty helpers change the given list in place and return it. The "None" entry
     * sits at index 0, so spinner position 0 means nothing is chosen.
     */
    private List<BaseUuidModel> insertEmptyUuidValue(List<BaseUuidModel> toAddEmptyValueList) {
        BaseUuidModel model = new BaseUuidModel();
        model.setUuid("");
        model.setName("None");
        toAddEmptyValueList.add(0, model);
        return toAddEmptyValueList;
    }

    private List<BaseIdModel> insertEmptyIdValue(List<BaseIdModel> toAddEmptyValueList) {
        BaseIdModel model = new BaseIdModel();
        model.setId(0);
        model.setName("None");
        toAddEmptyValueList.add(0, model);
        return toAddEmptyValueList;
    }

    private List<ZoneModel> insertEmptyZoneValue(List<ZoneModel> toAddEmptyValueList) {
        ZoneModel model = new ZoneModel();
        model.setId(0);
        model.setName("None");
        model.setDepartments(new ArrayList<>());
        toAddEmptyValueList.add(0, model);
        return toAddEmptyValueList;
    }

    /**
     * Names come out in list order, so each index matches the spinner position of its model. The
     * same holds for the uuid and zone variants below.
     */
    public List<String> getNamesIDForDropDown(List<BaseIdModel> list) {
        List<String> namesIDForDropDwon = new ArrayList<>();
        for (BaseIdModel model : list) {
            namesIDForDropDwon.add(model.getName());
        }
        return namesIDForDropDwon;
    }

    public List<String> getNamesUuidFroDropDown(List<BaseUuidModel> list) {
        List<String> namesIDForDropDwon = new ArrayList<>();
        for (BaseUuidModel model : list) {
            namesIDForDropDwon.add(model.getName());
        }
        return namesIDForDropDwon;
    }

    public List<String> getNamesZoneForDropDown(List<ZoneModel> list) {
        List<String> namesIDForDropDwon = new ArrayList<>();
        for (ZoneModel model : list) {
            namesIDForDropDwon.add(model.getName());
        }
        return namesIDForDropDwon;
    }

    /**
     * Flag values 1 to 5 pick where to go after saving; any other value, including the default 0,
     * leaves the screen as it is.
     */
    private void onSuccessNoteWithBack() {
        // Only reached from addNoteWithBack and editNoteWithBck.
        switch (screenNavigationFlag) {
            case 5:
                getView().openAttachmentScreen();
                break;
            case 4:
                getView().openSubQuestionsScreen();
                break;
            case 3:
                getView().goToMainMenu();
                break;
            case 2:
                getView().openCategories();
                break;
            case 1:
                getView().onBackPressed();
                break;
        }
    }

    /**
     * Errors go straight to showError, with no 401 branch to performLogin.
     */
    public void login(String email, String password) {
        subscribe(interactor.login(email, password)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(loginResponse -> getView().showMainMenu(), throwable -> getView().showError(throwable)));
    }

    /**
     * Depends on startCheck having stored inspectionUUID and questionId. On success the view gets
     * the attachment list first, then the fields.
     */
    public void getPositiveNote(String noteUuid) {
        subscribe(interactor.getNote(this.inspectionUUID, questionId, "Positive", noteUuid)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(noteResponse -> onSuccessGetNote(noteResponse), throwable -> {
                }));
    }

    /**
     * On success the view is asked to reload its list through getActualList; the response value
     * itself is not used.
     */
    public void editMedia(String id, String title) {
        subscribe(interactor.editMedia(id, title)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(notes -> getView().getActualList(), throwable -> onError(throwable)));
    }

    private void onSuccessGetNote(NoteResponse note) {
        getView().setAttachmentList(note);
        getView().setFields(note);
    }

    /**
     * A 401 asks the view to log in again. Any other failure still leaves the screen, as a
     * successful delete would.
     */
    private void onErrorDeleteNote(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            getView().performLogin();
        } else {
            getView().onBackPressed();
        }
    }

    /**
     * Shared error path for most requests: a 401 HTTP response asks the view to log in again, and
     * everything else is shown as an error.
     */
    private void onError(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            getView().performLogin();
        } else {
            getView().showError(throwable);
        }
    }

    /**
     * Returns true if any attachment has type 5. An empty list gives false.
     */
    public boolean checkForRecognitionExist(List<AttachmentResponse> attachmentList) {
        boolean recognitionExist = false;
        if (attachmentList.size() != 0) {
            // Type 5 marks a recognition entry, wherever it stands in the list.
            for (AttachmentResponse model : attachmentList) {
                if (model.getType() == 5) {
                    recognitionExist = true;
                }
            }
        }
        return recognitionExist;
    }

    /**
     * Compares each spinner item with equals and keeps the last match. Example: items [None, A, B]
     * with value "B" give 2. No match gives 0, the "None" slot.
     */
    public int getSpinnerPositionByName(Spinner spinner, String value) {
        int position = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(value)) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Empties and refills the same list in place. Duplicates are judged by the model's equals and
     * hashCode, and the first occurrence keeps its place. The uuid and zone variants below work
     * the same way.
     */
    public List<BaseIdModel> removeIdDuplicates(List<BaseIdModel> nameIds) {
        LinkedHashSet<BaseIdModel> hashSet = new LinkedHashSet<>(nameIds);
        nameIds.clear();
        nameIds.addAll(hashSet);
        return nameIds;
    }

    public List<BaseUuidModel> removeUuidDuplicates(List<BaseUuidModel> nameIds) {
        LinkedHashSet<BaseUuidModel> hashSet = new LinkedHashSet<>(nameIds);
        nameIds.clear();
        nameIds.addAll(hashSet);
        return nameIds;
    }

    public List<ZoneModel> removeZoneDuplicates(List<ZoneModel> nameIds) {
        LinkedHashSet<ZoneModel> hashSet = new LinkedHashSet<>(nameIds);
        nameIds.clear();
        nameIds.addAll(hashSet);
        return nameIds;
    }

    /**
     * Must be set before a with-back save completes, since onSuccessNoteWithBack reads it only
     * then.
     */
    public void setScreenNavigationFlag(int flag) {
        this.screenNavigationFlag = flag;
    }

    /**
     * Deletes the file, then tries its parent directory; File.delete only removes a directory that
     * is empty. Both results are only logged, and any exception, such as one from a path with no
     * parent, is caught and printed.
     */
    public void deleteLocalSavedFile(String path) {
        try {
            File file = new File(path);
            boolean deleted = file.delete();
            boolean dirDeleted = file.getParentFile().delete();
            Log.d("MediaLocalStore", "deleteMedia: file deleted? - " + deleted + ", parent deleted - " + dirDeleted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
