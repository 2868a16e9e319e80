/*
 * Wraps the list of inspections found under the Data key; the list is null, not empty, when that
 * key is missing.
 */
package application.com.tra_observer.api.model.inspections.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InspectionsResponse {

    @SerializedName("Data")
    private List<InspectionResponse> data;

    public List<InspectionResponse> getData() {
        return data;
    }

    public void setData(List<InspectionResponse> data) {
        this.data = data;
    }
}
