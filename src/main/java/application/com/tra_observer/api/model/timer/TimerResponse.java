/*
 * Read-only Gson model for a start and end time given as strings under StartDate and EndDate; it
 * has no setters.
 */
package application.com.tra_observer.api.model.timer;

import com.google.gson.annotations.SerializedName;

public class TimerResponse {

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("EndDate")
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
