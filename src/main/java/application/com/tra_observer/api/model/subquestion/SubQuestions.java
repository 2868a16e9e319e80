/*
 * Gson fills the text and the answers. getResponses returns that list itself, so ticking an answer
 * changes the object this question holds.
 */
package application.com.tra_observer.api.model.subquestion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A staff knowledge question and the answers that can be picked for it.
 */
public class SubQuestions {

    @SerializedName("Text")
    private String text;

    @SerializedName("Responses")
    private List<Responses> responses;

    public String getText() {
        return text;
    }

    public List<Responses> getResponses() {
        return responses;
    }
}
