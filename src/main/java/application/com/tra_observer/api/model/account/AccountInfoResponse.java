/*
 * Gson model of account data; each public field is filled from the JSON key named in its
 * annotation.
 */
package application.com.tra_observer.api.model.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountInfoResponse {

    @SerializedName("UserId")
    public int                  userId;

    @SerializedName("Roles")
    public List<String>         roles;

    @SerializedName("UserFullName")
    public String               userFullName;

    /**
     * Boxed Integer, so an absent key leaves null, whereas the primitive int and boolean fields
     * fall back to 0 or false.
     */
    @SerializedName("HospitalId")
    public Integer              hospitalId;

    @SerializedName("HospitalUUID")
    public String               hospitalUuid;

    @SerializedName("IsRelatedClient")
    public boolean isRelatedClient;

    @SerializedName("AdditionalSettings")
    public AdditionalSettings   additionalSettings;

    @SerializedName("UnresolvedFindings")
    public int unresolvedFindings;

}
