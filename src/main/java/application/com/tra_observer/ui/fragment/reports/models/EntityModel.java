/*
 * Each entry draws itself into a contact report row as a checkbox whose state mirrors its status.
 * It also reports its share of the selection: its id if it is a chosen contact, or its data if it
 * is a chosen added phone.
 */
package application.com.tra_observer.ui.fragment.reports.models;

import android.view.View;

import application.com.tra_observer.databinding.ItemContactReportBinding;
import application.com.tra_observer.ui.fragment.reports.adapter.OnDetailsClicked;
import application.com.tra_observer.ui.fragment.reports.views.ContactsReportFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A single entry in the report contact tree: a contact with an id, or an added phone (type 123)
 * or e-mail (type 124) held in data. Status 1 = selected, 0 = not selected.
 */
public class EntityModel {

    protected int id;
    protected int type;
    protected String data;
    protected int status;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The details view is hidden for a plain entry, and the listener writes every checkbox change
     * back into status, so the model always holds the on-screen choice.
     */
    public void initView(ItemContactReportBinding binding, OnDetailsClicked onDetailsClicked) {
        binding.details.setVisibility(View.GONE);
        binding.checkbox.setState(getStatus());
        binding.checkbox.setText(data);
        binding.checkbox.setOnStateChangeListener((box, state) -> setStatus(state));
    }

    public boolean isContactChosen() {
        return status == 1;
    }

    /**
     * Only a chosen entry that is neither an added phone nor an added e-mail gives its id. The
     * one-element list cannot be changed, so callers that merge results must copy it.
     */
    public List<Integer> getSelectedContacts() {
        return status == 1 && type != ContactsReportFragment.LOCAL_PHONE_TYPE && type != ContactsReportFragment.LOCAL_EMAIL_TYPE ? Collections.singletonList(id) : new ArrayList<>();
    }

    /**
     * A chosen added phone gives its number; added e-mails and contacts give an empty list.
     */
    public List<String> getAddedPhones() {
        return status == 1 && type == ContactsReportFragment.LOCAL_PHONE_TYPE ? Collections.singletonList(data) : new ArrayList<>();
    }
}
