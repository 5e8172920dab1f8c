/*
 * Holds typed references into the item_repair_row layout, whose TableRow root contains a delete
 * ImageView, name and quantity EditTexts, and two TextViews named qtyMinusButton and
 * qtyPlusButton. The inflate overloads build the row and pass its root to bind, which finds the
 * five children in order and returns a binding only when none is missing.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemRepairRowBinding implements ViewBinding {
  /**
   * Kept as TableRow, the class bind casts the root to; getRoot returns it with that type.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText qtyInput;

  @NonNull
  public final TextView qtyMinusButton;

  @NonNull
  public final TextView qtyPlusButton;

  private ItemRepairRowBinding(@NonNull TableRow rootView, @NonNull ImageView deleteButton,
      @NonNull EditText nameInput, @NonNull EditText qtyInput, @NonNull TextView qtyMinusButton,
      @NonNull TextView qtyPlusButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.nameInput = nameInput;
    this.qtyInput = qtyInput;
    this.qtyMinusButton = qtyMinusButton;
    this.qtyPlusButton = qtyPlusButton;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the TableRow itself because attach is false; when parent is given, its
    // layout parameters are generated for that parent.
    View root = inflater.inflate(R.layout.item_repair_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go deleteButton, nameInput, qtyInput, qtyMinusButton, qtyPlusButton. If nameInput
    // and qtyInput are both absent, the search stops at nameInput and only that id is reported.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.qtyInput;
      EditText qtyInput = ViewBindings.findChildViewById(rootView, id);
      if (qtyInput == null) {
        break missingId;
      }

      id = R.id.qtyMinusButton;
      TextView qtyMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (qtyMinusButton == null) {
        break missingId;
      }

      id = R.id.qtyPlusButton;
      TextView qtyPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (qtyPlusButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two EditTexts and the two
      // TextViews share types, so a swap would compile yet mix up the fields.
      return new ItemRepairRowBinding((TableRow) rootView, deleteButton, nameInput, qtyInput,
          qtyMinusButton, qtyPlusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
