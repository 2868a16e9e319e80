/*
 * Filter for a chart-data request, made of lists of inspection type, building, department and
 * category ids plus a date range, each mapped by Gson to the key shown.
 */
package application.com.tra_observer.api.model.charts;

import com.google.gson.annotations.SerializedName;

public class ChartsRequest {

    @SerializedName("InspectionTypeIds")
    private int[] inspectionTypeIds;

    @SerializedName("BuildingIds")
    private int[] buildingIds;

    /**
     * This key is spelled DepartmentsIds, unlike the pattern of the other keys; renaming it
     * changes the JSON that is sent.
     */
    @SerializedName("DepartmentsIds")
    private int[] departmentsIds;

    @SerializedName("CategoriesIds")
    private int[] categoriesIds;

    @SerializedName("DateRange")
    private DateRange dateRange;

    public int[] getInspectionTypeIds() {
        return inspectionTypeIds;
    }

    /**
     * Each setter keeps the caller's array rather than a copy, so editing that array after setting
     * it changes the request.
     */
    public void setInspectionTypeIds(int[] inspectionTypeIds) {
        this.inspectionTypeIds = inspectionTypeIds;
    }

    public int[] getBuildingIds() {
        return buildingIds;
    }

    public void setBuildingIds(int[] buildingIds) {
        this.buildingIds = buildingIds;
    }

    public int[] getDepartmentsIds() {
        return departmentsIds;
    }

    public void setDepartmentsIds(int[] departmentsIds) {
        this.departmentsIds = departmentsIds;
    }

    public int[] getCategoriesIds() {
        return categoriesIds;
    }

    public void setCategoriesIds(int[] categoriesIds) {
        this.categoriesIds = categoriesIds;
    }

    public DateRange getDateRange() {
        return dateRange;
    }

    public void setDateRange(DateRange dateRange) {
        this.dateRange = dateRange;
    }
}
