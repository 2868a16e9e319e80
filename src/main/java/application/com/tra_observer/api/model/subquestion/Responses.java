/*
 * One answer to a sub-question, with its id and text taken from JSON. The tick state is transient,
 * so Gson neither reads nor writes it, and every parsed answer starts unticked.
 */
package application.com.tra_observer.api.model.subquestion;

import com.google.gson.annotations.SerializedName;

public class Responses {

    @SerializedName("Id")
    private int id;

    @SerializedName("Text")
    private String text;

    // Whether the answer is ticked on the device; the note keeps the ticked ids.
    private transient boolean corrected;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isCorrected() {
        return corrected;
    }

    public void setCorrected(boolean corrected) {
        this.corrected = corrected;
    }
}
