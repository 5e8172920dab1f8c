/*
 * Wraps the inflated fragment_settings layout. It exposes seven EditTexts, three Spinners, a
 * LinearLayout container and the ScrollView root. Calls run from inflate to bind to the
 * constructor. bind finds eleven children by id, stops at the first missing one, and then stores
 * everything as final fields. The scroll view field is not looked up: bind takes it from the root
 * itself. So the root must be a ScrollView for binding to succeed.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class FragmentSettingsBinding implements ViewBinding {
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
  public final LinearLayout settingsContainer;

  /**
   * The same object that getRoot() returns, since bind fills it from rootView instead of a child
   * lookup.
   */
  @NonNull
  public final ScrollView settingsScrollview;

  @NonNull
  public final EditText shutOffValveEditText;

  @NonNull
  public final Spinner sprayTimeSpinner;

  /**
   * Thirteen positional parameters, ten of them EditText or Spinner. Reordering here or at the
   * call in bind would swap fields silently, with no compile error.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull EditText doubleCheckLocEditText, @NonNull Spinner dripTimeSpinner,
      @NonNull EditText mainLineBallValveEditText, @NonNull EditText mainMeterLocEditText,
      @NonNull EditText pointOfConnectionEditText, @NonNull EditText pressureVacuumBreakerEditText,
      @NonNull EditText repairLimitEditText, @NonNull Spinner rotorTimeSpinner,
      @NonNull LinearLayout settingsContainer, @NonNull ScrollView settingsScrollview,
      @NonNull EditText shutOffValveEditText, @NonNull Spinner sprayTimeSpinner) {
    this.rootView = rootView;
    this.doubleCheckLocEditText = doubleCheckLocEditText;
    this.dripTimeSpinner = dripTimeSpinner;
    this.mainLineBallValveEditText = mainLineBallValveEditText;
    this.mainMeterLocEditText = mainMeterLocEditText;
    this.pointOfConnectionEditText = pointOfConnectionEditText;
    this.pressureVacuumBreakerEditText = pressureVacuumBreakerEditText;
    this.repairLimitEditText = repairLimitEditText;
    this.rotorTimeSpinner = rotorTimeSpinner;
    this.settingsContainer = settingsContainer;
    this.settingsScrollview = settingsScrollview;
    this.shutOffValveEditText = shutOffValveEditText;
    this.sprayTimeSpinner = sprayTimeSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root stays the layout root, then attaches by hand if asked. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // The resource id uses snake case (settings_container) while the field is settingsContainer.
      // Renaming the id in the layout changes this constant, not the field.
      id = R.id.settings_container;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      // Taken by cast instead of a child search, so id is not updated and a missing-id message
      // cannot name it. A root that is not a ScrollView throws ClassCastException here, after the
      // first nine lookups have passed.
      ScrollView settingsScrollview = (ScrollView) rootView;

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

      // The second cast of the same root duplicates the check above. The root and
      // settingsScrollview arguments are the same instance.
      return new FragmentSettingsBinding((ScrollView) rootView, doubleCheckLocEditText,
          dripTimeSpinner, mainLineBallValveEditText, mainMeterLocEditText,
          pointOfConnectionEditText, pressureVacuumBreakerEditText, repairLimitEditText,
          rotorTimeSpinner, settingsContainer, settingsScrollview, shutOffValveEditText,
          sprayTimeSpinner);
    }
    // Names the first missing child in lookup order. For example, if rotorTimeSpinner and
    // sprayTimeSpinner are both absent, id stops at R.id.rotorTimeSpinner and only that resource
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
