/*
 * Gson model for a JSON object with an integer Id, a list of contact email strings and a
 * ChildItems list of this same type. One instance can therefore carry a tree of nested items of
 * any depth.
 */
package application.com.tra_observer.api.model.sendmessage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtendedItemInfo {

    @SerializedName("Id")
    private int id;
    @SerializedName("ChildItems")
    private List<ExtendedItemInfo> child;
    @SerializedName("ContactsEmails")
    private List<String> contactsEmails;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ExtendedItemInfo> getChild() {
        return child;
    }

    public void setChild(List<ExtendedItemInfo> child) {
        this.child = child;
    }

    public List<String> getContactsEmails() {
        return contactsEmails;
    }

    public void setContactsEmails(List<String> contactsEmails) {
        this.contactsEmails = contactsEmails;
    }
}
