/*
 * Binds the views of the fragment_information layout to typed fields, so callers reach them
 * without looking up ids again. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes a view it already inflated straight to bind.
 * bind looks up twenty-one views by id in a fixed order and builds the object only once every one
 * of them is found. As a result, every public field of a returned instance is non-null. The first
 * id that cannot be found ends the process with a NullPointerException that names that id's
 * resource.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

/**
 * Holds only view references; it keeps neither the inflater nor the parent, and no field changes
 * after construction.
 */
public final class FragmentInformationBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ScrollView in bind and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field, like each public view field below, is final and non-null because bind refuses to
   * build an instance when any lookup returns null.
   */
  @NonNull
  public final TextView accountManager;

  /**
   * Only the view is bound here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final EditText doubleCheckLocEditText;

  @NonNull
  public final ImageView dripTimeDropdown;

  @NonNull
  public final Spinner dripTimeSpinner;

  @NonNull
  public final TextView lastVisit;

  @NonNull
  public final EditText mainLineBallValveEditText;

  @NonNull
  public final EditText mainMeterLocEditText;

  @NonNull
  public final TextView managerEmail;

  @NonNull
  public final TextView managerPhone;

  @NonNull
  public final TextView plannedVisits;

  @NonNull
  public final EditText pointOfConnectionEditText;

  @NonNull
  public final EditText pressureVacuumBreakerEditText;

  @NonNull
  public final TextView propertyName;

  @NonNull
  public final EditText repairLimitEditText;

  @NonNull
  public final ImageView rotorTimeDropdown;

  @NonNull
  public final Spinner rotorTimeSpinner;

  @NonNull
  public final EditText shutOffValveEditText;

  @NonNull
  public final LinearLayout specials;

  @NonNull
  public final ImageView sprayTimeDropdown;

  @NonNull
  public final Spinner sprayTimeSpinner;

  /**
   * Private, so bind is the only way to create an instance, and that is what backs the non-null
   * promise on every field. Parameters follow the same alphabetical order as the fields. Many
   * neighbouring parameters share a type, such as the several EditText and TextView runs, so a
   * swapped argument would still compile; keep the order matched to the fields.
   */
  private FragmentInformationBinding(@NonNull ScrollView rootView, @NonNull TextView accountManager,
      @NonNull RecyclerView contactsRecyclerView, @NonNull EditText doubleCheckLocEditText,
      @NonNull ImageView dripTimeDropdown, @NonNull Spinner dripTimeSpinner,
      @NonNull TextView lastVisit, @NonNull EditText mainLineBallValveEditText,
      @NonNull EditText mainMeterLocEditText, @NonNull TextView managerEmail,
      @NonNull TextView managerPhone, @NonNull TextView plannedVisits,
      @NonNull EditText pointOfConnectionEditText, @NonNull EditText pressureVacuumBreakerEditText,
      @NonNull TextView propertyName, @NonNull EditText repairLimitEditText,
      @NonNull ImageView rotorTimeDropdown, @NonNull Spinner rotorTimeSpinner,
      @NonNull EditText shutOffValveEditText, @NonNull LinearLayout specials,
      @NonNull ImageView sprayTimeDropdown, @NonNull Spinner sprayTimeSpinner) {
    this.rootView = rootView;
    this.accountManager = accountManager;
    this.contactsRecyclerView = contactsRecyclerView;
    this.doubleCheckLocEditText = doubleCheckLocEditText;
    this.dripTimeDropdown = dripTimeDropdown;
    this.dripTimeSpinner = dripTimeSpinner;
    this.lastVisit = lastVisit;
    this.mainLineBallValveEditText = mainLineBallValveEditText;
    this.mainMeterLocEditText = mainMeterLocEditText;
    this.managerEmail = managerEmail;
    this.managerPhone = managerPhone;
    this.plannedVisits = plannedVisits;
    this.pointOfConnectionEditText = pointOfConnectionEditText;
    this.pressureVacuumBreakerEditText = pressureVacuumBreakerEditText;
    this.propertyName = propertyName;
    this.repairLimitEditText = repairLimitEditText;
    this.rotorTimeDropdown = rotorTimeDropdown;
    this.rotorTimeSpinner = rotorTimeSpinner;
    this.shutOffValveEditText = shutOffValveEditText;
    this.specials = specials;
    this.sprayTimeDropdown = sprayTimeDropdown;
    this.sprayTimeSpinner = sprayTimeSpinner;
  }

  /**
   * Returns the ScrollView that bind received, typed narrower than View so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The returned view is attached to nothing, and its root
   * layout_ attributes have no parent to be resolved against.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout parameters. Attaching is done by hand
    // on the next line.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the ids are searched for among rootView's
   * descendants.
   */
  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, jumping to the error path after it.
    // The block itself ends in a return, so the code below runs only after a break, and id then
    // still holds the id that was not found. Order matters only for reporting: the first missing
    // view in this sequence is the one named, and lookups after it never run.
    missingId: {
      id = R.id.accountManager;
      TextView accountManager = ViewBindings.findChildViewById(rootView, id);
      if (accountManager == null) {
        break missingId;
      }

      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.doubleCheckLocEditText;
      EditText doubleCheckLocEditText = ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckLocEditText == null) {
        break missingId;
      }

      id = R.id.dripTimeDropdown;
      ImageView dripTimeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (dripTimeDropdown == null) {
        break missingId;
      }

      id = R.id.dripTimeSpinner;
      Spinner dripTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dripTimeSpinner == null) {
        break missingId;
      }

      id = R.id.lastVisit;
      TextView lastVisit = ViewBindings.findChildViewById(rootView, id);
      if (lastVisit == null) {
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

      id = R.id.managerEmail;
      TextView managerEmail = ViewBindings.findChildViewById(rootView, id);
      if (managerEmail == null) {
        break missingId;
      }

      id = R.id.managerPhone;
      TextView managerPhone = ViewBindings.findChildViewById(rootView, id);
      if (managerPhone == null) {
        break missingId;
      }

      id = R.id.plannedVisits;
      TextView plannedVisits = ViewBindings.findChildViewById(rootView, id);
      if (plannedVisits == null) {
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

      id = R.id.propertyName;
      TextView propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }

      id = R.id.repairLimitEditText;
      EditText repairLimitEditText = ViewBindings.findChildViewById(rootView, id);
      if (repairLimitEditText == null) {
        break missingId;
      }

      id = R.id.rotorTimeDropdown;
      ImageView rotorTimeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rotorTimeDropdown == null) {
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

      id = R.id.specials;
      LinearLayout specials = ViewBindings.findChildViewById(rootView, id);
      if (specials == null) {
        break missingId;
      }

      id = R.id.sprayTimeDropdown;
      ImageView sprayTimeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (sprayTimeDropdown == null) {
        break missingId;
      }

      id = R.id.sprayTimeSpinner;
      Spinner sprayTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sprayTimeSpinner == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a ScrollView. A different root that happens to
      // contain all of these ids would fail here with a ClassCastException rather than with the
      // missing-view message.
      return new FragmentInformationBinding((ScrollView) rootView, accountManager,
          contactsRecyclerView, doubleCheckLocEditText, dripTimeDropdown, dripTimeSpinner,
          lastVisit, mainLineBallValveEditText, mainMeterLocEditText, managerEmail, managerPhone,
          plannedVisits, pointOfConnectionEditText, pressureVacuumBreakerEditText, propertyName,
          repairLimitEditText, rotorTimeDropdown, rotorTimeSpinner, shutOffValveEditText, specials,
          sprayTimeDropdown, sprayTimeSpinner);
    }
    // Turns the numeric id into its full resource name for the message. For example, if lastVisit
    // is absent, id equals R.id.lastVisit and the message reads "Missing required view with ID:
    // com.fensavik.tabletapp:id/lastVisit".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
