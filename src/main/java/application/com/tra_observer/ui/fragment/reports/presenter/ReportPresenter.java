/*
 * Drives the report screen: it fetches and groups hospital, building and department contacts for
 * the picker, loads device contacts, saves edited accountability and recognition records, and
 * sends the report by email, SMS or both. Each public method builds an Rx chain on the injected
 * DataInteractor and applies the shared API schedulers and the show/hide progress hooks. It then
 * passes the chain to subscribe from CorePresenter, with results and errors going back to the
 * attached ReportView. Most callbacks are bound to getView() as method references while the chain
 * is built, so the view must be attached when these methods are called.
 */
package application.com.tra_observer.ui.fragment.reports.presenter;

import android.content.ContentResolver;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.accountability.AccountabilityRequest;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.recognition.request.RecognitionRequest;
import application.com.tra_observer.api.model.sendmessage.SendMessageRequest;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.constants.LocalContactType;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.managecontacts.models.ContactModel;
import application.com.tra_observer.ui.fragment.reports.core.ReportView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.ContactsUtils;
import application.com.tra_observer.util.ListUtils;
import application.com.tra_observer.util.RxTransformers;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.Observable;

public class ReportPresenter extends CorePresenter<ReportView> {

    private DataInteractor interactor;

    @Inject
    ReportPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void sendEmailReport(SendMessageRequest request, String messageType, String uuid, boolean isAddNew) {
        // isAddNew picks which success callback runs; errors always go to showError.
        subscribe(interactor.sendEmailReport(request, messageType, uuid)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(isAddNew ? getView()::showSuccessActionWithBack :
                        getView()::showSuccessAction, getView()::showError));
    }

    public void sendSmsReport(SendMessageRequest request, String messageType, String uuid) {
        subscribe(interactor.sendSms(request, messageType, uuid)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::showSuccessAction, getView()::showError));
    }

    public void sendEmailAndSmsReport(SendMessageRequest requestEmail, String emailMessageType,
                                      SendMessageRequest requestSms, String smsMessageType, String uuid) {
        // The email request starts only after the SMS call completes; if the SMS call fails, no
        // email is sent and the error reaches showError.
        subscribe(interactor.sendSms(requestSms, smsMessageType, uuid)
                .andThen(interactor.sendEmailReport(requestEmail, emailMessageType, uuid))
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::showSuccessAction, getView()::showError));
    }

    public void editAccountability(AccountabilityRequest request) {
        // On success the view goes on to sendReportAfterCreateAction rather than showing a plain
        // success message.
        subscribe(interactor.editAccountability(request)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::sendReportAfterCreateAction, getView()::showError));

    }

    public void editRecognition(RecognitionRequest request) {
        subscribe(interactor.editRecognition(request)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::sendReportAfterCreateAction, getView()::showError));
    }

    public void loadContacts(String hospitalId, String inspectionUuid, String buildingName, BaseUuidModel initialDepartment) {
        // Delivers one grouped list to setContactsList after all contact sources have answered; an
        // error from any source goes to showError instead.
        subscribe(getContacts(hospitalId, inspectionUuid, buildingName, initialDepartment)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setContactsList, getView()::showError));
    }

    private Observable<List<ContactModel>> getContacts(String hospitalId, String inspectionUuid, String buildingName, BaseUuidModel initialDepartment) {
        Observable<List<ContactsResponse>> hospitalObservable = interactor.getHospitalContacts(hospitalId);
        // Building contacts are narrowed to those linked to buildingName before they are combined
        // with the other sources.
        Observable<List<ContactsResponse>> buildingsObservable = interactor.getBuildingsContacts(hospitalId).map(contactsResponses -> filterBuildingContacts(contactsResponses, buildingName));
        Observable<List<ContactsResponse>> departmentObservable = interactor.getDepartmentsContacts(hospitalId);
        // A given department with a non-zero id is used as the only subdepartment instead of
        // fetching the list for the inspection uuid.
        Observable<List<BaseUuidModel>> subDepartments = initialDepartment != null && initialDepartment.getId() != 0 ? Observable.just(Collections.singletonList(initialDepartment)) : interactor.getDepartmentsForReport(inspectionUuid);

        // zip combines the first item from each of the four sources, so mapContacts runs only
        // after every source has emitted, and the whole load fails if any of them errors.
        return Observable.zip(hospitalObservable, buildingsObservable, departmentObservable, subDepartments, this::mapContacts);
    }

    private List<ContactModel> mapContacts(List<ContactsResponse> hospitalList, List<ContactsResponse> buildingList,
       List<ContactsResponse> departmentList, List<BaseUuidModel> subdepartmetns) {
        List<ContactModel> result = new ArrayList<>();
        List<ContactModel> hospitalContacts = ListUtils.transform(hospitalList,
                contact -> transformContact(contact, Constants.ContactType.ClientContact.ordinal()));
        List<ContactModel> buildingContacts = ListUtils.transform(buildingList,
                contact -> transformContact(contact, Constants.ContactType.BuildingContact.ordinal()));
        List<ContactModel> departmentContacts = transformDepartments(departmentList, subdepartmetns);
        // Sections are added in a fixed order (building, hospital, then departments), each titled
        // with a string from the view's resources looked up when the combined result arrives.
        result.add(new ContactModel(getView().getResourceString(R.string.building_contacts), buildingContacts,
                Constants.ContactType.BuildingContact.ordinal()));
        result.add(new ContactModel(getView().getResourceString(R.string.hospital_contacts), hospitalContacts,
                Constants.ContactType.ClientContact.ordinal()));
        result.add(new ContactModel(getView().getResourceString(R.string.departments_contacts), departmentContacts,
                Constants.ContactType.DepartmentContact.ordinal()));
        return result;
    }

    private ContactModel transformContact(ContactsResponse contact, int type) {
        // A null response is not skipped: it produces a ContactModel with none of the fields set,
        // not even the type.
        ContactModel contactModel = new ContactModel();
        if (contact != null) {
            contactModel.setId(contact.getId());
            contactModel.setUuid(contact.getUuid());
            contactModel.setName(contact.getName());
            contactModel.setEmail(contact.getEmail());
            contactModel.setPhone(contact.getPhone());
            contactModel.setType(type);
            contactModel.setCanHaveChildren(false);
        }
        return contactModel;
    }

    private List<ContactModel> transformDepartments(List<ContactsResponse> departmentList, List<BaseUuidModel> subdepartmetns) {
        // Builds one group per subdepartment name. Duplicate names collapse into one key. Each
        // department contact is added to every group named in its department list, so one contact
        // may appear in several groups. Departments not among the subdepartments are dropped.
        Map<String, List<ContactModel>> map = new HashMap<>();
        List<ContactModel> result = new ArrayList<>();
        for (BaseUuidModel baseUuidModel : subdepartmetns) {
            if (!map.containsKey(baseUuidModel.getName()))
                map.put(baseUuidModel.getName(), new ArrayList<>());
        }
        // The TreeMap copy orders the groups by name in natural, case-sensitive String order, so
        // "ICU" comes before "Surgery" and both come before "icu".
        map = sortMap(map);
        for (ContactsResponse contact : departmentList) {
            for (BaseIdModel department : contact.getDepartments()) {
                if (map.containsKey(department.getName())) {
                    map.get(department.getName()).add(transformContact(contact, Constants.ContactType.DepartmentContact.ordinal()));
                }
            }
        }
        for (Map.Entry<String, List<ContactModel>> pair : map.entrySet()) {
            result.add(new ContactModel(pair.getKey(), pair.getValue()));
        }
        for (ContactModel contactModel : result) {
            // Copies id, uuid and type from the subdepartment with the same name; if two
            // subdepartments share a name, each match overwrites the previous one, so the last in
            // the list wins.
            for (BaseUuidModel baseUuidModel : subdepartmetns) {
                if (contactModel.getName().equals(baseUuidModel.getName())) {
                    contactModel.setId(baseUuidModel.getId());
                    contactModel.setUuid(baseUuidModel.getUuid());
                    contactModel.setType(Constants.ContactType.DepartmentContact.ordinal());
                }
            }
        }
        return result;
    }

    private Map<String, List<ContactModel>> sortMap(Map<String, List<ContactModel>> map) {
        // Returns a new sorted copy, so the caller must use the returned map; the argument itself
        // is not reordered.
        return new TreeMap<>(map);
    }

    /**
     * Keeps contacts linked to a building whose name equals buildingName exactly; a contact listed
     * twice under that name is added twice.
     */
    private List<ContactsResponse> filterBuildingContacts(List<ContactsResponse> buildingsContacts, String buildingName) {
        List<ContactsResponse> result = new ArrayList<>();
        for (ContactsResponse contactsResponse : buildingsContacts) {
            for (BaseIdModel buildingsResponse : contactsResponse.getBuildings()) {
                if (buildingsResponse.getName().equals(buildingName))
                    result.add(contactsResponse);
            }
        }
        return result;
    }

    public void readContacts(ContentResolver contentResolver, LocalContactType contactType) {
        // fromCallable defers reading the device contacts until subscription, so the query runs on
        // the schedulers applied below rather than at call time.
        subscribe(Observable.fromCallable(() -> ContactsUtils.loadDeviceContacts(contentResolver, contactType))
                .map(contacts -> {
                    // Every loaded contact is tagged with the requested type before the dialog
                    // receives it.
                    Stream.of(contacts).forEach(item -> item.setType(contactType));
                    return contacts;
                        }
                )
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe((result) -> getView().showChooseContactDialog(result, contactType), getView()::showError));
    }
}
