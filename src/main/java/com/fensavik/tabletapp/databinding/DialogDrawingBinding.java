/*
 * Gives typed access to the two views of the dialog_drawing layout: a DrawingView and a save
 * Button under a LinearLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by ID and builds the binding only when both are present.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;
import com.fensavik.tabletapp.ui.repairs.DrawingView;

public final class DialogDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final Button saveDrawingButton;

  private DialogDrawingBinding(@NonNull LinearLayout rootView, @NonNull DrawingView drawingView,
      @NonNull Button saveDrawingButton) {
    this.rootView = rootView;
    this.drawingView = drawingView;
    this.saveDrawingButton = saveDrawingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root that suit that parent without adding it. The addView call below does any attaching,
    // so it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID that was
    // not found.
    missingId: {
      id = R.id.drawingView;
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.saveDrawingButton;
      Button saveDrawingButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDrawingButton == null) {
        break missingId;
      }

      return new DialogDrawingBinding((LinearLayout) rootView, drawingView, saveDrawingButton);
    }
    // This line is reached only after a break. getResourceName turns the int ID into a readable
    // name, such as one ending in id/saveDrawingButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
