/*
 * Incoming accountability record that Gson fills from the same keys the request uses, exposed
 * through getters and setters. Strings stay null and booleans false for any key missing from the
 * JSON, so a false flag cannot tell "unchecked" from "not sent". Setters only overwrite the local
 * fields; each is independent, so call order does not matter.
 */
package application.com.tra_observer.api.model.accountability;

import com.google.gson.annotations.SerializedName;

/**
 * JSON model for a returned accountability record. It has the same keys as the request.
 */
public class AccountabilityResponse {


    /**
     * Identifiers of this record and of its linked attachment and negative note, kept as strings.
     */
    @SerializedName("UUID")
    private String UUID;
    @SerializedName("AttachmentUUID")
    private String AttachmentUUID;
    @SerializedName("NegativeNoteUUID")
    private String NegativeNoteUUID;

    /**
     * Names of the people involved, kept as received.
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
     * Reason flags mirror the request's keys one for one.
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
     * This key text must match AccountabilityRequest's annotation exactly, since the key is
     * matched as written and not derived from the field name.
     */
    @SerializedName("OtherReasonFroAccountability")
    private boolean OtherReasonForAccountability;

    /**
     * Action flags; several may be true at once, because nothing enforces a single choice.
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
     * Day count kept as the received text; it may be null or non-numeric, so parse it with care.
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
     * Amount kept as the received text, e.g. "250.00"; no number conversion happens here.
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
     * Timestamp string with no parsing or format check in this class.
     */
    @SerializedName("ModifiedTime")
    private String ModifiedTime;


    /**
     *
     * @return
     *     The UUID
     */
    public String getUUID() {
        // Null when the response had no UUID key.
        return UUID;
    }

    public void setUUID(String UUID) {
        // The parameter shares the field's name, so "this." is required; without it the parameter
        // would be assigned to itself and the field left unchanged.
        this.UUID = UUID;
    }

    public String getAttachmentUUID() {
        // Returns the linked attachment's id, or null if the key was absent.
        return AttachmentUUID;
    }

    public void setAttachmentUUID(String attachmentUUID) {
        // The lower-case parameter does not shadow the field, so the bare field name here assigns
        // correctly without "this.".
        AttachmentUUID = attachmentUUID;
    }

    /**
     *
     * @return
     *     The NegativeNoteUUID
     */
    public String getNegativeNoteUUID() {
        // Null when the key was absent or null in the response.
        return NegativeNoteUUID;
    }

    public void setNegativeNoteUUID(String NegativeNoteUUID) {
        this.NegativeNoteUUID = NegativeNoteUUID;
    }

    /**
     *
     * @return
     *     The EmployeeName
     */
    public String getEmployeeName() {
        // Returned exactly as received, with no trimming.
        return EmployeeName;
    }

    /**
     * Setters in this class take the field's own name as their parameter, hence the "this." prefix
     * throughout, except in setAttachmentUUID.
     */
    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = EmployeeName;
    }

    /**
     *
     * @return
     *     The SupervisorName
     */
    public String getSupervisorName() {
        return SupervisorName;
    }

    public void setSupervisorName(String SupervisorName) {
        this.SupervisorName = SupervisorName;
    }

    /**
     *
     * @return
     *     The SecondEmployeeName
     */
    public String getSecondEmployeeName() {
        // Null if the key was absent; this value is independent of getEmployeeName.
        return SecondEmployeeName;
    }

    public void setSecondEmployeeName(String SecondEmployeeName) {
        this.SecondEmployeeName = SecondEmployeeName;
    }

    /**
     *
     * @return
     *     The ProjectManagerName
     */
    public String getProjectManagerName() {
        return ProjectManagerName;
    }

    public void setProjectManagerName(String ProjectManagerName) {
        this.ProjectManagerName = ProjectManagerName;
    }

    /**
     *
     * @return
     *     The FailureToCorrectUnsafeCondition
     */
    public boolean isFailureToCorrectUnsafeCondition() {
        // False both when the flag was false and when the key was missing.
        return FailureToCorrectUnsafeCondition;
    }

    public void setFailureToCorrectUnsafeCondition(boolean FailureToCorrectUnsafeCondition) {
        this.FailureToCorrectUnsafeCondition = FailureToCorrectUnsafeCondition;
    }

    /**
     *
     * @return
     *     The ConsistentlyExhibitsUnsafeBehavior
     */
    public boolean isConsistentlyExhibitsUnsafeBehavior() {
        // Each reason getter returns only its own flag; no combined "any reason" value is computed
        // here.
        return ConsistentlyExhibitsUnsafeBehavior;
    }

    public void setConsistentlyExhibitsUnsafeBehavior(boolean ConsistentlyExhibitsUnsafeBehavior) {
        this.ConsistentlyExhibitsUnsafeBehavior = ConsistentlyExhibitsUnsafeBehavior;
    }

    /**
     *
     * @return
     *     The PoorAttendanceAtSafetyMeetings
     */
    public boolean isPoorAttendanceAtSafetyMeetings() {
        return PoorAttendanceAtSafetyMeetings;
    }

    public void setPoorAttendanceAtSafetyMeetings(boolean PoorAttendanceAtSafetyMeetings) {
        this.PoorAttendanceAtSafetyMeetings = PoorAttendanceAtSafetyMeetings;
    }

    /**
     *
     * @return
     *     The FailureToSubmitRequiredDeliverables
     */
    public boolean isFailureToSubmitRequiredDeliverables() {
        return FailureToSubmitRequiredDeliverables;
    }

    public void setFailureToSubmitRequiredDeliverables(boolean FailureToSubmitRequiredDeliverables) {
        this.FailureToSubmitRequiredDeliverables = FailureToSubmitRequiredDeliverables;
    }

    /**
     *
     * @return
     *     The FailureToComplyWithSafetyRequirements
     */
    public boolean isFailureToComplyWithSafetyRequirements() {
        return FailureToComplyWithSafetyRequirements;
    }

    public void setFailureToComplyWithSafetyRequirements(boolean FailureToComplyWithSafetyRequirements) {
        this.FailureToComplyWithSafetyRequirements = FailureToComplyWithSafetyRequirements;
    }

    /**
     *
     * @return
     *     The FailureToConductRequiredInspections
     */
    public boolean isFailureToConductRequiredInspections() {
        return FailureToConductRequiredInspections;
    }

    public void setFailureToConductRequiredInspections(boolean FailureToConductRequiredInspections) {
        this.FailureToConductRequiredInspections = FailureToConductRequiredInspections;
    }

    /**
     *
     * @return
     *     The LackOfParticipationInSafetyCommittee
     */
    public boolean isLackOfParticipationInSafetyCommittee() {
        return LackOfParticipationInSafetyCommittee;
    }

    public void setLackOfParticipationInSafetyCommittee(boolean LackOfParticipationInSafetyCommittee) {
        this.LackOfParticipationInSafetyCommittee = LackOfParticipationInSafetyCommittee;
    }

    /**
     *
     * @return
     *     The CreatedUnsafeConditionForOtherTrades
     */
    public boolean isCreatedUnsafeConditionForOtherTrades() {
        return CreatedUnsafeConditionForOtherTrades;
    }

    public void setCreatedUnsafeConditionForOtherTrades(boolean CreatedUnsafeConditionForOtherTrades) {
        this.CreatedUnsafeConditionForOtherTrades = CreatedUnsafeConditionForOtherTrades;
    }

    /**
     *
     * @return
     *     The OtherReasonForAccountability
     */
    public boolean isOtherReasonForAccountability() {
        // Has no setter in this class, so its value comes only from deserialization.
        return OtherReasonForAccountability;
    }

    /**
     *
     * @return
     *     The OtherReasonForAction
     */
    public boolean isOtherReasonForAction() {
        // Distinct from isOtherReasonForAccountability: this one is grouped with the action flags
        // and that one with the reasons.
        return OtherReasonForAction;
    }

    public void setOtherReasonForAction(boolean OtherReasonForAction) {
        this.OtherReasonForAction = OtherReasonForAction;
    }

    /**
     *
     * @return
     *     The FirstAction
     */
    public boolean isFirstAction() {
        // The first, second and third action flags are separate booleans, so more than one can be
        // true.
        return FirstAction;
    }

    public void setFirstAction(boolean FirstAction) {
        this.FirstAction = FirstAction;
    }

    /**
     *
     * @return
     *     The SecondAction
     */
    public boolean isSecondAction() {
        return SecondAction;
    }

    public void setSecondAction(boolean SecondAction) {
        this.SecondAction = SecondAction;
    }

    /**
     *
     * @return
     *     The ThirdAction
     */
    public boolean isThirdAction() {
        return ThirdAction;
    }

    public void setThirdAction(boolean ThirdAction) {
        this.ThirdAction = ThirdAction;
    }

    /**
     *
     * @return
     *     The WrittenWarning
     */
    public boolean isWrittenWarning() {
        return WrittenWarning;
    }

    public void setWrittenWarning(boolean WrittenWarning) {
        // Setters here only store the flag; they do not clear other action flags.
        this.WrittenWarning = WrittenWarning;
    }

    /**
     *
     * @return
     *     The Suspension
     */
    public boolean isSuspension() {
        // Reports the suspension flag only; the day count is read separately through
        // getSuspensionNumberOfDays and may be present even when this is false.
        return Suspension;
    }

    public void setSuspension(boolean Suspension) {
        // Setting this does not touch SuspensionNumberOfDays, so keep the two consistent yourself.
        this.Suspension = Suspension;
    }

    /**
     *
     * @return
     *     The SuspensionNumberOfDays
     */
    public String getSuspensionNumberOfDays() {
        // Returns the raw text; Integer.parseInt handles "5", while null or "five" throw
        // NumberFormatException.
        return SuspensionNumberOfDays;
    }

    public void setSuspensionNumberOfDays(String SuspensionNumberOfDays) {
        // No numeric check; e.g. "3" and "three" are both stored.
        this.SuspensionNumberOfDays = SuspensionNumberOfDays;
    }

    /**
     *
     * @return
     *     The RemovalFromProject
     */
    public boolean isRemovalFromProject() {
        return RemovalFromProject;
    }

    public void setRemovalFromProject(boolean RemovalFromProject) {
        this.RemovalFromProject = RemovalFromProject;
    }

    /**
     *
     * @return
     *     The CorrectiveActionMeetingWithPrincipals
     */
    public boolean isCorrectiveActionMeetingWithPrincipals() {
        // Read here; its setter comes after isFine further down.
        return CorrectiveActionMeetingWithPrincipals;
    }

    /**
     *
     * @return
     *     The Fine
     */
    public boolean isFine() {
        // The amount is kept separately; see getFineAmount.
        return Fine;
    }

    public void setFine(boolean Fine) {
        this.Fine = Fine;
    }

    /**
     * Setter for the field read by isCorrectiveActionMeetingWithPrincipals above; its position
     * after setFine does not affect behaviour.
     */
    public void setCorrectiveActionMeetingWithPrincipals(boolean CorrectiveActionMeetingWithPrincipals) {
        this.CorrectiveActionMeetingWithPrincipals = CorrectiveActionMeetingWithPrincipals;
    }

    /**
     *
     * @return
     *     The FineAmount
     */
    public String getFineAmount() {
        // Raw text, possibly null, even when isFine is true.
        return FineAmount;
    }

    public void setFineAmount(String FineAmount) {
        // Stores the text as given, including null.
        this.FineAmount = FineAmount;
    }

    /**
     *
     * @return
     *     The OtherTypeOfAction
     */
    public boolean isOtherTypeOfAction() {
        return OtherTypeOfAction;
    }

    public void setOtherTypeOfAction(boolean OtherTypeOfAction) {
        // Independent of isOtherReasonForAction; the two flags sit under different keys.
        this.OtherTypeOfAction = OtherTypeOfAction;
    }

    /**
     *
     * @return
     *     The ReferralToHumanResources
     */
    public boolean isReferralToHumanResources() {
        return ReferralToHumanResources;
    }

    public void setReferralToHumanResources(boolean ReferralToHumanResources) {
        this.ReferralToHumanResources = ReferralToHumanResources;
    }

    /**
     *
     * @return
     *     The AdditionalDescription
     */
    public String getAdditionalDescription() {
        // Free text as received; it may be null or empty.
        return AdditionalDescription;
    }

    public void setAdditionalDescription(String AdditionalDescription) {
        this.AdditionalDescription = AdditionalDescription;
    }

    /**
     *
     * @return
     *     The ModifiedTime
     */
    public String getModifiedTime() {
        // Returned unparsed; no date conversion happens in this class.
        return ModifiedTime;
    }

    public void setModifiedTime(String ModifiedTime) {
        // Overwrites the local copy only; the value is not validated.
        this.ModifiedTime = ModifiedTime;
    }

}
