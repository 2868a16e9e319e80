/*
 * Gson-serialized contact payload whose PascalCase JSON keys map to private fields, exposed
 * through plain getters and setters that do no checking. Its equals decides when two contacts
 * match field by field, treating two nulls as equal and a null against a value as different.
 * NoteRequest.equals calls it to compare the assigned-to and corrected-by contacts, so a change to
 * the rules here changes when two notes count as equal.
 */
package application.com.tra_observer.api.model.note.request;

import application.com.tra_observer.api.model.BaseModel;
import application.com.tra_observer.api.model.timer.SpecialityModel;

import com.google.gson.annotations.SerializedName;

public class ContactRequest {
    @SerializedName("ParentId")
    private int parentId;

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

    @SerializedName("ContactType")
    private String contactType;

    @SerializedName("ParentName")
    private String parentName;

    @SerializedName("NotAllowedToDelete")
    private boolean notAllowedToDelete;

    @SerializedName("IsIDLHAlert")
    private boolean isIDLHAlert;

    @SerializedName("IsMainContact")
    private boolean isMainContact;

    @SerializedName("Specialty")
    private SpecialityModel specialty;

    @SerializedName("IsSecondContact")
    private boolean isSecondContact;

    @SerializedName("ContractorUUID")
    private String contractorUUID;

    public String getContractorUUID() {
        return contractorUUID;
    }

    public void setContractorUUID(String contractorUUID) {
        this.contractorUUID = contractorUUID;
    }

    public boolean isMainContact() {
        return isMainContact;
    }

    public void setMainContact(boolean mainContact) {
        isMainContact = mainContact;
    }

    public SpecialityModel getSpecialty() {
        return specialty;
    }

    public void setSpecialty(SpecialityModel specialty) {
        this.specialty = specialty;
    }

    public boolean isSecondContact() {
        return isSecondContact;
    }

    public void setSecondContact(boolean secondContact) {
        isSecondContact = secondContact;
    }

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

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public BaseModel getTitle() {
        return title;
    }

    public void setTitle(BaseModel title) {
        this.title = title;
    }

    public boolean isIDLHAlert() {
        return isIDLHAlert;
    }

    public void setIDLHAlert(boolean IDLHAlert) {
        isIDLHAlert = IDLHAlert;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public boolean isNotAllowedToDelete() {
        return notAllowedToDelete;
    }

    public void setNotAllowedToDelete(boolean notAllowedToDelete) {
        this.notAllowedToDelete = notAllowedToDelete;
    }

    /**
     * Checks the int and boolean fields first, then the nullable references; the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain ContactRequest.
        if (o == null || getClass() != o.getClass()) return false;

        ContactRequest that = (ContactRequest) o;

        if (isMainContact != that.isMainContact) return false;
        if (isSecondContact != that.isSecondContact) return false;
        if (id != that.id) return false;
        if (isIDLHAlert != that.isIDLHAlert) return false;
        if (parentId != that.parentId) return false;
        if (notAllowedToDelete != that.notAllowedToDelete) return false;
        // This null-safe test is reused for each String below: it returns false when exactly one
        // side is null or both are set but differ, and two nulls pass. For example, contractorUUID
        // null against "a" gives false, while null against null moves on.
        if ((that.contractorUUID != null || this.contractorUUID != null) && (that.contractorUUID == null || !that.contractorUUID.equals(this.contractorUUID)))
            return false;
        // Specialty gates every remaining check: the block runs only when both specialties are
        // null or that.specialty equals this one, which delegates to SpecialityModel.equals.
        // Otherwise control drops to the final return false.
        if (!(that.specialty != null || specialty != null) || that.specialty != null && that.specialty.equals(specialty)) {
            if ((that.uuid != null || this.uuid != null) && (that.uuid == null || !that.uuid.equals(this.uuid)))
                return false;
            if ((that.name != null || this.name != null) && (that.name == null || !that.name.equals(this.name)))
                return false;
            if ((that.email != null || this.email != null) && (that.email == null || !that.email.equals(this.email)))
                return false;
            if ((that.phone != null || this.phone != null) && (that.phone == null || !that.phone.equals(this.phone)))
                return false;
            // title follows the same null rule and delegates to BaseModel.equals when that side is
            // set.
            if (that.title != null || title != null) {
                if (that.title == null || !that.title.equals(title)) return false;
            }
            if ((that.contactType != null || this.contactType != null) && (that.contactType == null || !that.contactType.equals(this.contactType)))
                return false;
            // The last field decides the result directly: true only when both parentName values
            // are null or they are equal.
            return that.parentName == null && this.parentName == null || that.parentName != null && that.parentName.equals(this.parentName);
        }
        // Reached only when the specialties differ or exactly one of them is null.
        return false;
    }
}
