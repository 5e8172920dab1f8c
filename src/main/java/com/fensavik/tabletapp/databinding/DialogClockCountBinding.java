/*
 * Binds the dialog_clock_count layout, a LinearLayout root holding a Spinner and Save and Cancel
 * buttons, exposed as non-null public fields. inflate creates the views and calls bind. bind finds
 * the three views by id in the order btnCancel, btnSave, clockCountSpinner, and throws a
 * NullPointerException naming the first one missing. So no instance exists without all three.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class DialogClockCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Spinner clockCountSpinner;

  private DialogClockCountBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull Spinner clockCountSpinner) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clockCountSpinner = clockCountSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clock_count, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clockCountSpinner;
      Spinner clockCountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clockCountSpinner == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root must be a LinearLayout or
      // the cast throws.
      return new DialogClockCountBinding((LinearLayout) rootView, btnCancel, btnSave,
          clockCountSpinner);
    }
    // id still holds the id of the lookup that failed, which getResourceName converts into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
