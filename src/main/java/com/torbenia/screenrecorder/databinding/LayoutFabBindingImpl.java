/*
 * Binds the layout_fab tree, a root FrameLayout that includes the layout_interaction_fab panel,
 * whose own binding is nested here as layoutInteraction. The constructor maps the inflated views
 * into a two-slot array and hands slot 1 to the base type. It then registers the nested binding
 * and marks both dirty. Invalidation, pending-work checks, the lifecycle owner and binding passes
 * are each forwarded to the nested binding, so the pair behaves as one unit.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbenia.screenrecorder.BR;
import com.torbenia.screenrecorder.R;

public class LayoutFabBindingImpl extends LayoutFabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: layout_interaction_fab, whose binding lands in slot
        // 1 of the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_interaction_fab"},
            new int[] {1},
            new int[] {com.torbenia.screenrecorder.R.layout.layout_interaction_fab});
        // Null means no view is looked up by id; the root and the include are the only mapped
        // entries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutFabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 must cover both slots named in sIncludes, root 0 and include 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the nested binding, which onFieldChange receives as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.torbenia.screenrecorder.databinding.LayoutInteractionFabBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutInteraction);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests this binding's own full pass, and bit 0x1 is left for changes
                // reported by the nested binding.
                mDirtyFlags = 0x2L;
        }
        layoutInteraction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        if (layoutInteraction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInteraction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInteraction((com.torbenia.screenrecorder.databinding.LayoutInteractionFabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInteraction(com.torbenia.screenrecorder.databinding.LayoutInteractionFabBinding LayoutInteraction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to the panel as a whole sets bit 0x1 and is reported as relevant by
                    // returning true; other field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before the nested pass runs, so a change arriving
            // during it sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutInteraction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
