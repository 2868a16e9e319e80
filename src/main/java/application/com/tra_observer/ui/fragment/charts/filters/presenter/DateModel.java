/*
 * One entry of the date range dropdown. It holds a title, a "start - end" display text and a
 * DateRange with API-format dates and a duration in days. The constructors count back a number of
 * days from now. The two updateDateRange overloads replace the range, either from two input
 * strings or from ready-made text and a DateRange.
 */
package application.com.tra_observer.ui.fragment.charts.filters.presenter;

import application.com.tra_observer.api.model.charts.DateRange;
import application.com.tra_observer.util.DateConverter;

import java.util.Calendar;
import java.util.Date;

public class DateModel {

    private DateRange date;
    private String dateRange;
    private String title;

    /**
     * Zero days, so the start and end are the same moment.
     */
    public DateModel(String title) {
        date = new DateRange();
        this.title = title;
        initDate(0);
    }

    public DateModel(String title, int days) {
        date = new DateRange();
        this.title = title;
        initDate(days);
    }

    /**
     * Each string is converted twice, once to API format for the DateRange and once to display
     * format for the text; duration keeps its old value.
     */
    public void updateDateRange(String start, String end) {
        this.date.startDate = DateConverter.convertToAPIFormat(start);
        this.date.endDate = DateConverter.convertToAPIFormat(end);
        this.dateRange = DateConverter.convertToInputDateRangeFormat(start) + " - " + DateConverter.convertToInputDateRangeFormat(end);
    }

    public void updateDateRange(String dateRange, DateRange date) {
        this.dateRange = dateRange;
        // Stores the passed DateRange object itself, so later changes to it also show through
        // getDate.
        this.date = date;
    }


    private void initDate(int numberOfDays) {
        Calendar calendar = Calendar.getInstance();
        // Captured before the calendar moves back, so both ends come from a single clock reading.
        Date now = calendar.getTime();
        // Example: with 7 days the calendar steps back 7 days, so the start is a week before now
        // at the same time of day, and duration becomes 7.
        calendar.add(Calendar.DAY_OF_MONTH, - numberOfDays);
        Date start = calendar.getTime();
        dateRange = DateConverter.convertToInputDateRangeFormat(start) + " - " + DateConverter.convertToInputDateRangeFormat(now);
        date.duration = numberOfDays;
        date.startDate = DateConverter.convertToAPIFormat(start);
        date.endDate = DateConverter.convertToAPIFormat(now);
    }

    public String getDateRange() {
        return dateRange;
    }

    public String getTitle() {
        return title;
    }

    public DateRange getDate() {
        return date;
    }
}
