/*
 * A RecyclerView of attachments that, when marked required and enabled, shows whether at least one
 * attachment of a set type is present. It does this by relabelling a sibling text view and tinting
 * its parent layout. Validity is worked out each time setColorForRequired is called, by scanning
 * the list of the adapter.
 */
package application.com.tra_observer.util.customviews.requiredfields;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import application.com.tra_observer.R;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.NegativeAttachmentsAdapter;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

import com.annimon.stream.Stream;

public class RequiredAttachmentRecyclerView extends RecyclerView implements RequiredField {

	/**
	 * Unlike the other required fields, this setter stores the flag as given, without combining it
	 * with isEnabled.
	 */
	private boolean isRequired = false;

	public RequiredAttachmentRecyclerView(Context context) {
		super(context);
	}

	public RequiredAttachmentRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public RequiredAttachmentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setIsRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	@Override
	public boolean isRequired() {
		return isRequired;
	}

	@Override
	public void setColorForRequired() {
		// Does nothing unless required and enabled. Otherwise the parent must be a RelativeLayout
		// that holds attachment_list_label; any other parent makes the cast throw.
		if (isRequired && isEnabled()) {
			AutoResizableTextView textView = ((RelativeLayout)this.getParent()).findViewById(R.id.attachment_list_label);
			String label = getResources().getString(R.string.attachments);
			String message = getResources().getString(R.string.required_photo_attachment_message);
			// A valid list restores the plain label and uses the correct colour, so calling this
			// again after attachments change clears an earlier warning.
			if (isValidRequiredFields()) {
				textView.setText(label);
				((RelativeLayout) this.getParent()).setBackgroundColor(getResources().getColor(R.color.required_correct));
			} else {
				// The message is added in parentheses after the label, for example "Attachments
				// (message)".
				textView.setText(label + " (" + message + ")");
				((RelativeLayout)this.getParent()).setBackgroundColor(getResources().getColor(R.color.required_field));
			}
		}
	}

	// Valid when at least one attachment of type 3 is present
	private boolean isValidRequiredFields() {
		// The adapter must be set and must be a NegativeAttachmentsAdapter for the cast to work.
		// An empty attachment list gives a count of 0, which counts as invalid.
		return Stream.of(((NegativeAttachmentsAdapter)getAdapter()).getAttachments())
				.filter(attachmentResponse -> attachmentResponse.getType() == 3).count() != 0;
	}
}
