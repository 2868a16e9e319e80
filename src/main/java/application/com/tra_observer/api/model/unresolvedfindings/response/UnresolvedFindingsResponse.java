/*
 * Wraps the JSON Data list of unresolved findings; it is null when the key is missing.
 */
package application.com.tra_observer.api.model.unresolvedfindings.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnresolvedFindingsResponse {

    @SerializedName("Data")
    public List<UnresolvedDataResponse> data;
}
