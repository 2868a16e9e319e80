/*
 * Describes an inspection type as read from JSON: its numeric id and name, an integer info code
 * and boolean flags. Gson sets the fields from the annotated keys, leaving 0 or false when a key
 * is absent.
 */
package application.com.tra_observer.api.model.inspections.response;

import com.google.gson.annotations.SerializedName;

public class InspectionTypeResponse {

    /**
     * The field is spelled Id with a capital letter, so setId can assign it without this. because
     * the parameter id differs by case; the JSON key still comes from the annotation.
     */
    @SerializedName("Id")
    private int Id;

    @SerializedName("Name")
    private String name;

    /**
     * AdditionalInfoType is a bare integer code; no constants for its values are defined here.
     */
    @SerializedName("AdditionalInfoType")
    private int additionalInfoType;

    @SerializedName("IsQuickNegativeNoteEnabled")
    private boolean isQuickNegativeNoteEnabled;

    @SerializedName("ResponseMessage")
    private boolean responseMessage;

    @SerializedName("ShowMonthToDateFindings")
    private boolean showMonthToDateFindings;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAdditionalInfoType() {
        return additionalInfoType;
    }

    public void setAdditionalInfoType(int additionalInfoType) {
        this.additionalInfoType = additionalInfoType;
    }

    public boolean getIsQuickNegativeNoteEnabled() {
        return isQuickNegativeNoteEnabled;
    }

    public void setIsQuickNegativeNoteEnabled(boolean isQuickNegativeNoteEnabled) {
        this.isQuickNegativeNoteEnabled = isQuickNegativeNoteEnabled;
    }

    public boolean isResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(boolean responseMessage) {
        this.responseMessage = responseMessage;
    }

    public boolean isShowMonthToDateFindings() {
        return showMonthToDateFindings;
    }

    public void setShowMonthToDateFindings(boolean showMonthToDateFindings) {
        this.showMonthToDateFindings = showMonthToDateFindings;
    }
}
