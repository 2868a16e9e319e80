package application.com.tra_observer.api.model.note.request;

import com.google.gson.annotations.SerializedName;

/**
 * Reference to a drop-down choice inside a note: by id, or by UUID for the kinds that have one.
 */
public class DropDownRequest {

    @SerializedName("Id")
    private int id;

    @SerializedName("UUID")
    private String uuid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
