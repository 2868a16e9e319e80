/*
 * Drives a screen that loads an inspection's time-out record and a list of team contacts, lets the
 * user pick or type a person and a speciality for each role, and posts the edited record back.
 * getTimeOutInfo and getContacts each start a request whose success callback stores the result in
 * fields and hands it to the view. prepareTimeOutInfoRequest then edits the stored record in
 * place, matching the picked text against the stored contacts, and calls setTimeOutInfo to send
 * it. Both loads must have succeeded before prepareTimeOutInfoRequest runs, since it dereferences
 * request and, for non-empty text, walks contacts. The inspection id is read from the shared
 * Constants.bundle under "inspection_uuid" before each load or save.
 */
package application.com.tra_observer.ui.fragment.stopwatchinfo.presenter;

import android.widget.TextView;

import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.timer.SpecialityModel;
import application.com.tra_observer.api.model.timer.TimerInfoModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.stopwatchinfo.view.StopwatchInfoView;
import application.com.tra_observer.util.RxTransformers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class StopwatchInfoPresenter extends CorePresenter<StopwatchInfoView> {

    /**
     * The interactor is the only dependency, and every load and save in this class goes through
     * it.
     */
    @Inject
    StopwatchInfoPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Re-read from the bundle before each load and each save, so it follows whatever inspection
     * the bundle holds at that moment.
     */
    private String inspectionUUID;
    private DataInteractor interactor;
    /**
     * Holds the record loaded by getTimeOutInfo. prepareTimeOutInfoRequest mutates and sends this
     * same object, so it stays null until the first load succeeds.
     */
    private TimerInfoModel request;
    /**
     * getSpecialityByName reads this field, while the save path reads contacts.
     */
    private List<ContactsResponse> orTeamMemberContacts;
    private List<ContactsResponse> contacts;

    public void getTimeOutInfo() {
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        // Progress is shown when the request is subscribed and hidden when it ends. Errors reach
        // the view through onError.
        subscribe(interactor.getTimeOutInfo(inspectionUUID)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(model -> onSuccessGetTimeOutInfo(model),
                        e -> onError(e)));
    }

    private void onSuccessGetTimeOutInfo(TimerInfoModel timeOutInfoResponse) {
        // Kept so that a later save edits and resends this exact object rather than building a new
        // one.
        request = timeOutInfoResponse;
        getView().setTimeOutInfo(timeOutInfoResponse);
        // The listener is attached only after the loaded data has been set on the view.
        getView().setDropDownListener();
    }

    public void getContacts() {
        // Unlike the time-out load, this request shows no progress indicator.
        subscribe(interactor.getOrTeamMemberContacts()
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(response -> onSuccessGetContacts(response),
                        throwable -> onError(throwable)));
    }

    /**
     * The same list is stored in both fields, and specialities stays index-aligned with it.
     */
    private void onSuccessGetContacts(List<ContactsResponse> contacts) {
        orTeamMemberContacts = contacts;
        List<String> specialities = new ArrayList<>();
        for (ContactsResponse response : contacts) {
            specialities.add(response.getSpecialty().getName());
        }
        this.contacts = contacts;
        // The view receives the speciality strings first and then the full contact list.
        getView().setupSpecialities(specialities);
        getView().setNames(contacts);
    }

    /**
     * The picked name has the "name - title" form of getNameForContact. The method returns null
     * when no contact has that text, and the last match wins.
     */
    public String getSpecialityByName(String pickedName) {
        String speciality = null;
        for(int i = 0; i < orTeamMemberContacts.size(); i++) {
            // Needs getContacts to have succeeded first. A contact named Ann Lee with the title
            // Surgeon matches only the exact text "Ann Lee - Surgeon", and the match is
            // case-sensitive.
            if((orTeamMemberContacts.get(i).getName() + " - " + orTeamMemberContacts.get(i).getTitle().getName()).equals(pickedName)) {
                speciality = orTeamMemberContacts.get(i).getSpecialty().getName();
            }
        }
        return speciality;
    }

    private void setTimeOutInfo(TimerInfoModel request){
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        // The save shows no progress. On success the view navigates back; on failure the screen
        // stays and the error is shown.
        subscribe(interactor.setTimeOutInfo(inspectionUUID, request)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(response -> getView().onBackPressed(),
                        throwable  -> onError(throwable)));
    }

    public void disableRoleClick(int position, TextView textView){
        // Position 0 of the role list leaves the text view unclickable, and every other position
        // makes it clickable.
        if (position == 0){
            textView.setClickable(false);
        }else {
            textView.setClickable(true);
        }
    }


    public List<String> getNameForContact(List<ContactsResponse> orTeamMemberContacts, String role) {
        List<String> listOfNames = new ArrayList<>();
        for (ContactsResponse response : orTeamMemberContacts) {
            // Exact, case-sensitive match on the title name, keeping input order. For the role
            // "Nurse", a contact Bo Park titled Nurse yields "Bo Park - Nurse". When nothing
            // matches, an empty list is returned.
            if (response.getTitle().getName().equals(role)) {
                listOfNames.add(response.getName() + " - " + response.getTitle().getName());
            }
        }
        return listOfNames;
    }

    private void onError(Throwable throwable) {
        getView().showError(throwable);
    }

    /**
     * Overwrites the loaded request field by field with the form's values and then saves it.
     * Gender ids, the crisis fields, duration and operation type are set unconditionally. Each
     * name and speciality is applied only when non-empty, so an empty field leaves the loaded
     * value in place.
     */
    public void prepareTimeOutInfoRequest(int surgeryAttendingGenderId, int surgicalResidentGenderId,
                                          int anesthesiaAttendingGenderId, int anesthesiaResidentGenderId,
                                          int circulatingNurseGenderId, int scrubNurseGenderId, int medicalStudentGenderId,
                                          int timeoutConductingPersonGenderId, int crisisEventId, boolean crisisEvent,
                                          String operationDuration, String operationType, String crisisEventDescription,
                                          String surgeryAttendingSpeciality, String surgicalResidentSpeciality,
                                          String anesthesiaAttendingSpeciality, String anesthesiaResidentSpeciality,
                                          String circulatingNurseSpeciality, String scrubNurseSpeciality, String medicalStudentSpeciality,
                                          String surgeryAttendingName, String surgicalResidentName, String anesthesiaAttendingName,
                                          String anesthesiaResidentName, String circulatingNurseName, String scrubNurseName,
                                          String medicalStudentName, String timeoutConductingPersonName, String timeoutConductingPersonSpeciality) {
        request.getSurgeryAttending().getGender().setId(surgeryAttendingGenderId);
        request.getSurgicalResident().getGender().setId(surgicalResidentGenderId);
        request.getAnesthesiaAttending().getGender().setId(anesthesiaAttendingGenderId);
        request.getAnesthesiaResident().getGender().setId(anesthesiaResidentGenderId);
        request.getCirculatingNurse().getGender().setId(circulatingNurseGenderId);
        request.getScrubNurse().getGender().setId(scrubNurseGenderId);
        request.getMedicalStudent().getGender().setId(medicalStudentGenderId);
        request.getTimeoutConductingPerson().getGender().setId(timeoutConductingPersonGenderId);
        // The crisis event id, flag and text are all written as given, even when crisisEvent is
        // false.
        request.getCrisisEvent().setId(crisisEventId);
        request.setOperationDuration(operationDuration);
        request.setOperationType(operationType);
        request.setCrisisEventExist(crisisEvent);
        request.setCrisisEventText(crisisEventDescription);
        // Text containing " - " came from the picker, so the whole stored contact replaces the
        // role's contact; for example, "Ann Lee - Surgeon" is looked up by "Ann Lee". Any other
        // non-empty text is a typed name, written onto the existing contact object along with a
        // fresh random UUID.
        if (!surgeryAttendingName.equals("") && surgeryAttendingName.contains(" - ")) {
            request.getSurgeryAttending().setContact(setupExistingName(contacts, surgeryAttendingName));
        } else if (!surgeryAttendingName.equals("")) {
            request.getSurgeryAttending().getContact().setUuid(prepareRandomUUID());
            request.getSurgeryAttending().getContact().setName(surgeryAttendingName);
        }
        if (!surgicalResidentName.equals("") && surgicalResidentName.contains(" - ")) {
            request.getSurgicalResident().setContact(setupExistingName(contacts, surgicalResidentName));
        } else if (!surgicalResidentName.equals("")) {
            request.getSurgicalResident().getContact().setUuid(prepareRandomUUID());
            request.getSurgicalResident().getContact().setName(surgicalResidentName);
        }
        if (!anesthesiaAttendingName.equals("") && anesthesiaAttendingName.contains(" - ")) {
            request.getAnesthesiaAttending().setContact(setupExistingName(contacts, anesthesiaAttendingName));
        } else if (!anesthesiaAttendingName.equals("")) {
            request.getAnesthesiaAttending().getContact().setUuid(prepareRandomUUID());
            request.getAnesthesiaAttending().getContact().setName(anesthesiaAttendingName);
        }
        if (!anesthesiaResidentName.equals("") && anesthesiaResidentName.contains(" - ")) {
            request.getAnesthesiaResident().setContact(setupExistingName(contacts, anesthesiaResidentName));
        } else if (!anesthesiaResidentName.equals("")) {
            request.getAnesthesiaResident().getContact().setUuid(prepareRandomUUID());
            request.getAnesthesiaResident().getContact().setName(anesthesiaResidentName);
        }
        if (!circulatingNurseName.equals("") && circulatingNurseName.contains(" - ")) {
            request.getCirculatingNurse().setContact(setupExistingName(contacts, circulatingNurseName));
        } else if (!circulatingNurseName.equals("")) {
            request.getCirculatingNurse().getContact().setUuid(prepareRandomUUID());
            request.getCirculatingNurse().getContact().setName(circulatingNurseName);
        }
        if (!scrubNurseName.equals("") && scrubNurseName.contains(" - ")) {
            request.getScrubNurse().setContact(setupExistingName(contacts, scrubNurseName));
        } else if (!scrubNurseName.equals("")) {
            request.getScrubNurse().getContact().setUuid(prepareRandomUUID());
            request.getScrubNurse().getContact().setName(scrubNurseName);
        }
        if (!medicalStudentName.equals("") && medicalStudentName.contains(" - ")) {
            request.getMedicalStudent().setContact(setupExistingName(contacts, medicalStudentName));
        } else if (!medicalStudentName.equals("")) {
            request.getMedicalStudent().getContact().setUuid(prepareRandomUUID());
            request.getMedicalStudent().getContact().setName(medicalStudentName);
        }
        if (!timeoutConductingPersonName.equals("") && timeoutConductingPersonName.contains(" - ")) {
            request.getTimeoutConductingPerson().setContact(setupExistingName(contacts, timeoutConductingPersonName));
        } else if (!timeoutConductingPersonName.equals("")) {
            request.getTimeoutConductingPerson().getContact().setUuid(prepareRandomUUID());
            request.getTimeoutConductingPerson().getContact().setName(timeoutConductingPersonName);
        }


        // Specialities run after names so that they land on the contact the name step chose. When
        // the loaded contacts already use the speciality name, their SpecialityModel is reused.
        // Otherwise the current one is renamed and given a random UUID and id 0. If the name step
        // placed a contact taken from contacts, the writes here change that object inside the
        // stored list too.
        if (!surgeryAttendingSpeciality.equals("") && isSpecialityExists(surgeryAttendingSpeciality)){
            request.getSurgeryAttending().getContact().setSpecialty(setupExistingSpeciality(contacts ,surgeryAttendingSpeciality));
        }else if (!surgeryAttendingSpeciality.equals("")) {
            request.getSurgeryAttending().getContact().getSpecialty().setUUID(prepareRandomUUID());
            request.getSurgeryAttending().getContact().getSpecialty().setId(0);
            request.getSurgeryAttending().getContact().getSpecialty().setName(surgeryAttendingSpeciality);
        }
        if (!surgicalResidentSpeciality.equals("") && isSpecialityExists(surgicalResidentSpeciality)) {
            request.getSurgicalResident().getContact().setSpecialty(setupExistingSpeciality(contacts, surgicalResidentSpeciality));
        } else if (!surgicalResidentSpeciality.equals("")) {
            request.getSurgicalResident().getContact().getSpecialty().setUUID(prepareRandomUUID());
            request.getSurgicalResident().getContact().getSpecialty().setId(0);
            request.getSurgicalResident().getContact().getSpecialty().setName(surgicalResidentSpeciality);
        }
        if (!anesthesiaAttendingSpeciality.equals("") && isSpecialityExists(anesthesiaAttendingSpeciality)) {
            request.getAnesthesiaAttending().getContact().setSpecialty(setupExistingSpeciality(contacts,anesthesiaAttendingSpeciality));
        } else if (!anesthesiaAttendingSpeciality.equals("")) {
            request.getAnesthesiaAttending().getContact().getSpecialty().setUUID(prepareRandomUUID());
            request.getAnesthesiaAttending().getContact().getSpecialty().setId(0);
            request.getAnesthesiaAttending().getContact().getSpecialty().setName(anesthesiaAttendingSpeciality);
        }
        if (!anesthesiaResidentSpeciality.equals("") && isSpecialityExists(anesthesiaResidentSpeciality)) {
            request.getAnesthesiaResident().getContact().setSpecialty(setupExistingSpeciality(contacts, anesthesiaResidentSpeciality));
        } else if (!anesthesiaResidentSpeciality.equals("")) {
            request.getAnesthesiaResident().getContact().getSpecialty().setUUID(prepareRandomUUID());
            request.getAnesthesiaResident().getContact().getSpecialty().setId(0);
            request.getAnesthesiaResident().getContact().getSpecialty().setName(anesthesiaResidentSpeciality);
        }
        if (!circulatingNurseSpeciality.equals("") && isSpecialityExists(circulatingNurseSpeciality)) {
            request.getCirculatingNurse().getContact().setSpecialty(setupExistingSpeciality(contacts, circulatingNurseSpeciality));
        } else if (!circulatingNurseSpeciality.equals("")) {
            request.getCirculatingNurse().getContact().getSpecialty().setUUID(prepareRandomUUID());
            request.getCirculatingNurse().getContact().getSpecialty().setId(0);
            request.getCirculatingNurse().getContact().getSpecialty().setName(circulatingNurseSpeciality);
        }
        if (!scrubNurseSpeciality.equals("") && isSpecialityExists(scrubNurseSpeciality)) {
            request.getScrubNurse().getContact().setSpecialty(setupExistingSpeciality(contacts, scrubNurseSpeciality));
        } else if (!scrubNurseSpeciality.equals("")) {
            request.getScrubNurse().getContact().getSpecialty().setUUID(prepareRandomUUID());
            request.getScrubNurse().getContact().getSpecialty().setId(0);
            request.getScrubNurse().getContact().getSpecialty().setName(scrubNurseSpeciality);
        }
        if (!medicalStudentSpeciality.equals("") && isSpecialityExists(medicalStudentSpeciality)) {
            request.getMedicalStudent().getContact().setSpecialty(setupExistingSpeciality(contacts, medicalStudentSpeciality));
        } else if (!medicalStudentSpeciality.equals("")) {
            request.getMedicalStudent().getContact().getSpecialty().setUUID(prepareRandomUUID());
            request.getMedicalStudent().getContact().getSpecialty().setId(0);
            request.getMedicalStudent().getContact().getSpecialty().setName(medicalStudentSpeciality);
        }
        if (!timeoutConductingPersonSpeciality.equals("") && isSpecialityExists(timeoutConductingPersonSpeciality)) {
            request.getTimeoutConductingPerson().getContact().setSpecialty(setupExistingSpeciality(contacts, timeoutConductingPersonSpeciality));
        } else if (!timeoutConductingPersonSpeciality.equals("")) {
            request.getTimeoutConductingPerson().getContact().getSpecialty().setUUID(prepareRandomUUID());
            request.getTimeoutConductingPerson().getContact().getSpecialty().setId(0);
            request.getTimeoutConductingPerson().getContact().getSpecialty().setName(timeoutConductingPersonSpeciality);
        }
        // Sends the same object held in request, so the field keeps these edits whether or not the
        // save succeeds.
        setTimeOutInfo(request);
    }

    private String prepareRandomUUID() {
        // Returns a new random version 4 UUID string on each call, so every typed name or new
        // speciality gets its own id.
        return UUID.randomUUID().toString();
    }

    /**
     * Returns the last contact whose name equals the text before " - ", or a new empty
     * ContactsResponse when none matches. For "Ann Lee - Surgeon" the search key is "Ann Lee", so
     * two contacts named Ann Lee with different titles resolve to the later one.
     */
    private ContactsResponse setupExistingName(List<ContactsResponse> contacts, String contactName) {
        if (contactName.contains(" - ")) {
            contactName = prepareNameField(contactName);
        }
        ContactsResponse response = new ContactsResponse();
        for (ContactsResponse initialContactResponse : contacts) {
            if (initialContactResponse.getName().equals(contactName)) {
                response = initialContactResponse;
            }
        }
        return response;
    }

    /**
     * Returns the specialty of the last contact whose specialty name matches, or a new
     * SpecialityModel when none does. The caller checks isSpecialityExists first, so the fallback
     * is reached only if that check and this scan disagree.
     */
    private SpecialityModel setupExistingSpeciality(List<ContactsResponse> contacts, String contactSpeciality){
        SpecialityModel specialityResponse = new SpecialityModel();
        for (ContactsResponse response : contacts) {
            if (response.getSpecialty().getName().equals(contactSpeciality)) {
                specialityResponse = response.getSpecialty();
            }
        }
        return specialityResponse;
    }

    private boolean isSpecialityExists(String contactSpeciality) {
        boolean result = false;
        // Scans the whole list even after a match; the result is the same as stopping at the first
        // match.
        for (ContactsResponse response : contacts) {
            if (response.getSpecialty().getName().equals(contactSpeciality)) {
                    result = true;
            }
        }
        return result;
    }

    // Strips the " - title" suffix appended in getNameForContact
    private String prepareNameField(String contactName) {
        // Cuts at the first " - ", so "A - B - Surgeon" gives "A". Without " - ", indexOf returns
        // -1 and substring throws, which is why both callers check for the separator first.
        int intIndex = contactName.indexOf(" - ");
        return contactName.substring(0, intIndex);
    }
    }
