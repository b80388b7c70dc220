/*
 * Declares the typed handle for the activity_play layout: final fields for its widgets, the
 * PlayViewModel variable mVm, and static factories. The inflate overloads inflate
 * R.layout.activity_play, while bind wraps a view that is already inflated. The overloads without
 * a component pass DataBindingUtil's default component. A subclass must implement setVm and store
 * the model in mVm, because getVm only reads that field.
 */
package com.briralin.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briralin.metronome.R;
import com.briralin.metronome.viewmodel.PlayViewModel;

public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPlan;

  @NonNull
  public final Button btnBgSetting;

  @NonNull
  public final Button btnGoSetting;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final RecyclerView rvPlay;

  @NonNull
  public final Spinner spinnerPlan;

  @NonNull
  public final TextView tvCurrentBgMusic;

  /**
   * Written by the subclass's setVm and read by getVm; null until a model is set.
   */
  @Bindable
  protected PlayViewModel mVm;

  /**
   * The widgets arrive already found in the inflated view, so these fields are fixed for the
   * binding's lifetime; _localFieldCount is passed on to the base class.
   */
  protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPlan, Button btnBgSetting, Button btnGoSetting, Button btnPause, Button btnStart,
      Button btnStop, RecyclerView rvPlay, Spinner spinnerPlan, TextView tvCurrentBgMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPlan = btnAddPlan;
    this.btnBgSetting = btnBgSetting;
    this.btnGoSetting = btnGoSetting;
    this.btnPause = btnPause;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.rvPlay = rvPlay;
    this.spinnerPlan = spinnerPlan;
    this.tvCurrentBgMusic = tvCurrentBgMusic;
  }

  public abstract void setVm(@Nullable PlayViewModel vm);

  @Nullable
  public PlayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_play with a matching tag; the mapper throws for a
    // missing or different tag.
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
