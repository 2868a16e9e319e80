/*
 * Drives the negative-note form: it loads lookup lists, location data (zones, departments, floor
 * levels) and contacts for a building, then fills the view's spinners and selects the values
 * stored on an existing note. startCheck must run first, because it stores the inspection,
 * hospital, question and building ids that nearly every later call reads. The load path is
 * getDropDowns, then onSuccessDropDown, which stores dropDownsModels and hands back to the view
 * through getNegativeNote, then getNote and onSuccessGetNote, which reads dropDownsModels and so
 * needs the drop-downs loaded first. Saving goes through createRequestBody, then addNote or
 * editNote, then onSuccessNote, which marks the note created and navigates by
 * screenNavigationFlag. Each server call is passed to the inherited subscribe, and most failures
 * go to onError, which sends a 401 to the login screen.
 */
package application.com.tra_observer.ui.fragment.noteinfo.negative.presenter;

import android.util.Log;
import android.widget.Spinner;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.BaseModel;
import application.com.tra_observer.api.model.attachments.response.AttachmentResponse;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.note.request.ContactRequest;
import application.com.tra_observer.api.model.note.request.DropDownRequest;
import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.note.response.DropDownsForNegativeNoteResponse;
import application.com.tra_observer.api.model.note.response.NegativeNoteFieldConfigResponse;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.question.QuestionsResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.FileUtils;
import application.com.tra_observer.util.ListUtils;
import application.com.tra_observer.util.RxTransformers;

import com.annimon.stream.Stream;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;

/**
 * Holds the form's working state between server calls; each list field starts as an empty list, so
 * the accessors and local filters can run before their loads finish.
 */
public class NegativeNotePresenter extends CorePresenter<NegativeNoteView> {

    /**
     * Source of every server call in this presenter; each Observable or Completable it returns is
     * given to the inherited subscribe.
     */
    private DataInteractor interactor;

    /**
     * Created in onAttachFragment from the fragment's context, so downloadDocument needs a
     * fragment attached first.
     */
    private FileUtils fileUtils;

    /**
     * Set by startCheck; used as the note id by getNote, deleteNote and generateWorkOrder, and
     * copied into every request built here.
     */
    private String noteUUID;

    /**
     * Null until createRequestBody or getRequest runs; createRequestBody replaces it with a new
     * object on each call.
     */
    private NoteRequest request;

    private String inspectionUUID;

    /**
     * Set through setScreenNavigationFlag; the default 0 matches no case in onSuccessNote, so a
     * save then stays on the screen.
     */
    private int screenNavigationFlag;

    /**
     * Set by onSuccessDropDown. Each list starts with the blank entry added in getDropDowns, and
     * onSuccessGetNote may remove that entry in place.
     */
    private DropDownsForNegativeNoteResponse dropDownsModels;

    /**
     * Filled by getQuestion; while it is null, a new note's risk level spinner falls back to
     * position 0.
     */
    private BaseIdModel defaultRiskLevel;

    /**
     * Last note loaded by onSuccessGetNote; it stays null for a new note, and
     * updateContactAdapters then selects the blank entries.
     */
    private NoteResponse noteResponse;

    private String hospitalUUID;

    private int questionId;

    /**
     * Response ids of the loaded note, sent back unchanged by createRequestBody; a new note sends
     * the empty list.
     */
    private List<Integer> questions = new ArrayList<>();

    private PreferencesManager preferencesManager;

    /**
     * Full zone list from getZones(), kept without the "None" row; getDepartments(int) and
     * getZones(int) filter it locally.
     */
    private List<ZoneModel> zones = new ArrayList<>();

    /**
     * Last full department list, kept without the "None" row; it is the fallback when a zone lists
     * no departments of its own.
     */
    private List<BaseUuidModel> departments = new ArrayList<>();

    private String buildingUUID;

    /**
     * Kept apart from correctedByContacts, so removing the blank from one spinner's list leaves
     * the other list unchanged; its indexes line up with the names from getContactsNames.
     */
    private List<ContactsResponse> assignedToContacts = new ArrayList<>();

    private List<ContactsResponse> correctedByContacts = new ArrayList<>();

    /**
     * The department batch currently merged into both contact lists; onSuccessDepartmentContacts
     * removes it before adding the next batch.
     */
    private List<ContactsResponse> departmentContacts = new ArrayList<>();

    /**
     * Own copy of the responsible titles, so that removing the blank here does not touch
     * correctedByResponsibleTitles.
     */
    private List<BaseModel> assignedToResponsibleTitles = new ArrayList<>();

    private List<BaseModel> correctedByResponsibleTitles = new ArrayList<>();

    /**
     * Together with isNoteCreated, decides in getNote whether the note is fetched from the server.
     */
    private boolean isFromUnresolvedFindings = false;

    /**
     * Becomes true in onSuccessNote; after that, getNote fetches from the server and deleteNote
     * deletes on the server instead of just going back.
     */
    private boolean isNoteCreated = false;

    @Inject
    NegativeNotePresenter(DataInteractor interactor, PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        this.interactor = interactor;
    }

    @Override
    public void onAttachFragment(CoreFragment fragment) {
        fileUtils = new FileUtils(fragment.getContext());
    }

    /**
     * Loads the lookup lists, puts a blank first entry on each, and passes the result to
     * onSuccessDropDown.
     */
    public void getDropDowns() {
        subscribe(
                interactor.getDropDownsForNegativeNote()
                        .map(dropDownsForNegativeNoteResponse -> {
                            // One blank model with id 0 and an empty name is shared by every list,
                            // so each spinner can start on an empty choice.
                            BaseModel emptyModel = new BaseModel();
                            emptyModel.setId(0);
                            emptyModel.setName("");

                            dropDownsForNegativeNoteResponse.getActionsRequired().add(0, emptyModel);
                            dropDownsForNegativeNoteResponse.getActionsTaken().add(0, emptyModel);
                            dropDownsForNegativeNoteResponse.getBehaviorBasedFactors().add(0, emptyModel);
                            dropDownsForNegativeNoteResponse.getRiskLevels().add(0, emptyModel);
                            // Responsible titles get the blank only in title mode; in contact mode
                            // the blank contact comes from onSuccessGetContacts.
                            if (!preferencesManager.isContactInResponsible()) {
                                dropDownsForNegativeNoteResponse.getResponsibleTitles().add(0, emptyModel);
                            }
                            return dropDownsForNegativeNoteResponse;
                        })
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(this::onSuccessDropDown,
                                this::onError)
        );
    }

    /**
     * Reads hospitalUUID, so it must run after startCheck; it shows no progress indicator, and its
     * errors skip the 401 handling in onError.
     */
    public void getConfig() {
        subscribe(interactor.getConfig(hospitalUUID)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(configResponse -> {
                    getView().showWorkOrderFeature(
                            configResponse.isWorkOrderFeatureAvailable,
                            preferencesManager.isWorkOrderEnabled()
                    );
                }, e -> getView().showError(e)));
    }

    /**
     * Passes the loaded inspection straight to the view; errors go to showError without the 401
     * check.
     */
    public void getInspection(String inspectionUUID) {
        subscribe(interactor.getInspection(inspectionUUID)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setupInspectionFields, e -> {
                    getView().showError(e);
                }));
    }

    /**
     * The server is queried only for a note that has been saved or that came from unresolved
     * findings. Errors are reported to the user.
     */
    public void getNote() {
        if (isNoteCreated || isFromUnresolvedFindings) {
            // The "Negative" string selects the note type on the server; cache keeps the result
            // for any later subscriber to the same stream.
            subscribe(interactor.getNote(inspectionUUID, questionId, "Negative", noteUUID)
                    .compose(RxTransformers.applyApiRequestSchedulers())
                    .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                    .cache()
                    .subscribe(this::onSuccessGetNote, e -> {
                        onError(e);
                    }));
        } else {
            // A note that was never saved skips the server, and the null branch of
            // onSuccessGetNote fills the form with defaults.
            onSuccessGetNote(null);
        }
    }

    /**
     * Sends getRequest(), which falls back to a minimal request with one finding when
     * createRequestBody was never called.
     */
    public void addNote() {
        subscribe(interactor.addNote(inspectionUUID, questionId, "Negative", false, getRequest())
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(this::onSuccessNote, e -> {
                    onError(e);
                }));
    }

    /**
     * Uses the same request and success path as addNote, so a successful edit navigates by
     * screenNavigationFlag too.
     */
    public void editNote() {
        subscribe(interactor.editNote(getRequest())
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(this::onSuccessNote, e -> {
                    onError(e);
                }));
    }

    /**
     * Stores the ids that the other calls read, then asks whether the question has sub-questions.
     */
    public void startCheck(String inspectionUUID, String hospitalUUID, int questionID, String buildingUUID,
                           boolean isFromUnresolvedFindings, boolean isNoteCreated, String noteUUID) {
        this.isFromUnresolvedFindings = isFromUnresolvedFindings;
        this.isNoteCreated = isNoteCreated;
        this.noteUUID = noteUUID;
        this.inspectionUUID = inspectionUUID;
        this.hospitalUUID = hospitalUUID;
        this.questionId = questionID;
        this.buildingUUID = buildingUUID;
        subscribe(interactor.getSubQuestionsForQuestion(hospitalUUID, questionID)
                .map(list -> list != null && !list.isEmpty())
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setStaffKnowledgeFlag,
                        this::onError));
    }

    public void setDefaultRiskLevel(BaseIdModel defaultRiskLevel) {
        this.defaultRiskLevel = defaultRiskLevel;
    }

    public void getBuildingContacts() {
        // The list is created outside the stream so that a null response still gives an empty
        // list, which then receives the blank contact.
        ArrayList<ContactsResponse> list = new ArrayList<>();
        subscribe(interactor.getBuildingContacts(buildingUUID)
                .map(contactsResponses -> {
                    if (contactsResponses != null) list.addAll(contactsResponses);
                    return list;
                })
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(this::onSuccessGetContacts, (e) -> {
                    getView().showError(e);
                }));
    }


    private void onSuccessGetContacts(ArrayList<ContactsResponse> list) {
        // The blank contact gets a blank title as well, so getContactsNames and getContactTitle
        // can read its title name without a null title.
        BaseModel emptyBaseTitle = new BaseModel();
        emptyBaseTitle.setName("");
        ContactsResponse emptyContact = new ContactsResponse();
        emptyContact.setName("");
        emptyContact.setId(0);
        emptyContact.setTitle(emptyBaseTitle);
        list.add(0, emptyContact);
        // Each spinner gets its own copy, while the view gets the original list with the blank at
        // index 0.
        assignedToContacts = new ArrayList<>(list);
        correctedByContacts = new ArrayList<>(list);
        getView().setBuildingContacts(list);
    }

    public List<BaseModel> getAssignedToResponsibleTitles() {
        return assignedToResponsibleTitles;
    }

    public List<BaseModel> getCorrectedByResponsibleTitles() {
        return correctedByResponsibleTitles;
    }

    public List<ContactsResponse> getAssignedToContacts() {
        return assignedToContacts;
    }

    public List<ContactsResponse> getCorrectedByContacts() {
        return correctedByContacts;
    }

    /**
     * Only the default risk level of the question is kept; it affects onSuccessGetNote only if
     * this call finishes before that one runs.
     */
    public void getQuestion() {
        subscribe(interactor.getQuestion(questionId)
                .map(QuestionsResponse::getDefaultRiskLevel)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(this::setDefaultRiskLevel, this::onError));
    }

    private void onSuccessNote() {
        // The shared bundle flag and the field record that the note now exists on the server, so
        // later loads and deletes use the server.
        Constants.bundle.putBoolean("is_note_created", true);
        isNoteCreated = true;
        // screenNavigationFlag picks where to go once the note is saved
        switch (screenNavigationFlag) {
            case 1:
                getView().onBackPressed();
                break;
            case 2:
                getView().openCategories();
                break;
            case 3:
                getView().openHome();
                break;
            case 4:
                getView().openEmailReport();
                break;
            case 5:
                getView().openAttachmentScreen();
                break;
            case 6:
                getView().openSubQuestionsScreen();
                break;
            case 7:
                // Requests a work order for noteUUID, and only after the note has been saved.
                generateWorkOrder();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps only the ids of fields marked as required and passes them to the view for checking; it
     * runs last in onSuccessGetNote.
     */
    private void getNegativeNoteFieldsConfig() {
        subscribe(interactor.getNegativeNoteFieldsConfig(hospitalUUID)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .map(configList -> Stream.of(configList)
                        .filter(NegativeNoteFieldConfigResponse::getIsRequired)
                        .map(NegativeNoteFieldConfigResponse::getId)
                        .toList())
                .subscribe(getView()::setRequiredFieldsIds,
                        getView()::showError));
    }


    /**
     * An unsaved note exists only on the form, so it just closes the screen.
     */
    public void deleteNote() {
        if (!isNoteCreated) {
            getView().onBackPressed();
        } else {
            // Any failure other than a 401 still leaves the screen, through onErrorDeleteNote.
            subscribe(interactor.deleteNote(noteUUID)
                    .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                    .subscribe(() -> getView().onBackPressed(),
                            this::onErrorDeleteNote));
        }
    }

    public void downloadDocument(String downloadToken, String folderPath, String mediaName) {
        subscribe(
                interactor.downloadMedia(downloadToken)
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(body -> {
                            // The message depends on the boolean result of
                            // saveDownloadedFileToDisk for the given folder and file name.
                            if (fileUtils.saveDownloadedFileToDisk(body, folderPath, mediaName))
                                getView().showMessage("Downloaded");
                            else
                                getView().showMessage("Something is wrong");
                        }, this::onError)
        );
    }

    public void deleteAttachment(String uuid) {
        subscribe(interactor.deleteAttachment(uuid)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> getView().removeAttachment(), this::onError));
    }


    /**
     * Calls the same removeAttachment on the view as deleteAttachment does, since both remove an
     * item from the attachment list.
     */
    public void deleteAccountability(String uuid) {
        subscribe(interactor.deleteAccountability(uuid)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> getView().removeAttachment(), this::onError));
    }

    /**
     * Loads all departments of the building, caches them and shows them with a "None" row first.
     */
    public void getDepartments() {
        subscribe(interactor.getDepartments(buildingUUID)
                .map(list -> {
                    // The copy is taken before insertEmptyUuidValue adds "None" to the original
                    // list, so the cache never holds that row.
                    departments = new ArrayList<>(list);
                    return list;
                })
                .map(this::insertEmptyUuidValue)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setDepartments, this::onError));
    }

    /**
     * Waits for both the zone and the building departments. The zone's own departments win when it
     * has any, and otherwise the building's list is used; for example, a zone with [A, B] shows
     * None, A, B. The zones cache is not updated here.
     */
    public void getDepartmentsByBuilding(int zoneId) {
        subscribe(
                Observable.zip(interactor.getZone(zoneId), interactor.getDepartments(buildingUUID), (model, list) -> {
                    if (!model.getDepartments().isEmpty())
                        list = model.getDepartments();
                    departments = new ArrayList<>(list);
                    return list;
                })
                        .map(this::insertEmptyUuidValue)
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .subscribe(getView()::setDepartments, this::onError));
    }

    /**
     * Filters departments locally without calling the server. zoneId 0 is the "None" zone and
     * shows every department.
     */
    public void getDepartments(int zoneId) {
        List<BaseUuidModel> list;
        if (zoneId == 0)
            list = new ArrayList<>(departments);
        else {
            // single() expects exactly one cached zone with this id, and its department list is
            // copied so that inserting "None" does not change the zone.
            list = new ArrayList<>(Stream.of(zones)
                    .filter(model -> model.getId() == zoneId)
                    .map(ZoneModel::getDepartments)
                    .single());
            // A zone with no departments of its own offers the building's full list instead.
            if (list.isEmpty()) {
                list = new ArrayList<>(departments);
            }
        }
        insertEmptyUuidValue(list);
        getView().setDepartments(list);
    }

    /**
     * Loads the building's zones, caches them without the "None" row, and shows them with "None"
     * first.
     */
    public void getZones() {
        subscribe(interactor.getZones(buildingUUID)
                .map(list -> {
                    zones = new ArrayList<>(list);
                    return list;
                })
                .map(this::insertEmptyZoneValue)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setZones, this::onError));
    }

    /**
     * The server filters by department here, and the result does not replace the zones cache that
     * getZones(int) reads.
     */
    public void getZones(String departmentUUID) {
        subscribe(interactor.getZones(buildingUUID, departmentUUID)
                .map(this::insertEmptyZoneValue)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setZones, this::onError));
    }

    /**
     * Filters the cached zones locally; departmentId 0 is the "None" row and keeps every zone.
     */
    public void getZones(int departmentId) {
        List<ZoneModel> list;
        if (departmentId == 0)
            list = new ArrayList<>(zones);
        else
            list = new ArrayList<>(
                    Stream.of(zones)
                            .filter(model -> {
                                // A zone passes if it lists the department, or if it lists no
                                // departments at all. Example for department 7: zone X [7, 9] is
                                // kept, Y [] is kept, and Z [3] is dropped.
                                for (BaseUuidModel item : model.getDepartments()) {
                                    if (item.getId() == departmentId)
                                        return true;
                                }
                                return model.getDepartments().isEmpty();
                            })
                            .toList());
        insertEmptyZoneValue(list);
        getView().setZones(list);
    }

    public void getFloorLevels() {
        subscribe(interactor.getFloorLevels(buildingUUID)
                .map(this::insertEmptyIdValue)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setFloorLevel, this::onError));
    }

    /**
     * Changes the list in place and also returns it, so it works as a map step; the "None" row has
     * an empty uuid, and onSuccessGetNote checks for the "None" name.
     */
    private List<BaseUuidModel> insertEmptyUuidValue(List<BaseUuidModel> list) {
        BaseUuidModel none = new BaseUuidModel();
        none.setName("None");
        none.setUuid("");
        list.add(0, none);
        return list;
    }

    /**
     * Id 0 matches the "no choice" id that the spinners' blank entries use.
     */
    private List<BaseIdModel> insertEmptyIdValue(List<BaseIdModel> list) {
        BaseIdModel none = new BaseIdModel();
        none.setId(0);
        none.setName("None");
        list.add(0, none);
        return list;
    }

    private List<ZoneModel> insertEmptyZoneValue(List<ZoneModel> list) {
        // The "None" zone gets an empty, non-null department list, so code that reads a zone's
        // departments can also handle this row.
        ZoneModel none = new ZoneModel();
        none.setId(0);
        none.setName("None");
        none.setDepartments(new ArrayList<>());
        list.add(0, none);
        return list;
    }

    /**
     * Keeps the input order, so index i of the names matches index i of the models for spinner
     * positions.
     */
    public List<String> getNamesIDForDropDown(List<BaseIdModel> list) {
        List<String> nameList = new ArrayList<>();
        for (BaseIdModel model : list) {
            nameList.add(model.getName());
        }
        return nameList;
    }

    public List<String> getNamesUuidForDropDown(List<BaseUuidModel> list) {
        List<String> nameList = new ArrayList<>();
        for (BaseUuidModel model : list) {
            nameList.add(model.getName());
        }
        return nameList;
    }

    public List<String> getNamesZoneForDropDown(List<ZoneModel> list) {
        List<String> nameList = new ArrayList<>();
        for (ZoneModel model : list) {
            nameList.add(model.getName());
        }
        return nameList;
    }

    public List<String> getNamesForDropDown(List<BaseModel> list) {
        List<String> nameList = new ArrayList<>();
        for (BaseModel model : list) {
            nameList.add(model.getName());
        }

        return nameList;
    }

    /**
     * Name list built through ListUtils, used for the lookup spinners and responsible titles.
     */
    private List<String> transform(List<BaseModel> list) {
        return ListUtils.transform(list, BaseModel::getName);
    }

    /**
     * On success the view reloads its list through getActualList.
     */
    public void editMedia(String uuid, String name) {
        subscribe(interactor.editMedia(uuid, name)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(response -> getView().getActualList(), this::onError));
    }

    /**
     * Errors go through onError, so a 401 leads to login.
     */
    public void getDepartmentContacts(String uuid) {
        subscribe(interactor.getDepartmentContacts(uuid)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(this::onSuccessDepartmentContacts, this::onError)
        );
    }

    private void onSuccessDepartmentContacts(List<ContactsResponse> list) {
        // The previous department batch is removed first, so switching departments does not pile
        // up contacts; removeAll drops every entry equal to one in that batch under
        // ContactsResponse.equals.
        if (departmentContacts != null) {
            assignedToContacts.removeAll(departmentContacts);
            correctedByContacts.removeAll(departmentContacts);
        }
        departmentContacts = list;
        // Department contacts are added after the building contacts, to both lists, and then the
        // names and selections are rebuilt.
        assignedToContacts.addAll(list);
        correctedByContacts.addAll(list);
        updateContactAdapters();
    }

    private void onErrorDeleteNote(Throwable e) {
        // A 401 leads to login; any other failure just closes the screen.
        if (e instanceof HttpException && ((HttpException) e).code() == 401)
            getView().performLogin();
        else
            getView().onBackPressed();
    }

    /**
     * Needs dropDownsModels to be set. The name lists are built from the model lists, and then for
     * each spinner the saved value is found by name and the blank top entry is removed. Example:
     * names ["", "Low", "High"] with "High" saved gives position 2; removing the blank leaves
     * ["Low", "High"], so position 1.
     */
    private void onSuccessGetNote(NoteResponse response) {
        getView().setDropDownListeners();
        List<String> namesActionRequired = transform(dropDownsModels.getActionsRequired());
        List<String> namesActionTaken = transform(dropDownsModels.getActionsTaken());
        List<String> namesRiskLevel = transform(dropDownsModels.getRiskLevels());
        List<String> namesBasedFactor = transform(dropDownsModels.getBehaviorBasedFactors());
        if (response != null) {
            noteResponse = response;
            // Stored so that createRequestBody sends the same responses back.
            questions = response.getResponses();
            getView().setAttachmentsList(response);
            getView().setViewElements(response);

            if (response.getActionRequired() != null) {
                int position = getPositionByName(namesActionRequired, response.getActionRequired().getName());
                boolean isRemoved = isEmptyItemRemoved(dropDownsModels.getActionsRequired(), namesActionRequired, position);
                if (isRemoved) position--;
                getView().setActionRequiredList(namesActionRequired, position);
            } else getView().setActionRequiredList(namesActionRequired, 0);
            if (response.getActionTaken() != null) {
                int position = getPositionByName(namesActionTaken, response.getActionTaken().getName());
                boolean isRemoved = isEmptyItemRemoved(dropDownsModels.getActionsTaken(), namesActionTaken, position);
                if (isRemoved) position--;
                getView().setActionTakenList(namesActionTaken, position);
            } else getView().setActionTakenList(namesActionTaken, 0);
            if (response.getBehaviorBasedFactor() != null) {
                int position = getPositionByName(namesBasedFactor, response.getBehaviorBasedFactor().getName());
                boolean isRemoved = isEmptyItemRemoved(dropDownsModels.getBehaviorBasedFactors(), namesBasedFactor, position);
                if (isRemoved) position--;
                getView().setBehaviorBasedFactorList(namesBasedFactor, position);
            } else getView().setBehaviorBasedFactorList(namesBasedFactor, 0);
            if (response.getRiskLevel() != null) {
                // A saved risk level with an empty name is replaced by the question's default,
                // whose id goes to the view; a named saved level passes id 0 instead.
                if (response.getRiskLevel().getName().isEmpty() && defaultRiskLevel != null) {
                    int position = getPositionByName(namesRiskLevel, defaultRiskLevel.getName());
                    boolean isRemoved = isEmptyItemRemoved(dropDownsModels.getRiskLevels(), namesRiskLevel, position);
                    if (isRemoved) position--;
                    getView().setRiskLevelList(namesRiskLevel, position, defaultRiskLevel.getId());
                } else {
                    int position = getPositionByName(namesRiskLevel, response.getRiskLevel().getName());
                    boolean isRemoved = isEmptyItemRemoved(dropDownsModels.getRiskLevels(), namesRiskLevel, position);
                    if (isRemoved) position--;
                    getView().setRiskLevelList(namesRiskLevel, position, 0);
                }
            } else
                getView().setRiskLevelList(namesRiskLevel, 0, 0);
            // Department contacts load only in contact mode and only when the department stored in
            // the shared bundle is a real choice, not "None" or blank; the uuid comes from the
            // response, though.
            BaseUuidModel department = Constants.bundle.getParcelable("Department");
            if (preferencesManager.isContactInResponsible() &&
                    department != null &&
                    !department.getName().equals("None") &&
                    !department.getName().equals(""))
                getDepartmentContacts(response.getDepartment().getUuid());
        } else {
            // A new note keeps every blank entry and selects index 0, except risk level, which
            // selects the default's position when one is known.
            getView().setDefaultViewElements();
            getView().setActionRequiredList(namesActionRequired, 0);
            getView().setActionTakenList(namesActionTaken, 0);
            getView().setBehaviorBasedFactorList(namesBasedFactor, 0);
            if (defaultRiskLevel != null) {
                getView().setRiskLevelList(namesRiskLevel,
                        getPositionByName(namesRiskLevel, defaultRiskLevel.getName()),
                        defaultRiskLevel.getId());
            } else getView().setRiskLevelList(namesRiskLevel, 0, 0);
        }
        // Contacts come after the other spinners, so that noteResponse is already set for
        // preselection.
        updateContactAdapters();
        getView().setInitialNoteRequest();
        // Required fields are loaded only after the form is filled.
        getNegativeNoteFieldsConfig();
    }

    /**
     * Removes index 0 from the model list and the name list together, so their indexes keep
     * matching, and tells the caller to lower its position by one. It removes nothing when the
     * chosen name is blank or the top entry is no longer blank, so a second call cannot delete a
     * real entry.
     */
    private boolean isEmptyItemRemoved(List list, List namesList, int position) {
        if (!((String) namesList.get(position)).isEmpty() && ((String) namesList.get(0)).isEmpty()) {
            list.remove(0);
            namesList.remove(0);
            return true;
        } else return false;
    }

    /**
     * The contact type is compared with the decimal text of the CustomType ordinal; null is never
     * custom.
     */
    private boolean isCustomType(String contactType) {
        return contactType != null &&
                contactType.equals(String.valueOf(Constants.ContactType.CustomType.ordinal()));
    }

    /**
     * Picks contacts or titles by the preference, builds names, and selects the saved choice for
     * both responsible spinners.
     */
    private void updateContactAdapters() {
        List<String> namesAssigned;
        List<String> namesCorrected;
        if (preferencesManager.isContactInResponsible()) {
            namesAssigned = getContactsNames(assignedToContacts);
            namesCorrected = getContactsNames(correctedByContacts);
        } else {
            namesAssigned = transform(assignedToResponsibleTitles);
            namesCorrected = transform(correctedByResponsibleTitles);
        }
        if (this.noteResponse != null) {
            if (preferencesManager.isContactInResponsible()) {
                if (this.noteResponse.getAssignedToContact() != null &&
                        !isCustomType(noteResponse.getAssignedToContact().getContactType())) {

                    // Finds the saved contact by id and name, falling back as getContactIndex
                    // defines, and then drops the blank the same way as the lookup spinners.
                    int position = getContactIndex(
                            this.noteResponse.getAssignedToContact().getId(),
                            this.noteResponse.getAssignedToContact().getName(),
                            assignedToContacts.size(),
                            assignedToContacts);
                    boolean isRemoved = isEmptyItemRemoved(assignedToContacts, namesAssigned, position);
                    if (isRemoved) position--;
                    getView().setAssignedToList(namesAssigned, position, "");

                } else if (this.noteResponse.getAssignedToContact() != null &&
                        isCustomType(this.noteResponse.getAssignedToContact().getContactType())) {
                    // A custom contact is not in the list, so the blank is dropped and the last
                    // name, the "Other" entry from getContactsNames, is selected, with the
                    // free-text name passed along. Example: ["", "Ann - Nurse", "Other"] becomes
                    // ["Ann - Nurse", "Other"] at position 1.
                    if (namesAssigned.get(0).isEmpty()) {
                        assignedToContacts.remove(0);
                        namesAssigned.remove(0);
                    }
                    getView().setAssignedToList(namesAssigned, namesAssigned.size() - 1,
                            this.noteResponse.getAssignedToContact().getName());
                } else
                    getView().setAssignedToList(namesAssigned, 0, "");
                if (this.noteResponse.getCorrectedByContact() != null &&
                        !isCustomType(this.noteResponse.getCorrectedByContact().getContactType())) {
                    int position = getContactIndex(
                            this.noteResponse.getCorrectedByContact().getId(),
                            this.noteResponse.getCorrectedByContact().getName(),
                            correctedByContacts.size(),
                            correctedByContacts);
                    boolean isRemoved = isEmptyItemRemoved(correctedByContacts, namesCorrected, position);
                    if (isRemoved) position--;
                    getView().setCorrectedByList(namesCorrected, position, "");

                } else if (this.noteResponse.getCorrectedByContact() != null &&
                        isCustomType(this.noteResponse.getCorrectedByContact().getContactType())) {
                    if (namesCorrected.get(0).isEmpty()) {
                        correctedByContacts.remove(0);
                        namesCorrected.remove(0);
                    }
                    getView().setCorrectedByList(namesCorrected, namesCorrected.size() - 1,
                            this.noteResponse.getCorrectedByContact().getName());
                } else
                    getView().setCorrectedByList(namesCorrected, 0, "");
            } else {
                // Title mode matches by name only, so the last title with an equal name is
                // selected.
                if (this.noteResponse.getAssignedTo() != null) {
                    int position = getPositionByName(namesAssigned,
                            this.noteResponse.getAssignedTo().getName());
                    boolean isRemoved = isEmptyItemRemoved(assignedToResponsibleTitles, namesAssigned, position);
                    if (isRemoved) position--;
                    getView().setAssignedToList(namesAssigned, position, "");
                } else {
                    getView().setAssignedToList(namesAssigned, 0, "");
                }
                if (this.noteResponse.getCorrectedBy() != null) {
                    int position = getPositionByName(namesCorrected,
                            this.noteResponse.getCorrectedBy().getName());
                    boolean isRemoved = isEmptyItemRemoved(correctedByResponsibleTitles, namesCorrected, position);
                    if (isRemoved) position--;
                    getView().setCorrectedByList(namesCorrected, position, "");
                } else {
                    getView().setCorrectedByList(namesCorrected, 0, "");
                }
            }
        } else {
            // Without a loaded note, both spinners start on their first entry.
            getView().setAssignedToList(namesAssigned, 0, "");
            getView().setCorrectedByList(namesCorrected, 0, "");
        }
    }

    private void onError(Throwable e) {
        // A 401 from the server leads to login; every other error is shown to the user.
        if (e instanceof HttpException && ((HttpException) e).code() == 401)
            getView().performLogin();
        else
            getView().showError(e);
    }

    private void onSuccessDropDown(DropDownsForNegativeNoteResponse response) {
        this.dropDownsModels = response;
        // The two copies let each spinner drop its blank on its own; in title mode they already
        // start with the blank from getDropDowns.
        assignedToResponsibleTitles = new ArrayList<>(response.getResponsibleTitles());
        correctedByResponsibleTitles = new ArrayList<>(response.getResponsibleTitles());
        getView().setDropDowns(response);
        // Control goes back to the view here, so that the note loads only after dropDownsModels is
        // set.
        getView().getNegativeNote();
    }

    /**
     * True when any attachment has type 5. The loop checks the whole list, and an empty list gives
     * false.
     */
    public boolean checkForAccountabilityExist(List<AttachmentResponse> attachmentList) {
        boolean hasAccountability = false;
        for (AttachmentResponse item : attachmentList) {
            if (item.getType() == 5) {
                hasAccountability = true;
            }
        }
        return hasAccountability;
    }

    /**
     * Builds the request in full from the form. Contact-based fields are sent when
     * isContactInResponsible is set, and title-based assignedTo/correctedBy otherwise. The two are
     * never sent together.
     */
    public void createRequestBody(int departmentId,
                                  int zoneId,
                                  int floorLevel,
                                  int assignedToId,
                                  String assignedToContactType,
                                  String assignedToUuId,
                                  String assignedToName,
                                  int correctedById,
                                  String correctedByUuId,
                                  String correctedByContactType,
                                  String correctedByName,
                                  int actionTaken,
                                  int actionRequired,
                                  int behaviorBasedFactor,
                                  int riskLevel,
                                  String location,
                                  String description,
                                  boolean isCorrected,
                                  String countFinding,
                                  boolean isContactInResponsible,
                                  String dueDate,
                                  String correctedDate,
                                  Calendar dueDateTime,
                                  Calendar correctedDateTime,
                                  String room,
                                  String employeeName,
                                  List<AttachmentResponse> attachmentList) {
        // A new request is built on each call, so nothing from an earlier build carries over.
        request = new NoteRequest();
        DropDownRequest actionTakenRequest = new DropDownRequest();
        DropDownRequest actionRequiredRequest = new DropDownRequest();
        DropDownRequest behaviorBasedFactorRequest = new DropDownRequest();
        DropDownRequest riskLevelRequest = new DropDownRequest();
        DropDownRequest assignedToRequest = new DropDownRequest();
        DropDownRequest correctedByRequest = new DropDownRequest();
        DropDownRequest departmentRequest = new DropDownRequest();
        DropDownRequest zoneRequest = new DropDownRequest();
        DropDownRequest floorLevelRequest = new DropDownRequest();
        ContactRequest assignedToContactRequest = new ContactRequest();
        ContactRequest correctedByContactRequest = new ContactRequest();

        departmentRequest.setId(departmentId);
        zoneRequest.setId(zoneId);
        floorLevelRequest.setId(floorLevel);
        // The contact and title requests share the same id and uuid; the mode check further down
        // decides which pair is sent.
        assignedToContactRequest.setId(assignedToId);
        assignedToContactRequest.setUuid(assignedToUuId);
        assignedToContactRequest.setContactType(assignedToContactType);
        // A blank name is left unset instead of being sent as an empty string.
        if (assignedToName != null && !assignedToName.isEmpty()) {
            assignedToContactRequest.setName(assignedToName);
        }
        correctedByContactRequest.setId(correctedById);
        correctedByContactRequest.setUuid(correctedByUuId);
        correctedByContactRequest.setContactType(correctedByContactType);
        if (correctedByName != null && !correctedByName.isEmpty()) {
            correctedByContactRequest.setName(correctedByName);
        }

        actionTakenRequest.setId(actionTaken);
        actionRequiredRequest.setId(actionRequired);
        behaviorBasedFactorRequest.setId(behaviorBasedFactor);
        riskLevelRequest.setId(riskLevel);
        assignedToRequest.setId(assignedToId);
        assignedToRequest.setUuid(assignedToUuId);
        correctedByRequest.setId(correctedById);
        correctedByRequest.setUuid(correctedByUuId);

        request.setLocation(location);
        request.setDescription(description);
        request.setCorrected(isCorrected);
        // An empty count leaves numberOfFindings unset, and non-numeric text makes Integer.valueOf
        // throw NumberFormatException.
        if (!countFinding.equals("")) request.setNumberOfFindings(Integer.valueOf(countFinding));
        request.setCorrected(isCorrected);
        request.setActionRequired(actionRequiredRequest);
        request.setActionTaken(actionTakenRequest);
        request.setBehaviorBasedFactor(behaviorBasedFactorRequest);
        request.setRiskLevel(riskLevelRequest);
        // The created time is taken again on each build, not kept from the first save.
        request.setCreatedTime(DateConverter.getCurrentApiDate());

        request.setDepartment(departmentRequest);
        request.setZone(zoneRequest);
        request.setFloorLevel(floorLevelRequest);
        request.setRoom(room);
        request.setEmployeeName(employeeName);

        if (!isContactInResponsible) {
            request.setAssignedTo(assignedToRequest);
            request.setCorrectedBy(correctedByRequest);
        } else {
            request.setAssignedToContact(assignedToContactRequest);
            request.setCorrectedByContact(correctedByContactRequest);
        }

        // A ready date string wins; otherwise the Calendar is converted, so it must not be null
        // when the string is null.
        if (dueDate != null) request.setDueDate(dueDate);
        else
            request.setDueDate(DateConverter.convertToAPIFormat(dueDateTime.getTime()));
        if (correctedDate != null) request.setCorrectedDate(correctedDate);
        else
            request.setCorrectedDate(DateConverter.convertToAPIFormat(correctedDateTime.getTime()));

        request.setResponses(questions);
        request.setUUID(noteUUID);
        request.setInspectionUUID(inspectionUUID);
        request.setAttachments(attachmentList);
    }

    /**
     * Returns the last built request, creating a minimal one first if none exists.
     */
    public NoteRequest getRequest() {
        generateNoteRequestIfNotExist();
        return request;
    }

    /**
     * The fallback carries only the ids, the current time and one finding, and no form values.
     */
    private void generateNoteRequestIfNotExist() {
        if (request == null) {
            request = new NoteRequest();
            request.setUUID(noteUUID);
            request.setInspectionUUID(inspectionUUID);
            request.setCreatedTime(DateConverter.getCurrentApiDate());
            request.setNumberOfFindings(1);
        }
    }

    /**
     * Uses noteUUID, so it only makes sense once the note exists on the server; the view then
     * reloads through getActualList.
     */
    public void generateWorkOrder() {
        subscribe(
                interactor.generateWorkOrder(noteUUID)
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(response -> getView().getActualList(), this::onError)
        );
    }

    /**
     * Builds display names as "name - title" when both are non-blank, and as just the name
     * otherwise. Duplicates are then collapsed in order, and the localized "Other" entry is always
     * appended last. A contact whose name is collapsed leaves the contact list too, so indexes
     * into the two stay the same.
     */
    public List<String> getContactsNames(List<ContactsResponse> list) {
        List<String> names = new ArrayList<>();
        // A null or empty list gives only the "Other" entry.
        if (list != null && list.size() != 0) {
            for (Iterator<ContactsResponse> iterator = list.iterator(); iterator.hasNext(); ) {
                ContactsResponse item = iterator.next();
                String name = item.getTitle().getName() != null && !item.getName().equals("") &&
                        item.getTitle().getName() != null && !item.getTitle().getName().equals("") ?
                        item.getName() + " - " + item.getTitle().getName()
                        : item.getName();
                // Iterator.remove is used because removing through the list during iteration would
                // throw ConcurrentModificationException.
                if (names.contains(name)) iterator.remove();
                else names.add(name);
            }
        }
        // LinkedHashSet keeps the first-seen order while removing repeats.
        LinkedHashSet<String> hashSet = new LinkedHashSet<>(names);
        names.clear();
        names.addAll(hashSet);
        // Reads the string through the view, so a view must be attached.
        names.add(getView().getResourceString(R.string.other));

        return names;
    }

    /**
     * The last item equal to the value wins; no match gives 0, which looks the same as a match on
     * the first item.
     */
    public int getSpinnerPositionByName(Spinner spinner, String value) {
        int spinnerPosition = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(value)) {
                spinnerPosition = i;
            }
        }
        return spinnerPosition;
    }

    /**
     * Same rule as getSpinnerPositionByName: the last match wins, and a miss gives 0. Example:
     * ["", "A", "A"] with "A" gives 2, and with "Z" gives 0.
     */
    private int getPositionByName(List<String> list, String value) {
        int listPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(value)) {
                listPosition = i;
            }
        }
        return listPosition;
    }

    /**
     * Removes duplicates in place by BaseIdModel's equals and hashCode, keeping first occurrences
     * in order.
     */
    public List<BaseIdModel> removeIdDuplicates(List<BaseIdModel> list) {
        LinkedHashSet<BaseIdModel> hashSet = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(hashSet);
        return list;
    }

    /**
     * Same in-place removal of duplicates for uuid models, keeping first occurrences.
     */
    public List<BaseUuidModel> removeUuidDuplicates(List<BaseUuidModel> list) {
        LinkedHashSet<BaseUuidModel> hashSet = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(hashSet);
        return list;
    }

    /**
     * Builds the display text for one spinner position with the same "name - title" format as
     * getContactsNames; in title mode it uses the title list. The position must be a valid index.
     */
    public String getContactTitle(int position, List<ContactsResponse> contactList,
                                  List<BaseModel> modelList) {
        String contact = "";
        if (preferencesManager.isContactInResponsible()) {
            if (contactList.get(position).getName() != null &&
                    contactList.get(position).getTitle() != null &&
                    !contactList.get(position).getTitle().getName().isEmpty() &&
                    !contactList.get(position).getName().isEmpty()) {
                contact = contactList.get(position).getName() + " - " +
                        contactList.get(position).getTitle().getName();
            } else if (!contactList.get(position).getName().equals("")) {
                contact = contactList.get(position).getName();
            }
        } else
            contact = modelList.get(position).getName();
        return contact;
    }

    private int getContactIndex(int id, String name, int size,
                                List<ContactsResponse> list) {
        // With no id and no name the saved contact is the blank, index 0; otherwise the default is
        // size - 1, the last contact.
        int position = id == 0 && (name == null || name.isEmpty()) ?
                0 : size - 1;
        // Any later entry with both the same id and the same name overrides the default. Example:
        // size 4 and id 12 "Bob" not found gives 3.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id &&
                    list.get(i).getName().equals(name)) {
                position = i;
            }
        }
        return position;
    }

    public void setScreenNavigationFlag(int screenNavigationFlag) {
        // Must be set before addNote or editNote finishes, because onSuccessNote reads it only
        // then.
        this.screenNavigationFlag = screenNavigationFlag;
    }

    public void deleteLocalSavedFile(String filePath) {
        try {
            File file = new File(filePath);
            // The file is deleted before its parent, and File.delete removes a folder only if it
            // is empty; both results are logged.
            Log.d("MediaLocalStore", "deleteMedia: file deleted? - " + file.delete() +
                    ", parent deleted - " + file.getParentFile().delete());
        } catch (Exception e) {
            // Failures such as a missing parent folder are caught here, so the caller never sees
            // them.
            e.printStackTrace();
        }
    }
}
