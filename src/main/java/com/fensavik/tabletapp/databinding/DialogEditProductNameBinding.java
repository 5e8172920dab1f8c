/*
 * Exposes the dialog_edit_product_name layout's title TextView, name EditText, and close and save
 * Buttons as typed fields under a LinearLayout root. Both inflate paths end in bind. bind resolves
 * the four child IDs and either builds the binding or throws when one is absent.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class DialogEditProductNameBinding implements ViewBinding {
  /**
   * rootView stays private, and getRoot is the only way to reach it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText productNameInput;

  @NonNull
  public final Button saveButton;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no public
   * field is ever null.
   */
  private DialogEditProductNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull TextView dialogTitle,
      @NonNull EditText productNameInput, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.productNameInput = productNameInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_product_name, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProductNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.productNameInput;
      // The generic lookup result is cast to EditText on assignment. A view with this ID of
      // another type therefore throws ClassCastException rather than breaking out.
      EditText productNameInput = ViewBindings.findChildViewById(rootView, id);
      if (productNameInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new DialogEditProductNameBinding((LinearLayout) rootView, closeButton, dialogTitle,
          productNameInput, saveButton);
    }
    // This line is reached only by a break. For example, if productNameInput is absent, id still
    // holds R.id.productNameInput, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
