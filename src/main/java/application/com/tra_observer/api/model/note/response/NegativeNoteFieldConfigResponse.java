/*
 * Gson fills the public fields from Id, FieldName and IsRequired. The id is a double so that split
 * entries can carry fractional ids, and the name is read only through its field.
 */
package application.com.tra_observer.api.model.note.response;

import com.google.gson.annotations.SerializedName;

/**
 * Whether one field of the negative note form is required. A name holding "/" names several
 * fields; the interactor splits it into entries with ids id + 0.1, id + 0.2, ...
 */
public class NegativeNoteFieldConfigResponse {

    @SerializedName("Id")
    public double id;

    @SerializedName("FieldName")
    public String fieldName;

    @SerializedName("IsRequired")
    public boolean isRequired;

    public double getId() {
        return id;
    }

    public boolean getIsRequired() {
        return isRequired;
    }
}
