/*
 * Chart date window with public fields, which Gson maps to StartDate, EndDate and Duration.
 */
package application.com.tra_observer.api.model.charts;

import com.google.gson.annotations.SerializedName;

public class DateRange {

    @SerializedName("StartDate")
    public String startDate;

    @SerializedName("EndDate")
    public String endDate;

    @SerializedName("Duration")
    public int duration;
}
