/*
 * Gives typed, public access to the views with ids in the note_info_base_table layout, so callers
 * can read and fill the note form without findViewById lookups. The static inflate and bind
 * factories pass that layout id to ViewDataBinding and cast the result back to this abstract type.
 * The protected constructor then stores each view once, in a final field. Callers get an instance
 * only through those factories or a subclass.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableEditText;
import application.com.tra_observer.util.customviews.AutoResizableTextView;
import application.com.tra_observer.util.customviews.requiredfields.RequiredAutoResizableEditText;

/**
 * Abstract holder of the form's views; the concrete subclass chooses which inflated view goes into
 * each field.
 */
public abstract class NoteInfoBaseTableBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout descriptionBlock;
    /**
     * Its RequiredAutoResizableEditText type sets this input apart from the plain
     * AutoResizableEditText value fields, and locationInput shares that type.
     */
    @NonNull
    public final RequiredAutoResizableEditText descriptionInput;
    @NonNull
    public final LinearLayout eighthRow;
    @NonNull
    public final LinearLayout fifthRow;
    /**
     * The rows firstRow to tenthRow are LinearLayout containers. In the subclass's id table, each
     * row is followed by its label and value views; for example, firstRow is followed by
     * tvInspectionType and tvInspectionTypeValue.
     */
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final RequiredAutoResizableEditText locationInput;
    @NonNull
    public final LinearLayout ninthRow;
    @NonNull
    public final ImageView numberIcon;
    @NonNull
    public final RelativeLayout numberOfFindingsBlock;
    /**
     * This is a plain EditText, unlike the other inputs, so it has none of the auto-resizing
     * custom view behaviour.
     */
    @NonNull
    public final EditText numberOfFindingsInput;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout seventhRow;
    @NonNull
    public final LinearLayout sixthRow;
    /**
     * This class sets no adapter or selection on the three spinners, so whoever inflates the
     * binding must supply both before reading a choice.
     */
    @NonNull
    public final Spinner spDepartments;
    @NonNull
    public final Spinner spFloorLevel;
    @NonNull
    public final Spinner spZone;
    @NonNull
    public final LinearLayout tenthRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final AutoResizableTextView tvCategory;
    @NonNull
    public final AutoResizableTextView tvCategoryValue;
    @NonNull
    public final AutoResizableTextView tvDepartment;
    @NonNull
    public final LinearLayout tvDescriptionWrapper;
    @NonNull
    public final AutoResizableTextView tvEmployeeName;
    /**
     * Despite its tv prefix, this value is an editable AutoResizableEditText; tvRoomValue is the
     * same, while the other Value fields are AutoResizableTextView labels.
     */
    @NonNull
    public final AutoResizableEditText tvEmployeeNameValue;
    @NonNull
    public final AutoResizableTextView tvFloorLevel;
    @NonNull
    public final AutoResizableTextView tvInspectionDate;
    @NonNull
    public final AutoResizableTextView tvInspectionDateValue;
    @NonNull
    public final AutoResizableTextView tvInspectionType;
    @NonNull
    public final AutoResizableTextView tvInspectionTypeValue;
    /**
     * This is a plain TextView, not AutoResizableTextView like the other labels.
     */
    @NonNull
    public final TextView tvNumberOfFindings;
    @NonNull
    public final AutoResizableTextView tvQuestion;
    @NonNull
    public final AutoResizableTextView tvQuestionValue;
    @NonNull
    public final AutoResizableTextView tvRoom;
    @NonNull
    public final AutoResizableEditText tvRoomValue;
    @NonNull
    public final AutoResizableTextView tvZone;

    /**
     * The view parameters follow the fields' alphabetical order. Two views of the same type passed
     * in swapped order would still compile but would fill the wrong fields. _localFieldCount tells
     * ViewDataBinding how many observable fields it tracks.
     */
    protected NoteInfoBaseTableBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout descriptionBlock, RequiredAutoResizableEditText descriptionInput, LinearLayout eighthRow, LinearLayout fifthRow, LinearLayout firstRow, LinearLayout fourthRow, RequiredAutoResizableEditText locationInput, LinearLayout ninthRow, ImageView numberIcon, RelativeLayout numberOfFindingsBlock, EditText numberOfFindingsInput, LinearLayout secondRow, LinearLayout seventhRow, LinearLayout sixthRow, Spinner spDepartments, Spinner spFloorLevel, Spinner spZone, LinearLayout tenthRow, LinearLayout thirdRow, AutoResizableTextView tvCategory, AutoResizableTextView tvCategoryValue, AutoResizableTextView tvDepartment, LinearLayout tvDescriptionWrapper, AutoResizableTextView tvEmployeeName, AutoResizableEditText tvEmployeeNameValue, AutoResizableTextView tvFloorLevel, AutoResizableTextView tvInspectionDate, AutoResizableTextView tvInspectionDateValue, AutoResizableTextView tvInspectionType, AutoResizableTextView tvInspectionTypeValue, TextView tvNumberOfFindings, AutoResizableTextView tvQuestion, AutoResizableTextView tvQuestionValue, AutoResizableTextView tvRoom, AutoResizableEditText tvRoomValue, AutoResizableTextView tvZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionBlock = descriptionBlock;
        this.descriptionInput = descriptionInput;
        this.eighthRow = eighthRow;
        this.fifthRow = fifthRow;
        this.firstRow = firstRow;
        this.fourthRow = fourthRow;
        this.locationInput = locationInput;
        this.ninthRow = ninthRow;
        this.numberIcon = numberIcon;
        this.numberOfFindingsBlock = numberOfFindingsBlock;
        this.numberOfFindingsInput = numberOfFindingsInput;
        this.secondRow = secondRow;
        this.seventhRow = seventhRow;
        this.sixthRow = sixthRow;
        this.spDepartments = spDepartments;
        this.spFloorLevel = spFloorLevel;
        this.spZone = spZone;
        this.tenthRow = tenthRow;
        this.thirdRow = thirdRow;
        this.tvCategory = tvCategory;
        this.tvCategoryValue = tvCategoryValue;
        this.tvDepartment = tvDepartment;
        this.tvDescriptionWrapper = tvDescriptionWrapper;
        this.tvEmployeeName = tvEmployeeName;
        this.tvEmployeeNameValue = tvEmployeeNameValue;
        this.tvFloorLevel = tvFloorLevel;
        this.tvInspectionDate = tvInspectionDate;
        this.tvInspectionDateValue = tvInspectionDateValue;
        this.tvInspectionType = tvInspectionType;
        this.tvInspectionTypeValue = tvInspectionTypeValue;
        this.tvNumberOfFindings = tvNumberOfFindings;
        this.tvQuestion = tvQuestion;
        this.tvQuestionValue = tvQuestionValue;
        this.tvRoom = tvRoom;
        this.tvRoomValue = tvRoomValue;
        this.tvZone = tvZone;
    }

    /**
     * Inflates with DataBindingUtil's default component. If attachToRoot is true, the new
     * hierarchy is added to root; if false, root only supplies layout params, following
     * LayoutInflater's rules.
     */
    @NonNull
    public static NoteInfoBaseTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit binding component and is marked deprecated, so prefer the
     * three-argument form above.
     */
    @Deprecated
    @NonNull
    public static NoteInfoBaseTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NoteInfoBaseTableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.note_info_base_table, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root element are not applied
     * until the view is added to a parent.
     */
    @NonNull
    public static NoteInfoBaseTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoteInfoBaseTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The explicit (ViewGroup) null cast picks the ViewGroup overload of inflateInternal.
        return (NoteInfoBaseTableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.note_info_base_table, (ViewGroup) null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static NoteInfoBaseTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoteInfoBaseTableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Because its argument order differs, this call resolves to ViewDataBinding's static
        // bind(Object, View, int) rather than recursing into this method.
        return (NoteInfoBaseTableBinding)bind(bindingComponent, view, R.layout.note_info_base_table);
    }
}
