/*
 * Maps this app's layout resource ids to the binding classes that wrap an inflated view, checking
 * the view's tag before building one. getDataBinder turns a resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then compares the root view's tag with the one tag string
 * accepted for that layout. getLayoutId runs the lookup the other way, from a tag string to a
 * resource id. convertBrIdToString names BR ids, and collectDependencies returns the mappers of
 * three libraries as this mapper's dependencies.
 */
package com.briralin.metronome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.databinding.ActivityPlayBindingImpl;
import com.briralin.metronome.databinding.ActivitySectionListBindingImpl;
import com.briralin.metronome.databinding.ActivitySelectMusicBindingImpl;
import com.briralin.metronome.databinding.DialogSectionEditBindingImpl;
import com.briralin.metronome.databinding.ItemMusicBindingImpl;
import com.briralin.metronome.databinding.ItemPlaySectionBindingImpl;
import com.briralin.metronome.databinding.ItemSectionEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPLAY = 1;

  private static final int LAYOUT_ACTIVITYSECTIONLIST = 2;

  private static final int LAYOUT_ACTIVITYSELECTMUSIC = 3;

  private static final int LAYOUT_DIALOGSECTIONEDIT = 4;

  private static final int LAYOUT_ITEMMUSIC = 5;

  private static final int LAYOUT_ITEMPLAYSECTION = 6;

  private static final int LAYOUT_ITEMSECTIONEDIT = 7;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local numbers start at 1 and 0 means
   * the resource id is not one of these seven layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each entry pairs a layout resource id with the local number used by the switch in
    // getDataBinder; a layout added here also needs a case and a tag entry below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briralin.metronome.R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briralin.metronome.R.layout.activity_section_list, LAYOUT_ACTIVITYSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briralin.metronome.R.layout.activity_select_music, LAYOUT_ACTIVITYSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briralin.metronome.R.layout.dialog_section_edit, LAYOUT_DIALOGSECTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briralin.metronome.R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briralin.metronome.R.layout.item_play_section, LAYOUT_ITEMPLAYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briralin.metronome.R.layout.item_section_edit, LAYOUT_ITEMSECTIONEDIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the tag check and falls through to the null at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; for example, a root of activity_play tagged
      // "layout/activity_play_0" gets an ActivityPlayBindingImpl, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECTIONLIST: {
          if ("layout/activity_section_list_0".equals(tag)) {
            return new ActivitySectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_section_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMUSIC: {
          if ("layout/activity_select_music_0".equals(tag)) {
            return new ActivitySelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSECTIONEDIT: {
          if ("layout/dialog_section_edit_0".equals(tag)) {
            return new DialogSectionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_section_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYSECTION: {
          if ("layout/item_play_section_0".equals(tag)) {
            return new ItemPlaySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONEDIT: {
          if ("layout/item_section_edit_0".equals(tag)) {
            return new ItemSectionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_edit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every local number from 1 to 7
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so an unknown BR id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each BR constant, keyed by its id, to its name.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the three ids declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.m, "m");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, from tag string to resource id; as a nested class,
   * its map is built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_play_0", com.briralin.metronome.R.layout.activity_play);
      sKeys.put("layout/activity_section_list_0", com.briralin.metronome.R.layout.activity_section_list);
      sKeys.put("layout/activity_select_music_0", com.briralin.metronome.R.layout.activity_select_music);
      sKeys.put("layout/dialog_section_edit_0", com.briralin.metronome.R.layout.dialog_section_edit);
      sKeys.put("layout/item_music_0", com.briralin.metronome.R.layout.item_music);
      sKeys.put("layout/item_play_section_0", com.briralin.metronome.R.layout.item_play_section);
      sKeys.put("layout/item_section_edit_0", com.briralin.metronome.R.layout.item_section_edit);
    }
  }
}
