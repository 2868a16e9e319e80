/*
 * Gson fills the two public fields from the keys shown; a key missing from the JSON leaves its
 * flag false.
 */
package application.com.tra_observer.api.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * The client's configuration; the app keeps these two flags.
 */
public class ConfigResponse {

    @SerializedName("IsContactInResponsible")
    public boolean isContactInResponsible;

    @SerializedName("IsWorkOrderFeatureAvailable")
    public boolean isWorkOrderFeatureAvailable;
}
