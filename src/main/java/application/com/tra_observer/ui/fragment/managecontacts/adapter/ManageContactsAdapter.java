/*
 * Binds a multi-level contact tree to RecyclerView rows built from the item_contacts layout. It
 * keeps its own typed copy of the item list so each position maps straight to a ContactModel. A
 * full bind sets the arrow, title, email, phone, plus icon and indentation, while a bind carrying
 * ARROW_PAYLOAD only animates the arrow. Tapping the arrow or row of an item with children toggles
 * it through the base class's expand and collapse, then requests that arrow-only rebind. Tapping
 * the plus icon passes the row's model to the AdditionalIconListener given at construction.
 */
package application.com.tra_observer.ui.fragment.managecontacts.adapter;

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

import com.dtasmuk.multilevelexpandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.dtasmuk.multilevelexpandablerecyclerview.RecyclerViewItem;

import java.util.ArrayList;
import java.util.List;

public class ManageContactsAdapter extends ExpandableRecyclerViewAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ContactModel> itemList;
    private AdditionalIconListener listener;
    /**
     * Boxed to an Integer when sent as a payload; contains() compares by value, so the 0 sent by
     * expandCollapseListener is recognised in onBindViewHolder.
     */
    private int ARROW_PAYLOAD = 0;

    public ManageContactsAdapter(Context context, AdditionalIconListener listener) {
        super(new ArrayList<>());
        this.context = context;
        this.itemList = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContactsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_contacts, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        BindingHolder<ItemContactsBinding> holder = (BindingHolder<ItemContactsBinding>) viewHolder;
        ContactModel model = itemList.get(position);
        // A non-empty payload list is a partial update: only the arrow animates and every other
        // view keeps its last full bind.
        if (!payloads.isEmpty()) {
            if (payloads.contains(ARROW_PAYLOAD)) {
                rotateArrow(holder, model.isExpanded());
            }
        } else {
            if (model.hasChildren()) {
                holder.binding.ivArrow.setVisibility(View.VISIBLE);
                holder.binding.ivArrow.setImageResource(model.isExpanded() ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
                // Passing the holder lets the click read its current adapter position, which stays
                // correct after rows are inserted or removed above.
                holder.binding.ivArrow.setOnClickListener(v -> expandCollapseListener(viewHolder));
                holder.binding.itemContainer.setOnClickListener(v -> expandCollapseListener(viewHolder));
            } else {
                holder.binding.ivArrow.setVisibility(View.INVISIBLE);
                holder.binding.itemContainer.setOnClickListener(null);
            }

            // Only an item that may have children but has none gets the grey
            // department_no_contacts text; plain contacts and non-empty groups show their name in
            // black.
            if (model.isCanHaveChildren() && model.hasChildren() || !model.isCanHaveChildren()) {
                holder.binding.tvTitle.setText(model.getName());
                holder.binding.tvTitle.setTextColor(Color.BLACK);
            } else {
                holder.binding.tvTitle.setText(context.getString(R.string.department_no_contacts, model.getName()));
                holder.binding.tvTitle.setTextColor(Color.GRAY);
            }

            if (model.getEmail() != null && !model.getEmail().isEmpty()) {
                holder.binding.tvEmail.setVisibility(View.VISIBLE);
                holder.binding.tvEmail.setText(context.getString(R.string.contact_email, model.getEmail()));
            } else {
                holder.binding.tvEmail.setVisibility(View.GONE);
            }

            if (model.getPhone() != null && !model.getPhone().isEmpty()) {
                holder.binding.tvPhone.setVisibility(View.VISIBLE);
                holder.binding.tvPhone.setText(context.getString(R.string.contact_phone, model.getPhone()));
            } else {
                holder.binding.tvPhone.setVisibility(View.GONE);
            }

            holder.binding.ivAdditionalIcon.setImageResource(R.drawable.plus_black);
            holder.binding.ivAdditionalIcon.setVisibility(model.isCanAddItems() ? View.VISIBLE : View.GONE);
            // The click hands over the model captured at this bind. The padding below sets start
            // to (view type + 1) × end padding × 1.5, so view type 1 with 16 px end padding gives
            // 48 px; end padding is never changed, so rebinding does not compound it.
            holder.binding.ivAdditionalIcon.setOnClickListener(v -> listener.onAdditionalIconClicked(model));
            // Indent nested levels proportionally to their depth
            holder.binding.itemContainer.setPadding(
                    (int) ((getItemViewType(position) + 1) * holder.binding.itemContainer.getPaddingEnd() * 1.5),
                    holder.binding.itemContainer.getPaddingTop(),
                    holder.binding.itemContainer.getPaddingEnd(),
                    holder.binding.itemContainer.getPaddingBottom());
        }
        super.onBindViewHolder(viewHolder, position, payloads);
    }

    @Override
    public void setItemList(List<? extends RecyclerViewItem> itemList) {
        // Unchecked cast: callers must pass ContactModel items, or itemList.get(position) in
        // onBindViewHolder throws ClassCastException.
        this.itemList = (List<ContactModel>) itemList;
        super.setItemList(itemList);
    }

    /**
     * Spins the arrow 180 degrees about its centre over 300 ms. The rotation is not kept after it
     * ends, so the end callback swaps in the drawable for isExpanded and the arrow rests pointing
     * the new way.
     */
    private void rotateArrow(BindingHolder<ItemContactsBinding> holder, final boolean isExpanded){
        RotateAnimation rotate = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF, 0.5f, Animation .RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                rotate.cancel();
                holder.binding.ivArrow.setImageResource(isExpanded ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        holder.binding.ivArrow.setAnimation(rotate);
    }

    /**
     * Reads the expanded state before toggling, so an expanded item collapses and any other
     * expands; the payload notify then rebinds only the arrow, and rotateArrow gets the already
     * toggled isExpanded.
     */
    private void expandCollapseListener(@NonNull final RecyclerView.ViewHolder holder) {
        if( itemList.get(holder.getAdapterPosition()).isExpanded()) {
            collapse(itemList.get(holder.getAdapterPosition()));
        } else {
            expand(itemList.get(holder.getAdapterPosition()));
        }
        notifyItemChanged(holder.getAdapterPosition(), ARROW_PAYLOAD);
    }

    /**
     * Required by RecyclerView.Adapter; RecyclerView calls the payload overload, so all binding
     * lives there.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}
}
