package application.com.tra_observer.api.model.contractor;

import application.com.tra_observer.api.model.BaseModel;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.timer.SpecialityModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contact record read from JSON: its identity fields, email, phone, a title, a specialty, a string
 * contact type, and the buildings and departments it is linked to. Id, UUID, name, title and
 * specialty have setters, so they can be changed after parsing; the other fields are set only by
 * Gson.
 */
public class ContactsResponse {

    @SerializedName("Id")
    private int id;

    @SerializedName("UUID")
    private String uuid;

    @SerializedName("Name")
    private String name;

    @SerializedName("Email")
    private String email;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Title")
    private BaseModel title;

    /**
     * Read as a string, unlike the int ContactType in ContactRequest.
     */
    @SerializedName("ContactType")
    private String contactType;

    @SerializedName("Specialty")
    private SpecialityModel specialty;

    /**
     * Building and department links use BaseIdModel, so two links are equal when both the id and
     * the name match.
     */
    @SerializedName("Buildings")
    private List<BaseIdModel> buildings;

    @SerializedName("Departments")
    private List<BaseIdModel> departments;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public BaseModel getTitle() {
        return title;
    }

    public void setTitle(BaseModel title) {
        this.title = title;
    }

    public String getContactType() {
        return contactType;
    }

    public SpecialityModel getSpecialty() {
        return specialty;
    }

    public void setSpecialty(SpecialityModel specialty) {
        this.specialty = specialty;
    }

    /**
     * Returns the list itself rather than a copy; it is null when the JSON lacks the key.
     */
    public List<BaseIdModel> getBuildings() {
        return buildings;
    }

    public List<BaseIdModel> getDepartments() {
        return departments;
    }
}
