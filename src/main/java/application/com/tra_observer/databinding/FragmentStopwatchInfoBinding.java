/*
 * Holds direct references to every view with an id in the fragment_stopwatch_info layout, and
 * offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_stopwatch_info. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent() and pass it on. The constructor only stores the views it
 * is handed, so the concrete subclass decides which inflated view lands in which field. The fields
 * form repeating groups per role: a CardView wrapper, a header text, a Spinner, and a LinearLayout
 * panel holding a name and a speciality AutoCompleteTextView.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableEditText;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

/**
 * Abstract, so callers get instances only from the static factories;
 * FragmentStopwatchInfoBindingImpl supplies the concrete views and the rebinding logic.
 */
public abstract class FragmentStopwatchInfoBinding extends ViewDataBinding {
  /**
   * The anesthesia attending group has no wrapper, header or spinner named after it: it shares
   * anesthesiaWrapper, tvAnesthesia and spAnesthesia, while this panel holds its name and
   * speciality fields.
   */
  @NonNull
  public final LinearLayout anesthesiaAttendingInfo;

  @NonNull
  public final LinearLayout anesthesiaResidentInfo;

  @NonNull
  public final CardView anesthesiaResidentWrapper;

  @NonNull
  public final CardView anesthesiaWrapper;

  @NonNull
  public final LinearLayout circulatingNurseInfo;

  @NonNull
  public final CardView circulatingWrapper;

  /**
   * A TextInputLayout whose slot in the subclass's id table directly precedes
   * etCrisisEventDescription.
   */
  @NonNull
  public final TextInputLayout crisisEventInfo;

  @NonNull
  public final AutoResizableEditText etCrisisEventDescription;

  @NonNull
  public final AutoResizableEditText etDurationOfOperation;

  @NonNull
  public final AutoResizableEditText etTypeOfOperation;

  @NonNull
  public final LinearLayout genderOfPersonInfo;

  @NonNull
  public final CardView genderOfPersonWrapper;

  @NonNull
  public final LinearLayout medicalStudentInfo;

  @NonNull
  public final CardView medicalStudentWrapper;

  @NonNull
  public final LinearLayout scrubNurseInfo;

  @NonNull
  public final CardView scrubNurseWrapper;

  @NonNull
  public final CardView selectEventWrapper;

  /**
   * Nine Spinners are declared, one per group plus spSelectEvent; all share one type, so only
   * their position in the constructor tells them apart.
   */
  @NonNull
  public final Spinner spAnesthesia;

  @NonNull
  public final Spinner spAnesthesiaResident;

  @NonNull
  public final Spinner spCirculating;

  @NonNull
  public final Spinner spGenderOfPerson;

  @NonNull
  public final Spinner spMedicalStudent;

  @NonNull
  public final Spinner spScrubNurse;

  @NonNull
  public final Spinner spSelectEvent;

  @NonNull
  public final Spinner spSurgeryAttending;

  @NonNull
  public final Spinner spSurgeryResident;

  /**
   * The first view with an id below the layout root; the root ScrollView itself is not exposed as
   * a field here.
   */
  @NonNull
  public final LinearLayout stopwatchContainer;

  @NonNull
  public final LinearLayout surgeryAttendingInfo;

  @NonNull
  public final CardView surgeryAttendingWrapper;

  @NonNull
  public final LinearLayout surgeryResidentInfo;

  @NonNull
  public final CardView surgeryResidentWrapper;

  /**
   * A plain widget reference; the code shown attaches no listener, so any reaction to toggling
   * must be wired by the code holding this binding.
   */
  @NonNull
  public final Switch swCrisisEvents;

  @NonNull
  public final AutoResizableTextView tvAnesthesia;

  /**
   * Name and speciality inputs come in pairs per group, each pair inside that group's LinearLayout
   * info panel in the subclass's id order.
   */
  @NonNull
  public final AutoCompleteTextView tvAnesthesiaAttendingName;

  @NonNull
  public final AutoCompleteTextView tvAnesthesiaAttendingSpeciality;

  @NonNull
  public final AutoResizableTextView tvAnesthesiaResident;

  @NonNull
  public final AutoCompleteTextView tvAnesthesiaResidentName;

  @NonNull
  public final AutoCompleteTextView tvAnesthesiaResidentSpeciality;

  @NonNull
  public final AutoResizableTextView tvCirculating;

  @NonNull
  public final AutoCompleteTextView tvCirculatingNurseName;

  @NonNull
  public final AutoCompleteTextView tvCirculatingNurseSpeciality;

  @NonNull
  public final AutoResizableTextView tvGenderOfPerson;

  @NonNull
  public final AutoCompleteTextView tvGenderOfPersonName;

  @NonNull
  public final AutoCompleteTextView tvGenderOfPersonSpeciality;

  @NonNull
  public final AutoResizableTextView tvMedicalStudent;

  @NonNull
  public final AutoCompleteTextView tvMedicalStudentName;

  @NonNull
  public final AutoCompleteTextView tvMedicalStudentSpeciality;

  @NonNull
  public final AutoResizableTextView tvScrubNurse;

  @NonNull
  public final AutoCompleteTextView tvScrubNurseName;

  @NonNull
  public final AutoCompleteTextView tvScrubNurseSpeciality;

  @NonNull
  public final AutoResizableTextView tvSelectEvent;

  @NonNull
  public final AutoResizableTextView tvSurgeryAttending;

  @NonNull
  public final AutoCompleteTextView tvSurgeryAttendingName;

  @NonNull
  public final AutoCompleteTextView tvSurgeryAttendingSpeciality;

  @NonNull
  public final AutoResizableTextView tvSurgeryResident;

  @NonNull
  public final AutoCompleteTextView tvSurgeryResidentName;

  @NonNull
  public final AutoCompleteTextView tvSurgeryResidentSpeciality;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in exactly this order. Because many arguments share a type (nine Spinners, many
   * AutoCompleteTextViews), swapping two still compiles but wires the wrong view into a field.
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentStopwatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anesthesiaAttendingInfo, LinearLayout anesthesiaResidentInfo,
      CardView anesthesiaResidentWrapper, CardView anesthesiaWrapper,
      LinearLayout circulatingNurseInfo, CardView circulatingWrapper,
      TextInputLayout crisisEventInfo, AutoResizableEditText etCrisisEventDescription,
      AutoResizableEditText etDurationOfOperation, AutoResizableEditText etTypeOfOperation,
      LinearLayout genderOfPersonInfo, CardView genderOfPersonWrapper,
      LinearLayout medicalStudentInfo, CardView medicalStudentWrapper, LinearLayout scrubNurseInfo,
      CardView scrubNurseWrapper, CardView selectEventWrapper, Spinner spAnesthesia,
      Spinner spAnesthesiaResident, Spinner spCirculating, Spinner spGenderOfPerson,
      Spinner spMedicalStudent, Spinner spScrubNurse, Spinner spSelectEvent,
      Spinner spSurgeryAttending, Spinner spSurgeryResident, LinearLayout stopwatchContainer,
      LinearLayout surgeryAttendingInfo, CardView surgeryAttendingWrapper,
      LinearLayout surgeryResidentInfo, CardView surgeryResidentWrapper, Switch swCrisisEvents,
      AutoResizableTextView tvAnesthesia, AutoCompleteTextView tvAnesthesiaAttendingName,
      AutoCompleteTextView tvAnesthesiaAttendingSpeciality, AutoResizableTextView tvAnesthesiaResident,
      AutoCompleteTextView tvAnesthesiaResidentName, AutoCompleteTextView tvAnesthesiaResidentSpeciality,
      AutoResizableTextView tvCirculating, AutoCompleteTextView tvCirculatingNurseName,
      AutoCompleteTextView tvCirculatingNurseSpeciality, AutoResizableTextView tvGenderOfPerson,
      AutoCompleteTextView tvGenderOfPersonName, AutoCompleteTextView tvGenderOfPersonSpeciality,
      AutoResizableTextView tvMedicalStudent, AutoCompleteTextView tvMedicalStudentName,
      AutoCompleteTextView tvMedicalStudentSpeciality,
      AutoResizableTextView tvScrubNurse, AutoCompleteTextView tvScrubNurseName,
      AutoCompleteTextView tvScrubNurseSpeciality, AutoResizableTextView tvSelectEvent,
      AutoResizableTextView tvSurgeryAttending, AutoCompleteTextView tvSurgeryAttendingName,
      AutoCompleteTextView tvSurgeryAttendingSpeciality, AutoResizableTextView tvSurgeryResident,
      AutoCompleteTextView tvSurgeryResidentName, AutoCompleteTextView tvSurgeryResidentSpeciality) {
    // Must run first; the base class stores the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anesthesiaAttendingInfo = anesthesiaAttendingInfo;
    this.anesthesiaResidentInfo = anesthesiaResidentInfo;
    this.anesthesiaResidentWrapper = anesthesiaResidentWrapper;
    this.anesthesiaWrapper = anesthesiaWrapper;
    this.circulatingNurseInfo = circulatingNurseInfo;
    this.circulatingWrapper = circulatingWrapper;
    this.crisisEventInfo = crisisEventInfo;
    this.etCrisisEventDescription = etCrisisEventDescription;
    this.etDurationOfOperation = etDurationOfOperation;
    this.etTypeOfOperation = etTypeOfOperation;
    this.genderOfPersonInfo = genderOfPersonInfo;
    this.genderOfPersonWrapper = genderOfPersonWrapper;
    this.medicalStudentInfo = medicalStudentInfo;
    this.medicalStudentWrapper = medicalStudentWrapper;
    this.scrubNurseInfo = scrubNurseInfo;
    this.scrubNurseWrapper = scrubNurseWrapper;
    this.selectEventWrapper = selectEventWrapper;
    this.spAnesthesia = spAnesthesia;
    this.spAnesthesiaResident = spAnesthesiaResident;
    this.spCirculating = spCirculating;
    this.spGenderOfPerson = spGenderOfPerson;
    this.spMedicalStudent = spMedicalStudent;
    this.spScrubNurse = spScrubNurse;
    this.spSelectEvent = spSelectEvent;
    this.spSurgeryAttending = spSurgeryAttending;
    this.spSurgeryResident = spSurgeryResident;
    this.stopwatchContainer = stopwatchContainer;
    this.surgeryAttendingInfo = surgeryAttendingInfo;
    this.surgeryAttendingWrapper = surgeryAttendingWrapper;
    this.surgeryResidentInfo = surgeryResidentInfo;
    this.surgeryResidentWrapper = surgeryResidentWrapper;
    this.swCrisisEvents = swCrisisEvents;
    this.tvAnesthesia = tvAnesthesia;
    this.tvAnesthesiaAttendingName = tvAnesthesiaAttendingName;
    this.tvAnesthesiaAttendingSpeciality = tvAnesthesiaAttendingSpeciality;
    this.tvAnesthesiaResident = tvAnesthesiaResident;
    this.tvAnesthesiaResidentName = tvAnesthesiaResidentName;
    this.tvAnesthesiaResidentSpeciality = tvAnesthesiaResidentSpeciality;
    this.tvCirculating = tvCirculating;
    this.tvCirculatingNurseName = tvCirculatingNurseName;
    this.tvCirculatingNurseSpeciality = tvCirculatingNurseSpeciality;
    this.tvGenderOfPerson = tvGenderOfPerson;
    this.tvGenderOfPersonName = tvGenderOfPersonName;
    this.tvGenderOfPersonSpeciality = tvGenderOfPersonSpeciality;
    this.tvMedicalStudent = tvMedicalStudent;
    this.tvMedicalStudentName = tvMedicalStudentName;
    this.tvMedicalStudentSpeciality = tvMedicalStudentSpeciality;
    this.tvScrubNurse = tvScrubNurse;
    this.tvScrubNurseName = tvScrubNurseName;
    this.tvScrubNurseSpeciality = tvScrubNurseSpeciality;
    this.tvSelectEvent = tvSelectEvent;
    this.tvSurgeryAttending = tvSurgeryAttending;
    this.tvSurgeryAttendingName = tvSurgeryAttendingName;
    this.tvSurgeryAttendingSpeciality = tvSurgeryAttendingSpeciality;
    this.tvSurgeryResident = tvSurgeryResident;
    this.tvSurgeryResidentName = tvSurgeryResidentName;
    this.tvSurgeryResidentSpeciality = tvSurgeryResidentSpeciality;
  }

  /**
   * Passing a parent with attachToRoot false still lets LayoutInflater resolve the root element's
   * layout params against that parent without adding the view to it.
   */
  @NonNull
  public static FragmentStopwatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStopwatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed.
    return ViewDataBinding.<FragmentStopwatchInfoBinding>inflateInternal(inflater, R.layout.fragment_stopwatch_info, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root element's layout params, so the caller
   * must supply them when adding the view.
   */
  @NonNull
  public static FragmentStopwatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStopwatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach flag; this is the path the no-parent overload takes.
    return ViewDataBinding.<FragmentStopwatchInfoBinding>inflateInternal(inflater, R.layout.fragment_stopwatch_info, null, false, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating; the view should be the root of a tree
   * inflated from fragment_stopwatch_info.
   */
  public static FragmentStopwatchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStopwatchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments this call resolves to the inherited ViewDataBinding.bind(Object, View,
    // int), not to this class's two-argument overload, so it does not recurse; the cast narrows
    // its general result.
    return (FragmentStopwatchInfoBinding)bind(component, view, R.layout.fragment_stopwatch_info);
  }
}
