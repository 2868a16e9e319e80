/*
 * Shows a tree of contacts that can be expanded and selected, with one bound row layout for every
 * level. A full bind sets the arrow, title, email, phone, selection icon and indentation. A bind
 * that carries the arrow payload only animates the arrow. The adapter keeps its own itemList and
 * also hands the same list to the base expandable adapter, so setItemList must update both.
 * Selected items come from the base adapter, and their ids are read through getSelectedContactIds.
 */
package application.com.tra_observer.ui.fragment.reports.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import application.com.tra_observer.R;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemContactsBinding;
import application.com.tra_observer.ui.fragment.managecontacts.models.ContactModel;

import com.annimon.stream.Stream;
import com.dtasmuk.multilevelexpandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.dtasmuk.multilevelexpandablerecyclerview.RecyclerViewItem;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends ExpandableRecyclerViewAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ContactModel> itemList;
    /**
     * Passed to notifyItemChanged as an Integer 0 and matched again through payloads.contains,
     * which uses equals, so the boxed values compare equal.
     */
    private int ARROW_PAYLOAD = 0;

    public ContactsAdapter(Context context) {
        // Starts with empty lists; nothing shows until setItemList is called.
        super(new ArrayList<>());
        this.context = context;
        this.itemList = new ArrayList<>();
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, and all binding happens
     * there.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContactsBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_contacts, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        BindingHolder<ItemContactsBinding> bindingHolder = (BindingHolder<ItemContactsBinding>) holder;
        // Indexes itemList by adapter position, so itemList must be in the same order as the rows
        // the base adapter reports.
        ContactModel item = itemList.get(position);
        // A partial rebind from expandCollapseListener only rotates the arrow and leaves every
        // other view as it was.
        if (!payloads.isEmpty()) {
            if (payloads.contains(ARROW_PAYLOAD)) {
                rotateArrow(bindingHolder, item.isExpanded());
            }
        } else {
            if (item.hasChildren()) {
                bindingHolder.binding.ivArrow.setVisibility(View.VISIBLE);
                bindingHolder.binding.ivArrow.setImageResource(item.isExpanded() ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
                bindingHolder.binding.ivArrow.setOnClickListener(v -> expandCollapseListener(holder));
                bindingHolder.binding.itemContainer.setOnClickListener(v -> expandCollapseListener(holder));
            } else {
                bindingHolder.binding.ivArrow.setVisibility(View.INVISIBLE);
                // Holders are recycled, so a leaf row must drop an expand listener left over from
                // a parent row.
                bindingHolder.binding.itemContainer.setOnClickListener(null);
            }
            // A group that can hold contacts but has none shows grey "no contacts" text. It is
            // also marked not selectable, which hides the selection icon set below.
            if (item.isCanHaveChildren() && !item.hasChildren()) {
                bindingHolder.binding.tvTitle.setText(context.getString(R.string.department_no_contacts, item.getName()));
                bindingHolder.binding.tvTitle.setTextColor(Color.GRAY);
                item.setSelectable(false);
            } else {
                bindingHolder.binding.tvTitle.setText(item.getName());
                bindingHolder.binding.tvTitle.setTextColor(Color.BLACK);
            }

            if (item.getEmail() != null && !item.getEmail().isEmpty()) {
                bindingHolder.binding.tvEmail.setVisibility(View.VISIBLE);
                bindingHolder.binding.tvEmail.setText(context.getString(R.string.contact_email, item.getEmail()));
            } else {
                bindingHolder.binding.tvEmail.setVisibility(View.GONE);
            }

            if (item.getPhone() != null && !item.getPhone().isEmpty()) {
                bindingHolder.binding.tvPhone.setVisibility(View.VISIBLE);
                bindingHolder.binding.tvPhone.setText(context.getString(R.string.contact_phone, item.getPhone()));
            } else {
                bindingHolder.binding.tvPhone.setVisibility(View.GONE);
            }

            bindingHolder.binding.ivAdditionalIcon.setVisibility(item.isSelectable() ? View.VISIBLE : View.GONE);
            // A selected item shows a fully opaque icon (255); an unselected one shows a faint
            // icon (25 of 255).
            bindingHolder.binding.ivAdditionalIcon.setImageAlpha(item.isSelected() ? 255 : 25);
            bindingHolder.binding.ivAdditionalIcon.setOnClickListener(v -> toggleSelection(item));

            // Left padding is (viewType + 1) × paddingEnd × 1.5. With paddingEnd 16 px, level 0
            // gets 24 and level 1 gets 48. The end padding is never changed, so binding the same
            // holder again does not add up.
            bindingHolder.binding.itemContainer.setPadding((int) ((getItemViewType(position) + 1) * bindingHolder.binding.itemContainer.getPaddingEnd() * 1.5),
                    bindingHolder.binding.itemContainer.getPaddingTop(),
                    bindingHolder.binding.itemContainer.getPaddingEnd(),
                    bindingHolder.binding.itemContainer.getPaddingBottom());
        }
        // Lets the base expandable adapter run its own binding for this position as well.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void setItemList(List<? extends RecyclerViewItem> itemList) {
        // An unchecked cast; callers must pass ContactModel items, or a later get will fail with
        // ClassCastException.
        this.itemList = (List<ContactModel>) itemList;
        super.setItemList(itemList);
    }

    /**
     * Turns the arrow 180° around its centre over 300 ms. When the animation ends it swaps in the
     * drawable for the new state, so the final icon matches isExpanded.
     */
    private void rotateArrow(BindingHolder<ItemContactsBinding> holder, boolean isExpanded) {
        final RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rotate.cancel();
                holder.binding.ivArrow.setImageResource(isExpanded ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        holder.binding.ivArrow.setAnimation(rotate);
    }

    public boolean isContactChosen() {
        // True when the base adapter's selection list is not empty.
        return !getSelectedItems(null).isEmpty();
    }

    public List<Integer> getSelectedContactIds() {
        // Maps each selected item to its id, in the order the base adapter returns them.
        return Stream.of(this.<ContactModel>getSelectedItems(null)).map(ContactModel::getId).toList();
    }

    /**
     * Toggles the clicked row through the base adapter's expand or collapse. It then sends
     * ARROW_PAYLOAD so that only the arrow is rebound and animated.
     */
    private void expandCollapseListener(RecyclerView.ViewHolder holder) {
        if (itemList.get(holder.getAdapterPosition()).isExpanded()) {
            collapse(itemList.get(holder.getAdapterPosition()));
        } else {
            expand(itemList.get(holder.getAdapterPosition()));
        }
        notifyItemChanged(holder.getAdapterPosition(), ARROW_PAYLOAD);
    }
}
