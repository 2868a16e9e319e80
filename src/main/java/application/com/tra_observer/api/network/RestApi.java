/*
 * Declares the inspection backend's HTTP endpoints as a Retrofit service interface, so Retrofit
 * builds the implementation at runtime and no method here has a body. Callers read inspections,
 * notes, buildings, zones, questions and dashboard figures, and write notes, media, timers,
 * fire-drill data and messages. Every call except login and downloadDocument takes the
 * Authorization header value as its first argument, so callers must hold a token before making any
 * other call and pass it each time. Reads return RxJava 1 Observables that emit the decoded body,
 * and most writes return a Completable that signals only success or failure.
 */
package application.com.tra_observer.api.network;

import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.api.model.account.AccountInfoResponse;
import application.com.tra_observer.api.model.accountability.AccountabilityRequest;
import application.com.tra_observer.api.model.accountability.AccountabilityResponse;
import application.com.tra_observer.api.model.assignedinspection.AssignedInspectionResponse;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.base.ComplexBaseModel;
import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.buildings.DataBuildingResponse;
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
import application.com.tra_observer.api.model.login.TokenResponse;
import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.note.response.DropDownsForNegativeNoteResponse;
import application.com.tra_observer.api.model.note.response.NegativeNoteFieldConfigResponse;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.note.response.NotesResponse;
import application.com.tra_observer.api.model.question.QuestionsResponse;
import application.com.tra_observer.api.model.recognition.request.RecognitionRequest;
import application.com.tra_observer.api.model.recognition.response.RecognitionResponse;
import application.com.tra_observer.api.model.sendmessage.SendMessageRequest;
import application.com.tra_observer.api.model.subquestion.SubQuestions;
import application.com.tra_observer.api.model.timer.TimerInfoModel;
import application.com.tra_observer.api.model.timer.TimerRequest;
import application.com.tra_observer.api.model.timer.TimerResponse;
import application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedFindingsResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Completable;
import rx.Observable;

/**
 * With the RxJava 1 call adapter each method returns a cold stream: nothing is sent until
 * subscription, and each new subscription sends a fresh request. A non-2xx status reaches
 * subscribers as an error rather than an emitted value, for both Observable and Completable
 * returns. Paths have no leading slash, so they resolve relative to the base URL the Retrofit
 * instance was built with.
 */
public interface RestApi {

    /**
     * The header value is sent exactly as given, so any scheme prefix must already be part of the
     * string. clientUUID limits the inspector list to one client.
     */
    @GET("api/Inspector/Inspectors")
    Observable<List<InspectorResponse>> getInspectors(@Header("Authorization") String token,
                                                      @Query("clientUUID") String clientUUID);

    @GET("api/DropDowns/Hospitals")
    Observable<List<BaseUuidModel>> getHospitals(@Header("Authorization") String token);

    @GET("api/InspectionType/InspectionTypes")
    Observable<List<InspectionTypesResponse>> getInspectionTypes(@Header("Authorization") String token);

    @GET("api/Category/Categories")
    Observable<List<CategoryResponse>> getCategories(@Header("Authorization") String token,
                                                     @Query("inspectionTypeId") int inspectionTypeId,
                                                     @Query("clientUuid") String clientUuid);

    @GET("api/FloorLevel/FloorsLevels")
    Observable<List<BaseIdModel>> getFloorLevels(@Header("Authorization") String token,
                                                 @Query("buildingUUID") String buildingUUID);

    @GET("api/Zone/Zones")
    Observable<List<ZoneModel>> getZones(@Header("Authorization") String token,
                                         @Query("buildingUUID") String buildingUUID);

    @GET("api/Zone/Zones")
    Observable<List<ZoneModel>> getZones(@Header("Authorization") String token,
                                         @Query("buildingUUID") String buildingUUID,
                                         @Query("departmentUUID") String departmentUUID);

    @GET("api/Zone/Zone")
    Observable<ZoneModel> getZone(@Header("Authorization") String token,
                                         @Query("zoneId") int id);

    @GET("api/Building/Building")
    Observable<BuildingResponse> getBuilding(@Header("Authorization") String token,
                                             @Query("buildingUUID") String buildingUUID);

    @GET("api/Note/Notes")
    Observable<NotesResponse> getNoteList(@Header("Authorization") String token,
                                          @Query("questionId") int questionId,
                                          @Query("noteType") String type,
                                          @Query("filter") String filter);

    @GET("api/DropDowns/DropDownsForNegativeNote")
    Observable<DropDownsForNegativeNoteResponse> getDropDownsForNegativeNote(@Header("Authorization") String token);

    @GET("api/Department/Departments")
    Observable<List<BaseUuidModel>> getDepartments(@Header("Authorization") String token,
                                               @Query("buildingUUID") String buildingUUID);

    /**
     * A Completable completes with no value on a 2xx status and errors otherwise, so callers react
     * only to the outcome. The uuid query parameter picks the inspection.
     */
    @DELETE("api/Inspection/Inspection")
    Completable deleteInspection(@Header("Authorization") String token,
                                       @Query("uuid") String uuid);

    @POST("api/Note/WorkOrder")
    Observable<Void> generateWorkOrder(@Header("Authorization") String token,
                                       @Query("noteUUID") String noteUUID);

    /**
     * The map supplies the identifying query parameters, and Retrofit writes one parameter per
     * entry. Retrofit throws when the request is built if a key or value in the map is null.
     */
    @DELETE("api/Note/Note")
    Completable deleteNote(@Header("Authorization") String token,
                                 @QueryMap Map<String, Object> map);

    /**
     * Sends map entries as query parameters and the NoteRequest as the body, serialized by the
     * converter configured on Retrofit. editNote below sends only the body with PUT, so whatever
     * identifies the edited note must be inside NoteRequest.
     */
    @POST("api/Note/Note")
    Completable addNote(@Header("Authorization") String token,
                              @QueryMap Map<String, Object> map,
                              @Body NoteRequest noteRequest
    );

    @PUT("api/Note/Note")
    Completable editNote(@Header("Authorization") String token,
                               @Body NoteRequest noteRequest);

    /**
     * The raw file is the whole request body, and its own media type becomes the Content-Type,
     * while the disposition text goes in a separate header. noteType is an int here, whereas
     * getNoteList and getUnresolvedFindings send noteType as a String.
     */
    @POST("api/MediaFiles/AddMediaFileToNote")
    Observable<Void> uploadMedia(@Header("Authorization") String token,
                                    @Header("Content-Disposition") String contentDisposition,
                                    @Query("noteUUID") String noteUUID,
                                    @Query("attachmentUUID") String attachmentUUID,
                                    @Query("noteType") int noteType,
                                    @Query("modifiedTime") String modifiedTime,
                                    @Body RequestBody fileBody);

    /**
     * Unlike uploadMedia, no note UUID is sent: only attachmentUUID identifies the attachment
     * whose bytes are replaced. modifiedTime is passed as a preformatted string.
     */
    @POST("api/MediaFiles/EditMediaFile")
    Observable<Void> editMedia(@Header("Authorization") String token,
                                  @Header("Content-Disposition") String contentDisposition,
                                  @Query("attachmentUUID") String attachmentUUID,
                                  @Query("modifiedTime") String modifiedTime,
                                  @Body RequestBody fileBody);

    @DELETE("api/MediaFiles/DeleteAttachment")
    Completable deleteAttachment(@Header("Authorization") String token,
                                       @Query("attachmentUUID") String attachmentUUID);

    /**
     * POST and GET share this path, but the read is keyed by the negative note's UUID, while
     * deleteAccountability removes a record by its own accountabilityUUID. The Recognition calls
     * follow the same pattern with the positive note's UUID.
     */
    @POST("api/Accountability/Accountability")
    Completable editAccountability(@Header("Authorization") String token,
                                         @Body AccountabilityRequest accountabilityRequest);

    @GET("api/Accountability/Accountability")
    Observable<AccountabilityResponse> getAccountability(@Header("Authorization") String token,
                                                         @Query("negativeNoteUUID") String negativeNoteUUID);

    @POST("api/Recognition/Recognition")
    Completable editRecognition(@Header("Authorization") String token,
                                @Body RecognitionRequest recognitionRequest);

    @GET("api/Recognition/Recognition")
    Observable<RecognitionResponse> getRecognition(@Header("Authorization") String token,
                                                   @Query("positiveNoteUUID") String positiveNoteUUID);

    @DELETE("api/Recognition/Recognition")
    Completable deleteRecognition(@Header("Authorization") String token,
                                        @Query("recognitionUUID") String recognitionUUID);

    @DELETE("api/Accountability/Accountability")
    Completable deleteAccountability(@Header("Authorization") String token,
                                           @Query("accountabilityUUID") String accountabilityUUID);

    @GET("api/Question/Question")
    Observable<QuestionsResponse> getQuestion(@Header("Authorization") String token,
                                              @Query("questionId") int questionId);

    @GET("api/Department/InspectionDepartments")
    Observable<List<BaseUuidModel>> getDepartmentsForReport(@Header("Authorization") String token,
                                                        @Query("inspectionUUID") String inspectionUUID);

    /**
     * Every filter, sort and paging value comes from the map, so the caller decides which
     * parameters appear in the URL.
     */
    @GET("api/inspection/Inspections")
    Observable<InspectionsResponse> getInspections(@Header("Authorization") String token,
                                                   @QueryMap Map<String, Object> map);

    @GET("api/Inspection/Inspection")
    Observable<InspectionResponse> getInspection(@Header("Authorization") String token,
                                                 @Query("inspectionUUID") String inspectionUUID);

    @GET("api/Question/QuestionsWithAnswers")
    Observable<List<QuestionsResponse>> getQuestionWithAnswer(@Header("Authorization") String token,
                                                              @Query("inspectionUUID") String inspectionUUID,
                                                              @Query("categoryId") int categoryId);

    @GET("api/InspectionReport/GetInspectionReportPDF")
    Observable<ResponseBody> getInspectionPDFReport(@Header("Authorization") String token,
                                              @Query("inspectionUUID") String inspectionUUID);

    /**
     * messageType selects the kind of message and uuid the record it is about. sendSms below takes
     * the same arguments and body for the text-message endpoint.
     */
    @POST("api/Email/SendEmailMessage")
    Completable sendEmailReport(@Header("Authorization") String token,
                                      @Query("messageType") String type,
                                      @Query("uuid") String inspectionUUID,
                                      @Body SendMessageRequest sendMessageRequest);

    @POST("api/TextMessage/SendSMSMessage")
    Completable sendSms(@Header("Authorization") String token,
                              @Query("messageType") String type,
                              @Query("uuid") String inspectionUUID,
                              @Body SendMessageRequest sendMessageRequest);

    /**
     * Posts a TimerRequest and decodes a TimerResponse, the same type getTimerData reads from this
     * path with GET.
     */
    @POST("api/Inspection/InspectionTimeOut")
    Observable<TimerResponse> startTimer(@Header("Authorization") String token,
                                            @Query("inspectionUUID") String inspectionUUID,
                                            @Body TimerRequest timerRequest);

    @GET("api/Inspection/InspectionTimeOut")
    Observable<TimerResponse> getTimerData(@Header("Authorization") String token,
                                           @Query("inspectionUUID") String inspectionUUID);

    @GET("api/Config/ClientConfig")
    Observable<ConfigResponse> getConfig(@Header("Authorization") String token,
                                         @Query("clientUuid") String clientUuid);

    /**
     * The only call without an Authorization header. The credentials and grant_type travel as
     * form-encoded fields in the POST body rather than in the URL, and Retrofit leaves out a field
     * whose value is null.
     */
    @POST("Token")
    @FormUrlEncoded
    Observable<TokenResponse> login(@Field("username") String username,
                                  @Field("password") String password,
                                  @Field("grant_type") String grant_type);

    /**
     * Same Authorization header as the other calls; only the parameter name differs.
     */
    @GET("api/Account/Info")
    Observable<AccountInfoResponse> getAccountInfo(@Header("Authorization") String bearerToken);

    /**
     * The create-request model also serves as the body for this POST, which the method name
     * presents as an edit.
     */
    @POST("api/Inspection/Inspection")
    Completable editInspection(@Header("Authorization") String bearerToken,
                                     @Body CreateNewInspectionRequest createNewInspectionRequest);

    /**
     * Uses POST so the building ids can go as a list in the body, while the hospital UUID stays a
     * query parameter.
     */
    @POST("api/DropDowns/Departments")
    Observable<List<ComplexBaseModel>> getDepartmentsDropDown(@Header("Authorization") String token,
                                                  @Query("hospitalUUID") String uuid,
                                                 @Body List<Integer> buildingIds);

    /**
     * The body is a list of hospital UUIDs (Strings), unlike the Integer building ids of
     * getDepartmentsDropDown. Whatever the server expects in this array must match these String
     * values.
     */
    @POST("api/DropDowns/Buildings")
    Observable<List<ComplexBaseModel>> getBuildingsDropDown(@Header("Authorization") String token,
                                                         @Body List<String> hospitalUuids);

    /**
     * Same path as getHospitals, but each element is decoded as ComplexBaseModel instead of
     * BaseUuidModel, so the two methods can read different fields from the same reply.
     */
    @GET("api/DropDowns/Hospitals")
    Observable<List<ComplexBaseModel>> getHospitalsDropDown(@Header("Authorization") String token);

    @POST("api/Building/Buildings")
    Observable<DataBuildingResponse> getBuildings(@Header("Authorization") String bearerToken, @QueryMap Map<String, Object> map);

    @GET("api/Inspection/FireDrillPostEventInspectionInfo")
    Observable<FireDrillResponse> getFireDrillInfo(@Header("Authorization") String bearerToken, @Query("inspectionUUID") String inspectionUUID);

    /**
     * Writes the fire-drill data that getFireDrillInfo reads from the same path, using the
     * inspection UUID as key and returning only completion.
     */
    @POST("api/Inspection/FireDrillPostEventInspectionInfo")
    Completable setFireDrillInfo(@Header("Authorization") String bearerToken, @Query("inspectionUUID") String inspectionUUID, @Body FireDrillRequest fireDrillRequest);

    @GET
    @Streaming()
    Observable<ResponseBody> downloadDocument(@Url String url);

    /**
     * Shares the api/Note/Notes path with getNoteList but adds sort and paging and decodes into
     * UnresolvedFindingsResponse. page and pageSize are primitives and are always sent, so a zero
     * goes out as "0" and is not dropped.
     */
    @GET("api/Note/Notes")
    Observable<UnresolvedFindingsResponse> getUnresolvedFindings(@Header("Authorization") String bearerToken,
                                                                 @Query("filter") String filter,
                                                                 @Query("sort") String sort,
                                                                 @Query("page") int page,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("noteType") String noteType);

    @GET("api/Config/NegativeNoteFieldsConfig")
    Observable<List<NegativeNoteFieldConfigResponse>> getNegativeNoteFieldsConfig(@Header("Authorization") String token,
                                                                                  @Query("clientUUID") String uuid);

    /**
     * The reply is decoded straight into an Integer, so the server must answer with a bare number
     * that the configured converter can read.
     */
    @GET("api/Inspector/NumberOfAssignedInspections")
    Observable<Integer> getAssignedInspectionCount(@Header("Authorization") String bearerToken);

    @GET("api/Inspector/AssignedInspections")
    Observable<List<AssignedInspectionResponse>> getAssignedInspections(@Header("Authorization") String bearerToken);

    /**
     * Keyed by both client and question, so the same questionId can give different sub-questions
     * for different clients.
     */
    @GET("api/Question/StaffKnowledgeQuestions")
    Observable<List<SubQuestions>> getSubQuestionsForQuestion(@Header("Authorization") String bearerToken,
                                                              @Query("clientUUID") String clientUuid,
                                                              @Query("questionId") int questionId);

    @GET("api/Note/Note")
    Observable<NoteResponse> getNote(@Header("Authorization") String bearerToken,
                                     @Query("noteUUID") String noteUUID);

    @GET("api/Inspection/ORTimeoutInspectionInfo")
    Observable<TimerInfoModel> getTimeOutInfo(@Header("Authorization") String bearerToken,
                                              @Query("inspectionUUID") String inspectionUuid);

    /**
     * Posts a TimerInfoModel and decodes the reply into the same type, which getTimeOutInfo reads
     * from this path with GET.
     */
    @POST("api/Inspection/ORTimeoutInspectionInfo")
    Observable<TimerInfoModel> setTimeOutInfo(@Header("Authorization") String bearerToken,
                                              @Query("inspectionUUID") String inspectionUuid,
                                              @Body TimerInfoModel timerInfoModel);

    /**
     * The query map carries any filters for the contact list. addContact below posts one
     * ContactRequest and reports only completion.
     */
    @GET("api/Contact/Contacts")
    Observable<List<ContactsResponse>> getContacts(@Header("Authorization") String bearerToken, @QueryMap Map<String, Object> query);

    @POST("api/Contact/Contact")
    Completable addContact(@Header("Authorization") String bearerToken, @Body ContactRequest contact);

    /**
     * This call and the next post the same ChartsRequest and decode a list of ChartsResponse. They
     * differ only in path, so one request object can drive both the per-category and per-question
     * breakdowns.
     */
    @POST("api/Dashboard/NegativeFindingsPerCategory")
    Observable<List<ChartsResponse>> getPercentOfNegativeFindingsForCategory(@Header("Authorization") String bearerToken,
                                                                             @Body ChartsRequest request);

    @POST("api/Dashboard/NegativeFindingsPerQuestion")
    Observable<List<ChartsResponse>> getPercentOfNegativeFindingsForQuestions(@Header("Authorization") String bearerToken,
                                                                             @Body ChartsRequest request);
}
