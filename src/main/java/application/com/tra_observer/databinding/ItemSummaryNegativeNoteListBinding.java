/*
 * Abstract binding for the negative summary note list item. It exposes sixteen views as final
 * fields: a card, a header text with its LinearLayout wrapper, an image, and four rows for
 * department, category, question and description. Each row has a title text, a value text and a
 * RelativeLayout wrapper. The subclass resolves the views and passes them to the protected
 * constructor. The static inflate and bind methods resolve against
 * R.layout.item_summary_negative_note_list and cast the library's result to this type.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class ItemSummaryNegativeNoteListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView category;
    /**
     * Each row field group follows the same pattern as category: a value text, a title text and a
     * wrapper layout. Code that changes a row usually touches all three fields.
     */
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView categoryTitle;
    @NonNull
    public final android.widget.RelativeLayout categoryWrapper;
    @NonNull
    public final android.support.v7.widget.CardView cv;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView department;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView departmentTitle;
    @NonNull
    public final android.widget.RelativeLayout departmentWrapper;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView description;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView descriptionTitle;
    @NonNull
    public final android.widget.RelativeLayout descriptionWrapper;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView header;
    @NonNull
    public final android.widget.LinearLayout headerWrapper;
    /**
     * This is the only image view. Every other text field is an AutoResizableTextView rather than
     * a plain TextView.
     */
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView question;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView questionTitle;
    @NonNull
    public final android.widget.RelativeLayout questionWrapper;

    /**
     * The parameters follow alphabetical field order, not layout order. For example, category
     * comes first and cv fourth, so the subclass must pass the bindings slots in exactly this
     * order, and reordering parameters here needs matching changes there.
     */
    protected ItemSummaryNegativeNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , application.com.tra_observer.util.customviews.AutoResizableTextView category, application.com.tra_observer.util.customviews.AutoResizableTextView categoryTitle, android.widget.RelativeLayout categoryWrapper, android.support.v7.widget.CardView cv, application.com.tra_observer.util.customviews.AutoResizableTextView department, application.com.tra_observer.util.customviews.AutoResizableTextView departmentTitle, android.widget.RelativeLayout departmentWrapper, application.com.tra_observer.util.customviews.AutoResizableTextView description, application.com.tra_observer.util.customviews.AutoResizableTextView descriptionTitle, android.widget.RelativeLayout descriptionWrapper, application.com.tra_observer.util.customviews.AutoResizableTextView header, android.widget.LinearLayout headerWrapper, android.widget.ImageView image, application.com.tra_observer.util.customviews.AutoResizableTextView question, application.com.tra_observer.util.customviews.AutoResizableTextView questionTitle, android.widget.RelativeLayout questionWrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once from the matching parameter. Because they are
        // marked @NonNull, callers read them without null checks.
        this.category = category;
        this.categoryTitle = categoryTitle;
        this.categoryWrapper = categoryWrapper;
        this.cv = cv;
        this.department = department;
        this.departmentTitle = departmentTitle;
        this.departmentWrapper = departmentWrapper;
        this.description = description;
        this.descriptionTitle = descriptionTitle;
        this.descriptionWrapper = descriptionWrapper;
        this.header = header;
        this.headerWrapper = headerWrapper;
        this.image = image;
        this.question = question;
        this.questionTitle = questionTitle;
        this.questionWrapper = questionWrapper;
    }

    @NonNull
    public static ItemSummaryNegativeNoteListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSummaryNegativeNoteListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attachToRoot values go straight through, so with attachToRoot true the
        // view is added to root during inflation.
        return (ItemSummaryNegativeNoteListBinding)ViewDataBinding.<ItemSummaryNegativeNoteListBinding>inflateInternal(inflater, R.layout.item_summary_negative_note_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSummaryNegativeNoteListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // One-argument form that uses the default component and has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSummaryNegativeNoteListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as parent and false for attaching, so the returned root has no parent until
        // the caller adds it.
        return (ItemSummaryNegativeNoteListBinding)ViewDataBinding.<ItemSummaryNegativeNoteListBinding>inflateInternal(inflater, R.layout.item_summary_negative_note_list, null, false, bindingComponent);
    }
    public static ItemSummaryNegativeNoteListBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSummaryNegativeNoteListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_summary_negative_note_list, since the binding is resolved
        // by that layout id and then cast to this type.
        return (ItemSummaryNegativeNoteListBinding)bind(bindingComponent, view, R.layout.item_summary_negative_note_list);
    }

}
