/*
 * Keeps tvCurrent's text in step with the view model's curSelectedName LiveData. Three dirty bits
 * record what changed: 0x1 is the LiveData value, 0x2 is the view model itself and 0x4 is a full
 * invalidation. setVm and the LiveData callback set bits, and a rebind is requested.
 * executeBindings takes and clears the bits under the lock, moves the LiveData observer to slot 0
 * and writes the current value into tvCurrent whenever any of the three bits is set.
 */
package com.briralin.metronome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.BR;
import com.briralin.metronome.R;

public class ActivitySelectMusicBindingImpl extends ActivitySelectMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 place these views in the bindings array. Slot 0 is the root and slot 1 is
        // tvCurrent, so mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.rv_music, 2);
        sViewsWithIds.put(R.id.bottom_cl, 3);
        sViewsWithIds.put(R.id.tv_label_current, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the curSelectedName LiveData, which executeBindings
        // registers as slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCurrent is the one child with a binding expression, and its tag is cleared here along
        // with the root's.
        this.tvCurrent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which falls inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.briralin.metronome.viewmodel.BgMusicSelectVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.briralin.metronome.viewmodel.BgMusicSelectVm Vm) {
        this.mVm = Vm;
        // The lock guards the flag word, which the LiveData callback in onChangeVmCurSelectedName
        // also changes.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The vm property change is announced before the rebind is scheduled. requestRebind defers
        // the view work to executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurSelectedName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all (the whole value) marks the text dirty. Any other id returns false and causes
     * no rebind.
     */
    private boolean onChangeVmCurSelectedName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurSelectedName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change arriving while the views
            // are written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurSelectedNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurSelectedName = null;
        com.briralin.metronome.viewmodel.BgMusicSelectVm vm = mVm;

        // The 0x7 mask covers all three bits. Example: setVm alone leaves 0x2, and 0x2 & 0x7 = 2,
        // so the LiveData is fetched from the new view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.curSelectedName
                    vmCurSelectedName = vm.getCurSelectedName();
                }
                // When vm is null, null is registered and the old observer is dropped. Otherwise
                // the observer moves to the current LiveData, so a replaced view model no longer
                // drives the text.
                updateLiveDataRegistration(0, vmCurSelectedName);


                if (vmCurSelectedName != null) {
                    // read vm.curSelectedName.getValue()
                    vmCurSelectedNameGetValue = vmCurSelectedName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model, its LiveData or the stored value is null, null is handed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrent, vmCurSelectedNameGetValue);
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.curSelectedName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
