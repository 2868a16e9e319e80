/*
 * Carries the timer dates as raw strings under StartDate and EndDate; a date whose setter is never
 * called stays null.
 */
package application.com.tra_observer.api.model.timer;

import com.google.gson.annotations.SerializedName;

/**
 * Starts the timer when only the start date is set, stops it when only the end date is set.
 */
public class TimerRequest {

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("EndDate")
    private String endDate;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
