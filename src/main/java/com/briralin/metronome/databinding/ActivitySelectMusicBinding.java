/*
 * Exposes the views of activity_select_music together with the BgMusicSelectVm they show. The
 * views are a bottom ConstraintLayout, OK and cancel buttons, a music RecyclerView and two
 * TextViews. Static inflate and bind methods produce the concrete subclass through ViewDataBinding
 * with this layout id. When the caller gives no component, they fill in DataBindingUtil's default
 * one. setVm is abstract so that the subclass can mark the views depending on the view model as
 * dirty when it changes.
 */
package com.briralin.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briralin.metronome.R;
import com.briralin.metronome.viewmodel.BgMusicSelectVm;

public abstract class ActivitySelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLabelCurrent;

  /**
   * Holds the current view model, which getVm returns directly. It is null until setVm runs, and
   * it is written only from subclasses.
   */
  @Bindable
  protected BgMusicSelectVm mVm;

  /**
   * Each view is stored once in a final field. Callers may rely on these fields being non-null, as
   * the annotations state.
   */
  protected ActivitySelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCl, Button btnCancel, Button btnOk, RecyclerView rvMusic,
      TextView tvCurrent, TextView tvLabelCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCl = bottomCl;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rvMusic = rvMusic;
    this.tvCurrent = tvCurrent;
    this.tvLabelCurrent = tvLabelCurrent;
  }

  public abstract void setVm(@Nullable BgMusicSelectVm vm);

  @Nullable
  public BgMusicSelectVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit component. The three-argument overload forwards here
    // with the default component. With attachToRoot true, the new hierarchy is added to root.
    return ViewDataBinding.<ActivitySelectMusicBinding>inflateInternal(inflater, R.layout.activity_select_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivitySelectMusicBinding>inflateInternal(inflater, R.layout.activity_select_music, null, false, component);
  }

  @NonNull
  public static ActivitySelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_select_music hierarchy, since the lookup
    // goes by that layout id.
    return (ActivitySelectMusicBinding)bind(component, view, R.layout.activity_select_music);
  }
}
