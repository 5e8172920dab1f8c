/*
 * Binds the fragment_site_settings layout, a ScrollView of EditText and Spinner inputs, to typed
 * fields. inflate builds the view tree, and bind finds all ten children by id in alphabetical
 * field order. It returns a binding only when every child exists and otherwise throws a
 * NullPointerException that names the first id not found. Fields cannot change after construction,
 * so a binding refers to one tree for its whole life.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class FragmentSiteSettingsBinding implements ViewBinding {
  /**
   * The ScrollView root, exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText doubleCheckLocEditText;

  @NonNull
  public final Spinner dripTimeSpinner;

  @NonNull
  public final EditText mainLineBallValveEditText;

  @NonNull
  public final EditText mainMeterLocEditText;

  @NonNull
  public final EditText pointOfConnectionEditText;

  @NonNull
  public final EditText pressureVacuumBreakerEditText;

  @NonNull
  public final EditText repairLimitEditText;

  @NonNull
  public final Spinner rotorTimeSpinner;

  @NonNull
  public final EditText shutOffValveEditText;

  @NonNull
  public final Spinner sprayTimeSpinner;

  /**
   * Private, so each instance comes from bind and every field holds a view that bind has checked
   * for null.
   */
  private FragmentSiteSettingsBinding(@NonNull ScrollView rootView,
      @NonNull EditText doubleCheckLocEditText, @NonNull Spinner dripTimeSpinner,
      @NonNull EditText mainLineBallValveEditText, @NonNull EditText mainMeterLocEditText,
      @NonNull EditText pointOfConnectionEditText,
      @NonNull EditText pressureVacuumBreakerEditText, @NonNull EditText repairLimitEditText,
      @NonNull Spinner rotorTimeSpinner, @NonNull EditText shutOffValveEditText,
      @NonNull Spinner sprayTimeSpinner) {
    this.rootView = rootView;
    this.doubleCheckLocEditText = doubleCheckLocEditText;
    this.dripTimeSpinner = dripTimeSpinner;
    this.mainLineBallValveEditText = mainLineBallValveEditText;
    this.mainMeterLocEditText = mainMeterLocEditText;
    this.pointOfConnectionEditText = pointOfConnectionEditText;
    this.pressureVacuumBreakerEditText = pressureVacuumBreakerEditText;
    this.repairLimitEditText = repairLimitEditText;
    this.rotorTimeSpinner = rotorTimeSpinner;
    this.shutOffValveEditText = shutOffValveEditText;
    this.sprayTimeSpinner = sprayTimeSpinner;
  }

  /**
   * Returns the root typed as ScrollView, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the new root rather than the parent;
    // when attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_site_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A null lookup breaks out of this block past the return; id keeps the id of the view that
    // failed, which the code after the block turns into a message.
    missingId: {
      id = R.id.doubleCheckLocEditText;
      EditText doubleCheckLocEditText = ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckLocEditText == null) {
        break missingId;
      }

      id = R.id.dripTimeSpinner;
      Spinner dripTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dripTimeSpinner == null) {
        break missingId;
      }

      id = R.id.mainLineBallValveEditText;
      EditText mainLineBallValveEditText = ViewBindings.findChildViewById(rootView, id);
      if (mainLineBallValveEditText == null) {
        break missingId;
      }

      id = R.id.mainMeterLocEditText;
      EditText mainMeterLocEditText = ViewBindings.findChildViewById(rootView, id);
      if (mainMeterLocEditText == null) {
        break missingId;
      }

      id = R.id.pointOfConnectionEditText;
      EditText pointOfConnectionEditText = ViewBindings.findChildViewById(rootView, id);
      if (pointOfConnectionEditText == null) {
        break missingId;
      }

      id = R.id.pressureVacuumBreakerEditText;
      EditText pressureVacuumBreakerEditText = ViewBindings.findChildViewById(rootView, id);
      if (pressureVacuumBreakerEditText == null) {
        break missingId;
      }

      id = R.id.repairLimitEditText;
      EditText repairLimitEditText = ViewBindings.findChildViewById(rootView, id);
      if (repairLimitEditText == null) {
        break missingId;
      }

      id = R.id.rotorTimeSpinner;
      Spinner rotorTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rotorTimeSpinner == null) {
        break missingId;
      }

      id = R.id.shutOffValveEditText;
      EditText shutOffValveEditText = ViewBindings.findChildViewById(rootView, id);
      if (shutOffValveEditText == null) {
        break missingId;
      }

      id = R.id.sprayTimeSpinner;
      Spinner sprayTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sprayTimeSpinner == null) {
        break missingId;
      }

      // The ScrollView cast runs after all ten lookups pass; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSiteSettingsBinding((ScrollView) rootView, doubleCheckLocEditText,
          dripTimeSpinner, mainLineBallValveEditText, mainMeterLocEditText,
          pointOfConnectionEditText, pressureVacuumBreakerEditText, repairLimitEditText,
          rotorTimeSpinner, shutOffValveEditText, sprayTimeSpinner);
    }
    // getResourceName yields the id's resource name; for example, a layout lacking only
    // dripTimeSpinner fails here with that name, since doubleCheckLocEditText was checked first
    // and found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
