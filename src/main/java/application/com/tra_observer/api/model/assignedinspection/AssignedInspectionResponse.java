/*
 * Read-only view of one assigned inspection that Gson builds from JSON: its UUID, a status string,
 * an end date, the inspection type, its categories, and the hospital, building and department it
 * belongs to. The nested objects reuse the shared reference models. The type therefore compares by
 * id and name, and the places compare by UUID as well.
 */
package application.com.tra_observer.api.model.assignedinspection;

import application.com.tra_observer.api.model.BaseModel;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignedInspectionResponse {

    @SerializedName("InspectionUuid")
    private String inspectionUUID;

    @SerializedName("Status")
    private String status;

    @SerializedName("DateRange")
    private DateRange dateRange;

    @SerializedName("InspectionType")
    private BaseIdModel inspectionType;

    @SerializedName("Categories")
    private List<BaseModel> categories;

    @SerializedName("Hospital")
    private BaseUuidModel hospital;

    @SerializedName("Building")
    private BaseUuidModel building;

    @SerializedName("Department")
    private BaseUuidModel department;

    public String getInspectionUUID() {
        return inspectionUUID;
    }

    public String getStatus() {
        return status;
    }

    public DateRange getDateRange() {
        return dateRange;
    }

    public BaseIdModel getInspectionType() {
        return inspectionType;
    }

    /**
     * Returns the list exactly as Gson built it, which is null when the key is absent from the
     * JSON.
     */
    public List<BaseModel> getCategories() {
        return categories;
    }

    public BaseUuidModel getHospital() {
        return hospital;
    }

    public BaseUuidModel getBuilding() {
        return building;
    }

    public BaseUuidModel getDepartment() {
        return department;
    }

    /**
     * Kept separate from the charts DateRange because only EndDate is mapped here; Gson skips any
     * other keys inside this object.
     */
    public static class DateRange {

        @SerializedName("EndDate")
        private String endDate;

        public String getEndDate() {
            return endDate;
        }
    }
}
