/*
 * Holds one recognition record as Gson reads it from JSON, with each private field filled from the
 * key named in its annotation. It carries the same key set as RecognitionRequest: identifiers and
 * names as strings, eighteen boolean flags, the modified time and a free-text description. Every
 * field is exposed through a getter and a setter. Gson fills the fields directly without the
 * setters. Names and types line up with RecognitionRequest, so a value read from a getter here
 * fits the matching request setter.
 */
package application.com.tra_observer.api.model.recognition.response;

import com.google.gson.annotations.SerializedName;

public class RecognitionResponse {
	
	/**
	 * Strings that are missing from the JSON, or sent as null, stay null, so getUUID and the other
	 * string getters can return null.
	 */
	@SerializedName("UUID")
	private String UUID;
	
	/**
	 * AttachmentUUID and PositiveNoteUUID keep the raw text received; nothing here checks that
	 * they are well-formed identifiers.
	 */
	@SerializedName("AttachmentUUID")
	private String AttachmentUUID;
	
	@SerializedName("PositiveNoteUUID")
	private String PositiveNoteUUID;
	
	/**
	 * The four name fields are independent strings; nothing links them or requires any of them to
	 * be present.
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
	 * A flag absent from the JSON stays false, the same value as an explicit false, so a response
	 * cannot show whether the key was sent.
	 */
	@SerializedName("ProperPlanningForSafety")
	private boolean ProperPlanningForSafety;
	
	/**
	 * The annotation, not the field name, fixes the JSON key, so a field can be renamed without
	 * breaking parsing as long as the annotation text stays the same.
	 */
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
	 * ModifiedTime is read as text and never parsed here. Code that compares or orders records by
	 * time must parse it itself, and a malformed value passes through untouched.
	 */
	@SerializedName("ModifiedTime")
	private String ModifiedTime;
	
	/**
	 * AdditionalDescription keeps whatever text arrives, including an empty string, which is
	 * distinct from the null left when the key is missing.
	 */
	@SerializedName("AdditionalDescription")
	private String AdditionalDescription;

	public String getUUID() {
		return UUID;
	}

	/**
	 * Unlike RecognitionRequest.setUUID, the parameter here is named uUID, so the bare name UUID
	 * already refers to the field and no this. is needed.
	 */
	public void setUUID(String uUID) {
		UUID = uUID;
	}

	public String getAttachmentUUID() {
		return AttachmentUUID;
	}

	public void setAttachmentUUID(String attachmentUUID) {
		AttachmentUUID = attachmentUUID;
	}

	public String getPositiveNoteUUID() {
		return PositiveNoteUUID;
	}

	public void setPositiveNoteUUID(String positiveNoteUUID) {
		PositiveNoteUUID = positiveNoteUUID;
	}

	public String getEmployeeName() {
		return EmployeeName;
	}

	/**
	 * The setters overwrite without checking for null or empty input, so a response edited in code
	 * may hold values that were never in the JSON.
	 */
	public void setEmployeeName(String employeeName) {
		EmployeeName = employeeName;
	}

	public String getSupervisorName() {
		return SupervisorName;
	}

	public void setSupervisorName(String supervisorName) {
		SupervisorName = supervisorName;
	}

	public String getSecondEmployeeName() {
		return SecondEmployeeName;
	}

	public void setSecondEmployeeName(String secondEmployeeName) {
		SecondEmployeeName = secondEmployeeName;
	}

	public String getProjectManagerName() {
		return ProjectManagerName;
	}

	public void setProjectManagerName(String projectManagerName) {
		ProjectManagerName = projectManagerName;
	}

	/**
	 * The boolean getters use the is prefix, following the JavaBeans convention for primitive
	 * booleans; Gson does not call them when reading or writing.
	 */
	public boolean isProperPlanningForSafety() {
		return ProperPlanningForSafety;
	}

	public void setProperPlanningForSafety(boolean properPlanningForSafety) {
		ProperPlanningForSafety = properPlanningForSafety;
	}

	public boolean isAlertedSiteSupervisionToUnsafeCondition() {
		return AlertedSiteSupervisionToUnsafeCondition;
	}

	public void setAlertedSiteSupervisionToUnsafeCondition(
			boolean alertedSiteSupervisionToUnsafeCondition) {
		AlertedSiteSupervisionToUnsafeCondition = alertedSiteSupervisionToUnsafeCondition;
	}

	public boolean isConsistentlyAttendsSafetyMeetings() {
		return ConsistentlyAttendsSafetyMeetings;
	}

	public void setConsistentlyAttendsSafetyMeetings(
			boolean consistentlyAttendsSafetyMeetings) {
		ConsistentlyAttendsSafetyMeetings = consistentlyAttendsSafetyMeetings;
	}

	public boolean isTimelySubmittalOfRequiredDeliverables() {
		return TimelySubmittalOfRequiredDeliverables;
	}

	public void setTimelySubmittalOfRequiredDeliverables(
			boolean timelySubmittalOfRequiredDeliverables) {
		TimelySubmittalOfRequiredDeliverables = timelySubmittalOfRequiredDeliverables;
	}

	public boolean isWorkAreaCleanliness() {
		return WorkAreaCleanliness;
	}

	public void setWorkAreaCleanliness(boolean workAreaCleanliness) {
		WorkAreaCleanliness = workAreaCleanliness;
	}

	public boolean isConsistentPPECompliance() {
		return ConsistentPPECompliance;
	}

	public void setConsistentPPECompliance(boolean consistentPPECompliance) {
		ConsistentPPECompliance = consistentPPECompliance;
	}

	public boolean isProperExecutionOfSafeWorkPlan() {
		return ProperExecutionOfSafeWorkPlan;
	}

	public void setProperExecutionOfSafeWorkPlan(
			boolean properExecutionOfSafeWorkPlan) {
		ProperExecutionOfSafeWorkPlan = properExecutionOfSafeWorkPlan;
	}

	public boolean isConsistentlyConductsSafetyInspections() {
		return ConsistentlyConductsSafetyInspections;
	}

	public void setConsistentlyConductsSafetyInspections(
			boolean consistentlyConductsSafetyInspections) {
		ConsistentlyConductsSafetyInspections = consistentlyConductsSafetyInspections;
	}

	public boolean isActiveParticipationInSafetyCommittee() {
		return ActiveParticipationInSafetyCommittee;
	}

	public void setActiveParticipationInSafetyCommittee(
			boolean activeParticipationInSafetyCommittee) {
		ActiveParticipationInSafetyCommittee = activeParticipationInSafetyCommittee;
	}

	public boolean isNotableHighHazardPlanningEfforts() {
		return NotableHighHazardPlanningEfforts;
	}

	public void setNotableHighHazardPlanningEfforts(
			boolean notableHighHazardPlanningEfforts) {
		NotableHighHazardPlanningEfforts = notableHighHazardPlanningEfforts;
	}

	public boolean isStorageOfMaterials() {
		return StorageOfMaterials;
	}

	public void setStorageOfMaterials(boolean storageOfMaterials) {
		StorageOfMaterials = storageOfMaterials;
	}

	public boolean isMentorsNewWorkers() {
		return MentorsNewWorkers;
	}

	public void setMentorsNewWorkers(boolean mentorsNewWorkers) {
		MentorsNewWorkers = mentorsNewWorkers;
	}

	public boolean isOtherReasonForRecognition() {
		return OtherReasonForRecognition;
	}

	public void setOtherReasonForRecognition(boolean otherReasonForRecognition) {
		OtherReasonForRecognition = otherReasonForRecognition;
	}

	public boolean isNotableHighUseOfSafetyTopicsInHuddles() {
		return NotableHighUseOfSafetyTopicsInHuddles;
	}

	public void setNotableHighUseOfSafetyTopicsInHuddles(
			boolean notableHighUseOfSafetyTopicsInHuddles) {
		NotableHighUseOfSafetyTopicsInHuddles = notableHighUseOfSafetyTopicsInHuddles;
	}

	/**
	 * Each flag getter reads only its own field, so any number of flags may be true at once, and
	 * code counting reasons must check all eighteen.
	 */
	public boolean isGreatPerformanceInSafePatientHandling() {
		return GreatPerformanceInSafePatientHandling;
	}

	public void setGreatPerformanceInSafePatientHandling(
			boolean greatPerformanceInSafePatientHandling) {
		GreatPerformanceInSafePatientHandling = greatPerformanceInSafePatientHandling;
	}

	public boolean isGreatPerformanceInSlipTripAndFalls() {
		return GreatPerformanceInSlipTripAndFalls;
	}

	public void setGreatPerformanceInSlipTripAndFalls(
			boolean greatPerformanceInSlipTripAndFalls) {
		GreatPerformanceInSlipTripAndFalls = greatPerformanceInSlipTripAndFalls;
	}

	public boolean isGreatPerformanceInErgonomics() {
		return GreatPerformanceInErgonomics;
	}

	public void setGreatPerformanceInErgonomics(
			boolean greatPerformanceInErgonomics) {
		GreatPerformanceInErgonomics = greatPerformanceInErgonomics;
	}

	public boolean isGreatPerformanceInSharpsBBFE() {
		return GreatPerformanceInSharpsBBFE;
	}

	public void setGreatPerformanceInSharpsBBFE(
			boolean greatPerformanceInSharpsBBFE) {
		GreatPerformanceInSharpsBBFE = greatPerformanceInSharpsBBFE;
	}

	/**
	 * The getter returns the stored reference, and Strings are immutable, so callers cannot change
	 * the record through it.
	 */
	public String getAdditionalDescription() {
		return AdditionalDescription;
	}

	public void setAdditionalDescription(String additionalDescription) {
		AdditionalDescription = additionalDescription;
	}

	public String getModifiedTime() {
		return ModifiedTime;
	}

	public void setModifiedTime(String modifiedTime) {
		ModifiedTime = modifiedTime;
	}
	
}
