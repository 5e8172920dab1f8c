/*
 * Binds the item_clock layout, a LinearLayout holding two TextViews and two Buttons. inflate
 * builds the tree, and bind finds each child by id in a fixed order, throwing a
 * NullPointerException that names the first id not found. Otherwise the private constructor stores
 * all four views and the root.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clockNameTextView;

  @NonNull
  public final TextView clockNumberTextView;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final Button zonesButton;

  private ItemClockBinding(@NonNull LinearLayout rootView, @NonNull TextView clockNameTextView,
      @NonNull TextView clockNumberTextView, @NonNull Button detailsButton,
      @NonNull Button zonesButton) {
    this.rootView = rootView;
    this.clockNameTextView = clockNameTextView;
    this.clockNumberTextView = clockNumberTextView;
    this.detailsButton = detailsButton;
    this.zonesButton = zonesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root, not the parent; the parent still
    // supplies layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.item_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A failed lookup breaks out past the return, leaving id on the missing view; for example, if
    // only zonesButton is absent, the three earlier lookups pass and the message names
    // zonesButton.
    missingId: {
      id = R.id.clockNameTextView;
      TextView clockNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clockNameTextView == null) {
        break missingId;
      }

      id = R.id.clockNumberTextView;
      TextView clockNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (clockNumberTextView == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.zonesButton;
      Button zonesButton = ViewBindings.findChildViewById(rootView, id);
      if (zonesButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found; any other root type
      // throws ClassCastException.
      return new ItemClockBinding((LinearLayout) rootView, clockNameTextView, clockNumberTextView,
          detailsButton, zonesButton);
    }
    // Converts the int id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
