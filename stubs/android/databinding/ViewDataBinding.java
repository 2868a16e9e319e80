// Stand-in for android.databinding.ViewDataBinding, the base of the app's generated bindings
// (application.com.tra_observer.databinding). Of the data-binding runtime only its baseLibrary
// is among the build's dependencies (pom.xml), and no binding compiler runs in the build, so this
// file gives those bindings their base. A binding finds its views by the tags and ids its layout
// carries: the root (tag "layout/<name>_0") is slot 0, a view tagged "binding_N" is slot N, a view
// whose id sViewsWithIds lists takes that slot, and the root of a layout included in a container
// (sIncludes, by the container's slot) gets that layout's own binding. A rebind that a binding
// asks for runs on the main thread's next turn; an included layout's binding is rebound by the
// binding of the layout that includes it.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String SLOT_TAG = "binding_";

    private final View mRoot;
    private final Handler mMainThread = new Handler(Looper.getMainLooper());
    private ViewDataBinding mContainingBinding;
    private boolean mRebindPosted;

    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            // Runs the pending bindings at once, even when the root is not attached to a window
            // and with no guard against starting during another run; the library's rebind waits
            // for attachment and guards against re-entry.
            executeBindingsOn(ViewDataBinding.this);
        }
    };

    /**
     * The bindingComponent and localFieldCount are ignored, so this stub keeps no observers of a
     * binding's local fields and never calls onFieldChange itself; the library sizes its field
     * listeners by localFieldCount.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Marks the root with its binding, so that binding the same root again finds it. */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public View getRoot() {
        return mRoot;
    }

    /** Keeps nothing: nothing in the app sets an owner (the generated overrides hand it on to includes). */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Overridden by the generated classes (one of which leaves it out, hence not abstract). */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        // Posted to a main-looper Handler, where the library on current platforms uses a
        // Choreographer frame callback and also holds the rebind back while a set lifecycle owner
        // is not started.
        mMainThread.post(mRebind);
    }

    /** Runs a binding's executeBindings when something in it has changed. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        Object bound = view.getTag(R.id.dataBinding);
        if (bound != null) {
            return (T) bound;
        }
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** The views of a layout by slot, the root in slot 0 (the mapper has checked its tag). */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(bindingComponent, (ViewGroup) root, 0, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, ViewGroup parent,
            int parentSlot, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (bindInclude(bindingComponent, child, parentSlot, bindings, includes)) {
                continue;
            }
            int slot = slotOf(child, viewsWithIds);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren(bindingComponent, (ViewGroup) child, slot, bindings, includes, viewsWithIds);
            }
        }
    }

    /** The slot of a "binding_N" tag, else of the view's id in viewsWithIds, else -1. */
    private static int slotOf(View view, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(SLOT_TAG)) {
            return Integer.parseInt(((String) tag).substring(SLOT_TAG.length()));
        }
        return viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
    }

    /**
     * Binds a view that is the root of a layout included in the container at containerSlot: its tag
     * is "layout/<name>_0" for a name that sIncludes lists for that container, and its binding goes
     * to the slot listed with it. The included layout's views are its own binding's.
     */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View view, int containerSlot,
            Object[] bindings, IncludedLayouts includes) {
        if (includes == null || containerSlot < 0 || includes.layouts[containerSlot] == null) {
            return false;
        }
        String[] names = includes.layouts[containerSlot];
        for (int i = 0; i < names.length; i++) {
            int slot = includes.indexes[containerSlot][i];
            if (bindings[slot] == null && ("layout/" + names[i] + "_0").equals(view.getTag())) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, view, includes.layoutIds[containerSlot][i]);
                return true;
            }
        }
        return false;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
