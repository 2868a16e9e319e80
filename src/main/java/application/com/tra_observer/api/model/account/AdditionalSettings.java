/*
 * Gson model for the nested settings object; workOrderEnabled is a raw List, so Gson chooses each
 * element's type.
 */
package application.com.tra_observer.api.model.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdditionalSettings {

    @SerializedName("WorkOrderEnabled")
    public List workOrderEnabled;

    @SerializedName("CannotEditInspectionsAfter24Hours")
    public List<String> cannotEditInspectionsAfter24Hours;
}
