/*
 * Binds the views of the fragment_inspection layout to typed fields, which callers read directly
 * instead of looking up ids themselves. Both inflate overloads inflate the layout and hand its
 * root to bind; bind can also be called on its own with a view already inflated from that layout.
 * bind searches for twenty-three views by id in a fixed order, and the private constructor is
 * reached only after all of them are found. Any instance therefore holds a non-null reference in
 * every public field. A missing view ends the process at the first id in the sequence that fails,
 * and a NullPointerException names that id's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fensavik.tabletapp.R;

/**
 * Holds only view references; nothing is mutable after construction, and no listeners or adapters
 * are attached here.
 */
public final class FragmentInspectionBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain Button, so only Button methods are reachable without a cast, unlike the
   * MaterialButton fields further down.
   */
  @NonNull
  public final Button addNoteButton;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final TextView coverageTab;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final TextView finalizedIndicatorText;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * This RecyclerView and the one below are separate views with separate ids; this class sets an
   * adapter on neither.
   */
  @NonNull
  public final RecyclerView inspectionNotesRecyclerView;

  @NonNull
  public final RecyclerView inspectionRecyclerView;

  @NonNull
  public final LinearLayout noteEntryContainer;

  @NonNull
  public final TextView notesTab;

  @NonNull
  public final LinearLayout numberDetailContainer;

  @NonNull
  public final LinearLayout numberPickerContainer;

  @NonNull
  public final LinearLayout numbersContainer;

  @NonNull
  public final MaterialButton pickClockButton;

  /**
   * Found through R.id.refinalize_button. This is the one field whose name differs from its
   * resource id, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final MaterialButton refinalizeButton;

  @NonNull
  public final TextView repairsTab;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView showKeypadButton;

  @NonNull
  public final MaterialButton viewButton;

  @NonNull
  public final LinearLayout zoneDetailInfo;

  @NonNull
  public final TextView zoneMinutes;

  @NonNull
  public final TextView zoneName;

  @NonNull
  public final TextView zoneType;

  /**
   * Private, so only bind creates instances, and that guarantees that no field is null. Parameters
   * come in the same alphabetical order as the fields. Neighbouring parameters often share a type,
   * such as the TextView, LinearLayout and MaterialButton runs, so a swapped argument compiles
   * silently; keep the order matched.
   */
  private FragmentInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNoteButton, @NonNull LinearLayout controlPanel,
      @NonNull TextView coverageTab, @NonNull Button exportButton,
      @NonNull TextView finalizedIndicatorText, @NonNull LinearLayout headerContainer,
      @NonNull RecyclerView inspectionNotesRecyclerView,
      @NonNull RecyclerView inspectionRecyclerView, @NonNull LinearLayout noteEntryContainer,
      @NonNull TextView notesTab, @NonNull LinearLayout numberDetailContainer,
      @NonNull LinearLayout numberPickerContainer, @NonNull LinearLayout numbersContainer,
      @NonNull MaterialButton pickClockButton, @NonNull MaterialButton refinalizeButton,
      @NonNull TextView repairsTab, @NonNull MaterialButton resetButton,
      @NonNull TextView showKeypadButton, @NonNull MaterialButton viewButton,
      @NonNull LinearLayout zoneDetailInfo, @NonNull TextView zoneMinutes,
      @NonNull TextView zoneName, @NonNull TextView zoneType) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.controlPanel = controlPanel;
    this.coverageTab = coverageTab;
    this.exportButton = exportButton;
    this.finalizedIndicatorText = finalizedIndicatorText;
    this.headerContainer = headerContainer;
    this.inspectionNotesRecyclerView = inspectionNotesRecyclerView;
    this.inspectionRecyclerView = inspectionRecyclerView;
    this.noteEntryContainer = noteEntryContainer;
    this.notesTab = notesTab;
    this.numberDetailContainer = numberDetailContainer;
    this.numberPickerContainer = numberPickerContainer;
    this.numbersContainer = numbersContainer;
    this.pickClockButton = pickClockButton;
    this.refinalizeButton = refinalizeButton;
    this.repairsTab = repairsTab;
    this.resetButton = resetButton;
    this.showKeypadButton = showKeypadButton;
    this.viewButton = viewButton;
    this.zoneDetailInfo = zoneDetailInfo;
    this.zoneMinutes = zoneMinutes;
    this.zoneName = zoneName;
    this.zoneType = zoneType;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The view comes back detached, and its root layout_
   * attributes have no parent to be resolved against.
   */
  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the call returns the layout's own root rather than the parent,
    // while a given parent still supplies layout parameters. Attaching is left to the next line.
    View root = inflater.inflate(R.layout.fragment_inspection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout; the ids are searched for among rootView's
   * descendants.
   */
  @NonNull
  public static FragmentInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block. The block ends in a return, so control
    // reaches the code after it only through a break, and id then holds the id that was not found.
    // The first missing view in this order is the one reported; the lookups after it do not run.
    missingId: {
      id = R.id.addNoteButton;
      Button addNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.controlPanel;
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.coverageTab;
      TextView coverageTab = ViewBindings.findChildViewById(rootView, id);
      if (coverageTab == null) {
        break missingId;
      }

      id = R.id.exportButton;
      Button exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.finalizedIndicatorText;
      TextView finalizedIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (finalizedIndicatorText == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.inspectionNotesRecyclerView;
      RecyclerView inspectionNotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inspectionNotesRecyclerView == null) {
        break missingId;
      }

      id = R.id.inspectionRecyclerView;
      RecyclerView inspectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inspectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.noteEntryContainer;
      LinearLayout noteEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteEntryContainer == null) {
        break missingId;
      }

      id = R.id.notesTab;
      TextView notesTab = ViewBindings.findChildViewById(rootView, id);
      if (notesTab == null) {
        break missingId;
      }

      id = R.id.numberDetailContainer;
      LinearLayout numberDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberDetailContainer == null) {
        break missingId;
      }

      id = R.id.numberPickerContainer;
      LinearLayout numberPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerContainer == null) {
        break missingId;
      }

      id = R.id.numbersContainer;
      LinearLayout numbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (numbersContainer == null) {
        break missingId;
      }

      id = R.id.pickClockButton;
      MaterialButton pickClockButton = ViewBindings.findChildViewById(rootView, id);
      if (pickClockButton == null) {
        break missingId;
      }

      // The id uses underscores while the local variable and field use camel case, so a missing
      // view here is reported as refinalize_button.
      id = R.id.refinalize_button;
      MaterialButton refinalizeButton = ViewBindings.findChildViewById(rootView, id);
      if (refinalizeButton == null) {
        break missingId;
      }

      id = R.id.repairsTab;
      TextView repairsTab = ViewBindings.findChildViewById(rootView, id);
      if (repairsTab == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.showKeypadButton;
      TextView showKeypadButton = ViewBindings.findChildViewById(rootView, id);
      if (showKeypadButton == null) {
        break missingId;
      }

      id = R.id.viewButton;
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.zoneDetailInfo;
      LinearLayout zoneDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (zoneDetailInfo == null) {
        break missingId;
      }

      id = R.id.zoneMinutes;
      TextView zoneMinutes = ViewBindings.findChildViewById(rootView, id);
      if (zoneMinutes == null) {
        break missingId;
      }

      id = R.id.zoneName;
      TextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      id = R.id.zoneType;
      TextView zoneType = ViewBindings.findChildViewById(rootView, id);
      if (zoneType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A root of another type fails
      // here with a ClassCastException, and only after all twenty-three lookups have succeeded.
      return new FragmentInspectionBinding((ConstraintLayout) rootView, addNoteButton,
          controlPanel, coverageTab, exportButton, finalizedIndicatorText, headerContainer,
          inspectionNotesRecyclerView, inspectionRecyclerView, noteEntryContainer, notesTab,
          numberDetailContainer, numberPickerContainer, numbersContainer, pickClockButton,
          refinalizeButton, repairsTab, resetButton, showKeypadButton, viewButton, zoneDetailInfo,
          zoneMinutes, zoneName, zoneType);
    }
    // Turns the numeric id into its full resource name. For example, if the refinalize button is
    // absent, the message reads "Missing required view with ID:
    // com.fensavik.tabletapp:id/refinalize_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it, and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
