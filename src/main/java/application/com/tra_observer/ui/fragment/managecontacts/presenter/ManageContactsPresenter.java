/*
 * Loads the contact lists for a hospital and shapes them into a two-level tree for the view: three
 * top-level groups, building contacts, hospital contacts and department contacts, in that order.
 * Four requests are zipped into one result, so the view gets either the complete tree through
 * setContactsList or one error through showError. Building contacts are narrowed to one building
 * by name. Department contacts are grouped under department names sorted alphabetically, and each
 * group takes the id and uuid of its department and allows new items to be added.
 */
package application.com.tra_observer.ui.fragment.managecontacts.presenter;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.managecontacts.models.ContactModel;
import application.com.tra_observer.ui.fragment.managecontacts.view.ManageContactsView;
import application.com.tra_observer.util.ListUtils;
import application.com.tra_observer.util.RxTransformers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.Observable;

public class ManageContactsPresenter extends CorePresenter<ManageContactsView> {

    private DataInteractor interactor;

    @Inject
    ManageContactsPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void loadContacts(String hospitalId, String reportId, String buildingName, BaseUuidModel department) {
        subscribe(getContacts(hospitalId, reportId, buildingName, department)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setContactsList, getView()::showError));
    }

    private Observable<List<ContactModel>> getContacts(String hospitalId, String reportId, String buildingName, BaseUuidModel department) {
        Observable<List<ContactsResponse>> hospitalContacts = interactor.getHospitalContacts(hospitalId);
        Observable<List<ContactsResponse>> buildingContacts = interactor.getBuildingsContacts(hospitalId).map(buildingsContacts -> filterBuildingContacts(buildingsContacts, buildingName));
        Observable<List<ContactsResponse>> departmentsContacts = interactor.getDepartmentsContacts(hospitalId);
        // A given department with a non-zero id is used alone; a null department or id 0 falls
        // back to every department of the report.
        Observable<List<BaseUuidModel>> departments = department != null && department.getId() != 0 ? Observable.just(Collections.singletonList(department)) : interactor.getDepartmentsForReport(reportId);
        // zip combines the nth emission of each source into one list; if any request fails, the
        // whole load fails.
        return Observable.zip(hospitalContacts, buildingContacts, departmentsContacts, departments, this::mapContacts);
    }

    private List<ContactModel> mapContacts(List<ContactsResponse> hospitalContacts, List<ContactsResponse> buildingsContacts, List<ContactsResponse> departmentsContacts, List<BaseUuidModel> departments) {
        List<ContactModel> contactsList = new ArrayList<>();
        List<ContactModel> hospitalContactsModel = ListUtils.transform(hospitalContacts, contact -> transformContact(contact, Constants.ContactType.ClientContact.ordinal()));
        List<ContactModel> buildingContactsModel = ListUtils.transform(buildingsContacts, contact -> transformContact(contact, Constants.ContactType.BuildingContact.ordinal()));
        List<ContactModel> departmentContactsModel = transformDepartments(departmentsContacts, departments);
        // Group titles come from the view's string resources, and the add order here sets the
        // order of the top-level rows.
        contactsList.add(new ContactModel(getView().getResourceString(R.string.building_contacts), buildingContactsModel));
        contactsList.add(new ContactModel(getView().getResourceString(R.string.hospital_contacts), hospitalContactsModel));
        contactsList.add(new ContactModel(getView().getResourceString(R.string.departments_contacts), departmentContactsModel));

        return contactsList;
    }

    private ContactModel transformContact(ContactsResponse contact, int contactType) {
        ContactModel contactModel = new ContactModel();
        // A null response still yields a ContactModel, left unfilled.
        if (contact != null) {
            contactModel.setId(contact.getId());
            contactModel.setUuid(contact.getUuid());
            contactModel.setName(contact.getName());
            contactModel.setEmail(contact.getEmail());
            contactModel.setPhone(contact.getPhone());
            contactModel.setType(contactType);
            // Leaf contacts cannot have children, which the adapter uses to show their name in
            // black.
            contactModel.setCanHaveChildren(false);
        }

        return contactModel;
    }

    private List<ContactModel> transformDepartments(List<ContactsResponse> departmentContacts, List<BaseUuidModel> departments) {
        Map<String, List<ContactModel>> departmentsContactsMap = new HashMap<>();
        List<ContactModel> departmentsContactsList = new ArrayList<>();

        // Duplicate department names collapse into one key here.
        for (BaseUuidModel department : departments) {
            if (!departmentsContactsMap.containsKey(department.getName())) {
                departmentsContactsMap.put(department.getName(), new ArrayList<>());
            }
        }
        // TreeMap orders keys by String natural order, which is case-sensitive with uppercase
        // before lowercase, and rejects a null name with NullPointerException.
        departmentsContactsMap = sortMap(departmentsContactsMap);

        // A contact is added once for each of its departments that is in the map, so it can appear
        // in several groups; departments outside the map are ignored. Example: departments Surgery
        // and Cardiology with contact A listing Cardiology and Radiology give Cardiology [A] and
        // Surgery [].
        for (ContactsResponse contact : departmentContacts) {
            for (BaseIdModel department : contact.getDepartments()) {
                if (departmentsContactsMap.containsKey(department.getName())) {
                    departmentsContactsMap.get(department.getName()).add(transformContact(contact, Constants.ContactType.DepartmentContact.ordinal()));
                }
            }
        }

        for (Map.Entry<String, List<ContactModel>> entry : departmentsContactsMap.entrySet()) {
            departmentsContactsList.add(new ContactModel(entry.getKey(), entry.getValue(), Constants.ContactType.DepartmentContact.ordinal()));
        }

        // Matched by name, so if two departments share a name the later one's id and uuid win.
        for (ContactModel contactModel : departmentsContactsList) {
            for(BaseUuidModel department : departments){
                if (contactModel.getName().equals(department.getName())) {
                    contactModel.setId(department.getId());
                    contactModel.setUuid(department.getUuid());
                    contactModel.setCanAddItems(true);
                }
            }
        }

        return departmentsContactsList;
    }

    private Map<String, List<ContactModel>> sortMap(Map<String, List<ContactModel>> map) {
        return new TreeMap<>(map);
    }

    /**
     * Keeps contacts listing a building whose name equals buildingName exactly; a contact listing
     * that building twice is added twice, and a null buildingName keeps none.
     */
    private List<ContactsResponse> filterBuildingContacts(List<ContactsResponse> buildingContacts, String buildingName) {
        List<ContactsResponse> responses = new ArrayList<>();
        for (ContactsResponse response : buildingContacts) {
            for (BaseIdModel baseIdModel : response.getBuildings()) {
                if (baseIdModel.getName().equals(buildingName)) {
                    responses.add(response);
                }
            }
        }
        return responses;
    }
}
