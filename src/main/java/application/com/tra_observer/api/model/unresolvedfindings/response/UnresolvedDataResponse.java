/*
 * Gson model for one unresolved finding. It holds the finding's own UUID, the UUID of its
 * inspection and its timestamps as strings. It also holds the building, zone, department, floor
 * level and category it concerns, plus a description, location text and the question it answers.
 * Fields are public and have no accessors, so callers read and write them directly.
 */
package application.com.tra_observer.api.model.unresolvedfindings.response;

import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.zone.ZoneModel;

import com.google.gson.annotations.SerializedName;

public class UnresolvedDataResponse {

    @SerializedName("UUID")
    public String uid;
    @SerializedName("InspectionUuid")
    public String inspectionUuid;
    @SerializedName("CreatedTime")
    public String createdTime;
    @SerializedName("ModifiedTime")
    public String modifiedTime;
    @SerializedName("Building")
    public BaseUuidModel building;
    @SerializedName("Zone")
    public ZoneModel zone;
    @SerializedName("Department")
    public BaseUuidModel department;
    @SerializedName("Description")
    public String description;
    @SerializedName("Question")
    public QuestionResponse question;
    @SerializedName("Location")
    public String location;
    @SerializedName("FloorLevel")
    public BaseIdModel floorLevel;
    @SerializedName("Category")
    public BaseIdModel category;

    /**
     * Nested question with an integer Id and its Text.
     */
    public static class QuestionResponse {
        @SerializedName("Id")
        public int id;
        @SerializedName("Text")
        public String text;
    }
}
