/*
 * Describes a new inspection as the JSON body Gson writes out, combining plain string fields with
 * nested reference objects for the type, building, inspector, department, zone and floor level.
 * Callers fill it through the setters and then serialize it; Gson reads the fields directly and
 * uses each @SerializedName value as the key. No field is validated or defaulted, so whatever the
 * caller sets, including null, goes out as is, subject to Gson's null handling.
 */
package application.com.tra_observer.api.model.inspections.request;

import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;

import com.google.gson.annotations.SerializedName;

public class CreateNewInspectionRequest {

    /**
     * The identifier is a caller-supplied string; nothing here generates it or checks it.
     */
    @SerializedName("UUID")
    private String uuid;

    /**
     * Date and the two timestamps are raw strings, so their format must match what the receiving
     * side expects; this class performs no conversion.
     */
    @SerializedName("Date")
    private String date;

    @SerializedName("CreatedTime")
    private String createdTime;

    @SerializedName("ModifiedTime")
    private String modifiedTime;

    @SerializedName("ReviewedWith")
    private String reviewedWith;

    /**
     * The Java field names end in Request while the JSON keys are InspectionType, Building and
     * Inspector, so renaming these fields leaves the output unchanged, but editing the annotation
     * strings changes it.
     */
    @SerializedName("InspectionType")
    private InspectionTypeRequest inspectionRequest;

    @SerializedName("Building")
    private BaseUuidModel buildingRequest;

    @SerializedName("Inspector")
    private InspectorRequest inspectorRequest;

    @SerializedName("Department")
    private BaseUuidModel department;

    /**
     * Zone and FloorLevel are sent as BaseIdModel, while Building and Department use
     * BaseUuidModel; keep each key's type when editing, since the JSON shape follows the class
     * chosen.
     */
    @SerializedName("Zone")
    private BaseIdModel zone;

    @SerializedName("FloorLevel")
    private BaseIdModel floorLevel;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public InspectionTypeRequest getInspectionRequest() {
        return inspectionRequest;
    }

    public void setInspectionRequest(InspectionTypeRequest inspectionRequest) {
        this.inspectionRequest = inspectionRequest;
    }

    public BaseUuidModel getBuildingRequest() {
        return buildingRequest;
    }

    public void setBuildingRequest(BaseUuidModel buildingRequest) {
        this.buildingRequest = buildingRequest;
    }

    public InspectorRequest getInspectorRequest() {
        return inspectorRequest;
    }

    public void setInspectorRequest(InspectorRequest inspectorRequest) {
        this.inspectorRequest = inspectorRequest;
    }

    public BaseUuidModel getDepartment() {
        return department;
    }

    public void setDepartment(BaseUuidModel department) {
        this.department = department;
    }

    public BaseIdModel getZone() {
        return zone;
    }

    public void setZone(BaseIdModel zone) {
        this.zone = zone;
    }

    public BaseIdModel getFloorLevel() {
        return floorLevel;
    }

    public void setFloorLevel(BaseIdModel floorLevel) {
        this.floorLevel = floorLevel;
    }
}
