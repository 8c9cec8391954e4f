/*
 * Binds the video settings screen's layout. A static table maps view IDs to slots in a 20-entry
 * array that mapBindings fills from the root view. The private constructor casts those slots into
 * the superclass's fields and this class's own text views, and executeBindings then applies a
 * marquee effect to the three text views. Only one dirty bit (0x1) is used: invalidateAll sets it,
 * requestRebind schedules a pass, and executeBindings consumes and clears it. No bindable
 * variables exist, so no field change is ever observed.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

public class FragmentVideoSettingsBindingImpl extends FragmentVideoSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 0 to 3 are not in this table; the constructor reads the root and the three text
        // views from them. The IDs here take indexes 4 through 19, so the array size of 20 given
        // to mapBindings must cover index 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
        sViewsWithIds.put(R.id.imgDone, 9);
        sViewsWithIds.put(R.id.viewResolution, 10);
        sViewsWithIds.put(R.id.imgOrientation, 11);
        sViewsWithIds.put(R.id.rvResolution, 12);
        sViewsWithIds.put(R.id.viewQuality, 13);
        sViewsWithIds.put(R.id.imgQuality, 14);
        sViewsWithIds.put(R.id.rvQuality, 15);
        sViewsWithIds.put(R.id.viewFps, 16);
        sViewsWithIds.put(R.id.imgFps, 17);
        sViewsWithIds.put(R.id.rvFps, 18);
        sViewsWithIds.put(R.id.nativeGroup, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView marqueeText1;
    @NonNull
    private final android.widget.TextView marqueeText2;
    @NonNull
    private final android.widget.TextView marqueeText3;

    public FragmentVideoSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the Object array using
        // sViewsWithIds. The private constructor's casts rely on the indexes in that static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVideoSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at that index: index 5 is R.id.btnBack, passed
        // as a RelativeLayout, and index 18 is R.id.rvFps, passed as an EpoxyRecyclerView. The 0
        // is the number of observable local fields, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[18]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[15]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tag has done its job once the view is held in a field, so it is cleared; the
        // same is done for each marquee text view below.
        this.rootLayout.setTag(null);
        this.marqueeText1 = (android.widget.TextView) bindings[1];
        this.marqueeText1.setTag(null);
        this.marqueeText2 = (android.widget.TextView) bindings[2];
        this.marqueeText2.setTag(null);
        this.marqueeText3 = (android.widget.TextView) bindings[3];
        this.marqueeText3.setTag(null);
        // Associates this binding object with the root view, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules reads
        // marqueeText1 to marqueeText3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit in use; this also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to swap the flags, so the answer
            // reflects either the state before a pass or the state after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so an invalidateAll arriving while the views are
            // being updated sets the bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x1 was pending; with no variables, invalidateAll is the only thing
        // that sets it.
        if ((dirtyFlags & 0x1L) != 0) {

            com.torbenia.screenrecorder.utils.BindingAdapterKt.marquee(this.marqueeText1, true);
            com.torbenia.screenrecorder.utils.BindingAdapterKt.marquee(this.marqueeText2, true);
            com.torbenia.screenrecorder.utils.BindingAdapterKt.marquee(this.marqueeText3, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
