/*
 * Concrete binding for the media detail screen. It finds the seventeen id-carrying views in one
 * walk of the inflated tree and hands them to the base constructor in the order that constructor
 * expects. The layout declares no variables or expressions. So the rebind cycle of invalidateAll,
 * then requestRebind, then executeBindings only moves the dirty flag from 1 to 0 and never writes
 * to a view.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbenia.screenrecorder.R;

public class ActivityDetailMediaBindingImpl extends ActivityDetailMediaBinding  {

    /**
     * Null because no included layout needs a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids use slots 1 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPath, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.viewHeader, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.btnEdit, 6);
        sViewsWithIds.put(R.id.btnDelete, 7);
        sViewsWithIds.put(R.id.btnShare, 8);
        sViewsWithIds.put(R.id.viewDuration, 9);
        sViewsWithIds.put(R.id.tvStart, 10);
        sViewsWithIds.put(R.id.seekbarDuration, 11);
        sViewsWithIds.put(R.id.tvDuration, 12);
        sViewsWithIds.put(R.id.viewController, 13);
        sViewsWithIds.put(R.id.btnRewind, 14);
        sViewsWithIds.put(R.id.btnPlay, 15);
        sViewsWithIds.put(R.id.imgPlay, 16);
        sViewsWithIds.put(R.id.btnFastForward, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root once and returns 18 entries: the root plus the 17 ids in the table.
     * The size must be one more than the largest slot, or storing slot 17 would fall outside the
     * array.
     */
    public ActivityDetailMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each cast picks its view
        // by slot: btnBack is first and receives bindings[4], because R.id.btnBack maps to 4
        // above. Changing the table without these indices would send a view to the wrong field or
        // fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torbenia.screenrecorder.utils.views.PinchImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The root is a FrameLayout. Its tag is cleared once the walk that read it is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of building another.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind. Because of the lock and the later
        // call, the all-ones starting value never survives construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is guarded by the same lock as the reads in hasPendingBindings and the clear
        // in executeBindings, because a plain 64-bit long write is not guaranteed to be atomic.
        synchronized(this) {
                // Bit 0x1 is the only flag in use; with no variables there is nothing else to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or the last invalidateAll until executeBindings next
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored. The result is true for any id and any
        // value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. With no expressions to evaluate, views keep the
        // values from the layout or from the caller.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
