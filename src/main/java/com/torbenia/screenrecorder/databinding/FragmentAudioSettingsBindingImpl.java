/*
 * Fills the fields declared by FragmentAudioSettingsBinding from a view tree that is already
 * inflated. A static table gives each of eighteen ids a slot from 1 to 18, and mapBindings walks
 * the root and fills a nineteen-entry array. The private constructor casts each slot into the
 * superclass constructor's parameters, with slot 0 as the root ConstraintLayout. With no variables
 * or observed fields, the single dirty flag is the only state: invalidateAll in the constructor
 * sets it, and executeBindings clears it.
 */
package com.torbenia.screenrecorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torbenia.screenrecorder.R;

public class FragmentAudioSettingsBindingImpl extends FragmentAudioSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left to the root, so the 18 entries here mean 19 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.imgDone, 6);
        sViewsWithIds.put(R.id.viewContent, 7);
        sViewsWithIds.put(R.id.viewAppSound, 8);
        sViewsWithIds.put(R.id.imgAppSound, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.swAppSound, 11);
        sViewsWithIds.put(R.id.tvContentAppSound, 12);
        sViewsWithIds.put(R.id.viewMic, 13);
        sViewsWithIds.put(R.id.imgMic, 14);
        sViewsWithIds.put(R.id.tvMicSound, 15);
        sViewsWithIds.put(R.id.swMicSound, 16);
        sViewsWithIds.put(R.id.tvContentMicSound, 17);
        sViewsWithIds.put(R.id.nativeGroup, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // All bits set: everything counts as dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public FragmentAudioSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAudioSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass's parameter order, so slot 2 (btnBack) comes
        // first and slot 1 (toolbar) comes eleventh. A cast type that does not match the view in
        // its slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (FrameLayout) bindings[18]
            , (SwitchMaterial) bindings[11]
            , (SwitchMaterial) bindings[16]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[7]
            , (CardView) bindings[13]
            );
        // The root has no id entry; mapBindings always puts it in slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // The binding starts with a rebind pending even though executeBindings has nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules a binding pass rather than
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered to call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
