/*
 * Holds one fire drill record as a Gson-mapped object, with each field bound to a JSON key by its
 * @SerializedName annotation, so the Java field names can change without changing the wire format.
 * The getters and setters only read or replace a field, with no checks, conversion or shared
 * state, and no call order is required.
 */
package application.com.tra_observer.api.model.firedrill;

import com.google.gson.annotations.SerializedName;

public class FireDrillRequest {

    /**
     * Time values stay as raw strings, stored and sent exactly as given; nothing here parses or
     * checks their format, so callers own any date handling.
     */
    @SerializedName("DrillAlarmActivationTime")
    private String drillAlarmActivationTime;

    /**
     * Each of the four confirmation keys maps to a nested TimeModel object rather than a string;
     * with Gson's default settings a missing key leaves the field null.
     */
    @SerializedName("ConfirmationWithFD")
    private TimeModel confirmationWithFD;

    @SerializedName("FireDrillCoordinator")
    private String fireDrillCoordinator;

    @SerializedName("DrillAlarmEndingTime")
    private String drillAlarmEndingTime;

    @SerializedName("ConfirmationWithSecurity")
    private TimeModel confirmationWithSecurity;

    @SerializedName("ConfirmationWithAlarmCompany")
    private TimeModel confirmationWithAlarmCompany;

    @SerializedName("ConfirmationWithEM")
    private TimeModel confirmationWithEM;

    /**
     * Attendees travel as one string, not a list, so any splitting or joining of names happens
     * outside this class.
     */
    @SerializedName("ListOfAttendees")
    private String listOfAttendees;


    public String getDrillAlarmActivationTime() {
        return drillAlarmActivationTime;
    }

    public void setDrillAlarmActivationTime(String drillAlarmActivationTime) {
        this.drillAlarmActivationTime = drillAlarmActivationTime;
    }

    public TimeModel getConfirmationWithFD() {
        return confirmationWithFD;
    }

    public void setConfirmationWithFD(TimeModel confirmationWithFD) {
        this.confirmationWithFD = confirmationWithFD;
    }

    public String getFireDrillCoordinator() {
        return fireDrillCoordinator;
    }

    public void setFireDrillCoordinator(String fireDrillCoordinator) {
        this.fireDrillCoordinator = fireDrillCoordinator;
    }

    public String getDrillAlarmEndingTime() {
        return drillAlarmEndingTime;
    }

    public void setDrillAlarmEndingTime(String drillAlarmEndingTime) {
        this.drillAlarmEndingTime = drillAlarmEndingTime;
    }

    public TimeModel getConfirmationWithSecurity() {
        return confirmationWithSecurity;
    }

    public void setConfirmationWithSecurity(TimeModel confirmationWithSecurity) {
        this.confirmationWithSecurity = confirmationWithSecurity;
    }

    public TimeModel getConfirmationWithAlarmCompany() {
        return confirmationWithAlarmCompany;
    }

    public void setConfirmationWithAlarmCompany(TimeModel confirmationWithAlarmCompany) {
        this.confirmationWithAlarmCompany = confirmationWithAlarmCompany;
    }

    public TimeModel getConfirmationWithEM() {
        return confirmationWithEM;
    }

    public void setConfirmationWithEM(TimeModel confirmationWithEM) {
        this.confirmationWithEM = confirmationWithEM;
    }

    public String getListOfAttendees() {
        return listOfAttendees;
    }

    public void setListOfAttendees(String listOfAttendees) {
        this.listOfAttendees = listOfAttendees;
    }
}
