// Stand-in for com.dtasmuk.multilevelexpandablerecyclerview.RecyclerViewItem, the base of
// ContactModel: no package of the multi-level expandable list library is among the build's
// dependencies (pom.xml). An item that may hold child items, with its expanded, selectable and
// selected state.
package com.dtasmuk.multilevelexpandablerecyclerview;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewItem {
    private final List<RecyclerViewItem> children = new ArrayList<>();
    int level;
    boolean expanded;
    private boolean selectable = true;
    boolean selected;

    public void addChildren(List<? extends RecyclerViewItem> children) {
        this.children.addAll(children);
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected() {
        return selected;
    }
}
