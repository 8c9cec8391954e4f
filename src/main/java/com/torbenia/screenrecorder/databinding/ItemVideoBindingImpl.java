/*
 * Binds one video list row: ten variables held by the base class are pushed into a thumbnail,
 * three text views, an option icon, a check icon and the row's own click handlers. Each setter
 * stores its value, sets one dirty bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose bit, or the
 * full-rebind bit 0x400, is set. The check icon's drawable follows isSelected while its visibility
 * follows isOnModeSelect, so the two are refreshed on separate bits.
 */
package com.torbenia.screenrecorder.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Dirty bits: 0x1 name, 0x2 path, 0x4 isMarqueeEnabled, 0x8 isOnModeSelect, 0x10 isSelected, 0x20
 * duration, 0x40 size, 0x80 onClickOption, 0x100 onClick, 0x200 onLongClick, 0x400 full rebind.
 * 0x800 and 0x1000 record the check drawable branch.
 */
public class ItemVideoBindingImpl extends ItemVideoBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found through its binding tag rather than through an
     * id-to-slot table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbnail;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    private final android.widget.TextView sizeText;
    @NonNull
    private final android.widget.ImageView optionIcon;
    @NonNull
    private final android.widget.ImageView checkIcon;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six views, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views from the array in slot order and clears the tags mapBindings used to find
     * them. setRootTag ties the root to this binding. invalidateAll then replaces the all-ones
     * starting value of mDirtyFlags, which the field initializer set after super returned, with
     * 0x400 so the first pass sets every view.
     */
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[3];
        this.durationText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[4];
        this.sizeText.setTag(null);
        this.optionIcon = (android.widget.ImageView) bindings[5];
        this.optionIcon.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[6];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x400 and drops any pending bits; every mask in
     * executeBindings includes 0x400, so this still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any setter;
     * read under the same lock the setters write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; each id matches the one that setter passes to
     * notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException,
     * null passes through the cast, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setPath((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setIsMarqueeEnabled((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIsOnModeSelect((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setSize((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setOnClickOption((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setOnLongClick((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same three steps: store the value, set its own dirty bit under the
     * lock, then notify observers and schedule a rebind. Setting the same value again still marks
     * it dirty, so the next pass reapplies it.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPath(@Nullable java.lang.String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Kept boxed; it is handed to the marquee adapter as is, without unboxing, so a null reaches
     * that adapter.
     */
    @Override
    public void setIsMarqueeEnabled(@Nullable java.lang.Boolean IsMarqueeEnabled) {
        this.mIsMarqueeEnabled = IsMarqueeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Drives only the check icon's visibility; a null value unboxes to false in executeBindings.
     */
    @Override
    public void setIsOnModeSelect(@Nullable java.lang.Boolean IsOnModeSelect) {
        this.mIsOnModeSelect = IsOnModeSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes the next pass reload the check drawable but leaves the icon's visibility
     * alone.
     */
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reattaches this listener to the option icon only; null detaches it.
     */
    @Override
    public void setOnClickOption(@Nullable android.view.View.OnClickListener OnClickOption) {
        this.mOnClickOption = OnClickOption;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnLongClick(@Nullable android.view.View.OnLongClickListener OnLongClick) {
        this.mOnLongClick = OnLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the constructor passes a local field count of 0), so
     * nothing arriving here ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock before reading the fields, so a setter
     * that runs during this pass sets a fresh bit for the next pass instead of being lost. For
     * example, after only setSize the snapshot is 0x40: only the mask 0x440 matches, so only
     * sizeText is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String path = mPath;
        java.lang.Boolean isMarqueeEnabled = mIsMarqueeEnabled;
        java.lang.Boolean isOnModeSelect = mIsOnModeSelect;
        boolean isOnModeSelectJavaLangBooleanFalse = false;
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedJavaLangBooleanFalse = false;
        Drawable idCheckedRes = null;
        java.lang.String duration = mDuration;
        java.lang.String size = mSize;
        android.view.View.OnClickListener onClickOption = mOnClickOption;
        android.view.View.OnClickListener onClick = mOnClick;
        android.view.View.OnLongClickListener onLongClick = mOnLongClick;

        // A null isSelected unboxes to false and picks ic_non_checked.
        if ((dirtyFlags & 0x410L) != 0) {


                // read safeUnbox(isSelected)
                isSelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x410L) != 0) {
                if(isSelectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isSelectedJavaLangBooleanFalse ? @drawable/ic_checked : @drawable/ic_non_checked
                idCheckedRes = AppCompatResources.getDrawable(checkIcon.getContext(), isSelectedJavaLangBooleanFalse ? R.drawable.ic_checked : R.drawable.ic_non_checked);
        }
        // Computed under mask 0x408, the same mask that applies it below, so the default false is
        // never applied when isOnModeSelect was not dirty.
        if ((dirtyFlags & 0x408L) != 0) {

                // read safeUnbox(isOnModeSelect)
                isOnModeSelectJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isOnModeSelect);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // The path goes in the first argument, so Glide loads the video's frame.
            com.torbenia.screenrecorder.utils.BindingAdapterKt.loadImage(this.thumbnail, path, null, null, null, null, null, null, null);
        }
        // Name text and marquee have separate bits, so toggling the marquee does not reset the
        // text and the reverse.
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            com.torbenia.screenrecorder.utils.BindingAdapterKt.marquee(this.nameText, isMarqueeEnabled);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, duration);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, size);
        }
        // Visibility follows isOnModeSelect alone; isSelected only picks which drawable is shown.
        if ((dirtyFlags & 0x408L) != 0) {

            com.torbenia.screenrecorder.utils.BindingAdapterKt.visible(this.checkIcon, isOnModeSelectJavaLangBooleanFalse);
        }
        // The chosen drawable goes in the sixth argument of loadImage with no path. Example: after
        // setIsSelected(true) only 0x10 is set, so this call and the drawable lookup run while
        // visibility stays as it was.
        if ((dirtyFlags & 0x410L) != 0) {

            com.torbenia.screenrecorder.utils.BindingAdapterKt.loadImage(this.checkIcon, null, null, null, null, idCheckedRes, null, null, null);
        }
        // Matches the onClickOption bit 0x80 or a full rebind.
        if ((dirtyFlags & 0x480L) != 0) {

            this.optionIcon.setOnClickListener(onClickOption);
        }
        // The click and long-click listeners are set apart, so updating one leaves the other.
        if ((dirtyFlags & 0x500L) != 0) {

            this.rootLayout.setOnClickListener(onClick);
        }
        // A null onLongClick removes the long-click listener from the row.
        if ((dirtyFlags & 0x600L) != 0) {

            this.rootLayout.setOnLongClickListener(onLongClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
