/*
 * Gives typed access to the repair-item picker dialog: two flexbox filter containers, a search
 * field, the product list, and close and submit buttons. The inflate overloads create the layout
 * and pass its root to bind. bind looks up each id in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fensavik.tabletapp.R;

/**
 * Binds R.layout.dialog_repair_item_picker. All six views are required, with these exact types.
 */
public final class DialogRepairItemPickerBinding implements ViewBinding {
  /**
   * This is the dialog layout's top view, and bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout allFilterContainer;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FlexboxLayout letterFiltersContainer;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final Button submitButton;

  /**
   * Only bind calls this constructor, after all six lookups have returned non-null views.
   */
  private DialogRepairItemPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout allFilterContainer, @NonNull Button closeButton,
      @NonNull FlexboxLayout letterFiltersContainer, @NonNull RecyclerView productsRecyclerView,
      @NonNull EditText searchField, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.allFilterContainer = allFilterContainer;
    this.closeButton = closeButton;
    this.letterFiltersContainer = letterFiltersContainer;
    this.productsRecyclerView = productsRecyclerView;
    this.searchField = searchField;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepairItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepairItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent by hand, so bind always
    // receives the dialog's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_repair_item_picker, parent, false);
    // A true value here requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairItemPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block with id still naming that view. The throw
    // after the block reports it.
    missingId: {
      // The views are checked in this order, so when several are missing only the first of them is
      // reported.
      id = R.id.allFilterContainer;
      FlexboxLayout allFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (allFilterContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.letterFiltersContainer;
      FlexboxLayout letterFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (letterFiltersContainer == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new DialogRepairItemPickerBinding((LinearLayout) rootView, allFilterContainer,
          closeButton, letterFiltersContainer, productsRecyclerView, searchField, submitButton);
    }
    // This gives the full resource name, such as com.fensavik.tabletapp:id/searchField, for the
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
