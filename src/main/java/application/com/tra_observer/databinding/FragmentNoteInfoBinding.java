/*
 * Exposes the views of fragment_note_info as final typed fields, including three nested bindings
 * for included layouts: the bottom bar, the note content and the note table. The protected
 * constructor stores each argument and registers every nested binding as contained in this one.
 * Static inflate overloads build the view tree for the layout through the data binding library,
 * and bind overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default. The layout also holds a video view, an image view, play and pause
 * buttons, and an attachment list of the app's RequiredAttachmentRecyclerView type.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;
import application.com.tra_observer.util.customviews.requiredfields.RequiredAttachmentRecyclerView;

public abstract class FragmentNoteInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout accountabilityContainer;
    @NonNull
    public final AutoResizableTextView attachmentListLabel;
    /**
     * Typed as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View attachmentListLabelDivider;
    @NonNull
    public final LinearLayout audioPlayerWrapper;
    /**
     * This is a nested binding, not a view; the bottom bar's own views are reached through its
     * fields.
     */
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final LinearLayout bottomBarContainer;
    @NonNull
    public final ImageButton btnPause;
    /**
     * A nested binding for the included content layout, registered as contained in the
     * constructor.
     */
    @NonNull
    public final NoteInfoBaseContentBinding content;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton playBtn;
    /**
     * The app's RequiredAttachmentRecyclerView from its requiredfields package, not a plain
     * RecyclerView.
     */
    @NonNull
    public final RequiredAttachmentRecyclerView rv;
    @NonNull
    public final FrameLayout staff;
    /**
     * A nested binding for the included table layout, registered as contained in the constructor
     * like content and bottomBar.
     */
    @NonNull
    public final NoteInfoBaseTableBinding table;
    @NonNull
    public final LinearLayout tableContainer;
    @NonNull
    public final RelativeLayout tvLoadingTextWrapper;
    @NonNull
    public final VideoView videoView;

    protected FragmentNoteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout accountabilityContainer, AutoResizableTextView attachmentListLabel,
            View attachmentListLabelDivider, LinearLayout audioPlayerWrapper, BottomBarBinding bottomBar,
            LinearLayout bottomBarContainer, ImageButton btnPause, NoteInfoBaseContentBinding content,
            LinearLayout contentContainer, ImageView imageView, ImageButton playBtn,
            RequiredAttachmentRecyclerView rv, FrameLayout staff, NoteInfoBaseTableBinding table,
            LinearLayout tableContainer, RelativeLayout tvLoadingTextWrapper, VideoView videoView) {
        // The subclass supplies the count, which sets how many observed local fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountabilityContainer = accountabilityContainer;
        this.attachmentListLabel = attachmentListLabel;
        this.attachmentListLabelDivider = attachmentListLabelDivider;
        this.audioPlayerWrapper = audioPlayerWrapper;
        this.bottomBar = bottomBar;
        // Each included binding is registered right after its field is set. Leaving out a
        // registration would leave that binding without this one as its parent.
        setContainedBinding(this.bottomBar);
        this.bottomBarContainer = bottomBarContainer;
        this.btnPause = btnPause;
        this.content = content;
        setContainedBinding(this.content);
        this.contentContainer = contentContainer;
        this.imageView = imageView;
        this.playBtn = playBtn;
        this.rv = rv;
        this.staff = staff;
        this.table = table;
        setContainedBinding(this.table);
        this.tableContainer = tableContainer;
        this.tvLoadingTextWrapper = tvLoadingTextWrapper;
        this.videoView = videoView;
    }

    @NonNull
    public static FragmentNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentNoteInfoBinding)ViewDataBinding.<FragmentNoteInfoBinding>inflateInternal(inflater, R.layout.fragment_note_info, root, attachToParent, component);
    }

    @NonNull
    public static FragmentNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // to a hierarchy.
        return (FragmentNoteInfoBinding)ViewDataBinding.<FragmentNoteInfoBinding>inflateInternal(inflater, R.layout.fragment_note_info, null, false, component);
    }

    public static FragmentNoteInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoteInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_note_info. The layout id selects the binding
        // class the library builds, and the cast relies on it.
        return (FragmentNoteInfoBinding)bind(component, view, R.layout.fragment_note_info);
    }
}
