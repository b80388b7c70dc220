/*
 * Abstract binding for the item_play_section layout: it holds the playing layout, the three labels
 * for delay, length and repeat count, and the Section being shown. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding. setM is left
 * to the subclass, which turns the Section into text and visibility.
 */
package com.briralin.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.R;
import com.briralin.metronome.model.Section;

public abstract class ItemPlaySectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutPlaying;

    @NonNull
    public final TextView tvDelay;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvRepeat;

    /**
     * Written only through setM in the subclass; getM returns it as is, so it is null until the
     * first setM.
     */
    @Bindable
    protected Section mM;

    protected ItemPlaySectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPlaying,
        TextView tvDelay, TextView tvLength, TextView tvRepeat) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ItemPlaySectionBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPlaying = layoutPlaying;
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
    public static ItemPlaySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component, so each gives
        // the same result as its deprecated form called with that default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlaySectionBinding>inflateInternal(inflater, R.layout.item_play_section, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlaySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the inflated root has no parent, and the
        // caller must add it to a view group.
        return ViewDataBinding.<ItemPlaySectionBinding>inflateInternal(inflater, R.layout.item_play_section, null, false, component);
    }
    @NonNull
    public static ItemPlaySectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaySectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // item_play_section.
        return (ItemPlaySectionBinding)bind(component, view, R.layout.item_play_section);
    }
}
