/*
 * Models a checkbox group of contact entities whose tri-state status comes from its children and
 * is pushed down to them. getStatus recomputes and stores the state, and setStatus passes a
 * definite choice to every child. initView wires both to the checkbox, so toggling the box updates
 * the children. getSelectedContacts and getAddedPhones then read the stored status to decide
 * whether to collect anything from the children.
 */
package application.com.tra_observer.ui.fragment.reports.models;

import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.databinding.ItemContactReportBinding;
import application.com.tra_observer.ui.fragment.reports.adapter.OnDetailsClicked;
import application.com.tra_observer.ui.fragment.reports.views.ContactsReportFragment;

import java.util.ArrayList;
import java.util.List;

public class GroupModel extends EntityModel {

    private List<EntityModel> entities;

    public GroupModel(String data, List<EntityModel> entities) {
        this.entities = entities;
        this.data = data;
    }

    // 1 = all selected, 0 = none selected, -1 = mixed
    @Override
    public int getStatus() {
        // A child in the mixed state counts as both selected and unselected, so one mixed child
        // makes the whole group mixed. For example, children 1 and 0 give -1, and children 1 and 1
        // give 1. With no children none of the assignments below fire, and the previously stored
        // status is returned unchanged.
        boolean hasSelected = false;
        boolean hasUnselected = false;

        for (EntityModel entity : entities) {
            if (entity.getStatus() == 1) {
                hasSelected = true;
            }
            if (entity.getStatus() == 0) {
                hasUnselected = true;
            }
            if (entity.getStatus() == -1) {
                hasSelected = true;
                hasUnselected = true;
            }
        }

        if (hasSelected && !hasUnselected) {
            status = 1;
        }
        if (hasUnselected && !hasSelected) {
            status = 0;
        }
        if (hasUnselected && hasSelected) {
            status = -1;
        }

        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
        // Mixed (-1) is not pushed down, so the children keep their own choices; 1 or 0 overwrites
        // every child.
        if (status != -1) {
            for (EntityModel item : entities) {
                item.setStatus(status);
            }
        }
    }

    @Override
    public void initView(ItemContactReportBinding binding, OnDetailsClicked onDetailsClicked) {
        binding.details.setOnClickListener(v -> onDetailsClicked.onButtonClicked(entities, data));
        binding.checkbox.setState(getStatus());
        binding.checkbox.setText(data);
        // The checkbox starts from the recomputed status and writes each change back through
        // setStatus, which cascades to the children.
        binding.checkbox.setOnStateChangeListener((box, state) -> setStatus(state));
    }

    @Override
    public boolean isContactChosen() {
        for (EntityModel item : entities) {
            if (item.isContactChosen()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Integer> getSelectedContacts() {
        List<Integer> ids = new ArrayList<>();
        for (EntityModel item : entities) {
            // Local phone, local email and department-contact children contribute no ids here.
            if (item.getType() != ContactsReportFragment.LOCAL_PHONE_TYPE &&
                    item.getType() != ContactsReportFragment.LOCAL_EMAIL_TYPE &&
                    item.getType() != Constants.ContactType.DepartmentContact.ordinal()) {
                // Reads the stored status field rather than calling getStatus, so the result
                // depends on the last getStatus or setStatus call.
                if (status == 1 || status == -1) {
                    ids.addAll(item.getSelectedContacts());
                }
            }
        }
        return ids;
    }

    @Override
    public List<String> getAddedPhones() {
        List<String> phones = new ArrayList<>();
        for (EntityModel item : entities) {
            if (item.getType() == ContactsReportFragment.LOCAL_PHONE_TYPE && (status == 1 || status == -1)) {
                phones.addAll(item.getAddedPhones());
            }
        }
        return phones;
    }

    public List<EntityModel> getEntities() {
        return entities;
    }
}
