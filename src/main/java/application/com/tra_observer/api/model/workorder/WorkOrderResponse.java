/*
 * Gson model for a work order: an integer Id, a Number kept as a string, a report date string and
 * a nested status object. Number can therefore hold any text the server sends. The getters and
 * setters only store and return references and apply no validation.
 */
package application.com.tra_observer.api.model.workorder;

import com.google.gson.annotations.SerializedName;

public class WorkOrderResponse {

    @SerializedName("Id")
    private int id;
    @SerializedName("Number")
    private String number;
    @SerializedName("ReportDate")
    private String reportDate;
    @SerializedName("Status")
    private WorkOrderStatusResponse status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public WorkOrderStatusResponse getStatus() {
        return status;
    }

    public void setStatus(WorkOrderStatusResponse status) {
        this.status = status;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
