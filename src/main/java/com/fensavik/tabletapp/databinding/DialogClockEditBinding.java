/*
 * Binds the dialog_clock_edit layout, a ConstraintLayout root holding a title, a name field with
 * its container, three checkboxes and save and cancel buttons. inflate creates the views and
 * passes the root to bind. bind finds all eight by id and throws a NullPointerException naming the
 * first missing one. The private constructor then stores them in non-null public fields.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fensavik.tabletapp.R;

public final class DialogClockEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * The editable text field. nameLayout below is its separate TextInputLayout container, and both
   * are bound so callers can read text from one and set container state, such as a hint or error,
   * on the other.
   */
  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox showDateCheckbox;

  @NonNull
  public final CheckBox showSecondsCheckbox;

  /**
   * Bound through the plain id title, so it resolves to whichever view under this root carries
   * that id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox use24hourCheckbox;

  private DialogClockEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull Button saveButton, @NonNull CheckBox showDateCheckbox,
      @NonNull CheckBox showSecondsCheckbox, @NonNull TextView title,
      @NonNull CheckBox use24hourCheckbox) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.saveButton = saveButton;
    this.showDateCheckbox = showDateCheckbox;
    this.showSecondsCheckbox = showSecondsCheckbox;
    this.title = title;
    this.use24hourCheckbox = use24hourCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the new root rather than the parent, and that
    // root is what gets bound.
    View root = inflater.inflate(R.layout.dialog_clock_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in resource-name order, from cancel_button through use_24hour_checkbox, and the
    // first one missing decides the reported id. For example, name_layout is reported if both it
    // and title are absent.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.name_edit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.show_date_checkbox;
      CheckBox showDateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showDateCheckbox == null) {
        break missingId;
      }

      id = R.id.show_seconds_checkbox;
      CheckBox showSecondsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showSecondsCheckbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_24hour_checkbox;
      CheckBox use24hourCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (use24hourCheckbox == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogClockEditBinding((ConstraintLayout) rootView, cancelButton, nameEdit,
          nameLayout, saveButton, showDateCheckbox, showSecondsCheckbox, title, use24hourCheckbox);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
