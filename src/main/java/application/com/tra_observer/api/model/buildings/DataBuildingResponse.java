/*
 * Envelope whose Data key holds the list of buildings that Gson parses.
 */
package application.com.tra_observer.api.model.buildings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataBuildingResponse {

    @SerializedName("Data")
    public List<BuildingResponse> data;
}
