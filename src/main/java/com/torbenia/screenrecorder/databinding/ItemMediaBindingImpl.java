/*
 * Implements the media item binding. Each setter stores its value, sets one dirty bit (isSelected
 * 0x1, isVideo 0x2, path 0x4, isOnModeSelect 0x8, onLongClick 0x10, onClick 0x20), notifies its
 * property ID and requests a rebind; bit 0x40 stands for a full refresh. executeBindings takes and
 * clears the bits under a lock, then updates only the affected parts: the check icon's drawable
 * and visibility, the video icon's visibility, the thumbnail loaded from the path, and the root's
 * click and long-click listeners.
 */
package com.torbenia.screenrecorder.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

public class ItemMediaBindingImpl extends ItemMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID table, mapBindings collects only the four tagged views, which fill indexes 0
        // to 3: root, thumbnail, check icon and video icon.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbnail;
    @NonNull
    private final android.widget.ImageView checkIcon;
    @NonNull
    private final android.widget.ImageView videoIcon;

    public ItemMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[3];
        this.videoIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the six setter bits, and every mask in executeBindings includes
                // it, so this single bit forces all views to refresh.
                mDirtyFlags = 0x40L;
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
        // IDs 7, 8, 15, 6, 14 and 12 match those passed to notifyPropertyChanged by the setters.
        // Unknown IDs return false, and a value of the wrong type fails at the cast.
        if (7 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setPath((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setIsOnModeSelect((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setOnLongClick((android.view.View.OnLongClickListener) variable);
        }
        else if (12 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Stored before the dirty bit is set, so the pass that requestRebind schedules sees the
        // new value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsVideo(@Nullable java.lang.Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPath(@Nullable java.lang.String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsOnModeSelect(@Nullable java.lang.Boolean IsOnModeSelect) {
        this.mIsOnModeSelect = IsOnModeSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOnLongClick(@Nullable android.view.View.OnLongClickListener OnLongClick) {
        this.mOnLongClick = OnLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        Drawable idCheckedRes = null;
        java.lang.Boolean isVideo = mIsVideo;
        java.lang.String path = mPath;
        java.lang.Boolean isOnModeSelect = mIsOnModeSelect;
        boolean isSelectedJavaLangBooleanFalse = false;
        boolean isVideoJavaLangBooleanFalse = false;
        android.view.View.OnLongClickListener onLongClick = mOnLongClick;
        boolean isOnModeSelectJavaLangBooleanFalse = false;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: setIsSelected(true) sets 0x1, so dirtyFlags & 0x41 is non-zero and ic_checked
        // is resolved. setIsSelected(null) unboxes to false and gives ic_non_checked. The drawable
        // comes from the check icon's context.
        if ((dirtyFlags & 0x41L) != 0) {


                // read safeUnbox(isSelected)
                isSelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x41L) != 0) {
                if(isSelectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isSelectedJavaLangBooleanFalse ? @drawable/ic_checked : @drawable/ic_non_checked
                idCheckedRes = AppCompatResources.getDrawable(checkIcon.getContext(), isSelectedJavaLangBooleanFalse ? R.drawable.ic_checked : R.drawable.ic_non_checked);
        }
        // A null isVideo unboxes to false, which is then passed to visible for the video icon.
        if ((dirtyFlags & 0x42L) != 0) {

                // read safeUnbox(isVideo)
                isVideoJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isVideo);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read safeUnbox(isOnModeSelect)
                isOnModeSelectJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isOnModeSelect);
        }
        // The check icon's visibility follows isOnModeSelect while its drawable follows
        // isSelected. The two bits are separate, so toggling selection mode does not reload the
        // drawable.
        if ((dirtyFlags & 0x48L) != 0) {

            com.torbenia.screenrecorder.utils.BindingAdapterKt.visible(this.checkIcon, isOnModeSelectJavaLangBooleanFalse);
        }
        // Click and long-click listeners have separate bits (0x20 and 0x10), so replacing one
        // leaves the other in place; a null listener clears it.
        if ((dirtyFlags & 0x60L) != 0) {

            this.rootLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.rootLayout.setOnLongClickListener(onLongClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The path is passed as loadImage's first argument with the rest null. Only a path
            // change or a full refresh reloads the thumbnail.
            com.torbenia.screenrecorder.utils.BindingAdapterKt.loadImage(this.thumbnail, path, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Uses the drawable chosen above, which is resolved under the same 0x41 mask, so it is
            // never null when this runs.
            com.torbenia.screenrecorder.utils.BindingAdapterKt.loadImage(this.checkIcon, null, null, null, null, idCheckedRes, null, null, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.torbenia.screenrecorder.utils.BindingAdapterKt.visible(this.videoIcon, isVideoJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
