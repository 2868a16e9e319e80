/*
 * Lists the top-level report entities, and each entity binds its own row, getting this adapter as
 * its details-click callback. It gathers selection data across every entity: whether any contact
 * is chosen, the selected contact ids and any added phones. checkBuilding, checkHospital and
 * checkDepartment read the status of the entities at fixed positions 0, 1 and 2.
 * getDepartmentsEmails walks the "Department Contacts" group into per-department request entries.
 * A details click hands the entities to ContactsReportFragment through a static setter and opens
 * that fragment.
 */
package application.com.tra_observer.ui.fragment.reports.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.sendmessage.ExtendedItemInfo;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemContactReportBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.reports.models.EntityModel;
import application.com.tra_observer.ui.fragment.reports.models.GroupModel;
import application.com.tra_observer.ui.fragment.reports.views.ContactsReportFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportContactsAdapter extends RecyclerView.Adapter<BindingHolder<ItemContactReportBinding>> implements OnDetailsClicked {

    private Context context;
    private List<EntityModel> entities;

    public ReportContactsAdapter(Context context) {
        this.context = context;
        this.entities = new ArrayList<>();
    }

    @NonNull
    @Override
    public BindingHolder<ItemContactReportBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContactReportBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_contact_report, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<ItemContactReportBinding> holder, int position) {
        // Each EntityModel fills its own binding and uses this adapter as the callback for its
        // details button.
        entities.get(position).initView(holder.binding, this);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void setEntities(List<EntityModel> entities) {
        // Keeps the caller's list by reference and redraws every row.
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void setState(int status) {
        // Gives all entities the same status and then redraws them all.
        for (EntityModel entity : entities) {
            entity.setStatus(status);
        }
        notifyDataSetChanged();
    }

    public boolean isContactChosen() {
        for (EntityModel entity : entities) {
            if (entity.isContactChosen()) {
                return true;
            }
        }
        return false;
    }

    public List<Integer> getSelectedContacts() {
        List<Integer> list = new ArrayList<>();
        for (EntityModel entity : entities) {
            list.addAll(entity.getSelectedContacts());
        }
        return list;
    }

    public List<String> getAddedDepartmentPhones() {
        List<String> list = new ArrayList<>();
        for (EntityModel entity : entities) {
            list.addAll(entity.getAddedPhones());
        }
        return list;
    }

    public boolean checkBuilding() {
        // Position 0 counts as checked when its status is 1 or -1. The list needs at least three
        // entities for these three checks, or get throws IndexOutOfBoundsException.
        return entities.get(0).getStatus() == 1 || entities.get(0).getStatus() == -1;
    }

    public boolean checkHospital() {
        return entities.get(1).getStatus() == 1 || entities.get(1).getStatus() == -1;
    }

    public boolean checkDepartment() {
        return entities.get(2).getStatus() == 1 || entities.get(2).getStatus() == -1;
    }

    public List<ExtendedItemInfo> getDepartmentsEmails() {
        List<ExtendedItemInfo> extendedItemInfos = new ArrayList<>();
        for (EntityModel entity : entities) {
            // Only the entity whose data equals "Department Contacts" is expanded. It and each of
            // its children are cast to GroupModel.
            if (entity.getData().equals("Department Contacts")) {
                for (EntityModel model : ((GroupModel) entity).getEntities()) {
                    ExtendedItemInfo department = new ExtendedItemInfo();
                    department.setId(model.getId());
                    List<ExtendedItemInfo> extendedItemInfoList = new ArrayList<>();
                    List<String> emails = new ArrayList<>();
                    for (EntityModel entityModel : ((GroupModel) model).getEntities()) {
                        ExtendedItemInfo itemInfo = new ExtendedItemInfo();
                        // An email with status 1 adds its text to the department's email list. A
                        // status-1 contact that is neither email nor phone adds its id. Phones are
                        // skipped entirely.
                        if (entityModel.getType() == ContactsReportFragment.LOCAL_EMAIL_TYPE && entityModel.getStatus() == 1) {
                            emails.add(entityModel.getData());
                        } else if (entityModel.getType() != ContactsReportFragment.LOCAL_PHONE_TYPE && entityModel.getStatus() == 1) {
                            itemInfo.setId(entityModel.getId());
                        }
                        // The entry is kept only when its id is non-zero, so a selected contact
                        // whose own id is 0 is dropped too.
                        if (itemInfo.getId() != 0) {
                            extendedItemInfoList.add(itemInfo);
                        }
                    }
                    if (!emails.isEmpty()) {
                        department.setContactsEmails(emails);
                    }
                    if (!extendedItemInfoList.isEmpty()) {
                        department.setChild(extendedItemInfoList);
                    }
                    // A department is added even when it has no emails and no child ids; only the
                    // optional lists are left unset.
                    extendedItemInfos.add(department);
                }
            }
        }
        return extendedItemInfos;
    }

    @Override
    public void onButtonClicked(List<EntityModel> entities, String title) {
        ContactsReportFragment.setEntities(entities);
        SelectedActivity.startActivityWithFragment(context, ContactsReportFragment.class.getName(), "Contacts");
    }
}
