/*
 * Gson-mapped holder for an inspector record that binds the JSON keys "Id" and "Name" to public
 * fields.
 */
package application.com.tra_observer.api.model.inspector;

import com.google.gson.annotations.SerializedName;

public class InspectorResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;
}
