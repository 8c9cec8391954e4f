/*
 * Binds a time string to a TextView inside a ConstraintLayout row. Both views are found by tag in
 * a two-entry array. setTime stores the value, sets dirty bit 0x1, notifies observers and
 * schedules a rebind. executeBindings then copies and clears the flags under the lock and writes
 * the text when the time bit or the full-rebind bit 0x2 is set. Example: after construction the
 * flags are 0x2; setTime("00:05") makes them 0x3, and the next run writes "00:05" and leaves 0.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 time, 0x2 full rebind.
 */
public class ItemTimeBindingImpl extends ItemTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table means no view is looked up by id; both slots come from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeText;

    public ItemTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the time text, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 holds the TextView that executeBindings writes to.
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first run writes the current time even if setTime was
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings treats it like a change to the time.
                mDirtyFlags = 0x2L;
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
        // 18 is BR.time, the only variable of this layout.
        if (18 == variableId) {
            // A value that is not a String makes this cast throw ClassCastException.
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable java.lang.String Time) {
        // The value is stored before the bit is set, so the rebind that follows reads the new
        // value.
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that this property changed.
        notifyPropertyChanged(18);
        // Only schedules the rebind; the text changes when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setTime arriving during the run sets a
            // fresh bit and is picked up by the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so it is never older than the bit that triggered this
        // run.
        java.lang.String time = mTime;

        // 0x3 is time 0x1 or full. A null time leaves the text empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when 0x1 or 0x2 is set; the binding adapter writes the string to the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
