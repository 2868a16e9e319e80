/*
 * Models one note as Gson decodes it from JSON. Each field is filled directly from the key named
 * in its @SerializedName annotation, and nested objects are built from their own model classes.
 * Dates and times stay as the raw strings the server sent, and nothing here parses or checks them.
 * The accessors only read and write fields, so any defaults or validation must come from the
 * caller. NotesResponse wraps a list of these under its "Data" key.
 */
package application.com.tra_observer.api.model.note.response;

import application.com.tra_observer.api.model.BaseModel;
import application.com.tra_observer.api.model.attachments.response.AttachmentResponse;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.question.QuestionsResponse;
import application.com.tra_observer.api.model.workorder.WorkOrderResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Silences IDE inspection warnings for the whole class, including the naming warnings raised by
 * capitalised field names.
 */
@SuppressWarnings("ALL")
public class NoteResponse{

	/**
	 * Kept as text in whatever format the JSON uses; a missing key leaves it null.
	 */
	@SerializedName("CorrectedDate")
	private String CorrectedDate;

	@SerializedName("AssignedTo")
	private BaseModel assignedTo;

	@SerializedName("CorrectedBy")
	private BaseModel correctedBy;

	@SerializedName("DueDate")
	private String DueDate;

	@SerializedName("Building")
	private BaseModel Building;

	@SerializedName("EmployeeName")
	private String EmployeeName;

	/**
	 * The JSON key and the Java name differ, so match server payloads by the annotation string.
	 * Elements are boxed Integers, and a JSON null entry arrives as a null element.
	 */
	@SerializedName("StaffKnowledgeResponses")
	private List<Integer> responses;

	@SerializedName("Zone")
	private ZoneModel zone;

	@SerializedName("FloorLevel")
	private BaseModel floorLevel;

	@SerializedName("Question")
	private QuestionsResponse question;

	/**
	 * A missing key leaves false, the same as an explicit false.
	 */
	@SerializedName("IsUnsafeCondition")
	private boolean IsUnsafeCondition;

	/**
	 * Two contact shapes sit side by side: this one decodes into CorrectedByContactResponse, while
	 * AssignedToContact uses ContactsResponse, and correctedBy holds a plain BaseModel.
	 */
	@SerializedName("CorrectedByContact")
	private CorrectedByContactResponse correctedByContact;

	/**
	 * Unlike the other references, this one uses BaseUuidModel.
	 */
	@SerializedName("Department")
	private BaseUuidModel department;

	/**
	 * Read through isCorrected and written through setCorrected; those Java names drop the Is
	 * prefix, but the JSON key keeps it.
	 */
	@SerializedName("IsCorrected")
	private boolean IsCorrected;

	@SerializedName("AssignedToContact")
	private ContactsResponse AssignedToContact;

	/**
	 * Public as well as exposed through the accessors, so code can replace the list without going
	 * through setAttachments.
	 */
	@SerializedName("Attachments")
	public List<AttachmentResponse> attachments;

	/**
	 * The Java name spells UUID in capitals while the JSON key is "InspectionUuid"; only the
	 * annotation decides what Gson matches.
	 */
	@SerializedName("InspectionUuid")
	private String inspectionUUID;

	@SerializedName("BehaviorBasedFactor")
	private BaseModel behaviorBasedFactor;

	@SerializedName("CreatedTime")
	private String CreatedTime;

	@SerializedName("WorkOrder")
	private WorkOrderResponse workOrder;

	@SerializedName("Description")
	private String description;

	@SerializedName("RiskLevel")
	private BaseModel riskLevel;

	@SerializedName("Category")
	private BaseModel category;

	/**
	 * A missing key decodes as 0, so a count of zero and an absent count look alike.
	 */
	@SerializedName("NumberOfFindings")
	private int NumberOfFindings;

	@SerializedName("Location")
	private String Location;

	@SerializedName("ActionTaken")
	private BaseModel actionTaken;

	@SerializedName("ActionRequired")
	private BaseModel actionRequired;

	@SerializedName("UUID")
	private String UUID;

	@SerializedName("Room")
	private String Room;

	/**
	 * Returns the note's own identifier from the "UUID" key, which is distinct from
	 * inspectionUUID.
	 */
	public String getUUID() {
		return UUID;
	}

	public void setUUID(String uuid) {
		this.UUID = uuid;
	}

	public String getInspectionUUID() {
		return inspectionUUID;
	}

	public void setInspectionUUID(String inspectionUUID) {
		this.inspectionUUID = inspectionUUID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<AttachmentResponse> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<AttachmentResponse> attachments) {
		this.attachments = attachments;
	}

	public int getNumberOfFindings() {
		return NumberOfFindings;
	}

	public void setNumberOfFindings(int numberOfFindings) {
		NumberOfFindings = numberOfFindings;
	}

	public String getLocation() {
		return Location;
	}

	public void setLocation(String location) {
		Location = location;
	}

	public BaseModel getRiskLevel() {
		return riskLevel;
	}

	public void setRiskLevel(BaseModel riskLevel) {
		this.riskLevel = riskLevel;
	}

	public BaseModel getActionRequired() {
		return actionRequired;
	}

	public void setActionRequired(BaseModel actionRequired) {
		this.actionRequired = actionRequired;
	}

	public BaseModel getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(BaseModel actionTaken) {
		this.actionTaken = actionTaken;
	}


	public boolean isCorrected() {
		return IsCorrected;
	}

	public void setCorrected(boolean corrected) {
		IsCorrected = corrected;
	}

	public ContactsResponse getAssignedToContact() {
		return AssignedToContact;
	}

	public void setAssignedToContact(ContactsResponse assignedToContact) {
		AssignedToContact = assignedToContact;
	}

	public CorrectedByContactResponse getCorrectedByContact() {
		return correctedByContact;
	}

	public void setCorrectedByContact(CorrectedByContactResponse correctedByContact) {
		this.correctedByContact = correctedByContact;
	}

	public boolean isUnsafeCondition() {
		return IsUnsafeCondition;
	}

	public void setUnsafeCondition(boolean unsafeCondition) {
		IsUnsafeCondition = unsafeCondition;
	}

	public BaseModel getCategory() {
		return category;
	}

	public void setCategory(BaseModel category) {
		this.category = category;
	}

	public QuestionsResponse getQuestion() {
		return question;
	}

	public void setQuestion(QuestionsResponse question) {
		this.question = question;
	}

	public BaseModel getBuilding() {
		return Building;
	}

	public void setBuilding(BaseModel building) {
		this.Building = building;
	}

	public String getDueDate() {
		return DueDate;
	}

	public void setDueDate(String dueDate) {
		this.DueDate = dueDate;
	}

	public String getCorrectedDate() {
		return CorrectedDate;
	}

	public void setCorrectedDate(String correctedDate) {
		this.CorrectedDate = correctedDate;
	}

	public BaseModel getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(BaseModel assignedTo) {
		this.assignedTo = assignedTo;
	}

	public BaseModel getCorrectedBy() {
		return correctedBy;
	}

	public void setCorrectedBy(BaseModel correctedBy) {
		this.correctedBy = correctedBy;
	}

	public String getCreatedTime() {
		return CreatedTime;
	}

	public void setCreatedTime(String createdTime) {
		this.CreatedTime = createdTime;
	}

	public BaseUuidModel getDepartment() {
		return department;
	}

	public void setDepartment(BaseUuidModel department) {
		this.department = department;
	}

	public ZoneModel getZone() {
		return zone;
	}

	public void setZone(ZoneModel zone) {
		this.zone = zone;
	}

	public BaseModel getFloorLevel() {
		return floorLevel;
	}

	public void setFloorLevel(BaseModel floorLevel) {
		this.floorLevel = floorLevel;
	}

	public String getRoom() {
		return Room;
	}

	public void setRoom(String room) {
		this.Room = room;
	}

	public String getEmployeeName() {
		return EmployeeName;
	}

	public void setEmployeeName(String employeeName) {
		EmployeeName = employeeName;
	}

	public BaseModel getBehaviorBasedFactor() {
		return behaviorBasedFactor;
	}

	public void setBehaviorBasedFactor(BaseModel behaviorBasedFactor) {
		this.behaviorBasedFactor = behaviorBasedFactor;
	}

	/**
	 * Returns the list decoded from "StaffKnowledgeResponses", which is null when the key is
	 * absent.
	 */
	public List<Integer> getResponses() {
		return responses;
	}

	public void setResponses(List<Integer> responses) {
		this.responses = responses;
	}

	/**
	 * Returns the nested work order object, which is null when the JSON has no "WorkOrder" key or
	 * sets it to null.
	 */
	public WorkOrderResponse getWorkOrder() {
		return workOrder;
	}

	public void setWorkOrder(WorkOrderResponse workOrder) {
		this.workOrder = workOrder;
	}

}
