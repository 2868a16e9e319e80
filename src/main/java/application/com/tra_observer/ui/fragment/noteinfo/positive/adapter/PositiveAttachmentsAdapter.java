/*
 * Shows a note's attachments in a RecyclerView, binding each row through data binding to one
 * AttachmentResponse and picking its icon by attachment type. The adapter starts with an empty
 * list. setList swaps in a whole list, and removeAttachment drops one entry; both then redraw all
 * rows. Taps on a row's text area or its remove button go to the ClickAction given at
 * construction, along with the row position and the attachment's link, type, UUID and name.
 */
package application.com.tra_observer.ui.fragment.noteinfo.positive.adapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.BR;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.attachments.response.AttachmentResponse;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemAttachmentsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PositiveAttachmentsAdapter extends RecyclerView.Adapter<BindingHolder<ItemAttachmentsBinding>> {
    /**
     * Static, so one Bundle is shared across all instances, and each constructor call replaces it
     * with a new empty one.
     */
    public static Bundle bundle;
    private List<AttachmentResponse> attachments;
    private ClickAction clickAction;

    public interface ClickAction {
        void clickAttachment(int position, String link, int attachmentType, String uuid, String filename);
        void deleteAttachment(int position, String uuid, int attachmentType, String filename);
    }

    public PositiveAttachmentsAdapter(ClickAction clickAction) {
        attachments = new ArrayList<>();
        this.clickAction = clickAction;
        bundle = new Bundle();
    }

    @Override
    public BindingHolder<ItemAttachmentsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAttachmentsBinding itemAttachmentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_attachments, parent, false);
        return new BindingHolder<>(itemAttachmentBinding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemAttachmentsBinding> holder, int position) {
        // Sorting in place on every bind means the positions bound and handed to the callbacks
        // follow the type-sorted order. The sort is stable, so equal types keep their relative
        // order.
        sortAttachments(attachments);

        holder.binding.setVariable(BR.model, attachments.get(position));

        // Types 2, 3, 4, 5 and 9 each map to an icon; any other type leaves the image background
        // unchanged.
        switch (attachments.get(position).getType()) {
            case 2:
                holder.binding.image.setBackgroundResource(R.drawable.attachment_audio_icon);
                break;
            case 3:
                holder.binding.image.setBackgroundResource(R.drawable.attachment_image_icon);
                break;
            case 4:
                holder.binding.image.setBackgroundResource(R.drawable.attachment_video_icon);
                break;
            case 9:
                holder.binding.image.setBackgroundResource(R.drawable.attachment_document);
                break;
            case 5:
                holder.binding.image.setBackgroundResource(R.drawable.attachment_action_doc);
                break;
        }

        // The position is captured at bind time, and the attachment is looked up again at that
        // index when the tap happens.
        holder.binding.textContainer.setOnClickListener(v ->
                clickAction.clickAttachment(position, attachments.get(position).getLink(), attachments.get(position).getType(),
                        attachments.get(position).getUUID(), attachments.get(position).getName()));

        holder.binding.removeBtn.setOnClickListener(v ->
                clickAction.deleteAttachment(position, attachments.get(position).getUUID(), attachments.get(position).getType(),
                        attachments.get(position).getName()));
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list; after a removal every row is
     * redrawn so the bound positions shift down.
     */
    public void removeAttachment(int position) {
        attachments.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Ascending by getType(): comparing types 9 and 3 returns 1, so the type-3 item sorts first.
     */
    private void sortAttachments(List<AttachmentResponse> attachments) {
        Collections.sort(attachments, (lhs, rhs) -> {
            if (lhs.getType() > rhs.getType()) {
                return 1;
            } else if (lhs.getType() < rhs.getType()) {
                return -1;
            }
            return 0;
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    /**
     * Stores the passed list object itself, so the sort done while binding reorders the caller's
     * list.
     */
    public void setList(List<AttachmentResponse> data) {
        attachments = data;
        notifyDataSetChanged();
    }
}
