/*
 * Binds an item_video_settings choice: a root frame whose click listener is the onClick variable,
 * and a label whose text, background, text color and selected flag follow text and isSelected.
 * Setters set one dirty bit each under the lock and request a rebind; executeBindings swaps the
 * bits for zero and applies only the groups whose mask matches, with 0x8 forcing all of them.
 * isSelected picks between two drawables and two colors in one step, so background and text color
 * change together.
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
 * Dirty bits: 0x1 text, 0x2 isSelected, 0x4 onClick, 0x8 full rebind. 0x10 and 0x20 record the
 * background branch.
 */
public class ItemVideoSettingsBindingImpl extends ItemVideoSettingsBinding  {

    /**
     * No included layouts; both views are found through their binding tags, so no id table is
     * needed either.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView label;

    public ItemVideoSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the label, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Clears the tags mapBindings used and binds the root. invalidateAll then resets the all-ones
     * initial flags to 0x8, so the first pass applies text, selection and listener.
     */
    private ItemVideoSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask in executeBindings, so this one bit refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 17 is BR.text, 7 BR.isSelected and 12 BR.onClick.
        if (17 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 only re-sets the label text; the selection styling is untouched.
     */
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2 recomputes background, text color and selected flag together.
     */
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * With no observed fields, nothing arriving here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setIsSelected(true) the snapshot is 0x2, which matches 0xa but not 0x9 or
     * 0xc. The label gets the bg_ff7c0f_42 background, white text and the selected flag, while its
     * text and the root listener stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedJavaLangBooleanFalse = false;
        Drawable isSelectedBackground = null;
        int isSelectedTextColor = 0;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0xa is isSelected 0x2 or full. A null isSelected unboxes to false and shows the grey
        // choice with dark text.
        if ((dirtyFlags & 0xaL) != 0) {


                // read safeUnbox(isSelected)
                isSelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // 0x20 marks selected and 0x10 unselected.
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isSelected ? @drawable/bg_ff7c0f_42 : @drawable/bg_e1e1e1_42
                isSelectedBackground = AppCompatResources.getDrawable(label.getContext(), isSelectedJavaLangBooleanFalse ? R.drawable.bg_ff7c0f_42 : R.drawable.bg_e1e1e1_42);
                // read isSelected ? @color/white : @color/color_1C1C1C
                isSelectedTextColor = getColorFromResource(label, isSelectedJavaLangBooleanFalse ? R.color.white : R.color.color_1C1C1C);
        }
        // 0x9 is text 0x1 or full; a null text is passed to the adapter as is.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied under one mask so background, selected state and text color always come from
            // the same unboxed value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, isSelectedBackground);
            com.torbenia.screenrecorder.utils.BindingAdapterKt.isSelected(this.label, isSelectedJavaLangBooleanFalse);
            this.label.setTextColor(isSelectedTextColor);
        }
        // 0xc is onClick 0x4 or full; null removes the listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rootLayout.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
