/*
 * Maps the fourteen id'd views of fragment_settings onto the FragmentSettingsBinding base. A
 * static table gives each id a slot from 1 to 14, and mapBindings fills a fifteen-entry array with
 * the root at index 0. The constructor hands the slots to the base in its parameter order, keeps
 * the root ConstraintLayout, stores the binding on the root and marks it dirty. With no variables,
 * a rebind only clears the single dirty bit.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbenia.screenrecorder.R;

/**
 * No variables or expressions; binding only maps the id'd views.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the views appear in the layout table, from btnBack at 1 to
        // tvVersionValue at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.viewLanguage, 2);
        sViewsWithIds.put(R.id.viewAudioSettings, 3);
        sViewsWithIds.put(R.id.tvDetailAudio, 4);
        sViewsWithIds.put(R.id.viewVideoSettings, 5);
        sViewsWithIds.put(R.id.tvDetailVideo, 6);
        sViewsWithIds.put(R.id.tvSaveAddress, 7);
        sViewsWithIds.put(R.id.tvKeepScreen, 8);
        sViewsWithIds.put(R.id.swKeepRecord, 9);
        sViewsWithIds.put(R.id.swNoiseReduce, 10);
        sViewsWithIds.put(R.id.viewShare, 11);
        sViewsWithIds.put(R.id.viewPrivacy, 12);
        sViewsWithIds.put(R.id.viewFeedback, 13);
        sViewsWithIds.put(R.id.tvVersionValue, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen entries: fourteen id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base's parameter order; for example swKeepRecord is slot 9 and
        // tvSaveAddress slot 7, so a new view needs both a slot here and a parameter in the same
        // position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after all fields are set, since it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
