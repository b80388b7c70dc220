/*
 * Shows one Section in a card: three labels give its length, repeat count and delay, and a layout
 * stays visible only while the section is playing. The binding does not observe the Section, so
 * its fields reach the screen only through setM or invalidateAll, each of which sets a dirty bit
 * and asks for a rebind. executeBindings then reads the section once, builds the three texts and
 * the visibility, and writes all four views together.
 */
package com.briralin.metronome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.BR;

public class ItemPlaySectionBindingImpl extends ItemPlaySectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemPlaySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds five views: 0 is the root CardView, 1 the length label, 2 the repeat
        // label, 3 the delay label and 4 the playing layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlaySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the Section is registered for change notifications.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutPlaying.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelay.setTag(null);
        this.tvLength.setTag(null);
        this.tvRepeat.setTag(null);
        setRootTag(root);
        // The initial 0x2 bit forces one pass; with no section set, that pass shows 0 for each
        // number and hides the playing layout.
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
        // No registration happens here, so a later change inside the same Section object shows
        // only after another setM or invalidateAll.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, every field-change callback is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMRepeatNumString = null;
        int mMRepeatNum = 0;
        long mMLength = 0;
        int mMPlayingVISIBLEViewGONE = 0;
        boolean mMPlaying = false;
        java.lang.String mMDelayString = null;
        com.briralin.metronome.model.Section m = mM;
        long mMDelay = 0;
        java.lang.String mMLengthString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section the numbers stay 0 and playing stays false, but the texts
                // below are still built.
                if (m != null) {
                    // read M.length
                    mMLength = m.getLength();
                    // read M.repeatNum
                    mMRepeatNum = m.getRepeatNum();
                    // read M.delay
                    mMDelay = m.getDelay();
                    // read M.playing
                    mMPlaying = m.getPlaying();
                }
            // Bits 0x8 and 0x4 record which branch of playing was taken; only the 0x3 bits decide
            // what is written below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(mMPlaying) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read M.playing ? View.VISIBLE : View.GONE
            mMPlayingVISIBLEViewGONE = ((mMPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // length and delay are in milliseconds and shown in whole seconds
                mMLengthString = "\u8282\u62cd\u95f4\u9694: " + java.lang.String.valueOf(mMLength / 1000L) + " \u79d2";
                // The repeat count is shown as is, between a fixed prefix and a fixed suffix.
                mMRepeatNumString = "\u5171 " + java.lang.String.valueOf(mMRepeatNum) + " \u62cd";
                // Long division truncates, so a delay of 1999 shows as 1 and a delay of 999 shows
                // as 0; the length above is cut the same way.
                mMDelayString = "\u8282\u540e\u4f11\u606f: " + (mMDelay / 1000L) + " \u79d2";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE is used when the section is not playing, so the hidden layout takes no space;
            // the views are written only when bit 0x1 or 0x2 was set.
            this.layoutPlaying.setVisibility(mMPlayingVISIBLEViewGONE);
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
        flag 2 (0x4L): M.playing ? View.VISIBLE : View.GONE
        flag 3 (0x8L): M.playing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
