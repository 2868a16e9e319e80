/*
 * Gson fills Latitude, Longitude and Contacts on top of the inherited fields. Equality and
 * parcelling come unchanged from BaseUuidModel, so both ignore these extra fields.
 */
package application.com.tra_observer.api.model.buildings;

import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.contractor.ContactsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A building as the server sends it: its reference fields from BaseUuidModel, its coordinates as
 * raw strings (either may be null) and its contacts.
 */
public class BuildingResponse extends BaseUuidModel {

    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("Contacts")
    private List<ContactsResponse> contacts;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Returns the list itself rather than a copy, so changes made through it reach this object.
     */
    public List<ContactsResponse> getContacts() {
        return contacts;
    }
}
