/*
 * Holds the three text views of the delete confirmation dialog: cancel, delete and title. inflate
 * and bind pass R.layout.dialog_delete to the data-binding library, which creates a concrete
 * subclass and fills the fields through the protected constructor. Click handling and any change
 * of wording belong to the code that holds the binding; nothing here sets either.
 */
package com.torbenia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbenia.screenrecorder.R;

/**
 * Base type for the dialog_delete binding. tvTitle keeps the layout text unless the dialog sets
 * another.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  /**
   * Both actions are plain TextViews, so each needs its own click listener.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * All three arguments are TextView and arrive in alphabetical order: btnCancel, btnDelete,
   * tvTitle. A swap compiles and shows up only as the wrong view reacting or showing text.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. attachToRoot has its LayoutInflater meaning.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. A non-null component replaces the default for this inflation.
   */
  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the usual form for a dialog body.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  /**
   * The view must be the root of a dialog_delete layout.
   */
  @NonNull
  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes the binding type.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
