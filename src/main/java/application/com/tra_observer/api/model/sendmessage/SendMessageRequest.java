/*
 * Write-only recipient lists sent as JSON: contact ids, email addresses and phone numbers. Each
 * setter stores the caller's list itself, and a list that is never set stays null.
 */
package application.com.tra_observer.api.model.sendmessage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendMessageRequest {

    @SerializedName("ContactIds")
    private List<Integer> contactIds;

    @SerializedName("ContactEmails")
    private List<String> contactEmails;

    @SerializedName("ContactPhones")
    private List<String> contactPhones;

    public void setContactIds(List<Integer> contactIds) {
        this.contactIds = contactIds;
    }

    public void setContactEmails(List<String> contactEmails) {
        this.contactEmails = contactEmails;
    }

    public void setContactPhones(List<String> contactPhones) {
        this.contactPhones = contactPhones;
    }
}
