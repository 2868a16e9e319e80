/*
 * Exposes the views of fragment_audio_record as final fields, including the container that groups
 * the playback buttons. Instances come only from the static inflate and bind methods. These hand
 * this layout's id and a binding component to the base class, which builds the concrete subclass.
 * That subclass passes the resolved views to the protected constructor, and the field references
 * never change after that.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import application.com.tra_observer.R;

/**
 * Binding for fragment_audio_record: the record button and the play and remove controls of the recorded file.
 */
public abstract class FragmentAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioControlsContainer;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final ImageButton recordAudioBtn;

  @NonNull
  public final ImageButton removeBtn;

  /**
   * The views arrive already cast by the subclass. The subclass passes _localFieldCount as 0,
   * since no field of this layout is observed.
   */
  protected FragmentAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioControlsContainer, ImageButton playBtn, ImageButton recordAudioBtn, ImageButton removeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioControlsContainer = audioControlsContainer;
    this.playBtn = playBtn;
    this.recordAudioBtn = recordAudioBtn;
    this.removeBtn = removeBtn;
  }

  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the base class creates.
    return ViewDataBinding.<FragmentAudioRecordBinding>inflateInternal(inflater, R.layout.fragment_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is neither attached nor given a parent's layout params.
    return ViewDataBinding.<FragmentAudioRecordBinding>inflateInternal(inflater, R.layout.fragment_audio_record, null, false, component);
  }

  public static FragmentAudioRecordBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_audio_record, or the cast fails.
    return (FragmentAudioRecordBinding)bind(component, view, R.layout.fragment_audio_record);
  }
}
