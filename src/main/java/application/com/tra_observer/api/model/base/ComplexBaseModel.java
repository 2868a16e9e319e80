/*
 * Mutable id, UUID and name holder mapped by Gson; it has the same keys as BaseUuidModel but is
 * not Parcelable and, lacking equals, compares by identity.
 */
package application.com.tra_observer.api.model.base;

import com.google.gson.annotations.SerializedName;

public class ComplexBaseModel {

    @SerializedName("Id")
    private int id;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Name")
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
