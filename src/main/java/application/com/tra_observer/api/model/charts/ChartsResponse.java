/*
 * One chart entry read from JSON: an id and name for the item and the float value given for it.
 */
package application.com.tra_observer.api.model.charts;

import com.google.gson.annotations.SerializedName;

public class ChartsResponse {

    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Value")
    private float value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }
}
