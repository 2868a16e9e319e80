/*
 * Gson maps the two fields to Name and Time, and the time is kept as the server's string with no
 * parsing. Both fields have setters, so an entry can also be built without JSON.
 */
package application.com.tra_observer.api.model.firedrill;

import com.google.gson.annotations.SerializedName;

/**
 * One fire-drill confirmation: who confirmed it and when, the time as a raw string.
 */
public class TimeModel {

    @SerializedName("Name")
    private String name;

    @SerializedName("Time")
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
