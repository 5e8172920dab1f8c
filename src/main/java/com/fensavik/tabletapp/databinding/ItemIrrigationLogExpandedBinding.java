/*
 * Binds the expanded irrigation log layout: a LinearLayout root with text views for job number,
 * date, type, notes, hours, irrigators, techs and zones, plus an action button, a photos
 * LinearLayout and two RecyclerViews. inflate builds the tree and hands its root to bind. bind
 * resolves each id once, in a fixed order, and either returns a binding holding all twelve views
 * or throws, naming the first missing id. The ids in the layout use underscores, and each field is
 * the camelCase form of its id, so renaming an id in the layout also renames the field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemIrrigationLogExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in the layout. A view with id action_button of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView crewNotes;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView irrigatorsText;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; the caller must supply
   * both before items show.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView jobNumber;

  @NonNull
  public final TextView logDate;

  @NonNull
  public final TextView logType;

  /**
   * Looked up on its own, independent of photosRecyclerView, so both ids must exist in the layout.
   */
  @NonNull
  public final LinearLayout photosContainer;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final TextView techsText;

  @NonNull
  public final TextView zonesText;

  /**
   * Private: instances come only from bind, which passes in views already checked for null.
   */
  private ItemIrrigationLogExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull TextView crewNotes, @NonNull TextView hoursText,
      @NonNull TextView irrigatorsText, @NonNull RecyclerView itemsRecyclerView,
      @NonNull TextView jobNumber, @NonNull TextView logDate, @NonNull TextView logType,
      @NonNull LinearLayout photosContainer, @NonNull RecyclerView photosRecyclerView,
      @NonNull TextView techsText, @NonNull TextView zonesText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.crewNotes = crewNotes;
    this.hoursText = hoursText;
    this.irrigatorsText = irrigatorsText;
    this.itemsRecyclerView = itemsRecyclerView;
    this.jobNumber = jobNumber;
    this.logDate = logDate;
    this.logType = logType;
    this.photosContainer = photosContainer;
    this.photosRecyclerView = photosRecyclerView;
    this.techsText = techsText;
    this.zonesText = zonesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrrigationLogExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the layout detached from any container, with its root's layout_ attributes not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrrigationLogExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root itself, which bind casts. Attaching is done separately
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_irrigation_log_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrrigationLogExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.action_button;
      // The field actionButton maps to id action_button. Lookups run in the order of the
      // underscore id names, and each typed assignment throws ClassCastException if the found view
      // has the wrong class.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.crew_notes;
      TextView crewNotes = ViewBindings.findChildViewById(rootView, id);
      if (crewNotes == null) {
        break missingId;
      }

      id = R.id.hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.irrigators_text;
      TextView irrigatorsText = ViewBindings.findChildViewById(rootView, id);
      if (irrigatorsText == null) {
        break missingId;
      }

      id = R.id.items_recycler_view;
      // The items list and the photos list are distinct RecyclerViews with distinct ids, each
      // checked separately.
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.job_number;
      TextView jobNumber = ViewBindings.findChildViewById(rootView, id);
      if (jobNumber == null) {
        break missingId;
      }

      id = R.id.log_date;
      TextView logDate = ViewBindings.findChildViewById(rootView, id);
      if (logDate == null) {
        break missingId;
      }

      id = R.id.log_type;
      TextView logType = ViewBindings.findChildViewById(rootView, id);
      if (logType == null) {
        break missingId;
      }

      id = R.id.photos_container;
      // Must be a LinearLayout or a subclass for the assignment to succeed.
      LinearLayout photosContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosContainer == null) {
        break missingId;
      }

      id = R.id.photos_recycler_view;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.techs_text;
      TextView techsText = ViewBindings.findChildViewById(rootView, id);
      if (techsText == null) {
        break missingId;
      }

      id = R.id.zones_text;
      // The twelfth and last check. For example, if both hours_text and zones_text are missing,
      // the error names hours_text, which is checked third.
      TextView zonesText = ViewBindings.findChildViewById(rootView, id);
      if (zonesText == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new ItemIrrigationLogExpandedBinding((LinearLayout) rootView, actionButton,
          crewNotes, hoursText, irrigatorsText, itemsRecyclerView, jobNumber, logDate, logType,
          photosContainer, photosRecyclerView, techsText, zonesText);
    }
    // Gives the id's package:id/entry name, so the message shows the underscore id, such as one
    // ending in id/hours_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
