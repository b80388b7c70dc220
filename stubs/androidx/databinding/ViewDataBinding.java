/*
 * Stand-in for ViewDataBinding of androidx.databinding:databinding-runtime, which no registry here
 * serves. It holds what the generated bindings and the app call: finding the views by the root's
 * layout tag, the binding_N tags and the id table; rebinding on the main looper after a change; and
 * listening to Observables and, with a lifecycle owner, to LiveData.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** The field id that stands for every property of an observed object. */
    private static final int BR_ALL = 0;

    private final View mRoot;
    private final FieldListener[] mListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs even while the root is detached; in the library a detached root defers the rebind until
     * it is attached again.
     */
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };
    private boolean mPendingRebind;
    private boolean mInLiveDataRegisterObserver;
    private LifecycleOwner mLifecycleOwner;

    /**
     * This constructor checks no thread, whereas the library's throws IllegalStateException when
     * the current thread has no looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new FieldListener[localFieldCount];
    }

    /** Included layouts of a binding; no layout of this app includes another. */
    protected static class IncludedLayouts {
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /** Nothing here looks a binding up from its root view, so the root keeps no reference. */
    protected void setRootTag(View view) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * LiveData is observed only while an owner is set; its observers move to the new owner. Once the
     * owner is destroyed nothing observed keeps this binding, so a view model that outlives its
     * screen does not keep the screen's views.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // A null owner throws at getLifecycle below, and every call adds one more observer. The
        // library accepts null, removes its observer from the previous owner and executes pending
        // bindings on ON_START.
        mLifecycleOwner = owner;
        for (FieldListener listener : mListeners) {
            if (listener != null && listener.mTarget instanceof LiveData) {
                listener.unregister();
                listener.register();
            }
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (int i = 0; i < mListeners.length; i++) {
                    updateTarget(i, null);
                }
            }
        });
    }

    /**
     * Posts whatever state the lifecycle owner is in. The library returns without posting while
     * the owner is below STARTED, and on API 16 and up posts a Choreographer frame callback
     * instead.
     */
    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            mHandler.post(mRebindRunnable);
        }
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateTarget(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        // observing hands over the current value at once; the pass that registers reads it anyway
        mInLiveDataRegisterObserver = true;
        try {
            return updateTarget(localFieldId, observable);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateTarget(int localFieldId, Object target) {
        FieldListener old = mListeners[localFieldId];
        if (old != null && old.mTarget == target) {
            return false;
        }
        if (old != null) {
            old.unregister();
            mListeners[localFieldId] = null;
        }
        if (target == null) {
            return old != null;
        }
        FieldListener listener = new FieldListener(localFieldId, target);
        mListeners[localFieldId] = listener;
        listener.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Slot 0 is the root, tagged layout/NAME_0; a view tagged binding_N goes to slot N, and an
     * untagged view whose id is in viewsWithIds to the slot given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && text.startsWith("layout")) {
            // A root tag whose text after the last underscore is not a number throws
            // NumberFormatException here, where the library checks that it is numeric and fills no
            // slot.
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Passes a change of one observed field on to onFieldChange, with its local field id. */
    private class FieldListener extends Observable.OnPropertyChangedCallback
            implements Observer<Object> {
        final int mLocalFieldId;
        final Object mTarget;

        FieldListener(int localFieldId, Object target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @SuppressWarnings("unchecked")
        void register() {
            if (!(mTarget instanceof LiveData)) {
                ((Observable) mTarget).addOnPropertyChangedCallback(this);
            } else if (mLifecycleOwner != null) {
                ((LiveData<Object>) mTarget).observe(mLifecycleOwner, this);
            }
        }

        void unregister() {
            if (mTarget instanceof LiveData) {
                ((LiveData<?>) mTarget).removeObserver(this);
            } else {
                ((Observable) mTarget).removeOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(mLocalFieldId, sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(mLocalFieldId, mTarget, BR_ALL);
        }
    }
}
