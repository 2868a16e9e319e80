/*
 * Read-only attachment record that Gson fills from JSON with a UUID, a name, an int type and a
 * link; with no setters, only deserialization sets these fields.
 */
package application.com.tra_observer.api.model.attachments.response;

import com.google.gson.annotations.SerializedName;

public class AttachmentResponse {

    @SerializedName("UUID")
    private String UUID;

    @SerializedName("Name")
    private String name;

    @SerializedName("Type")
    private int type;

    @SerializedName("Link")
    private String link;

    public String getUUID() {
        return UUID;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
