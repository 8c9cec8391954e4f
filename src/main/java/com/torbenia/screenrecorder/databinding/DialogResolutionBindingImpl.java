/*
 * Wires a resolution-choice dialog layout to typed view references. The static table gives each of
 * eight id'd views a slot in a nine-entry array, and mapBindings fills that array from the
 * inflated root. The private constructor then casts each slot into the superclass's fields, with
 * slot 0 as the root CardView. The layout has no variables or observed fields, so the dirty flag
 * is the only state: invalidateAll in the constructor sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.torbenia.screenrecorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

public class DialogResolutionBindingImpl extends DialogResolutionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root, which has no entry here; the highest
        // slot (8) plus the root gives the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rdoResolution, 1);
        sViewsWithIds.put(R.id.rdo720, 2);
        sViewsWithIds.put(R.id.rdo1080, 3);
        sViewsWithIds.put(R.id.rdoFullHD, 4);
        sViewsWithIds.put(R.id.rdo4k, 5);
        sViewsWithIds.put(R.id.viewButton, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    @NonNull
    private final CardView mboundView0;
    // All bits set: everything counts as dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public DialogResolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogResolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 7
        // goes first and slot 8 second, so changing a slot number here means moving its cast too.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until executeBindings next runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; no view gets a value.
            mDirtyFlags = 0;
        }
    }
}
