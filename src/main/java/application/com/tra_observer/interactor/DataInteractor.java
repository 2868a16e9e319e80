/*
 * Wraps the REST API for the inspection screens: each public method builds query parameters,
 * parameter maps or filter strings, attaches preferencesManager.getAccessToken() and returns the
 * RestApi's RxJava Observable or Completable, sometimes reshaping the response with map. Login is
 * the main chain that writes shared state: it stores the token string, then profile fields from
 * the account info, then config flags, all through PreferencesManager. getNote also writes the
 * findings count to preferences, and getConfig can be called on its own. File uploads read the
 * whole file into memory and send it as an application/octet-stream body with a
 * Content-Disposition filename.
 */
package application.com.tra_observer.interactor;

import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.api.model.accountability.AccountabilityRequest;
import application.com.tra_observer.api.model.accountability.AccountabilityResponse;
import application.com.tra_observer.api.model.assignedinspection.AssignedInspectionResponse;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.base.ComplexBaseModel;
import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.category.CategoryResponse;
import application.com.tra_observer.api.model.charts.ChartsRequest;
import application.com.tra_observer.api.model.charts.ChartsResponse;
import application.com.tra_observer.api.model.config.ConfigResponse;
import application.com.tra_observer.api.model.contractor.ContactRequest;
import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.firedrill.FireDrillRequest;
import application.com.tra_observer.api.model.firedrill.FireDrillResponse;
import application.com.tra_observer.api.model.inspections.request.CreateNewInspectionRequest;
import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.api.model.inspections.response.InspectionsResponse;
import application.com.tra_observer.api.model.inspector.InspectorResponse;
import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.note.response.DropDownsForNegativeNoteResponse;
import application.com.tra_observer.api.model.note.response.NegativeNoteFieldConfigResponse;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.question.QuestionsResponse;
import application.com.tra_observer.api.model.recognition.request.RecognitionRequest;
import application.com.tra_observer.api.model.recognition.response.RecognitionResponse;
import application.com.tra_observer.api.model.sendmessage.SendMessageRequest;
import application.com.tra_observer.api.model.subquestion.SubQuestions;
import application.com.tra_observer.api.model.timer.TimerInfoModel;
import application.com.tra_observer.api.model.timer.TimerRequest;
import application.com.tra_observer.api.model.timer.TimerResponse;
import application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedDataResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.api.network.RestApi;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.preferences.ConfigPreferencesModel;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.preferences.UserPreferencesModel;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.FileUtils;

import com.annimon.stream.Stream;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Completable;
import rx.Observable;

/**
 * Stateless apart from its two injected collaborators, so one instance can serve many screens;
 * each call builds a fresh request.
 */
public class DataInteractor {

    /**
     * Every network call goes through this; only downloadMedia omits the token argument.
     */
    private RestApi api;
    /**
     * Source of the access token for each request and sink for profile, config and findings-count
     * data.
     */
    private PreferencesManager preferencesManager;

    /**
     * Dagger builds instances through this constructor, supplying both dependencies.
     */
    @Inject
    public DataInteractor(RestApi api, PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        this.api = api;
    }

    /**
     * Chains token, account info and config requests; an error at any step ends the whole
     * Observable, and the caller receives only the final ConfigResponse.
     */
    public Observable<ConfigResponse> login(String username, String password) {
        // The literal "password" is passed as the third argument, next to the username and
        // password.
        return api.login(username, password, "password")
                .doOnNext(tokenResponse -> {
                    // A fresh profile holding only the token replaces any stored profile before
                    // the account request runs.
                    UserPreferencesModel profileData = new UserPreferencesModel();
                    // Token type and value are joined with one space, e.g. type "Bearer" and token
                    // "abc" give "Bearer abc".
                    profileData.accessToken = tokenResponse.tokenType + " " + tokenResponse.accessToken;
                    preferencesManager.saveProfileData(profileData);
                })
                .flatMap(tokenResponse -> api.getAccountInfo(tokenResponse.tokenType + " " + tokenResponse.accessToken))
                .map(accountInfoResponse -> {
                    // Reads back the profile saved in the doOnNext step and adds the account
                    // fields to it, so that save has to happen first.
                    UserPreferencesModel preferencesModel = preferencesManager.getProfileData();
                    preferencesModel.userId = accountInfoResponse.userId;
                    preferencesModel.userName = accountInfoResponse.userFullName;
                    preferencesModel.clientId = accountInfoResponse.hospitalId;
                    preferencesModel.clientUuid = accountInfoResponse.hospitalUuid;
                    preferencesModel.isRelatedClient = accountInfoResponse.isRelatedClient;
                    // Roles are stored as the list's toString() text, not as separate values.
                    preferencesModel.roles = accountInfoResponse.roles.toString();
                    // True whenever the workOrderEnabled setting is present at all, whatever its
                    // value.
                    preferencesModel.workOrderEnabled = accountInfoResponse.additionalSettings.workOrderEnabled != null;
                    preferencesModel.cannotEditInspectionsAfter24Hours = accountInfoResponse.additionalSettings.cannotEditInspectionsAfter24Hours;
                    preferencesManager.saveProfileData(preferencesModel);
                    return preferencesModel;
                })
                .flatMap(preferencesModel -> getConfig(preferencesModel.clientUuid));
    }

    public Observable<List<InspectionTypesResponse>> getInspectionTypes() {
        return api.getInspectionTypes(preferencesManager.getAccessToken());
    }

    /**
     * Calls the account info endpoint and keeps only its unresolvedFindings count.
     */
    public Observable<Integer> getUnresolvedFindingsCount() {
        return api.getAccountInfo(preferencesManager.getAccessToken())
                .map(accountInfoResponse -> accountInfoResponse.unresolvedFindings);
    }

    public Observable<Integer> getAssignedInspectionCount() {
        return api.getAssignedInspectionCount(preferencesManager.getAccessToken());
    }

    public Observable<List<BaseUuidModel>> getHospitals() {
        return api.getHospitals(preferencesManager.getAccessToken());
    }

    /**
     * An empty filter map is sent, so the request carries no hospital restriction.
     */
    public Observable<List<BuildingResponse>> getBuildings() {
        Map<String, Object> filter = new HashMap<>();
        return api.getBuildings(preferencesManager.getAccessToken(), filter)
                .map(dataBuildingResponse -> dataBuildingResponse.data);
    }

    public Observable<List<BuildingResponse>> getBuildings(String hospitalUuid) {
        Map<String, Object> filter = new HashMap<>();
        // Restricts the building list to one client via the "hospitalUUID" filter key.
        filter.put("hospitalUUID", hospitalUuid);
        return api.getBuildings(preferencesManager.getAccessToken(), filter)
                .map(dataBuildingResponse -> dataBuildingResponse.data);
    }

    public Observable<List<BaseUuidModel>> getDepartments(String buildingUuid) {
        return api.getDepartments(preferencesManager.getAccessToken(), buildingUuid);
    }

    public Observable<List<BaseIdModel>> getFloorLevels(String buildingUuid) {
        return api.getFloorLevels(preferencesManager.getAccessToken(), buildingUuid);
    }

    public Observable<ZoneModel> getZone(int zoneId) {
        return api.getZone(preferencesManager.getAccessToken(), zoneId);
    }

    public Observable<List<ZoneModel>> getZones(String buildingUuid, String departmentUuid) {
        return api.getZones(preferencesManager.getAccessToken(), buildingUuid, departmentUuid);
    }

    public Observable<List<ZoneModel>> getZones(String buildingUuid) {
        return api.getZones(preferencesManager.getAccessToken(), buildingUuid);
    }

    /**
     * Creation goes through the editInspection endpoint with the given request.
     */
    public Completable createNewInspection(CreateNewInspectionRequest request) {
        return api.editInspection(preferencesManager.getAccessToken(), request);
    }

    public Completable deleteInspection(String uuid) {
        return api.deleteInspection(preferencesManager.getAccessToken(), uuid);
    }

    /**
     * Requests only page 1 with at most 100 inspections, newest first by Date, with
     * embeddingsLevel 3; older entries beyond 100 are not fetched.
     */
    public Observable<InspectionsResponse> getInspections(String filter, String clientUuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("filter", filter);
        // An empty group value is sent rather than leaving the key out.
        params.put("group", "");
        params.put("page", 1);
        params.put("pageSize", 100);
        params.put("sort", "Date-desc");
        params.put("embeddingsLevel", 3);
        params.put("clientUUID", clientUuid);

        return api.getInspections(preferencesManager.getAccessToken(), params);
    }

    /**
     * Saves two flags from the response to preferences on each emission and passes the response on
     * unchanged.
     */
    public Observable<ConfigResponse> getConfig(String uuid){
        return api.getConfig(preferencesManager.getAccessToken(), uuid).doOnNext(configResponse -> {
            // A new ConfigPreferencesModel is built each time, so the saved config holds only
            // these two flags.
            ConfigPreferencesModel configModel = new ConfigPreferencesModel();
            configModel.isContactInResponsible = configResponse.isContactInResponsible;
            configModel.isWorkOrderFeatureAvailable = configResponse.isWorkOrderFeatureAvailable;
            preferencesManager.saveConfigData(configModel);
        });
    }

    /**
     * Splits any field config whose name contains "/" into one entry per part, keeping the other
     * entries as they are, and emits the resulting flat list.
     */
    public Observable<List<NegativeNoteFieldConfigResponse>> getNegativeNoteFieldsConfig(String uuid) {
        // Collects the flattened entries; the inner map adds to it and the last map emits a copy
        // of it.
        List<NegativeNoteFieldConfigResponse> items = new ArrayList<>();
        return api.getNegativeNoteFieldsConfig(preferencesManager.getAccessToken(), uuid)
                .map(fieldConfigs -> Stream.of(fieldConfigs)
                        .map(item -> {
                            // Example: name "Room/Bed" with id 5 and isRequired true becomes
                            // "Room" with id 5.1 and "Bed" with id 5.2, both required.
                            if (item.fieldName.contains("/")) {
                                String[] fieldNames = item.fieldName.split("/");
                                // Counter kept as a double so id / 10 gives a decimal step, where
                                // integer division would give 0.
                                double id = 1;
                                for (String fieldName : fieldNames) {
                                    NegativeNoteFieldConfigResponse splitField = new NegativeNoteFieldConfigResponse();
                                    splitField.fieldName = fieldName;
                                    splitField.id = item.id + id / 10;
                                    splitField.isRequired = item.isRequired;
                                    items.add(splitField);
                                    id++;
                                }
                            } else
                                items.add(item);
                            // The per-item result is ignored; only the side effect on items is
                            // used afterwards.
                            return items;
                        })
                        .toList())
                .map(inputs -> Stream.of(items).toList());
    }

    /**
     * Fetches the whole building record and keeps only its contacts.
     */
    public Observable<List<ContactsResponse>> getBuildingContacts(String buildingUuid) {
        return api.getBuilding(preferencesManager.getAccessToken(), buildingUuid)
                .map(buildingResponse -> {
                    // A null building gives an empty list instead of calling getContacts on null.
                    if (buildingResponse == null)
                        return new ArrayList<ContactsResponse>();
                    return buildingResponse.getContacts();
                });
    }

    public Observable<InspectionResponse> getInspection(String inspectionUUID) {
        return api.getInspection(preferencesManager.getAccessToken(), inspectionUUID);
    }

    public Observable<List<CategoryResponse>> getCategories(int typeId, String hospitalUUID) {
        return api.getCategories(preferencesManager.getAccessToken(), typeId, hospitalUUID);
    }

    public Observable<List<QuestionsResponse>> getQuestionsAndAnswers(String inspectionUuid, int categoryId) {
        return api.getQuestionWithAnswer(preferencesManager.getAccessToken(), inspectionUuid, categoryId);
    }

    public Observable<QuestionsResponse> getQuestion(int id) {
        return api.getQuestion(preferencesManager.getAccessToken(), id);
    }

    /**
     * Returns the raw body so the caller can read the PDF bytes.
     */
    public Observable<ResponseBody> getInspectionPDFReport(String inspectionUuid) {
        return api.getInspectionPDFReport(preferencesManager.getAccessToken(), inspectionUuid);
    }

    /**
     * Argument order differs from the API call: the inspection UUID comes before the timer body.
     */
    public Observable<TimerResponse> startTimer(TimerRequest timerInfo, String inspectionUuid) {
        return api.startTimer(preferencesManager.getAccessToken(), inspectionUuid, timerInfo);
    }

    public Observable<TimerResponse> getTimerData(String inspectionUuid) {
        return api.getTimerData(preferencesManager.getAccessToken(), inspectionUuid);
    }

    public Observable<FireDrillResponse> getFireDrillInfo(String inspectionUuid) {
        return api.getFireDrillInfo(preferencesManager.getAccessToken(), inspectionUuid);
    }

    public Completable setFireDrillInfo(String inspectionUuid, FireDrillRequest request) {
        return api.setFireDrillInfo(preferencesManager.getAccessToken(), inspectionUuid, request);
    }

    public Observable<TimerInfoModel> getTimeOutInfo(String inspectionUuid) {
        return api.getTimeOutInfo(preferencesManager.getAccessToken(), inspectionUuid);
    }

    public Observable<TimerInfoModel> setTimeOutInfo(String inspectionUuid, TimerInfoModel model) {
        return api.setTimeOutInfo(preferencesManager.getAccessToken(), inspectionUuid, model);
    }

    /**
     * Only non-empty values become filter keys, e.g. uuid "X", questionId 0, type null and quick
     * note true send {inspectionUUID: "X", isQuickNote: true}.
     */
    public Completable addNote(String inspectionUuid, int questionId, String type, boolean isQuickNote, NoteRequest noteRequest) {
        Map<String, Object> filter = new HashMap<>();
        if (inspectionUuid != null && !inspectionUuid.isEmpty())
            filter.put("inspectionUUID", inspectionUuid);
        // Zero is treated as "no question" and the key is left out.
        if (questionId != 0)
            filter.put("questionId", questionId);
        if (type != null && !type.isEmpty())
            filter.put("noteType", type);
        // Sent every time, unlike the other keys.
        filter.put("isQuickNote", isQuickNote);
        return api.addNote(preferencesManager.getAccessToken(), filter, noteRequest);
    }

    public Observable<List<NoteResponse>> getNoteList(String inspectionUuid, int questionId, String group) {
        // Builds a filter string, e.g. UUID "X" gives Inspection.UUID~eq~'X'.
        String filter = "Inspection.UUID" + "~eq~" + "'" + inspectionUuid + "'";
        return api.getNoteList(preferencesManager.getAccessToken(), questionId, group, filter)
                .map(notesResponse -> notesResponse.notes);
    }

    /**
     * Narrows the note list to one note by adding ~and~UUID~eq~'id' to the inspection filter, then
     * takes the first match.
     */
    public Observable<NoteResponse> getNote(String inspectionUUID, int questionId, String group, String noteUuid) {
        String filter = "Inspection.UUID" + "~eq~" + "'" + inspectionUUID + "'~and~UUID~eq~'" + noteUuid + "'";
        return api.getNoteList(preferencesManager.getAccessToken(), questionId, group, filter)
                .map(notesResponse -> notesResponse.notes.get(0))
                .doOnNext(noteResponse -> preferencesManager.saveTotalCount(noteResponse.getNumberOfFindings()));
    }

    public Observable<List<ComplexBaseModel>> getHospitalsDropDown() {
        return api.getHospitalsDropDown(preferencesManager.getAccessToken());
    }

    public Observable<List<ComplexBaseModel>> getBuildingsDropDown() {
        // An empty list means no hospital filter for the dropdown.
        return api.getBuildingsDropDown(preferencesManager.getAccessToken(), new ArrayList<>());
    }

    public Observable<List<ComplexBaseModel>> getBuildingsDropDown(String hospitalUuid) {
        // A single-element list limits the dropdown to one hospital.
        return api.getBuildingsDropDown(preferencesManager.getAccessToken(), Collections.singletonList(hospitalUuid));
    }

    /**
     * The building id is wrapped in a one-element list for the API.
     */
    public Observable<List<ComplexBaseModel>> getDepartmentsDropDown(String hospitalUuid, int buildingId) {
        return api.getDepartmentsDropDown(preferencesManager.getAccessToken(),
                hospitalUuid,
                Collections.singletonList(buildingId));
    }

    public Observable<List<ChartsResponse>> getPercentOfNegativeFindingsForCategory(ChartsRequest request) {
        return api.getPercentOfNegativeFindingsForCategory(preferencesManager.getAccessToken(), request);
    }

    public Observable<List<ChartsResponse>> getPercentOfNegativeFindingsForQuestions(ChartsRequest request) {
        return api.getPercentOfNegativeFindingsForQuestions(preferencesManager.getAccessToken(), request);
    }

    public Observable<List<InspectorResponse>> getInspectors(String hospitalUUID) {
        return api.getInspectors(preferencesManager.getAccessToken(), hospitalUUID);
    }

    /**
     * Builds a filter string that always starts with the uncorrected condition and adds conditions
     * only for given values; returns the first 100 findings, newest first by CreatedTime.
     */
    public Observable<List<UnresolvedDataResponse>> getUnresolvedFindings(String buildingUUID, int inspectorId, String hospitalUUID, String group) {
        StringBuilder filter = new StringBuilder();

        // Example: hospital "H", inspector 7 and empty building give
        // IsCorrected~eq~0~and~Inspection.Hospital.UUID~eq~'H'~and~Inspection.User.Id~eq~7.
        filter.append("IsCorrected~eq~0");
        if (hospitalUUID != null && !hospitalUUID.isEmpty())
            filter.append("~and~Inspection.Hospital.UUID~eq~'").append(hospitalUUID).append("'");
        // Zero means no inspector filter.
        if (inspectorId != 0)
            filter.append("~and~Inspection.User.Id~eq~").append(inspectorId);
        if (buildingUUID != null && !buildingUUID.isEmpty())
            filter.append("~and~Inspection.Building.UUID~eq~'").append(buildingUUID).append("'");

        return api.getUnresolvedFindings(preferencesManager.getAccessToken(), filter.toString(), "CreatedTime-desc", 1, 100, group)
                .map(unresolvedDataResponse -> unresolvedDataResponse.data);
    }

    public Completable deleteAttachment(String mediaUuid) {
        return api.deleteAttachment(preferencesManager.getAccessToken(), mediaUuid);
    }

    /**
     * The URL is passed straight through, with no access token.
     */
    public Observable<ResponseBody> downloadMedia(String mediaUrl) {
        return api.downloadDocument(mediaUrl);
    }

    public Completable deleteRecognition(String recognitionUUID) {
        return api.deleteRecognition(preferencesManager.getAccessToken(), recognitionUUID);
    }

    /**
     * A null or empty UUID sends an empty filter map.
     */
    public Completable deleteNote(String noteUUID) {
        Map<String, Object> filter = new HashMap<>();
        if (noteUUID != null && !noteUUID.isEmpty())
            filter.put("uuid", noteUUID);
        return api.deleteNote(preferencesManager.getAccessToken(), filter);
    }

    /**
     * Same key rules as addNote, but with no quick-note flag.
     */
    public Completable deleteNote(String inspectionUuid, int questionId, String type) {
        Map<String, Object> filter = new HashMap<>();
        if (inspectionUuid != null && !inspectionUuid.isEmpty())
            filter.put("inspectionUUID", inspectionUuid);
        if (questionId != 0)
            filter.put("questionId", questionId);
        if (type != null && !type.isEmpty())
            filter.put("noteType", type);
        return api.deleteNote(preferencesManager.getAccessToken(), filter);
    }

    public Completable editNote(NoteRequest note) {
        return api.editNote(preferencesManager.getAccessToken(), note);
    }

    /**
     * Like the four-argument getNote, saves the findings count to preferences on each emission.
     */
    public Observable<NoteResponse> getNote(String noteUuid) {
        return api.getNote(preferencesManager.getAccessToken(), noteUuid)
                .doOnNext(noteResponse -> preferencesManager.saveTotalCount(noteResponse.getNumberOfFindings()));
    }

    public Observable<Void> generateWorkOrder(String uuid) {
        return api.generateWorkOrder(preferencesManager.getAccessToken(), uuid);
    }

    public Completable deleteAccountability(String uuid) {
        return api.deleteAccountability(preferencesManager.getAccessToken(), uuid);
    }

    /**
     * Reads the file, sends it with a Content-Disposition filename and the current API date, and
     * replaces the media identified by mediaUuid.
     */
    public Observable<Void> editMedia(String path, String mediaUuid) {
        try {
            File file = new File(path);
            // Only the file's name goes into the header, e.g. "/a/b/photo.jpg" gives
            // filename="photo.jpg".
            String contentDisposition = "attachment; filename=\"" + file.getName() + "\"";
            String currentApiDate = DateConverter.getCurrentApiDate();
            // The whole file is loaded into memory before the request is built.
            byte[] bufferArray = FileUtils.createByteStream(file);
            return api.editMedia(preferencesManager.getAccessToken(), contentDisposition, mediaUuid, currentApiDate, RequestBody.create(MediaType.parse("application/octet-stream"), bufferArray));
        } catch (IOException e) {
            // A read failure becomes an Observable that signals an error when subscribed instead
            // of throwing from this method.
            return Observable.error(new Throwable());
        }
    }

    public Observable<DropDownsForNegativeNoteResponse> getDropDownsForNegativeNote() {
        return api.getDropDownsForNegativeNote(preferencesManager.getAccessToken());
    }

    /**
     * Looks up contacts by department UUID, unlike getDepartmentsContacts, which sends the UUID
     * under clientUUID.
     */
    public Observable<List<ContactsResponse>> getDepartmentContacts(String departmentUuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("contactType", Constants.ContactType.DepartmentContact.toString());
        params.put("departmentUUID", departmentUuid);
        return api.getContacts(preferencesManager.getAccessToken(), params);
    }

    public Observable<List<ContactsResponse>> getOrTeamMemberContacts() {
        Map<String, Object> params = new HashMap<>();
        params.put("contactType", Constants.ContactType.OrTeamMemberContact.toString());
        // Uses the client id stored in preferences, not a caller-supplied value.
        params.put("clientId", preferencesManager.loadClientId());
        return api.getContacts(preferencesManager.getAccessToken(), params);
    }

    /**
     * Delegates to getContactsForClient with the client contact type; the two methods below differ
     * only in the type.
     */
    public Observable<List<ContactsResponse>> getHospitalContacts(String uuid) {
        return getContactsForClient(uuid, Constants.ContactType.ClientContact.toString());
    }

    public Observable<List<ContactsResponse>> getBuildingsContacts(String uuid) {
        return getContactsForClient(uuid, Constants.ContactType.BuildingContact.toString());
    }

    public Observable<List<ContactsResponse>> getDepartmentsContacts(String uuid) {
        return getContactsForClient(uuid, Constants.ContactType.DepartmentContact.toString());
    }

    /**
     * Shared by the three contact methods above; sends the type name and the given UUID under the
     * clientUUID key.
     */
    private Observable<List<ContactsResponse>> getContactsForClient(String contactClientUuid, String contactClientType) {
        Map<String, Object> params;
        params = new HashMap<>();
        params.put("contactType", contactClientType);
        params.put("clientUUID", contactClientUuid);
        return api.getContacts(preferencesManager.getAccessToken(), params);
    }

    public Completable addContact(ContactRequest request) {
        return api.addContact(preferencesManager.getAccessToken(), request);
    }

    public Completable sendEmailReport(SendMessageRequest request, String messageType, String uuid) {
        // Argument order changes: the API takes the message type and UUID before the request body.
        return api.sendEmailReport(preferencesManager.getAccessToken(),  messageType, uuid, request);
    }

    public Completable sendSms(SendMessageRequest request, String messageType, String uuid) {
        return api.sendSms(preferencesManager.getAccessToken(), messageType, uuid, request);
    }

    public Completable editAccountability(AccountabilityRequest request) {
        return api.editAccountability(preferencesManager.getAccessToken(), request);
    }

    public Completable editRecognition(RecognitionRequest request) {
        return api.editRecognition(preferencesManager.getAccessToken(), request);
    }

    public Observable<AccountabilityResponse> getAccountability(String accountabilityUuid) {
        return api.getAccountability(preferencesManager.getAccessToken(), accountabilityUuid);
    }

    public Observable<RecognitionResponse> getRecognition(String recognitionUuid) {
        return api.getRecognition(preferencesManager.getAccessToken(), recognitionUuid);
    }

    /**
     * Reads the file and uploads it the same way as editMedia, linked to a note, with the
     * attachment's UUID and type. Read failures are reported in the same way.
     */
    public Observable<Void> uploadFile(String path, String noteUuid, int noteType,
                                       String attachmentUuid) {
        // As in editMedia, the file is read fully before the upload request is built.
        try {
            File file = new File(path);
            String contentDisposition = "attachment; filename=\"" + file.getName() + "\"";
            String currentApiDate = DateConverter.getCurrentApiDate();
            byte[] bufferArray = FileUtils.createByteStream(file);
            // Unlike editMedia, the note UUID, attachment UUID and note type go with the upload.
            return api.uploadMedia(preferencesManager.getAccessToken(),
                    contentDisposition,
                    noteUuid,
                    attachmentUuid,
                    noteType,
                    currentApiDate,
                    RequestBody.create(MediaType.parse("application/octet-stream"), bufferArray));
        } catch (IOException e) {
            return Observable.error(new Throwable());
        }
    }

    /**
     * Sub-questions are looked up per client, so the same question id can give different lists for
     * different clients.
     */
    public Observable<List<SubQuestions>> getSubQuestionsForQuestion(String clientUuid, int questionId) {
        return api.getSubQuestionsForQuestion(preferencesManager.getAccessToken(), clientUuid, questionId);
    }

    public Observable<List<AssignedInspectionResponse>> getAssignedInspection() {
        return api.getAssignedInspections(preferencesManager.getAccessToken());
    }

    public Observable<List<BaseUuidModel>> getDepartmentsForReport(String inspectionUuid) {
        return api.getDepartmentsForReport(preferencesManager.getAccessToken(), inspectionUuid);
    }
}
