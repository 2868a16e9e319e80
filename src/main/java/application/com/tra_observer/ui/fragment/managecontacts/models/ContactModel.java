/*
 * Holds one row of the contact tree used by the multilevel expandable list. Contact rows are made
 * with the empty constructor and filled through the setters; group rows are made with the name
 * constructors, which mark them as able to have children and hand their children to the inherited
 * addChildren. Rows built without a type keep 0.
 */
package application.com.tra_observer.ui.fragment.managecontacts.models;

import com.dtasmuk.multilevelexpandablerecyclerview.RecyclerViewItem;

import java.util.List;

/**
 * A row of the expandable contact list: a contact, or a group (building, hospital, departments,
 * one department) holding its contacts as children.
 */
public class ContactModel extends RecyclerViewItem {

    private int id;
    private String uuid;
    private String name;
    private String email;
    private String phone;
    private int type;
    private boolean canHaveChildren;
    private boolean canAddItems;

    public ContactModel() {
    }

    /**
     * Marks the row as a group before adding its children; email, phone and the ids stay unset.
     */
    public ContactModel(String name, List<ContactModel> children) {
        this.name = name;
        this.canHaveChildren = true;
        addChildren(children);
    }

    /**
     * Builds the same group first, then sets its type, so type is the only difference from the
     * two-argument form.
     */
    public ContactModel(String name, List<ContactModel> children, int type) {
        this(name, children);
        this.type = type;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCanHaveChildren() {
        return canHaveChildren;
    }

    public void setCanHaveChildren(boolean canHaveChildren) {
        this.canHaveChildren = canHaveChildren;
    }

    public boolean isCanAddItems() {
        return canAddItems;
    }

    public void setCanAddItems(boolean canAddItems) {
        this.canAddItems = canAddItems;
    }
}
