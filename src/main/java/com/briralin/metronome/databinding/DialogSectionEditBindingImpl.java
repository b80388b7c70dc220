/*
 * Two-way binding between the three dialog EditTexts and the String LiveData fields length, delay
 * and repeatNum of a SectionViewModel. In the forward direction, each LiveData is observed in its
 * own slot, a change sets its dirty bit, and executeBindings copies the value into the matching
 * EditText. In the reverse direction, text watchers attached on a full invalidation call
 * InverseBindingListeners, which read the text and store it back into the same LiveData. Bits 0x1,
 * 0x2 and 0x4 track length, delay and repeatNum, 0x8 the model and 0x10 a full invalidation.
 */
package com.briralin.metronome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.BR;
import com.briralin.metronome.R;

public class DialogSectionEditBindingImpl extends DialogSectionEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_length, 4);
        sViewsWithIds.put(R.id.tv_repeat, 5);
        sViewsWithIds.put(R.id.tv_delay, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs on every text change in etDelay and writes the text to m.delay. If there is no model,
     * or its delay LiveData is null, the edit is not stored anywhere.
     */
    private InverseBindingListener etDelayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of M.delay is M.delay.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDelay);
            // localize variables for thread safety
            com.briralin.metronome.viewmodel.SectionViewModel m = mM;
            if (m != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mDelay = m.getDelay();
                if (mDelay != null) {
                    mDelay.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the delay listener, linking etLength to m.length.
     */
    private InverseBindingListener etLengthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of M.length is M.length.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLength);
            // localize variables for thread safety
            com.briralin.metronome.viewmodel.SectionViewModel m = mM;
            if (m != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mLength = m.getLength();
                if (mLength != null) {
                    mLength.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * etRepeat feeds repeatNum, the only pair whose LiveData name differs from its view's.
     */
    private InverseBindingListener etRepeatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of M.repeatNum is M.repeatNum.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRepeat);
            // localize variables for thread safety
            com.briralin.metronome.viewmodel.SectionViewModel m = mM;
            if (m != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mRepeatNum = m.getRepeatNum();
                if (mRepeatNum != null) {
                    mRepeatNum.setValue(callbackArg_0);
                }
            }
        }
    };

    public DialogSectionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the root at 0, the EditTexts for length, repeat and delay at 1 to 3,
        // and the three labels at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSectionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared, one per LiveData: slot 0 is length, slot 1 is delay and
        // slot 2 is repeatNum.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etDelay.setTag(null);
        this.etLength.setTag(null);
        this.etRepeat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set. Every mask in executeBindings includes it, so all three texts
                // are reloaded and the watchers are attached again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.m == variableId) {
            setM((com.briralin.metronome.viewmodel.SectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.briralin.metronome.viewmodel.SectionViewModel M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new model rereads all three
            // LiveData. The watchers are not reattached, because 0x10 stays clear. They read mM at
            // call time, so they already follow the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMDelay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMRepeatNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLength(androidx.lifecycle.MutableLiveData<java.lang.String> MLength, int fieldId) {
        // A change counts only when fieldId is BR._all, which marks the whole value as changed.
        // Any other id returns false and triggers no rebind. The delay and repeatNum handlers
        // below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDelay(androidx.lifecycle.MutableLiveData<java.lang.String> MDelay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRepeatNum(androidx.lifecycle.MutableLiveData<java.lang.String> MRepeatNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // texts are written sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String mLengthGetValue = null;
        java.lang.String mDelayGetValue = null;
        com.briralin.metronome.viewmodel.SectionViewModel m = mM;
        java.lang.String mRepeatNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDelay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mRepeatNum = null;

        // 0x19 is 0x10 | 0x8 | 0x1, meaning a full invalidation, a new model or a length change.
        // Example: a delay change alone gives 0x2, and 0x2 & 0x19 = 0, so length is left alone.
        if ((dirtyFlags & 0x19L) != 0) {



                if (m != null) {
                    // read M.length
                    mLength = m.getLength();
                }
                // Registering null drops the previous observer. Otherwise the observer moves to
                // the current length LiveData, so a replaced model stops driving the field.
                updateLiveDataRegistration(0, mLength);


                if (mLength != null) {
                    // read M.length.getValue()
                    mLengthGetValue = mLength.getValue();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, meaning a full invalidation, a new model or a delay change.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (m != null) {
                    // read M.delay
                    mDelay = m.getDelay();
                }
                updateLiveDataRegistration(1, mDelay);


                if (mDelay != null) {
                    // read M.delay.getValue()
                    mDelayGetValue = mDelay.getValue();
                }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, meaning a full invalidation, a new model or a repeatNum
        // change.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (m != null) {
                    // read M.repeatNum
                    mRepeatNum = m.getRepeatNum();
                }
                updateLiveDataRegistration(2, mRepeatNum);


                if (mRepeatNum != null) {
                    // read M.repeatNum.getValue()
                    mRepeatNumGetValue = mRepeatNum.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // On a full pass etDelay is filled before its watcher is attached below. etLength and
            // etRepeat are filled after theirs, so when their text changes, the new value runs
            // through the inverse listeners back into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDelay, mDelayGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only when bit 0x10 is set, meaning once per invalidateAll. The three null
            // arguments install no before, on or after callbacks, only the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDelay, null, null, null, etDelayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLength, null, null, null, etLengthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRepeat, null, null, null, etRepeatandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLength, mLengthGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRepeat, mRepeatNumGetValue);
        }
    }
    /**
     * Starts with all bits set, so the binding reports pending work until its first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): M.length
        flag 1 (0x2L): M.delay
        flag 2 (0x4L): M.repeatNum
        flag 3 (0x8L): M
        flag 4 (0x10L): null
    flag mapping end*/
}
