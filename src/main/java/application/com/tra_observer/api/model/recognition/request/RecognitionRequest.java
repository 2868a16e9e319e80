/*
 * Carries one recognition record to be written as JSON by Gson, with each private field sent under
 * the key in its annotation. The class has setters but no getters, so nothing but reflection, as
 * Gson's serialization uses, reads its values back out. A caller fills the strings and the
 * eighteen boolean flags through the setters, then hands the object to Gson. Its keys match those
 * of RecognitionResponse one for one.
 */
package application.com.tra_observer.api.model.recognition.request;

import com.google.gson.annotations.SerializedName;

public class RecognitionRequest {
		
	/**
	 * UUID and the other identifier fields are plain strings with no format check here, so
	 * whatever text the setters receive is sent as is.
	 */
	@SerializedName("UUID")
	private String UUID;
	
	/**
	 * ModifiedTime is a String rather than a date type, so the caller must format the time before
	 * calling setModifiedTime; Gson writes the text unchanged.
	 */
	@SerializedName("ModifiedTime")
	private String ModifiedTime;
	
	@SerializedName("AttachmentUUID")
	private String AttachmentUUID;
	
	@SerializedName("PositiveNoteUUID")
	private String PositiveNoteUUID;
	
	/**
	 * With Gson's default settings, null strings are left out of the output, so a name that was
	 * never set is omitted rather than sent as null.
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
	 * Each flag is a primitive boolean, so Gson always writes it; a flag that is never set goes
	 * out as false rather than being left out.
	 */
	@SerializedName("ProperPlanningForSafety")
	private boolean ProperPlanningForSafety;

	@SerializedName("AlertedSiteSupervisionToUnsafeCondition")
	private boolean AlertedSiteSupervisionToUnsafeCondition;

	@SerializedName("ConsistentlyAttendsSafetyMeetings")
	private boolean ConsistentlyAttendsSafetyMeetings;

	@SerializedName("TimelySubmittalOfRequiredDeliverables")
	private boolean TimelySubmittalOfRequiredDeliverables;

	@SerializedName("WorkAreaCleanliness")
	private boolean WorkAreaCleanliness;

	@SerializedName("ConsistentPPECompliance")
	private boolean ConsistentPPECompliance;

	@SerializedName("ProperExecutionOfSafeWorkPlan")
	private boolean ProperExecutionOfSafeWorkPlan;

	@SerializedName("ConsistentlyConductsSafetyInspections")
	private boolean ConsistentlyConductsSafetyInspections;

	@SerializedName("ActiveParticipationInSafetyCommittee")
	private boolean ActiveParticipationInSafetyCommittee;

	@SerializedName("NotableHighHazardPlanningEfforts")
	private boolean NotableHighHazardPlanningEfforts;

	@SerializedName("StorageOfMaterials")
	private boolean StorageOfMaterials;

	@SerializedName("MentorsNewWorkers")
	private boolean MentorsNewWorkers;

	@SerializedName("OtherReasonForRecognition")
	private boolean OtherReasonForRecognition;

	@SerializedName("NotableHighUseOfSafetyTopicsInHuddles")
	private boolean NotableHighUseOfSafetyTopicsInHuddles;

	@SerializedName("GreatPerformanceInSafePatientHandling")
	private boolean GreatPerformanceInSafePatientHandling;

	@SerializedName("GreatPerformanceInSlipTripAndFalls")
	private boolean GreatPerformanceInSlipTripAndFalls;

	@SerializedName("GreatPerformanceInErgonomics")
	private boolean GreatPerformanceInErgonomics;

	@SerializedName("GreatPerformanceInSharpsBBFE")
	private boolean GreatPerformanceInSharpsBBFE;
		
	/**
	 * AdditionalDescription is free text with no length or content check here.
	 */
	@SerializedName("AdditionalDescription")
	private String AdditionalDescription;

	/**
	 * The parameter shares the field's name, so this. is needed. Without it the assignment would
	 * set the parameter to itself and leave the field null.
	 */
	public void setUUID(String UUID) {
		this.UUID = UUID;
	}

	public void setAttachmentUUID(String attachmentUUID) {
		// The parameter name differs from the field only in the case of its first letter, so the
		// bare name AttachmentUUID already refers to the field.
		AttachmentUUID = attachmentUUID;
	}

	public void setPositiveNoteUUID(String positiveNoteUUID) {
		PositiveNoteUUID = positiveNoteUUID;
	}

	public void setEmployeeName(String employeeName) {
		EmployeeName = employeeName;
	}

	public void setSupervisorName(String supervisorName) {
		SupervisorName = supervisorName;
	}

	public void setSecondEmployeeName(String secondEmployeeName) {
		SecondEmployeeName = secondEmployeeName;
	}

	public void setProjectManagerName(String projectManagerName) {
		ProjectManagerName = projectManagerName;
	}

	/**
	 * Each flag setter overwrites just its own field, and nothing here makes the flags exclusive,
	 * so several can be true in one request.
	 */
	public void setProperPlanningForSafety(boolean properPlanningForSafety) {
		ProperPlanningForSafety = properPlanningForSafety;
	}

	public void setAlertedSiteSupervisionToUnsafeCondition(
			boolean alertedSiteSupervisionToUnsafeCondition) {
		AlertedSiteSupervisionToUnsafeCondition = alertedSiteSupervisionToUnsafeCondition;
	}

	public void setConsistentlyAttendsSafetyMeetings(
			boolean consistentlyAttendsSafetyMeetings) {
		ConsistentlyAttendsSafetyMeetings = consistentlyAttendsSafetyMeetings;
	}

	public void setTimelySubmittalOfRequiredDeliverables(
			boolean timelySubmittalOfRequiredDeliverables) {
		TimelySubmittalOfRequiredDeliverables = timelySubmittalOfRequiredDeliverables;
	}

	public void setWorkAreaCleanliness(boolean workAreaCleanliness) {
		WorkAreaCleanliness = workAreaCleanliness;
	}

	public void setConsistentPPECompliance(boolean consistentPPECompliance) {
		ConsistentPPECompliance = consistentPPECompliance;
	}

	public void setProperExecutionOfSafeWorkPlan(
			boolean properExecutionOfSafeWorkPlan) {
		ProperExecutionOfSafeWorkPlan = properExecutionOfSafeWorkPlan;
	}

	public void setConsistentlyConductsSafetyInspections(
			boolean consistentlyConductsSafetyInspections) {
		ConsistentlyConductsSafetyInspections = consistentlyConductsSafetyInspections;
	}

	public void setActiveParticipationInSafetyCommittee(
			boolean activeParticipationInSafetyCommittee) {
		ActiveParticipationInSafetyCommittee = activeParticipationInSafetyCommittee;
	}

	public void setNotableHighHazardPlanningEfforts(
			boolean notableHighHazardPlanningEfforts) {
		NotableHighHazardPlanningEfforts = notableHighHazardPlanningEfforts;
	}

	public void setStorageOfMaterials(boolean storageOfMaterials) {
		StorageOfMaterials = storageOfMaterials;
	}

	public void setMentorsNewWorkers(boolean mentorsNewWorkers) {
		MentorsNewWorkers = mentorsNewWorkers;
	}

	public void setOtherReasonForRecognition(boolean otherReasonForRecognition) {
		OtherReasonForRecognition = otherReasonForRecognition;
	}

	public void setNotableHighUseOfSafetyTopicsInHuddles(
			boolean notableHighUseOfSafetyTopicsInHuddles) {
		NotableHighUseOfSafetyTopicsInHuddles = notableHighUseOfSafetyTopicsInHuddles;
	}

	public void setGreatPerformanceInSafePatientHandling(
			boolean greatPerformanceInSafePatientHandling) {
		GreatPerformanceInSafePatientHandling = greatPerformanceInSafePatientHandling;
	}

	public void setGreatPerformanceInSlipTripAndFalls(
			boolean greatPerformanceInSlipTripAndFalls) {
		GreatPerformanceInSlipTripAndFalls = greatPerformanceInSlipTripAndFalls;
	}

	public void setGreatPerformanceInErgonomics(
			boolean greatPerformanceInErgonomics) {
		GreatPerformanceInErgonomics = greatPerformanceInErgonomics;
	}

	public void setGreatPerformanceInSharpsBBFE(
			boolean greatPerformanceInSharpsBBFE) {
		GreatPerformanceInSharpsBBFE = greatPerformanceInSharpsBBFE;
	}

	public void setAdditionalDescription(String additionalDescription) {
		AdditionalDescription = additionalDescription;
	}

	/**
	 * Calling the setters in any order gives the same JSON, because Gson reads the fields when it
	 * serializes rather than recording the calls.
	 */
	public void setModifiedTime(String modifiedTime) {
		ModifiedTime = modifiedTime;
	}
	
}
