/*
 * Gives typed access to the dialog_section_edit views and to the SectionViewModel they edit, held
 * under the name m. The views are three EditText fields for delay, length and repeat, each with a
 * companion TextView. Static inflate and bind methods go through ViewDataBinding with this layout
 * id and default the binding component from DataBindingUtil. setM is abstract so the concrete
 * class can mark the fields for rebinding when the model changes.
 */
package com.briralin.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.R;
import com.briralin.metronome.viewmodel.SectionViewModel;

public abstract class DialogSectionEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDelay;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etRepeat;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Current model, returned by getM. It is null until setM runs, and only subclasses write it.
   */
  @Bindable
  protected SectionViewModel mM;

  /**
   * All six views arrive already looked up and are kept in final fields. _localFieldCount sizes
   * the base class's observer slots.
   */
  protected DialogSectionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDelay, EditText etLength, EditText etRepeat, TextView tvDelay, TextView tvLength,
      TextView tvRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDelay = etDelay;
    this.etLength = etLength;
    this.etRepeat = etRepeat;
    this.tvDelay = tvDelay;
    this.tvLength = tvLength;
    this.tvRepeat = tvRepeat;
  }

  public abstract void setM(@Nullable SectionViewModel m);

  @Nullable
  public SectionViewModel getM() {
    return mM;
  }

  @NonNull
  public static DialogSectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component. The non-deprecated three-argument form
    // forwards here. root supplies layout parameters and, if attachToRoot is true, receives the
    // new hierarchy.
    return ViewDataBinding.<DialogSectionEditBinding>inflateInternal(inflater, R.layout.dialog_section_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the dialog root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<DialogSectionEditBinding>inflateInternal(inflater, R.layout.dialog_section_edit, null, false, component);
  }

  @NonNull
  public static DialogSectionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSectionEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes view is the root of a
    // dialog_section_edit hierarchy.
    return (DialogSectionEditBinding)bind(component, view, R.layout.dialog_section_edit);
  }
}
