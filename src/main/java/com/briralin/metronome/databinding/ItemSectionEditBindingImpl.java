/*
 * Shows one Section's length, repeat count and delay as text, in a row that also holds an edit
 * button. The binding does not observe the Section: setM or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then reads the three numbers once, formats them and writes
 * the three labels. The edit button is only looked up and exposed; no data is bound to it.
 */
package com.briralin.metronome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.BR;
import com.briralin.metronome.R;

public class ItemSectionEditBindingImpl extends ItemSectionEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The button has no binding expression, so it is found by its id, and this map gives it
        // slot 4 in the array that mapBindings returns.
        sViewsWithIds.put(R.id.btn_edit, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSectionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the length label, 2 the repeat label, 3
        // the delay label and 4 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSectionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The button is not in the tag clearing below, because it was found by its id rather than
        // by a tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelay.setTag(null);
        this.tvLength.setTag(null);
        this.tvRepeat.setTag(null);
        setRootTag(root);
        // The initial 0x2 bit forces a first pass that shows 0 for all three numbers when no
        // section is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.m == variableId) {
            setM((com.briralin.metronome.model.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.briralin.metronome.model.Section M) {
        // Nothing is registered for the Section, so later changes inside the same object show only
        // after another setM or invalidateAll.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, every field-change callback is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a change made during this pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String mMRepeatNumString = null;
        int mMRepeatNum = 0;
        long mMLength = 0;
        java.lang.String mMDelayString = null;
        com.briralin.metronome.model.Section m = mM;
        long mMDelay = 0;
        java.lang.String mMLengthString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section the three numbers stay 0, but the labels are still built and
                // written.
                if (m != null) {
                    // read M.length
                    mMLength = m.getLength();
                    // read M.repeatNum
                    mMRepeatNum = m.getRepeatNum();
                    // read M.delay
                    mMDelay = m.getDelay();
                }


                // length and delay are in milliseconds and shown in whole seconds
                mMLengthString = "\u4e24\u6b21\u95f4\u9694" + java.lang.String.valueOf(mMLength / 1000L) + "\u79d2";
                mMRepeatNumString = "\u5171" + java.lang.String.valueOf(mMRepeatNum) + "\u62cd";
                // Long division truncates, so a delay of 2999 shows as 2; the length above is cut
                // the same way.
                mMDelayString = "\u8282\u540e\u4f11\u606f\uff1a" + (mMDelay / 1000L) + "\u79d2";
        }
        // Only bits 0x1 and 0x2 exist here, so a pass runs the writes exactly when setM or
        // invalidateAll came before it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelay, mMDelayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, mMLengthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepeat, mMRepeatNumString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): M
        flag 1 (0x2L): null
    flag mapping end*/
}
