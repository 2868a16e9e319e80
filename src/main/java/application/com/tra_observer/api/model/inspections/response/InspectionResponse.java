/*
 * Represents one inspection as returned in JSON, with Gson filling each field from the key named
 * in its @SerializedName annotation. Besides the identity and time strings, it holds nested
 * references to the inspector, building, department, zone, floor level, hospital and inspection
 * type, plus three integer counts of findings. InspectionsResponse wraps a list of these objects,
 * and each getter returns the field Gson set.
 */
package application.com.tra_observer.api.model.inspections.response;

import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.inspector.InspectorResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;

import com.google.gson.annotations.SerializedName;

public class InspectionResponse {

    /**
     * Strings and nested objects stay null when their key is missing or holds JSON null, so a
     * chained call on a getter's result, such as on getZone(), needs a null check first.
     */
    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Inspector")
    private InspectorResponse inspector;

    @SerializedName("CreatedTime")
    private String createdTime;

    @SerializedName("ModifiedTime")
    private String modifiedTime;

    @SerializedName("ReviewedWith")
    private String reviewedWith;

    @SerializedName("Building")
    private BaseUuidModel building;

    /**
     * The three finding counts are primitive ints, so a missing key reads as 0 and cannot be told
     * apart from a real count of zero; a non-numeric value in the JSON makes Gson throw while
     * parsing.
     */
    @SerializedName("PositiveFindings")
    private int positiveFindings;

    @SerializedName("NegativeFindings")
    private int negativeFindings;

    @SerializedName("NaFindings")
    private int naFindings;

    @SerializedName("Department")
    private BaseUuidModel department;

    /**
     * Zone maps to ZoneModel here, while CreateNewInspectionRequest sends the same key as
     * BaseIdModel, so the response can carry a different shape for this key than the request.
     */
    @SerializedName("Zone")
    private ZoneModel zone;

    @SerializedName("FloorLevel")
    private BaseIdModel floorLevel;

    /**
     * Hospital has no counterpart in CreateNewInspectionRequest, so it is available only when
     * reading inspections back.
     */
    @SerializedName("Hospital")
    private BaseUuidModel hospital;

    /**
     * InspectionType deserializes into InspectionTypeResponse, which holds that type's id, name
     * and flags.
     */
    @SerializedName("InspectionType")
    private InspectionTypeResponse inspectionType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public InspectorResponse getInspector() {
        return inspector;
    }

    public void setInspector(InspectorResponse inspector) {
        this.inspector = inspector;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getReviewedWith() {
        return reviewedWith;
    }

    public void setReviewedWith(String reviewedWith) {
        this.reviewedWith = reviewedWith;
    }

    public BaseUuidModel getBuilding() {
        return building;
    }

    public void setBuilding(BaseUuidModel building) {
        this.building = building;
    }

    public int getPositiveFindings() {
        return positiveFindings;
    }

    public void setPositiveFindings(int positiveFindings) {
        this.positiveFindings = positiveFindings;
    }

    public int getNegativeFindings() {
        return negativeFindings;
    }

    public void setNegativeFindings(int negativeFindings) {
        this.negativeFindings = negativeFindings;
    }

    public int getNaFindings() {
        return naFindings;
    }

    public void setNaFindings(int naFindings) {
        this.naFindings = naFindings;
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

    public BaseIdModel getFloorLevel() {
        return floorLevel;
    }

    public void setFloorLevel(BaseIdModel floorLevel) {
        this.floorLevel = floorLevel;
    }

    public BaseUuidModel getHospital() {
        return hospital;
    }

    public void setHospital(BaseUuidModel hospital) {
        this.hospital = hospital;
    }

    public InspectionTypeResponse getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(InspectionTypeResponse inspectionType) {
        this.inspectionType = inspectionType;
    }
}
