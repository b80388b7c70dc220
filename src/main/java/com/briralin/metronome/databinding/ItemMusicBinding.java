/*
 * Typed access to one item_music row, which holds a CheckBox, a wrapping LinearLayout and a name
 * TextView, together with the MusicItem it displays. Static inflate and bind methods create the
 * concrete subclass through ViewDataBinding using the item_music layout id. When no component is
 * given, they fill in DataBindingUtil's default one. setM is abstract, so the subclass decides how
 * a new item updates the row.
 */
package com.briralin.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.R;
import com.briralin.metronome.model.MusicItem;

public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMusic;

  @NonNull
  public final LinearLayout itemMusicWrapper;

  @NonNull
  public final TextView tvName;

  /**
   * Item shown by this row, returned by getM. It is null until setM runs, and only subclasses
   * assign it.
   */
  @Bindable
  protected MusicItem mM;

  /**
   * The three views arrive already resolved from the inflated row. _localFieldCount sizes the
   * observer slots of the base class.
   */
  protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMusic, LinearLayout itemMusicWrapper, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMusic = cbMusic;
    this.itemMusicWrapper = itemMusicWrapper;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable MusicItem m);

  @Nullable
  public MusicItem getM() {
    return mM;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component. root supplies layout parameters for the row,
    // and the row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached and without container layout parameters.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast assumes view is the root of an item_music
    // row.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
