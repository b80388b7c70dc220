/*
 * Binds one MusicItem to a row made of a check box and a name label inside a LinearLayout. A call
 * to setM, or a whole-object change notification from the item, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads name and
 * selected from the item and writes them to the two views. Bit 0x1 marks a new or changed item and
 * bit 0x2 marks a full invalidation, and either one refreshes both views.
 */
package com.briralin.metronome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.BR;

public class ItemMusicBindingImpl extends ItemMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the root into an array: index 0 is the
        // LinearLayout, 1 the check box and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.cbMusic.setTag(null);
        this.itemMusicWrapper.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 makes the first pass fill both views even before setM is called;
        // with no item, the box is unchecked and the label text is null.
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
            // Any set bit, whether from setM, a notification or invalidateAll, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.m is accepted; any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (BR.m == variableId) {
            setM((com.briralin.metronome.model.MusicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.briralin.metronome.model.MusicItem M) {
        // Registers the item as local field 0, the one field counted in the constructor, so its
        // change notifications reach onFieldChange; passing null drops the previous registration.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.briralin.metronome.model.MusicItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.briralin.metronome.model.MusicItem M, int fieldId) {
        // Only a whole-object notification marks the item dirty; a notification for a single
        // property id returns false and leaves the views unchanged.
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
            // Copying and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and needs another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        boolean mSelected = false;
        com.briralin.metronome.model.MusicItem m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: the name is null and selected is false.
                if (m != null) {
                    // read M.name
                    mName = m.getName();
                    // read M.selected
                    mSelected = m.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMusic, mSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): M
        flag 1 (0x2L): null
    flag mapping end*/
}
