/*
 * Keeps the activity_play views in step with a PlayViewModel through a bit mask of dirty flags.
 * Setting vm, or a change in one of the model's five observed fields, sets a bit and requests a
 * rebind. executeBindings takes and clears the mask under a lock, re-reads and re-registers only
 * the fields whose bit is set, together with the vm bit 0x20 or the full-refresh bit 0x40, and
 * then pushes the results to the views. Bit n matches local field id n in onFieldChange and in the
 * registration calls, as listed in the flag mapping at the end.
 */
package com.briralin.metronome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briralin.metronome.BR;
import com.briralin.metronome.R;

public class ActivityPlayBindingImpl extends ActivityPlayBinding {

  /**
   * This layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id rather than by a binding expression get slots 10 and 11 of the bindings
   * array; slots 0 to 9 hold the views that carry expressions.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_bg_setting, 10);
    sViewsWithIds.put(R.id.rv_play, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 12 slots, indices 0 to 11, matching the highest slot used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observed fields (local ids 0 to 4); the slot order differs from the
    // parameter order, for example btnAddPlan comes from slot 8 and btnStart from slot 1.
    super(bindingComponent, root, 5
      , (android.widget.Button) bindings[8]
      , (android.widget.Button) bindings[10]
      , (android.widget.Button) bindings[9]
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[1]
      , (android.widget.Button) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.widget.Spinner) bindings[7]
      , (android.widget.TextView) bindings[6]
      );
    // Clears the tags used to find expression views during mapping; btnBgSetting and rvPlay were
    // found by id and keep theirs.
    this.btnAddPlan.setTag(null);
    this.btnGoSetting.setTag(null);
    this.btnPause.setTag(null);
    this.btnStart.setTag(null);
    this.btnStop.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.spinnerPlan.setTag(null);
    this.tvCurrentBgMusic.setTag(null);
    // The root keeps a tag that points to this binding; invalidateAll then sets bit 0x40 so the
    // first pass computes every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 is in every mask tested in executeBindings and so
        // already triggers every section.
        mDirtyFlags = 0x40L;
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
    if (BR.vm == variableId) {
      setVm((com.briralin.metronome.viewmodel.PlayViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable com.briralin.metronome.viewmodel.PlayViewModel Vm) {
    // Bit 0x20 is part of all five masks, so a new model makes the next pass re-read and
    // re-register every field.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmCurSectionIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeVmPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeVmCurPlayingIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeVmCurMusicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeVmPauseBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCurSectionIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurSectionIndex, int fieldId) {
    // Only a whole-object change (BR._all) marks the field dirty; any other fieldId returns false
    // and leaves the mask untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPlaying(androidx.databinding.ObservableBoolean VmPlaying, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCurPlayingIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurPlayingIndex, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCurMusicName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurMusicName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPauseBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> VmPauseBtnText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives while views are being set
    // raises a bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmCurSectionIndexLabel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmPauseBtnText = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurSectionIndex = null;
    androidx.databinding.ObservableBoolean vmPlaying = null;
    int vmCurSectionIndexGetValueInt1 = 0;
    boolean vmPlayingGet = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmCurMusicName = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurPlayingIndex = null;
    boolean vmPlayingGetBtnEnabled = false;
    com.briralin.metronome.viewmodel.PlayViewModel vm = mVm;
    java.lang.String vmPauseBtnTextGetValue = null;
    java.lang.String vmCurSectionIndexGetValueInt1StringValueOf = null;
    java.lang.Integer vmCurSectionIndexGetValue = null;
    java.lang.Integer vmCurPlayingIndexGetValue = null;
    java.lang.String vmCurPlayingIndexGetValueStringValueOf = null;
    java.lang.String vmCurMusicNameGetValue = null;
    java.lang.String vmCurMusicNameLabel = null;

      // The five masks together cover bits 0 to 6 (0x7F), so this block runs whenever any bit is
      // set.
      if (((dirtyFlags & 0x61L) != 0) || ((dirtyFlags & 0x62L) != 0) || ((dirtyFlags & 0x64L) != 0) || ((dirtyFlags & 0x68L) != 0) || ((dirtyFlags & 0x70L) != 0)) {

          if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.curSectionIndex
                    vmCurSectionIndex = vm.getCurSectionIndex();
                }
                // Moves the slot 0 observer onto the current LiveData, or clears it when vm is
                // null, so later changes arrive as local id 0.
                updateLiveDataRegistration(0, vmCurSectionIndex);

                if (vmCurSectionIndex != null) {
                    // read vm.curSectionIndex.getValue()
                    vmCurSectionIndexGetValue = vmCurSectionIndex.getValue();
                }


                // read ((vm.curSectionIndex.getValue()) + (1))
                vmCurSectionIndexGetValueInt1 = ViewDataBinding.safeUnbox(vmCurSectionIndexGetValue) + (1);


                // read String.valueOf((vm.curSectionIndex.getValue()) + (1))
                vmCurSectionIndexGetValueInt1StringValueOf = java.lang.String.valueOf(vmCurSectionIndexGetValueInt1);


                // read ("当前第" + ((vm.curSectionIndex.getValue()) + (1)) + " 小节")
                vmCurSectionIndexLabel = ("当前第" + vmCurSectionIndexGetValueInt1StringValueOf + " 小节");
          }

          if ((dirtyFlags & 0x62L) != 0) {

              if (vm != null) {
                  // read vm.playing
                  vmPlaying = vm.getPlaying();
              }
              // playing is an ObservableBoolean, so it uses updateRegistration instead of the
              // LiveData variant.
              updateRegistration(1, vmPlaying);

              if (vmPlaying != null) {
                  // read vm.playing.get()
                  vmPlayingGet = vmPlaying.get();
              }


              // read !vm.playing.get()
              vmPlayingGetBtnEnabled = !vmPlayingGet;
          }
          if ((dirtyFlags & 0x64L) != 0) {

              if (vm != null) {
                  // read vm.curPlayingIndex
                  vmCurPlayingIndex = vm.getCurPlayingIndex();
              }
              updateLiveDataRegistration(2, vmCurPlayingIndex);

              if (vmCurPlayingIndex != null) {
                  // read vm.curPlayingIndex.getValue()
                  vmCurPlayingIndexGetValue = vmCurPlayingIndex.getValue();
              }


              // read String.valueOf(vm.curPlayingIndex.getValue())
              vmCurPlayingIndexGetValueStringValueOf = java.lang.String.valueOf(ViewDataBinding.safeUnbox(vmCurPlayingIndexGetValue));
          }
          if ((dirtyFlags & 0x68L) != 0) {

              if (vm != null) {
                  // read vm.curMusicName
                  vmCurMusicName = vm.getCurMusicName();
              }
              updateLiveDataRegistration(3, vmCurMusicName);

              if (vmCurMusicName != null) {
                  // read vm.curMusicName.getValue()
                  vmCurMusicNameGetValue = vmCurMusicName.getValue();
              }


              // read ("背景音乐: " + vm.curMusicName.getValue())
              vmCurMusicNameLabel = ("背景音乐: " + vmCurMusicNameGetValue);
          }
          if ((dirtyFlags & 0x70L) != 0) {

              if (vm != null) {
                  // read vm.pauseBtnText
                  vmPauseBtnText = vm.getPauseBtnText();
              }
              updateLiveDataRegistration(4, vmPauseBtnText);

              // The pause text is passed on as is, including null.
              if (vmPauseBtnText != null) {
                  // read vm.pauseBtnText.getValue()
                  vmPauseBtnTextGetValue = vmPauseBtnText.getValue();
              }
          }
      }
      // While playing, only pause and stop are enabled; otherwise start, add plan, the settings
      // button and the spinner are enabled and pause and stop are disabled.
      if ((dirtyFlags & 0x62L) != 0) {

          this.btnAddPlan.setEnabled(vmPlayingGetBtnEnabled);
          this.btnGoSetting.setEnabled(vmPlayingGetBtnEnabled);
          this.btnPause.setEnabled(vmPlayingGet);
          this.btnStart.setEnabled(vmPlayingGetBtnEnabled);
          this.btnStop.setEnabled(vmPlayingGet);
          this.spinnerPlan.setEnabled(vmPlayingGetBtnEnabled);
      }
      if ((dirtyFlags & 0x70L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPause, vmPauseBtnTextGetValue);
      }
      // Each view update reuses the same mask that guarded its computation, so an untouched field
      // leaves its view as it is.
      if ((dirtyFlags & 0x61L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurSectionIndexLabel);
      }
      if ((dirtyFlags & 0x64L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCurPlayingIndexGetValueStringValueOf);
      }
      if ((dirtyFlags & 0x68L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBgMusic, vmCurMusicNameLabel);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.curSectionIndex
      flag 1 (0x2L): vm.playing
      flag 2 (0x4L): vm.curPlayingIndex
      flag 3 (0x8L): vm.curMusicName
      flag 4 (0x10L): vm.pauseBtnText
      flag 5 (0x20L): vm
      flag 6 (0x40L): null
    flag mapping end*/
}
