/*
 * Concrete home binding. sViewsWithIds gives every id'd view in fragment_home a fixed slot,
 * mapBindings fills a 49-element array from the root view, and the private constructor casts the
 * slots and passes them to FragmentHomeBinding in its parameter order. No variables or observable
 * fields exist, so a rebind only resets the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbenia.screenrecorder.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root
        // ConstraintLayout, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewBtnHeader, 2);
        sViewsWithIds.put(R.id.viewVideo, 3);
        sViewsWithIds.put(R.id.viewPhoto, 4);
        sViewsWithIds.put(R.id.viewFeatures, 5);
        sViewsWithIds.put(R.id.viewRecord, 6);
        sViewsWithIds.put(R.id.imgRecord, 7);
        sViewsWithIds.put(R.id.tvRecord, 8);
        sViewsWithIds.put(R.id.swRecord, 9);
        sViewsWithIds.put(R.id.viewFloating, 10);
        sViewsWithIds.put(R.id.imgFab, 11);
        sViewsWithIds.put(R.id.tvFloatingBubble, 12);
        sViewsWithIds.put(R.id.swFabBubble, 13);
        sViewsWithIds.put(R.id.viewCountdown, 14);
        sViewsWithIds.put(R.id.imgCountdown, 15);
        sViewsWithIds.put(R.id.tvCountdown, 16);
        sViewsWithIds.put(R.id.tvTimeCountdown, 17);
        sViewsWithIds.put(R.id.btnStart, 18);
        sViewsWithIds.put(R.id.imgStatusRecord, 19);
        sViewsWithIds.put(R.id.tvStatusRecord, 20);
        sViewsWithIds.put(R.id.viewSettings, 21);
        sViewsWithIds.put(R.id.viewLanguage, 22);
        sViewsWithIds.put(R.id.imgLanguage, 23);
        sViewsWithIds.put(R.id.tvLanguage, 24);
        sViewsWithIds.put(R.id.imgNext0, 25);
        sViewsWithIds.put(R.id.viewAudioSettings, 26);
        sViewsWithIds.put(R.id.imgAudioSettings, 27);
        sViewsWithIds.put(R.id.tvAudioSettings, 28);
        sViewsWithIds.put(R.id.tvDetailAudio, 29);
        sViewsWithIds.put(R.id.imgNext1, 30);
        sViewsWithIds.put(R.id.viewVideoSettings, 31);
        sViewsWithIds.put(R.id.imgVideoSettings, 32);
        sViewsWithIds.put(R.id.tvVideoSettings, 33);
        sViewsWithIds.put(R.id.tvDetailVideo, 34);
        sViewsWithIds.put(R.id.imgNext2, 35);
        sViewsWithIds.put(R.id.viewSaveLocation, 36);
        sViewsWithIds.put(R.id.imgSaveLocation, 37);
        sViewsWithIds.put(R.id.tvSaveLocation, 38);
        sViewsWithIds.put(R.id.tvSaveAddress, 39);
        sViewsWithIds.put(R.id.viewKeepRecord, 40);
        sViewsWithIds.put(R.id.imgKeepRecord, 41);
        sViewsWithIds.put(R.id.tvKeepScreen, 42);
        sViewsWithIds.put(R.id.swKeepRecord, 43);
        sViewsWithIds.put(R.id.viewNoiseReduse, 44);
        sViewsWithIds.put(R.id.imgNoiseReduce, 45);
        sViewsWithIds.put(R.id.tvNoiseReduce, 46);
        sViewsWithIds.put(R.id.swNoiseReduce, 47);
        // nativeGroup holds the last index, 48, which fixes the array size used in the public
        // constructor.
        sViewsWithIds.put(R.id.nativeGroup, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is 48 id entries plus the root slot; every index in sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order: btnStart
        // comes from slot 18 first, then imgAudioSettings from slot 27; reordering a line swaps
        // views between fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[48]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[43]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[47]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.torbenia.screenrecorder.utils.views.WidgetToolbar) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After the root's tag is cleared, setRootTag attaches this binding to it so later lookups
        // on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, as no variables need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and drops the value, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does, since no expressions write to the views.
            mDirtyFlags = 0;
        }
    }
}
