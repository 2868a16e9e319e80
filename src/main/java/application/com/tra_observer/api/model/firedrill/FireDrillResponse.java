/*
 * Carries a fire drill record read back from JSON, with the same eight keys and field types as
 * FireDrillRequest, so copying each getter into the matching setter between the two keeps every
 * key. Gson fills the fields directly by reflection from the @SerializedName keys, and the
 * accessors only read or replace a field.
 */
package application.com.tra_observer.api.model.firedrill;

import com.google.gson.annotations.SerializedName;

public class FireDrillResponse {

    /**
     * A key absent from the JSON leaves its String field null, so readers of these getters must
     * handle null.
     */
    @SerializedName("DrillAlarmActivationTime")
    private String drillAlarmActivationTime;

    /**
     * The TimeModel fields are nested objects; Gson builds an instance for each key present and
     * leaves the field null when the key is missing or holds JSON null.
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
     * Kept as one string exactly as received; the class does no splitting into separate attendee
     * entries.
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

    /**
     * The ending time is not compared with the activation time anywhere here, so an end earlier
     * than the start passes through unchanged.
     */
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
