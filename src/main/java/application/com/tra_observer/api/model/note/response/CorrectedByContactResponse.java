/*
 * Holds one contact record decoded from JSON by Gson, which fills the private fields directly
 * through the @SerializedName keys. The getters and setters only read and replace those fields and
 * add no checks. NoteResponse carries an instance of it under the "CorrectedByContact" key.
 */
package application.com.tra_observer.api.model.note.response;

import application.com.tra_observer.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class CorrectedByContactResponse {

    /**
     * Each field name matches its JSON key exactly, but Gson goes by the annotation: renaming a
     * Java field leaves the wire format unchanged, while editing an annotation string breaks the
     * mapping. An absent numeric key leaves 0 and an absent flag leaves false, so an Id of 0
     * cannot be told apart from a missing one.
     */
    @SerializedName("ClientId")
    private int ClientId;
    @SerializedName("DepartmentId")
    private int DepartmentId;
    @SerializedName("GroupId")
    private int GroupId;
    @SerializedName("ProjectId")
    private int ProjectId;
    @SerializedName("Id")
    private int Id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Email")
    private String Email;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("ContactType")
    private String ContactType;
    @SerializedName("ParentId")
    private int ParentId;
    @SerializedName("ParentName")
    private String ParentName;
    @SerializedName("NotAllowedToDelete")
    private boolean NotAllowedToDelete;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON token: a number arrives as a
     * Double (7 becomes 7.0), text as a String, and JSON null or an absent key as null.
     */
    @SerializedName("InspectorId")
    private Object InspectorId;
    @SerializedName("ContractorUUID")
    private String ContractorUUID;
    @SerializedName("Title")
    private BaseModel title;
    @SerializedName("IsIDLHAlert")
    private boolean IsIDLHAlert;
    @SerializedName("OwnerName")
    private String OwnerName;

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getContractorUUID() {
        return ContractorUUID;
    }

    public void setContractorUUID(String contractorUUID) {
        ContractorUUID = contractorUUID;
    }

    public int getClientId() {
        return ClientId;
    }

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * Reads the flag decoded from the "IsIDLHAlert" key; the doubled prefix in the getter name
     * comes from the field name already starting with Is.
     */
    public boolean isIsIDLHAlert() {
        return IsIDLHAlert;
    }

    public void setIsIDLHAlert(boolean isIDLHAlert) {
        IsIDLHAlert = isIDLHAlert;
    }

    public String getContactType() {
        return ContactType;
    }

    public void setContactType(String contactType) {
        ContactType = contactType;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public boolean isNotAllowedToDelete() {
        return NotAllowedToDelete;
    }

    public void setNotAllowedToDelete(boolean notAllowedToDelete) {
        NotAllowedToDelete = notAllowedToDelete;
    }

    /**
     * The runtime type depends on what the server sent, as described at the field, so a caller
     * must check it before casting.
     */
    public Object getInspectorId() {
        return InspectorId;
    }

    public void setInspectorId(Object inspectorId) {
        InspectorId = inspectorId;
    }
}
