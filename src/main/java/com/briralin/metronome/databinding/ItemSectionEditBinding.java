/*
 * Abstract binding for the item_section_edit layout: it holds an edit button, labels for delay,
 * length and repeat count, and the Section being shown. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds the concrete binding. setM is left to the
 * subclass, which formats the Section's numbers into the labels.
 */
package com.briralin.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.R;
import com.briralin.metronome.model.Section;

public abstract class ItemSectionEditBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final TextView tvDelay;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvRepeat;

    /**
     * Set only through the subclass's setM; getM returns it as is, so it is null until the first
     * setM.
     */
    @Bindable
    protected Section mM;

    protected ItemSectionEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnEdit,
        TextView tvDelay, TextView tvLength, TextView tvRepeat) {
        // ItemSectionEditBindingImpl passes 0 local fields, so no Section property is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.tvDelay = tvDelay;
        this.tvLength = tvLength;
        this.tvRepeat = tvRepeat;
    }

    public abstract void setM(@Nullable Section m);

    @Nullable
    public Section getM() {
        return mM;
    }

    @NonNull
    public static ItemSectionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so it gives the same result as the deprecated
        // overload called with that default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSectionEditBinding>inflateInternal(inflater, R.layout.item_section_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSectionEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false leaves the root unattached; the caller adds it to
        // a view group.
        return ViewDataBinding.<ItemSectionEditBinding>inflateInternal(inflater, R.layout.item_section_edit, null, false, component);
    }
    @NonNull
    public static ItemSectionEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_section_edit.
        return (ItemSectionEditBinding)bind(component, view, R.layout.item_section_edit);
    }
}
