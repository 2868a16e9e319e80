/*
 * Gson-serialized note for an inspection whose fields bind to PascalCase JSON keys, with several
 * selections held as nested DropDownRequest or ContactRequest objects. isValid and
 * isValidWithoutAttachments pass a caller-supplied list of RequiredFieldsNames through
 * isValidField, where the isCorrected flag decides which of the action and assignee fields must be
 * filled. equals compares every field except inspectionUUID and createdTime, and it parses the due
 * and corrected dates through DateConverter. It also ignores the corrected-only fields while a
 * note is uncorrected. clone returns a shallow copy that has its own attachments list.
 */
package application.com.tra_observer.api.model.note.request;

import application.com.tra_observer.api.model.attachments.response.AttachmentResponse;
import application.com.tra_observer.constants.RequiredFieldsNames;
import application.com.tra_observer.util.DateConverter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoteRequest implements Cloneable {

	@SerializedName("UUID")
	private String UUID;

	@SerializedName("InspectionUuid")
	private String inspectionUUID;

	@SerializedName("Description")
	private String Description;

	@SerializedName("NumberOfFindings")
	private int NumberOfFindings;

	@SerializedName("Location")
	private String Location;

	@SerializedName("CreatedTime")
	private String createdTime;

	@SerializedName("IsCorrected")
	private boolean isCorrected;

	@SerializedName("ActionRequired")
	private DropDownRequest actionRequired;

	@SerializedName("ActionTaken")
	private DropDownRequest actionTaken;

	@SerializedName("RiskLevel")
	private DropDownRequest riskLevel;

	@SerializedName("BehaviorBasedFactor")
	private DropDownRequest behaviorBasedFactor;

	/**
	 * Serialized under "StaffKnowledgeResponses"; equals compares it with List.equals, so order
	 * and element values matter, and null differs from an empty list.
	 */
	@SerializedName("StaffKnowledgeResponses")
	private List<Integer> responses;

	@SerializedName("AssignedTo")
	private DropDownRequest assignedTo;

	@SerializedName("AssignedToContact")
	private ContactRequest assignedToContact;

	@SerializedName("CorrectedByContact")
	private ContactRequest correctedByContact;

	@SerializedName("CorrectedBy")
	private DropDownRequest correctedBy;

	/**
	 * Held as a string; equals converts both sides through DateConverter.getInputDateRange before
	 * comparing them.
	 */
	@SerializedName("DueDate")
	private String dueDate;

	@SerializedName("CorrectedDate")
	private String correctedDate;

	@SerializedName("FloorLevel")
	private DropDownRequest floorLevel;

	@SerializedName("Department")
	private DropDownRequest department;

	@SerializedName("Zone")
	private DropDownRequest zone;

	@SerializedName("EmployeeName")
	private String employeeName;

	@SerializedName("Room")
	private String room;

	/**
	 * Public as well as exposed through accessors; clone copies this list, and isValidField scans
	 * it for PHOTO_ATTACHMENTS.
	 */
	@SerializedName("Attachments")
	public List<AttachmentResponse> attachments;

	public List<AttachmentResponse> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<AttachmentResponse> attachments) {
		this.attachments = attachments;
	}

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
		return Description;
	}

	public void setDescription(String description) {
		this.Description = description;
	}

	public int getNumberOfFindings() {
		return NumberOfFindings;
	}

	public void setNumberOfFindings(int numberOfFindings) {
		this.NumberOfFindings = numberOfFindings;
	}

	public String getLocation() {
		return Location;
	}

	public void setLocation(String location) {
		this.Location = location;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public boolean isCorrected() {
		return isCorrected;
	}

	public void setCorrected(boolean corrected) {
		isCorrected = corrected;
	}

	public DropDownRequest getActionRequired() {
		return actionRequired;
	}

	public void setActionRequired(DropDownRequest actionRequired) {
		this.actionRequired = actionRequired;
	}

	public DropDownRequest getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(DropDownRequest actionTaken) {
		this.actionTaken = actionTaken;
	}

	public DropDownRequest getRiskLevel() {
		return riskLevel;
	}

	public void setRiskLevel(DropDownRequest riskLevel) {
		this.riskLevel = riskLevel;
	}

	public DropDownRequest getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(DropDownRequest assignedTo) {
		this.assignedTo = assignedTo;
	}

	public ContactRequest getAssignedToContact() {
		return assignedToContact;
	}

	public void setAssignedToContact(ContactRequest assignedToContact) {
		this.assignedToContact = assignedToContact;
	}

	public ContactRequest getCorrectedByContact() {
		return correctedByContact;
	}

	public void setCorrectedByContact(ContactRequest correctedByContact) {
		this.correctedByContact = correctedByContact;
	}

	public DropDownRequest getCorrectedBy() {
		return correctedBy;
	}

	public void setCorrectedBy(DropDownRequest correctedBy) {
		this.correctedBy = correctedBy;
	}

	public String getCorrectedDate() {
		return correctedDate;
	}

	public void setCorrectedDate(String correctedDate) {
		this.correctedDate = correctedDate;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public DropDownRequest getFloorLevel() {
		return floorLevel;
	}

	public void setFloorLevel(DropDownRequest floorLevel) {
		this.floorLevel = floorLevel;
	}

	public DropDownRequest getDepartment() {
		return department;
	}

	public void setDepartment(DropDownRequest department) {
		this.department = department;
	}

	public DropDownRequest getZone() {
		return zone;
	}

	public void setZone(DropDownRequest zone) {
		this.zone = zone;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public DropDownRequest getBehaviorBasedFactor() {
		return behaviorBasedFactor;
	}

	public void setBehaviorBasedFactor(DropDownRequest behaviorBasedFactor) {
		this.behaviorBasedFactor = behaviorBasedFactor;
	}

	public List<Integer> getResponses() {
		return responses;
	}

	public void setResponses(List<Integer> responses) {
		this.responses = responses;
	}

	/**
	 * Stops at the first required field that fails isValidField, and an empty list yields true.
	 * Required names that the switch does not handle always pass.
	 */
	public boolean isValid(List<RequiredFieldsNames> requiredFieldsList) {
		for (RequiredFieldsNames reqField : requiredFieldsList) {
			if (!isValidField(reqField)) return false;
		}
		return true;
	}

	/**
	 * Same walk as isValid, except that a failing PHOTO_ATTACHMENTS entry is tolerated, so a note
	 * can pass with no qualifying attachment. isValidField still runs for that entry; only its
	 * result is ignored.
	 */
	public boolean isValidWithoutAttachments(List<RequiredFieldsNames> requiredFieldsList) {
		for (RequiredFieldsNames reqField : requiredFieldsList) {
			if (!isValidField(reqField) && reqField != RequiredFieldsNames.PHOTO_ATTACHMENTS) return false;
		}
		return true;
	}

	private boolean isValidField(RequiredFieldsNames requiredFieldName) {
		switch (requiredFieldName) {
			case DESCRIPTION:
				return Description != null && !Description.isEmpty();
			case LOCATION:
				return Location != null && !Location.isEmpty();
			case ACTION_REQUIRED:
				// ACTION_REQUIRED is waived for corrected notes; otherwise actionRequired must be
				// present with a non-zero id. For example, isCorrected false with an
				// actionRequired id of 0 fails.
				return isCorrected || (actionRequired != null && actionRequired.getId() != 0);
			case ACTION_TAKEN:
				// Mirror image of the case above: ACTION_TAKEN is enforced only once the note is
				// corrected, and then it needs a non-zero id.
				return !isCorrected || (actionTaken != null && actionTaken.getId() != 0);
			case RISK_LEVEL:
				return riskLevel != null && riskLevel.getId() != 0;
			case ASSIGNED_TO:
				// Either assignee form satisfies ASSIGNED_TO: a DropDownRequest or a
				// ContactRequest, each with a non-zero id. Corrected notes skip the check
				// entirely.
				return isCorrected || ((assignedTo != null && assignedTo.getId() != 0) || (assignedToContact != null && assignedToContact.getId() != 0));
			case CORRECTED_BY:
				// CORRECTED_BY uses the same either-form rule, but it applies only to corrected
				// notes.
				return !isCorrected || ((correctedBy != null && correctedBy.getId() != 0) || (correctedByContact != null && correctedByContact.getId() != 0));
			case PHOTO_ATTACHMENTS:
				// Passes as soon as one attachment reports getType() equal to 3; a null or empty
				// list fails.
				if (attachments != null && attachments.size() > 0) {
					for (AttachmentResponse attachment : attachments) {
						if (attachment.getType() == 3) {
							return true;
						}
					}
				}
				return false;
			// Any other required field name is accepted without a check.
			default:
				return true;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires the same runtime class, so a subclass instance never compares equal.
		if (o == null || getClass() != o.getClass()) return false;

		NoteRequest that = (NoteRequest) o;
		// All four dates are converted before any field is compared, so this parsing runs on every
		// comparison that reaches this point.
		Date dueDate = DateConverter.getInputDateRange(this.dueDate);
		Date thatDueDate = DateConverter.getInputDateRange(that.dueDate);
		Date correctedDate = DateConverter.getInputDateRange(this.correctedDate);
		Date thatCorrectedDate = DateConverter.getInputDateRange(that.correctedDate);
		// The same null rule covers attachments and the strings below: two nulls match, one null
		// differs, and two values use equals. For attachments this means List.equals, which
		// compares each AttachmentResponse in order.
		if ((that.attachments != null || this.attachments != null) && (that.attachments == null || !that.attachments.equals(this.attachments)))
			return false;
		if ((that.UUID != null || this.UUID != null) && (that.UUID == null || !that.UUID.equals(this.UUID)))
			return false;
		if ((that.Description != null || this.Description != null) && (that.Description == null || !that.Description.equals(this.Description)))
			return false;
		if (that.NumberOfFindings != NumberOfFindings) return false;
		if ((that.Location != null || this.Location != null) && (that.Location == null || !that.Location.equals(this.Location)))
			return false;
		if (that.isCorrected != isCorrected) return false;
		// Each nested if below passes when both sides are null or that side equals this side. A
		// failing test skips every inner level and ends at the closing return false.
		if (!(that.actionRequired != null || actionRequired != null) || that.actionRequired != null && that.actionRequired.equals(actionRequired)) {
			// Action taken only matters when this note is corrected; if it is not, any difference
			// here is ignored. The test reads this side's flag, but the isCorrected check above has
			// already made both flags equal.
			if (!(that.actionTaken != null || actionTaken != null) || !isCorrected || that.actionTaken != null && that.actionTaken.equals(actionTaken)) {
				if (!(that.riskLevel != null || riskLevel != null) || that.riskLevel != null && that.riskLevel.equals(riskLevel)) {
					if (!(that.behaviorBasedFactor != null || behaviorBasedFactor != null) || that.behaviorBasedFactor != null && that.behaviorBasedFactor.equals(behaviorBasedFactor)) {
						if (!(that.assignedTo != null || assignedTo != null) || that.assignedTo != null && that.assignedTo.equals(assignedTo)) {
							// correctedBy is ignored for uncorrected notes, the same way
							// actionTaken is.
							if (!(that.correctedBy != null || correctedBy != null) || !isCorrected || that.correctedBy != null && that.correctedBy.equals(correctedBy)) {
								if (!(that.assignedToContact != null || assignedToContact != null) || that.assignedToContact != null && that.assignedToContact.equals(assignedToContact)) {
									// correctedByContact uses an early return rather than another
									// nesting level. When either side is set, a corrected note
									// needs an equal contact, while an uncorrected note passes
									// whatever the contacts hold.
									if (that.correctedByContact != null || correctedByContact != null) {
										if (!(!isCorrected || that.correctedByContact != null && that.correctedByContact.equals(correctedByContact))) return false;
									}
									// Compares the parsed Date values, not the raw strings, and
									// does so whenever at least one string is non-null.
									if (!(that.dueDate != null || this.dueDate != null) || thatDueDate.equals(dueDate)) {
										if (!(that.correctedDate != null || this.correctedDate != null) || thatCorrectedDate.equals(correctedDate)) {
											if (!(that.floorLevel != null || floorLevel != null) || that.floorLevel != null && that.floorLevel.equals(floorLevel)) {
												if (!(that.department != null || department != null) || that.department != null && that.department.equals(department)) {
													if (!(that.zone != null || zone != null) || that.zone != null && that.zone.equals(zone)) {
														if ((that.room != null || this.room != null) && (that.room == null || !that.room.equals(this.room)))
															return false;
														if ((that.employeeName != null || this.employeeName != null) && (that.employeeName == null || !that.employeeName.equals(this.employeeName)))
															return false;
														// The final check decides the result: true only when
														// both responses lists are null or they are equal.
														return that.responses == null && responses == null || that.responses != null && that.responses.equals(responses);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached whenever any nested condition above fails.
		return false;
	}

	@Override
	public Object clone() {
		// Starts from Object.clone, so the DropDownRequest, ContactRequest and responses
		// references stay shared with the original.
		NoteRequest clone = null;
		try {
			clone = (NoteRequest) super.clone();
			// attachments gets a new ArrayList, so adding or removing entries on the clone leaves
			// the original's list unchanged, although both lists hold the same AttachmentResponse
			// objects.
			clone.attachments = this.attachments != null ? new ArrayList<>(this.attachments) : null;
		} catch (CloneNotSupportedException e) {
			// If super.clone throws, the stack trace is printed and null is returned.
			e.printStackTrace();
		}
		return clone;
	}

}
