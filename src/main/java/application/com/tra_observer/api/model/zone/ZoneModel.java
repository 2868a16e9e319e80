package application.com.tra_observer.api.model.zone;

import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Zone that inherits its id fields from BaseIdModel and adds the departments it contains.
 */
public class ZoneModel extends BaseIdModel {

    /**
     * Null when the JSON has no "Departments" key; getDepartments then gives an empty list.
     */
    @SerializedName("Departments")
    private List<BaseUuidModel> departments;

    public List<BaseUuidModel> getDepartments() {
        return departments != null ? departments : Collections.emptyList();
    }

    public void setDepartments(List<BaseUuidModel> departments) {
        this.departments = departments;
    }
}
