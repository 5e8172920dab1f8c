/*
 * Holds typed references to the views of the fragment_clock_details layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up every child by id in a fixed order, and either builds an
 * instance holding all of them or throws. A returned instance therefore has every public field
 * non-null and a ScrollView root. Instances keep no state beyond these final references, which are
 * set once in the private constructor.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fensavik.tabletapp.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the top-level view
 * through getRoot.
 */
public final class FragmentClockDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText clockNameEsInput;

  @NonNull
  public final TextInputEditText clockNameInput;

  @NonNull
  public final Spinner mfgSpinner;

  @NonNull
  public final ImageButton nameTranslationButton;

  /**
   * Program A is this days layout plus the hour and minute spinners that follow; programs B, C and
   * D repeat the same three-view group with their own letter.
   */
  @NonNull
  public final LinearLayout programADays;

  @NonNull
  public final Spinner programAHourSpinner;

  @NonNull
  public final Spinner programAMinSpinner;

  @NonNull
  public final LinearLayout programBDays;

  @NonNull
  public final Spinner programBHourSpinner;

  @NonNull
  public final Spinner programBMinSpinner;

  @NonNull
  public final LinearLayout programCDays;

  @NonNull
  public final Spinner programCHourSpinner;

  @NonNull
  public final Spinner programCMinSpinner;

  @NonNull
  public final LinearLayout programDDays;

  @NonNull
  public final Spinner programDHourSpinner;

  @NonNull
  public final Spinner programDMinSpinner;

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
   * Private, so bind is the only way to build an instance; every reference reaching here has
   * already passed its null check, and the constructor only stores them.
   */
  private FragmentClockDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText clockNameEsInput, @NonNull TextInputEditText clockNameInput,
      @NonNull Spinner mfgSpinner, @NonNull ImageButton nameTranslationButton,
      @NonNull LinearLayout programADays, @NonNull Spinner programAHourSpinner,
      @NonNull Spinner programAMinSpinner, @NonNull LinearLayout programBDays,
      @NonNull Spinner programBHourSpinner, @NonNull Spinner programBMinSpinner,
      @NonNull LinearLayout programCDays, @NonNull Spinner programCHourSpinner,
      @NonNull Spinner programCMinSpinner, @NonNull LinearLayout programDDays,
      @NonNull Spinner programDHourSpinner, @NonNull Spinner programDMinSpinner,
      @NonNull Spinner rainSensorSpinner, @NonNull Button removeButton, @NonNull Button saveButton,
      @NonNull Spinner stationsSpinner, @NonNull Spinner subscriptionSpinner,
      @NonNull Spinner waterMeterSpinner, @NonNull Spinner waterSourceSpinner) {
    this.rootView = rootView;
    this.clockNameEsInput = clockNameEsInput;
    this.clockNameInput = clockNameInput;
    this.mfgSpinner = mfgSpinner;
    this.nameTranslationButton = nameTranslationButton;
    this.programADays = programADays;
    this.programAHourSpinner = programAHourSpinner;
    this.programAMinSpinner = programAMinSpinner;
    this.programBDays = programBDays;
    this.programBHourSpinner = programBHourSpinner;
    this.programBMinSpinner = programBMinSpinner;
    this.programCDays = programCDays;
    this.programCHourSpinner = programCHourSpinner;
    this.programCMinSpinner = programCMinSpinner;
    this.programDDays = programDDays;
    this.programDHourSpinner = programDHourSpinner;
    this.programDMinSpinner = programDMinSpinner;
    this.rainSensorSpinner = rainSensorSpinner;
    this.removeButton = removeButton;
    this.saveButton = saveButton;
    this.stationsSpinner = stationsSpinner;
    this.subscriptionSpinner = subscriptionSpinner;
    this.waterMeterSpinner = waterMeterSpinner;
    this.waterSourceSpinner = waterSourceSpinner;
  }

  /**
   * Returns the same view that was passed to bind, narrowed from View to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams built from its XML layout
   * attributes; the caller must attach it somewhere itself.
   */
  @NonNull
  public static FragmentClockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from the XML, but
    // attachToRoot is false so the view is not added yet; attaching is done below so that bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_clock_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, such as this layout included inside another one, as
   * long as rootView is the layout's root.
   */
  @NonNull
  public static FragmentClockDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported; e.g. if
      // programBDays is absent, clockNameEsInput through programAMinSpinner pass, id is left at
      // R.id.programBDays, and the views after it are never searched.
      id = R.id.clockNameEsInput;
      // findChildViewById returns null when nothing beneath rootView has the id; a view that has
      // the id but is not a TextInputEditText fails here with ClassCastException instead.
      TextInputEditText clockNameEsInput = ViewBindings.findChildViewById(rootView, id);
      if (clockNameEsInput == null) {
        break missingId;
      }

      id = R.id.clockNameInput;
      TextInputEditText clockNameInput = ViewBindings.findChildViewById(rootView, id);
      if (clockNameInput == null) {
        break missingId;
      }

      id = R.id.mfgSpinner;
      Spinner mfgSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mfgSpinner == null) {
        break missingId;
      }

      id = R.id.nameTranslationButton;
      ImageButton nameTranslationButton = ViewBindings.findChildViewById(rootView, id);
      if (nameTranslationButton == null) {
        break missingId;
      }

      id = R.id.programADays;
      LinearLayout programADays = ViewBindings.findChildViewById(rootView, id);
      if (programADays == null) {
        break missingId;
      }

      id = R.id.programAHourSpinner;
      Spinner programAHourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programAHourSpinner == null) {
        break missingId;
      }

      id = R.id.programAMinSpinner;
      Spinner programAMinSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programAMinSpinner == null) {
        break missingId;
      }

      id = R.id.programBDays;
      LinearLayout programBDays = ViewBindings.findChildViewById(rootView, id);
      if (programBDays == null) {
        break missingId;
      }

      id = R.id.programBHourSpinner;
      Spinner programBHourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programBHourSpinner == null) {
        break missingId;
      }

      id = R.id.programBMinSpinner;
      Spinner programBMinSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programBMinSpinner == null) {
        break missingId;
      }

      id = R.id.programCDays;
      LinearLayout programCDays = ViewBindings.findChildViewById(rootView, id);
      if (programCDays == null) {
        break missingId;
      }

      id = R.id.programCHourSpinner;
      Spinner programCHourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programCHourSpinner == null) {
        break missingId;
      }

      id = R.id.programCMinSpinner;
      Spinner programCMinSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programCMinSpinner == null) {
        break missingId;
      }

      id = R.id.programDDays;
      LinearLayout programDDays = ViewBindings.findChildViewById(rootView, id);
      if (programDDays == null) {
        break missingId;
      }

      id = R.id.programDHourSpinner;
      Spinner programDHourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programDHourSpinner == null) {
        break missingId;
      }

      id = R.id.programDMinSpinner;
      Spinner programDMinSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programDMinSpinner == null) {
        break missingId;
      }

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

      // Reached only after all 23 lookups succeeded; the cast requires the layout's root to be a
      // ScrollView, otherwise ClassCastException is thrown.
      return new FragmentClockDetailsBinding((ScrollView) rootView, clockNameEsInput, clockNameInput,
          mfgSpinner, nameTranslationButton, programADays, programAHourSpinner, programAMinSpinner,
          programBDays, programBHourSpinner, programBMinSpinner, programCDays, programCHourSpinner,
          programCMinSpinner, programDDays, programDHourSpinner, programDMinSpinner,
          rainSensorSpinner, removeButton, saveButton, stationsSpinner, subscriptionSpinner,
          waterMeterSpinner, waterSourceSpinner);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName gives
    // the package:type/entry form, so a missing saveButton yields a message ending in
    // ":id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
