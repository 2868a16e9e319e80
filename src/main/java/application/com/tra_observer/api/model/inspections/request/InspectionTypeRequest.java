/*
 * Sends an inspection type by id alone, under the key Id; an id that is never set is 0.
 */
package application.com.tra_observer.api.model.inspections.request;

import com.google.gson.annotations.SerializedName;

public class InspectionTypeRequest {

    @SerializedName("Id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
