/*
 * Outgoing accountability record that Gson serializes under the keys named in its annotations. The
 * class has no getters, so callers fill it only through the setters, and each setter stores its
 * argument unchanged with no checks. The fields fall into record links, names of the people
 * involved, reason flags, action flags with their free-text amounts, and a closing description and
 * timestamp.
 */
package application.com.tra_observer.api.model.accountability;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are written by setters and read only by reflection during serialization, which is why
 * the warning is suppressed.
 */
@SuppressWarnings("unused")
public class AccountabilityRequest {

    /**
     * Links to this record and to related records; they stay null unless set.
     */
    @SerializedName("UUID")
    private String UUID;
    @SerializedName("AttachmentUUID")
    private String AttachmentUUID;
    @SerializedName("NegativeNoteUUID")
    private String NegativeNoteUUID;

    /**
     * Names are stored as given, with no trimming or empty-string check.
     */
    @SerializedName("EmployeeName")
    private String EmployeeName;
    @SerializedName("SupervisorName")
    private String SupervisorName;
    @SerializedName("SecondEmployeeName")
    private String SecondEmployeeName;
    @SerializedName("ProjectManagerName")
    private String ProjectManagerName;

    /**
     * Reason flags are primitive booleans, so any flag that is never set is serialized as false
     * rather than left out.
     */
    @SerializedName("FailureToCorrectUnsafeCondition")
    private boolean FailureToCorrectUnsafeCondition;
    @SerializedName("ConsistentlyExhibitsUnsafeBehavior")
    private boolean ConsistentlyExhibitsUnsafeBehavior;
    @SerializedName("PoorAttendanceAtSafetyMeetings")
    private boolean PoorAttendanceAtSafetyMeetings;
    @SerializedName("FailureToSubmitRequiredDeliverables")
    private boolean FailureToSubmitRequiredDeliverables;
    @SerializedName("FailureToComplyWithSafetyRequirements")
    private boolean FailureToComplyWithSafetyRequirements;
    @SerializedName("FailureToConductRequiredInspections")
    private boolean FailureToConductRequiredInspections;
    @SerializedName("LackOfParticipationInSafetyCommittee")
    private boolean LackOfParticipationInSafetyCommittee;
    @SerializedName("CreatedUnsafeConditionForOtherTrades")
    private boolean CreatedUnsafeConditionForOtherTrades;
    /**
     * The key text comes from the annotation and not the field name, so renaming the field leaves
     * the wire name alone; the key must stay identical to the one in AccountabilityResponse.
     */
    @SerializedName("OtherReasonFroAccountability")
    private boolean otherReasonForAccountability;

    /**
     * Action flags are independent; nothing here stops several being set together.
     */
    @SerializedName("OtherReasonForAction")
    private boolean OtherReasonForAction;
    @SerializedName("FirstAction")
    private boolean FirstAction;
    @SerializedName("SecondAction")
    private boolean SecondAction;
    @SerializedName("ThirdAction")
    private boolean ThirdAction;
    @SerializedName("WrittenWarning")
    private boolean WrittenWarning;
    @SerializedName("Suspension")
    private boolean Suspension;
    /**
     * Held as text, so the day count goes out as a JSON string, not a number, and is never checked
     * to be numeric.
     */
    @SerializedName("SuspensionNumberOfDays")
    private String SuspensionNumberOfDays;
    @SerializedName("RemovalFromProject")
    private boolean RemovalFromProject;
    @SerializedName("CorrectiveActionMeetingWithPrincipals")
    private boolean CorrectiveActionMeetingWithPrincipals;
    @SerializedName("Fine")
    private boolean Fine;
    /**
     * The amount is also kept as text and sent as a string; its format, such as decimals or
     * currency, is left to the caller.
     */
    @SerializedName("FineAmount")
    private String FineAmount;
    @SerializedName("OtherTypeOfAction")
    private boolean OtherTypeOfAction;
    @SerializedName("ReferralToHumanResources")
    private boolean ReferralToHumanResources;
    @SerializedName("AdditionalDescription")
    private String AdditionalDescription;
    /**
     * Timestamp as a plain string; no format is imposed here.
     */
    @SerializedName("ModifiedTime")
    private String ModifiedTime;

    /**
     * Sets the field serialized under the OtherReasonFroAccountability key.
     */
    public void setOtherReasonForAccountability(boolean otherReasonForAccountability) {
        this.otherReasonForAccountability = otherReasonForAccountability;
    }

    /**
     * Each setter below overwrites its field with the argument, including null for String fields.
     */
    public void setUUID(String value) {
        this.UUID = value;
    }

    public void setAttachmentUUID(String value) {
        this.AttachmentUUID = value;
    }

    public void setNegativeNoteUUID(String value) {
        this.NegativeNoteUUID = value;
    }

    public void setEmployeeName(String value) {
        this.EmployeeName = value;
    }

    public void setSupervisorName(String value) {
        this.SupervisorName = value;
    }

    public void setSecondEmployeeName(String value) {
        this.SecondEmployeeName = value;
    }

    public void setProjectManagerName(String value) {
        this.ProjectManagerName = value;
    }

    public void setFailureToCorrectUnsafeCondition(boolean value) {
        this.FailureToCorrectUnsafeCondition = value;
    }

    public void setConsistentlyExhibitsUnsafeBehavior(boolean value) {
        this.ConsistentlyExhibitsUnsafeBehavior = value;
    }

    public void setPoorAttendanceAtSafetyMeetings(boolean value) {
        this.PoorAttendanceAtSafetyMeetings = value;
    }

    public void setFailureToSubmitRequiredDeliverables(boolean value) {
        this.FailureToSubmitRequiredDeliverables = value;
    }

    public void setFailureToComplyWithSafetyRequirements(boolean value) {
        this.FailureToComplyWithSafetyRequirements = value;
    }

    public void setFailureToConductRequiredInspections(boolean value) {
        this.FailureToConductRequiredInspections = value;
    }

    public void setLackOfParticipationInSafetyCommittee(boolean value) {
        this.LackOfParticipationInSafetyCommittee = value;
    }

    public void setCreatedUnsafeConditionForOtherTrades(boolean value) {
        this.CreatedUnsafeConditionForOtherTrades = value;
    }

    public void setOtherReasonForAction(boolean value) {
        this.OtherReasonForAction = value;
    }

    public void setFirstAction(boolean value) {
        this.FirstAction = value;
    }

    public void setSecondAction(boolean value) {
        this.SecondAction = value;
    }

    public void setThirdAction(boolean value) {
        this.ThirdAction = value;
    }

    public void setWrittenWarning(boolean value) {
        this.WrittenWarning = value;
    }

    public void setSuspension(boolean value) {
        this.Suspension = value;
    }

    /**
     * Accepts any text, e.g. "3" or "three"; both are sent unchanged.
     */
    public void setSuspensionNumberOfDays(String value) {
        this.SuspensionNumberOfDays = value;
    }

    public void setRemovalFromProject(boolean value) {
        this.RemovalFromProject = value;
    }

    public void setCorrectiveActionMeetingWithPrincipals(boolean value) {
        this.CorrectiveActionMeetingWithPrincipals = value;
    }

    public void setFine(boolean value) {
        this.Fine = value;
    }

    /**
     * Works like the day count: e.g. "250.00" goes out exactly as typed.
     */
    public void setFineAmount(String value) {
        this.FineAmount = value;
    }

    public void setOtherTypeOfAction(boolean value) {
        this.OtherTypeOfAction = value;
    }

    public void setReferralToHumanResources(boolean value) {
        this.ReferralToHumanResources = value;
    }

    public void setAdditionalDescription(String value) {
        this.AdditionalDescription = value;
    }

    /**
     * None of the setters depends on another, so calling them in any order gives the same result.
     */
    public void setModifiedTime(String value) {
        this.ModifiedTime = value;
    }
}
