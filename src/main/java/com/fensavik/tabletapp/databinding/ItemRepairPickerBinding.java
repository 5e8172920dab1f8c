/*
 * Exposes the item_repair_picker layout: a root LinearLayout with a productName TextView, a
 * quantityField EditText and two TextViews named quantityMinusBtn and quantityPlusBtn. Both
 * inflate overloads create the row and call bind, which resolves the four children once and keeps
 * them in final fields for the caller to wire up.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemRepairPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final EditText quantityField;

  /**
   * bind fails with ClassCastException at its lookup if the view under this id is not a TextView.
   */
  @NonNull
  public final TextView quantityMinusBtn;

  @NonNull
  public final TextView quantityPlusBtn;

  private ItemRepairPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView productName,
      @NonNull EditText quantityField, @NonNull TextView quantityMinusBtn,
      @NonNull TextView quantityPlusBtn) {
    this.rootView = rootView;
    this.productName = productName;
    this.quantityField = quantityField;
    this.quantityMinusBtn = quantityMinusBtn;
    this.quantityPlusBtn = quantityPlusBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the root's layout_ attributes be turned
    // into layout parameters for that parent.
    View root = inflater.inflate(R.layout.item_repair_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, the handler below can name the exact child
    // that was not found; quantityField is checked second, after productName.
    missingId: {
      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantityField;
      EditText quantityField = ViewBindings.findChildViewById(rootView, id);
      if (quantityField == null) {
        break missingId;
      }

      id = R.id.quantityMinusBtn;
      TextView quantityMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (quantityMinusBtn == null) {
        break missingId;
      }

      id = R.id.quantityPlusBtn;
      TextView quantityPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (quantityPlusBtn == null) {
        break missingId;
      }

      return new ItemRepairPickerBinding((LinearLayout) rootView, productName, quantityField,
          quantityMinusBtn, quantityPlusBtn);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
