/*
 * Concrete binding for fragment_media, a layout with ten id'd views and one included layout. The
 * constructor maps twelve slots, casts them into the base fields and adopts the included
 * empty-view binding as a child. From then on, invalidation, pending checks, the lifecycle owner
 * and the bind pass are all forwarded to that child, so the two stay in step.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbenia.screenrecorder.R;

/**
 * No variables; binding maps the id'd views and runs the included empty view's
 * bindings.
 */
public class FragmentMediaBindingImpl extends FragmentMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (slot 0), so the root is its parent index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Under parent slot 0, the include tagged layout_empty goes in slot 10 and is bound with
        // R.layout.layout_empty. As a result, bindings[10] holds a LayoutEmptyBinding rather than
        // a View.
        sIncludes.setIncludes(0,
            new String[] {"layout_empty"},
            new int[] {10},
            new int[] {R.layout.layout_empty});
        // Slot 0 is the root and slot 10 the included layout_empty.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHeaderNormal, 1);
        sViewsWithIds.put(R.id.btnBackNormal, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.viewHeaderEdit, 4);
        sViewsWithIds.put(R.id.btnBackEdit, 5);
        sViewsWithIds.put(R.id.tvTitleSelection, 6);
        sViewsWithIds.put(R.id.btnDelete, 7);
        sViewsWithIds.put(R.id.rvPhoto, 8);
        sViewsWithIds.put(R.id.rvVideo, 9);
        // Slot 10 is taken by the include, so layoutAds gets 11. The array size of 12 covers slots
        // 0 to 11.
        sViewsWithIds.put(R.id.layoutAds, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 here must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in field-name order, so the slot numbers jump: btnBackEdit comes from 5,
        // btnBackNormal from 2, and viewHeaderNormal, last, from 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (LayoutEmptyBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Makes the included binding report to this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.viewEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well ensures the next pass rebinds the empty view, not just
        // this layout.
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout counts too, so a pending change inside it is reported here.
        if (viewEmpty.hasPendingBindings()) {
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
        // Passes the owner on; otherwise the included binding would have none of its own.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work during this pass. This is the only real work
        // here, since this layout binds nothing itself.
        executeBindingsOn(viewEmpty);
    }
}
