/*
 * Concrete binding for activity_section_list. It wires the three view fields and tracks pending
 * work in a dirty-flag word, but binds no expressions, so executeBindings only clears the flags.
 * The constructor maps the hierarchy into an array indexed by the numbers in sViewsWithIds, hands
 * the views to the parent and schedules a first rebind. setVm stores the view model without
 * setting a flag or requesting a rebind, so replacing it changes nothing on screen.
 */
package com.briralin.metronome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.BR;
import com.briralin.metronome.R;

public class ActivitySectionListBindingImpl extends ActivitySectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 4 entries.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observables are registered, which matches
        // onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout once mapBindings has used it to find the
        // views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidation flag, so hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only the vm variable id is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.vm == variableId) {
            setVm((com.briralin.metronome.viewmodel.SectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.briralin.metronome.viewmodel.SectionListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flags, so resetting them is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a new binding reports pending work even before invalidateAll
     * narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
