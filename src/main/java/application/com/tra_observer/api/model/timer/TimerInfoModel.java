/*
 * Gson model for timer details: the timeout's start and end through TimerResponse, one ORRoleModel
 * per operating-room role, the operation type and duration as text, the person who conducted the
 * timeout, and crisis-event data. Each field maps one JSON key through @SerializedName. A key
 * missing from the JSON leaves an object field null and the boolean false. The getters and setters
 * add no checks, so callers must handle null roles and strings.
 */
package application.com.tra_observer.api.model.timer;

import application.com.tra_observer.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class TimerInfoModel {

    /**
     * Holds StartDate and EndDate as strings; no parsing happens here, so their format is whatever
     * the server sends.
     */
    @SerializedName("InspectionTimeOut")
    private TimerResponse inspectionTimeOut;

    /**
     * The seven role fields share one type, so each holds its own contact and gender. Any of them
     * may be null when that role is absent from the JSON.
     */
    @SerializedName("SurgeryAttending")
    private ORRoleModel surgeryAttending;
    @SerializedName("SurgicalResident")
    private ORRoleModel surgicalResident;
    @SerializedName("AnesthesiaAttending")
    private ORRoleModel anesthesiaAttending;
    @SerializedName("AnesthesiaResident")
    private ORRoleModel anesthesiaResident;
    @SerializedName("CirculatingNurse")
    private ORRoleModel circulatingNurse;
    @SerializedName("ScrubNurse")
    private ORRoleModel scrubNurse;
    @SerializedName("MedicalStudent")
    private ORRoleModel medicalStudent;

    /**
     * Operation type and duration are kept as raw strings, not numbers, so any conversion belongs
     * to the caller.
     */
    @SerializedName("OperationType")
    private String operationType;
    @SerializedName("OperationDuration")
    private String operationDuration;
    /**
     * The conducting person arrives twice, as a plain name and as a role model. Nothing here keeps
     * the two in sync, so setting one leaves the other unchanged.
     */
    @SerializedName("TimeoutConductingPersonName")
    private String timeoutConductingPersonName;
    @SerializedName("TimeoutConductingPerson")
    private ORRoleModel timeoutConductingPerson;

    /**
     * Read through isCrisisEventExist; defaults to false when the key is missing.
     */
    @SerializedName("IsCrisisEventExist")
    private boolean isCrisisEventExist;
    /**
     * The event object and its free text are not tied to the flag above, so either can be set
     * while the flag is false.
     */
    @SerializedName("CrisisEvent")
    private BaseModel crisisEvent;
    @SerializedName("CrisisEventText")
    private String crisisEventText;

    public TimerResponse getInspectionTimeOut() {
        return inspectionTimeOut;
    }

    public void setInspectionTimeOut(TimerResponse inspectionTimeOut) {
        this.inspectionTimeOut = inspectionTimeOut;
    }

    public ORRoleModel getSurgeryAttending() {
        return surgeryAttending;
    }

    public void setSurgeryAttending(ORRoleModel surgeryAttending) {
        this.surgeryAttending = surgeryAttending;
    }

    public ORRoleModel getSurgicalResident() {
        return surgicalResident;
    }

    public void setSurgicalResident(ORRoleModel surgicalResident) {
        this.surgicalResident = surgicalResident;
    }

    public ORRoleModel getAnesthesiaAttending() {
        return anesthesiaAttending;
    }

    public void setAnesthesiaAttending(ORRoleModel anesthesiaAttending) {
        this.anesthesiaAttending = anesthesiaAttending;
    }

    public ORRoleModel getAnesthesiaResident() {
        return anesthesiaResident;
    }

    public void setAnesthesiaResident(ORRoleModel anesthesiaResident) {
        this.anesthesiaResident = anesthesiaResident;
    }

    public ORRoleModel getCirculatingNurse() {
        return circulatingNurse;
    }

    public void setCirculatingNurse(ORRoleModel circulatingNurse) {
        this.circulatingNurse = circulatingNurse;
    }

    public ORRoleModel getScrubNurse() {
        return scrubNurse;
    }

    public void setScrubNurse(ORRoleModel scrubNurse) {
        this.scrubNurse = scrubNurse;
    }

    public ORRoleModel getMedicalStudent() {
        return medicalStudent;
    }

    public void setMedicalStudent(ORRoleModel medicalStudent) {
        this.medicalStudent = medicalStudent;
    }

    public String getTimeoutConductingPersonName() {
        return timeoutConductingPersonName;
    }

    public void setTimeoutConductingPersonName(String timeoutConductingPersonName) {
        this.timeoutConductingPersonName = timeoutConductingPersonName;
    }

    public ORRoleModel getTimeoutConductingPerson() {
        return timeoutConductingPerson;
    }

    public void setTimeoutConductingPerson(ORRoleModel timeoutConductingPerson) {
        this.timeoutConductingPerson = timeoutConductingPerson;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOperationDuration() {
        return operationDuration;
    }

    public void setOperationDuration(String operationDuration) {
        this.operationDuration = operationDuration;
    }

    public boolean isCrisisEventExist() {
        return isCrisisEventExist;
    }

    public void setCrisisEventExist(boolean crisisEventExist) {
        isCrisisEventExist = crisisEventExist;
    }

    public BaseModel getCrisisEvent() {
        return crisisEvent;
    }

    public void setCrisisEvent(BaseModel crisisEvent) {
        this.crisisEvent = crisisEvent;
    }

    public String getCrisisEventText() {
        return crisisEventText;
    }

    public void setCrisisEventText(String crisisEventText) {
        this.crisisEventText = crisisEventText;
    }
}
