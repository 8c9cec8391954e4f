/*
 * Concrete binding for the countdown-choice dialog. One walk of the inflated tree fills an array
 * with the CardView root and seven id-carrying views. The constructor then reorders them into the
 * base class's alphabetical parameter list. No variables or expressions exist, so a rebind only
 * clears the dirty flag and never changes which radio button is checked.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbenia.screenrecorder.R;

public class DialogCountdownTimeBindingImpl extends DialogCountdownTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need their own bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rdoCountdown takes slot 1, rdoOff to rdo10s take slots 2 to 5, then btnCancel takes 6
        // and btnSave 7. Slot 0 is the root.
        sViewsWithIds.put(R.id.rdoCountdown, 1);
        sViewsWithIds.put(R.id.rdoOff, 2);
        sViewsWithIds.put(R.id.rdo3s, 3);
        sViewsWithIds.put(R.id.rdo5s, 4);
        sViewsWithIds.put(R.id.rdo10s, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogCountdownTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root plus seven ids, one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCountdownTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Index mapping example: rdo10s is the third argument and
        // receives bindings[5], its slot above, while rdo3s, fourth, receives bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        // The root here is a CardView, not a FrameLayout; this cast must match the layout's top
        // element. Its tag is then cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so later lookups return the same instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind with nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag in use, written under the lock shared with the read and the clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; the result is true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind only clears the flag; the radio buttons keep whatever state the user or
        // caller gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
