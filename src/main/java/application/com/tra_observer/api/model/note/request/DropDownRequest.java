/*
 * Gson-mapped choice reference with value equality, so two requests that name the same choice
 * compare and hash alike.
 */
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

    /**
     * Same id and same UUID, two nulls being equal; NoteRequest.equals compares its drop-downs so.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DropDownRequest that = (DropDownRequest) o;
        // Example: id 5 with a null UUID equals another id 5 with a null UUID, but not id 5 with
        // any UUID.
        return id == that.id && (uuid == null ? that.uuid == null : uuid.equals(that.uuid));
    }

    @Override
    public int hashCode() {
        // Consistent with equals: id 5 with a null UUID hashes to 31 * 5 + 0 = 155.
        return 31 * id + (uuid != null ? uuid.hashCode() : 0);
    }
}
