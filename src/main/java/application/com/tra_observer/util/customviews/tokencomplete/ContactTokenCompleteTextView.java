/*
 * Token field whose tokens are LocalContact objects. Each token shows the contact's name, or its
 * data when the name is null. Text the user completes becomes a new contact of the type last
 * passed to setType.
 */
package application.com.tra_observer.util.customviews.tokencomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import application.com.tra_observer.constants.LocalContactType;
import application.com.tra_observer.ui.fragment.reports.models.LocalContact;
import application.com.tra_observer.util.customviews.tokencomplete.core.TokenCompleteTextView;

/**
 * Token input for phone or e-mail contacts; typed text becomes a contact of the set type.
 */
public class ContactTokenCompleteTextView extends TokenCompleteTextView<LocalContact> {

    private LocalContactType type;

    public ContactTokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call before any text is turned into tokens; until then defaultObject builds contacts with a
     * null type.
     */
    public void setType(LocalContactType type) {
        this.type = type;
    }

    @Override
    protected View getViewForObject(LocalContact contact) {
        TextView view = new TextView(getContext());
        view.setText(contact.getName() != null ? contact.getName() : contact.getData());
        return view;
    }

    @Override
    protected LocalContact defaultObject(String completionText) {
        return new LocalContact(type, completionText);
    }
}
