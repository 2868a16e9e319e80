/*
 * Write-only body for creating a contact: callers fill it through setters, Gson serializes the
 * fields under the keys shown, and no getters read them back.
 */
package application.com.tra_observer.api.model.contractor;

import application.com.tra_observer.api.model.base.BaseUuidModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A new contact sent to the contact list; unlike the contact reference inside a note, it carries
 * the hospital and the departments it belongs to.
 */
public class ContactRequest {

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Name")
    private String name;

    @SerializedName("Email")
    private String email;

    @SerializedName("Phone")
    private String phone;

    /**
     * Sent as an int here, whereas ContactsResponse reads ContactType as a string.
     */
    @SerializedName("ContactType")
    private int contactType;

    @SerializedName("HospitalUUID")
    private String hospitalUUID;

    /**
     * Each department is sent as a full BaseUuidModel reference, so it carries an id, a name and a
     * UUID.
     */
    @SerializedName("Departments")
    private List<BaseUuidModel> departments;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public void setHospitalUUID(String hospitalUUID) {
        this.hospitalUUID = hospitalUUID;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the request.
     */
    public void setDepartments(List<BaseUuidModel> departments) {
        this.departments = departments;
    }
}
