/*
 * Holds typed references to the views of the activity_section_list layout, which are two buttons
 * and a RecyclerView, along with the SectionListViewModel bound to them. Static factories either
 * inflate that layout or attach to a view that is already inflated. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component on to their deprecated
 * counterparts, which give the layout id to ViewDataBinding. setVm is abstract, so the subclass
 * decides what a new view model triggers.
 */
package com.briralin.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briralin.metronome.R;
import com.briralin.metronome.viewmodel.SectionListViewModel;

public abstract class ActivitySectionListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Backing field for getVm. Subclasses write it through setVm, and it stays null until then.
   */
  @Bindable
  protected SectionListViewModel mVm;

  /**
   * The view arguments are already resolved from the inflated hierarchy. _localFieldCount tells
   * the base class how many observable fields the subclass will register.
   */
  protected ActivitySectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnSave, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.rvList = rvList;
  }

  public abstract void setVm(@Nullable SectionListViewModel vm);

  @Nullable
  public SectionListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, and with attachToRoot true the new
    // hierarchy is also added to it.
    return ViewDataBinding.<ActivitySectionListBinding>inflateInternal(inflater, R.layout.activity_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySectionListBinding>inflateInternal(inflater, R.layout.activity_section_list, null, false, component);
  }

  @NonNull
  public static ActivitySectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for activity_section_list. The
    // cast assumes view is the root of that layout.
    return (ActivitySectionListBinding)bind(component, view, R.layout.activity_section_list);
  }
}
