/*
 * Implements the language item binding. Each setter stores its value, sets one dirty bit (lang
 * 0x1, flagRes 0x2, isDefault 0x4, isChecked 0x8, onCheckPress 0x10), notifies its property ID and
 * requests a rebind; bit 0x20 stands for a full refresh. executeBindings copies and clears the
 * bits under a lock, then updates only the views whose inputs changed: the default badge's
 * visibility, the radio drawable, the row click listener, the flag image and the language text.
 * setVariable routes numeric variable IDs to the setters, so callers can fill the item without
 * using this type.
 */
package com.torbenia.screenrecorder.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID table, mapBindings collects only the tagged views, which fill indexes 0 to 4
        // of the 5-entry array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView defaultBadge;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the check image, 1 the rounded flag image and 2 the language text. The
        // superclass stores them in its public fields before their tags are cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imvCheck.setTag(null);
        this.imvFlag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.defaultBadge = (android.widget.TextView) bindings[4];
        this.defaultBadge.setTag(null);
        this.tvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit above the five setter bits. Every update in executeBindings
                // tests a mask that includes it (0x24, 0x28, 0x30, 0x22, 0x21), so setting this
                // one bit refreshes every view.
                mDirtyFlags = 0x20L;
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
        // IDs 9, 2, 4, 3 and 11 match the IDs the setters pass to notifyPropertyChanged. Any other
        // ID returns false, telling the caller this layout has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setLang((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setFlagRes((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setIsDefault((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setOnCheckPress((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLang(@Nullable java.lang.String Lang) {
        // The field is assigned before the dirty bit is set, so a pass started by the rebind
        // request reads the new value; the other setters follow the same order.
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFlagRes(@Nullable java.lang.Integer FlagRes) {
        this.mFlagRes = FlagRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(@Nullable java.lang.Boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnCheckPress(@Nullable android.view.View.OnClickListener OnCheckPress) {
        this.mOnCheckPress = OnCheckPress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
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
        java.lang.String lang = mLang;
        java.lang.Integer flagRes = mFlagRes;
        java.lang.Boolean isDefault = mIsDefault;
        Drawable isCheckedDrawable = null;
        java.lang.Boolean isChecked = mIsChecked;
        boolean isDefaultJavaLangBooleanFalse = false;
        boolean isCheckedJavaLangBooleanFalse = false;
        android.view.View.OnClickListener onCheckPress = mOnCheckPress;

        // safeUnbox turns a null Boolean into false, so an unset isDefault passes false to visible
        // for the badge.
        if ((dirtyFlags & 0x24L) != 0) {

                // read safeUnbox(isDefault)
                isDefaultJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isDefault);
        }
        // Example: setIsChecked(true) sets 0x8, so dirtyFlags & 0x28 is non-zero, the value
        // unboxes to true and ic_radio_checked is loaded. setIsChecked(null) unboxes to false and
        // selects ic_un_radio_checked. The drawable is resolved using the check image's own
        // context.
        if ((dirtyFlags & 0x28L) != 0) {


                // read safeUnbox(isChecked)
                isCheckedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
            if((dirtyFlags & 0x28L) != 0) {
                if(isCheckedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isCheckedJavaLangBooleanFalse ? @drawable/ic_radio_checked : @drawable/ic_un_radio_checked
                isCheckedDrawable = AppCompatResources.getDrawable(imvCheck.getContext(), isCheckedJavaLangBooleanFalse ? R.drawable.ic_radio_checked : R.drawable.ic_un_radio_checked);
        }
        // Only an isDefault change or a full refresh touches the badge; for example, a change to
        // lang alone leaves it as it was.
        if ((dirtyFlags & 0x24L) != 0) {

            com.torbenia.screenrecorder.utils.BindingAdapterKt.visible(this.defaultBadge, isDefaultJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Only the drawable argument of loadImage is filled and the rest are null; the flag
            // image below instead fills the resource argument with flagRes.
            com.torbenia.screenrecorder.utils.BindingAdapterKt.loadImage(this.imvCheck, null, null, null, null, isCheckedDrawable, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Replaces any earlier listener on the row's root layout; a null onCheckPress leaves
            // the row with no click listener.
            this.rootLayout.setOnClickListener(onCheckPress);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.torbenia.screenrecorder.utils.BindingAdapterKt.loadImage(this.imvFlag, null, null, null, flagRes, null, null, null, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs when lang changed or on a full refresh; a null lang is passed through to the
            // text adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, lang);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
