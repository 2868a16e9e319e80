/*
 * Gson model that pairs a contact with a gender value, read from the JSON keys Contact and Gender.
 * TimerInfoModel uses it for each operating-room role it holds.
 */
package application.com.tra_observer.api.model.timer;

import application.com.tra_observer.api.model.BaseModel;
import application.com.tra_observer.api.model.contractor.ContactsResponse;

import com.google.gson.annotations.SerializedName;

public class ORRoleModel {

    /**
     * Stays null when the key is absent; callers must check.
     */
    @SerializedName("Contact")
    private ContactsResponse contact;
    @SerializedName("Gender")
    private BaseModel gender;

    public BaseModel getGender() {
        return gender;
    }

    public void setGender(BaseModel gender) {
        this.gender = gender;
    }

    public ContactsResponse getContact() {
        return contact;
    }

    public void setContact(ContactsResponse contact) {
        this.contact = contact;
    }
}
