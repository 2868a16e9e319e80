// Stand-in for com.dtasmuk.multilevelexpandablerecyclerview.ExpandableRecyclerViewAdapter, the base
// of the contacts lists' adapters (ManageContactsAdapter, ContactsAdapter): no package of the
// multi-level expandable list library is among the build's dependencies (pom.xml). The adapter
// shows the list it is given as a flat list: expand inserts an item's children right after it (one
// level deeper), collapse removes all its visible descendants; the list given is changed in place,
// so a subclass that keeps the same list sees the same positions. The view type is the item's
// level.
package com.dtasmuk.multilevelexpandablerecyclerview;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final String SELECTED_KEY = "expandable_adapter_selected";
    private List<RecyclerViewItem> itemList;

    @SuppressWarnings("unchecked")
    public ExpandableRecyclerViewAdapter(List<? extends RecyclerViewItem> itemList) {
        this.itemList = (List<RecyclerViewItem>) itemList;
    }

    @SuppressWarnings("unchecked")
    public void setItemList(List<? extends RecyclerViewItem> itemList) {
        this.itemList = (List<RecyclerViewItem>) itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).level;
    }

    public void expand(RecyclerViewItem item) {
        int position = itemList.indexOf(item);
        if (position < 0 || item.expanded || !item.hasChildren()) {
            return;
        }
        item.expanded = true;
        for (RecyclerViewItem child : item.getChildren()) {
            child.level = item.level + 1;
        }
        itemList.addAll(position + 1, item.getChildren());
        notifyItemRangeInserted(position + 1, item.getChildren().size());
    }

    public void collapse(RecyclerViewItem item) {
        int position = itemList.indexOf(item);
        if (position < 0 || !item.expanded) {
            return;
        }
        item.expanded = false;
        int count = 0;
        while (position + 1 < itemList.size() && itemList.get(position + 1).level > item.level) {
            itemList.remove(position + 1).expanded = false;
            count++;
        }
        notifyItemRangeRemoved(position + 1, count);
    }

    /** Selects or deselects the item together with all its descendants. */
    public void toggleSelection(RecyclerViewItem item) {
        setSelected(item, !item.selected);
        notifyDataSetChanged();
    }

    private void setSelected(RecyclerViewItem item, boolean selected) {
        item.selected = selected;
        for (RecyclerViewItem child : item.getChildren()) {
            setSelected(child, selected);
        }
    }

    /**
     * The selected items without children (the leaves) among the given items and their
     * descendants; null means the adapter's top-level items.
     */
    @SuppressWarnings("unchecked")
    public <T extends RecyclerViewItem> List<T> getSelectedItems(List<T> items) {
        List<T> result = new ArrayList<>();
        for (RecyclerViewItem item : items == null ? topLevelItems() : items) {
            if (item.hasChildren()) {
                result.addAll(getSelectedItems((List<T>) (List<?>) item.getChildren()));
            } else if (item.selected) {
                result.add((T) item);
            }
        }
        return result;
    }

    /** Keeps the selected state of every item, in tree order. */
    public void onSaveInstanceState(Bundle outState) {
        List<RecyclerViewItem> items = allItems(topLevelItems(), new ArrayList<>());
        boolean[] selected = new boolean[items.size()];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = items.get(i).selected;
        }
        outState.putBooleanArray(SELECTED_KEY, selected);
    }

    /** Gives the items back the selected state saved for the same tree. */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        boolean[] selected = savedInstanceState == null ? null : savedInstanceState.getBooleanArray(SELECTED_KEY);
        List<RecyclerViewItem> items = allItems(topLevelItems(), new ArrayList<>());
        if (selected == null || selected.length != items.size()) {
            return;
        }
        for (int i = 0; i < selected.length; i++) {
            items.get(i).selected = selected[i];
        }
        notifyDataSetChanged();
    }

    private static List<RecyclerViewItem> allItems(List<RecyclerViewItem> items, List<RecyclerViewItem> out) {
        for (RecyclerViewItem item : items) {
            out.add(item);
            allItems(item.getChildren(), out);
        }
        return out;
    }

    private List<RecyclerViewItem> topLevelItems() {
        List<RecyclerViewItem> result = new ArrayList<>();
        for (RecyclerViewItem item : itemList) {
            if (item.level == 0) {
                result.add(item);
            }
        }
        return result;
    }
}
