/*
 * Binds the dialog_clock_details layout, a LinearLayout root with two name inputs, six spinners,
 * three buttons and four program rows. inflate creates the views and calls bind, which finds each
 * view by id. For the program rows, bind hands each row view it finds to
 * ItemProgramRowBinding.bind, so the rows are exposed as nested bindings of one shared type rather
 * than as plain views. Any missing id stops bind with a NullPointerException naming the first one
 * in lookup order, so a returned instance has every field set.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class DialogClockDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText clockNameEsInput;

  @NonNull
  public final EditText clockNameInput;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Spinner mfgSpinner;

  /**
   * Nested binding for the programARow view. The B, C and D rows below use the same type, so code
   * written against one row works for all four.
   */
  @NonNull
  public final ItemProgramRowBinding programARow;

  @NonNull
  public final ItemProgramRowBinding programBRow;

  @NonNull
  public final ItemProgramRowBinding programCRow;

  @NonNull
  public final ItemProgramRowBinding programDRow;

  @NonNull
  public final Spinner rainSensorSpinner;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Spinner stationsSpinner;

  @NonNull
  public final Spinner subscriptionSpinner;

  @NonNull
  public final Spinner waterMeterSpinner;

  @NonNull
  public final Spinner waterSourceSpinner;

  /**
   * Private, and it receives the nested row bindings already built by bind, not the raw row views.
   */
  private DialogClockDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText clockNameEsInput, @NonNull EditText clockNameInput,
      @NonNull Button closeButton, @NonNull Spinner mfgSpinner,
      @NonNull ItemProgramRowBinding programARow, @NonNull ItemProgramRowBinding programBRow,
      @NonNull ItemProgramRowBinding programCRow, @NonNull ItemProgramRowBinding programDRow,
      @NonNull Spinner rainSensorSpinner, @NonNull Button removeButton, @NonNull Button saveButton,
      @NonNull Spinner stationsSpinner, @NonNull Spinner subscriptionSpinner,
      @NonNull Spinner waterMeterSpinner, @NonNull Spinner waterSourceSpinner) {
    this.rootView = rootView;
    this.clockNameEsInput = clockNameEsInput;
    this.clockNameInput = clockNameInput;
    this.closeButton = closeButton;
    this.mfgSpinner = mfgSpinner;
    this.programARow = programARow;
    this.programBRow = programBRow;
    this.programCRow = programCRow;
    this.programDRow = programDRow;
    this.rainSensorSpinner = rainSensorSpinner;
    this.removeButton = removeButton;
    this.saveButton = saveButton;
    this.stationsSpinner = stationsSpinner;
    this.subscriptionSpinner = subscriptionSpinner;
    this.waterMeterSpinner = waterMeterSpinner;
    this.waterSourceSpinner = waterSourceSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the returned view is the dialog root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_clock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of field name, which decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.clockNameEsInput;
      EditText clockNameEsInput = ViewBindings.findChildViewById(rootView, id);
      if (clockNameEsInput == null) {
        break missingId;
      }

      id = R.id.clockNameInput;
      EditText clockNameInput = ViewBindings.findChildViewById(rootView, id);
      if (clockNameInput == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mfgSpinner;
      Spinner mfgSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mfgSpinner == null) {
        break missingId;
      }

      id = R.id.programARow;
      // The row is fetched as a plain View because only its presence is checked here; its typed
      // form comes from the nested bind.
      View programARow = ViewBindings.findChildViewById(rootView, id);
      if (programARow == null) {
        break missingId;
      }
      // Called only after the null check, so a row missing from the layout is reported under
      // programARow itself. Whatever the nested bind does with the row's contents happens inside
      // this call.
      ItemProgramRowBinding binding_programARow = ItemProgramRowBinding.bind(programARow);

      id = R.id.programBRow;
      View programBRow = ViewBindings.findChildViewById(rootView, id);
      if (programBRow == null) {
        break missingId;
      }
      // Same pattern as row A; each nested binding is built from a different row view found by its
      // own id.
      ItemProgramRowBinding binding_programBRow = ItemProgramRowBinding.bind(programBRow);

      id = R.id.programCRow;
      View programCRow = ViewBindings.findChildViewById(rootView, id);
      if (programCRow == null) {
        break missingId;
      }
      ItemProgramRowBinding binding_programCRow = ItemProgramRowBinding.bind(programCRow);

      id = R.id.programDRow;
      View programDRow = ViewBindings.findChildViewById(rootView, id);
      if (programDRow == null) {
        break missingId;
      }
      ItemProgramRowBinding binding_programDRow = ItemProgramRowBinding.bind(programDRow);

      id = R.id.rainSensorSpinner;
      Spinner rainSensorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rainSensorSpinner == null) {
        break missingId;
      }

      id = R.id.removeButton;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stationsSpinner;
      Spinner stationsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stationsSpinner == null) {
        break missingId;
      }

      id = R.id.subscriptionSpinner;
      Spinner subscriptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSpinner == null) {
        break missingId;
      }

      id = R.id.waterMeterSpinner;
      Spinner waterMeterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (waterMeterSpinner == null) {
        break missingId;
      }

      id = R.id.waterSourceSpinner;
      Spinner waterSourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (waterSourceSpinner == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new DialogClockDetailsBinding((LinearLayout) rootView, clockNameEsInput,
          clockNameInput, closeButton, mfgSpinner, binding_programARow, binding_programBRow,
          binding_programCRow, binding_programDRow, rainSensorSpinner, removeButton, saveButton,
          stationsSpinner, subscriptionSpinner, waterMeterSpinner, waterSourceSpinner);
    }
    // id names the lookup that failed. For a row this is the row's id, for example
    // R.id.programCRow when that row is missing but rows A and B were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
