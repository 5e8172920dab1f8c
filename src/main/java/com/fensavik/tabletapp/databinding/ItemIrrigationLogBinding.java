/*
 * Binds an irrigation log card whose layout has fourteen named child views: job, date, type, notes
 * and count text views, item and photo labels, two RecyclerViews, a ConstraintLayout details
 * container, a divider and a Guideline. inflate builds the tree and passes its root to bind. bind
 * resolves each child once, in a fixed order, and either returns a binding holding every view or
 * throws, naming the first missing id. All fields are final and set only through the private
 * constructor, so a binding's references cannot change after bind returns. Content, adapters and
 * visibility are left to the code that uses the binding.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemIrrigationLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout helper view used for positioning. It is still looked up like the others, so
   * the layout must give it this id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * One of two separate RecyclerViews. Each needs its own adapter and layout manager from the
   * caller, since this class sets neither.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvCrewNotes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemsLabel;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPhotosLabel;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes the constructor only
   * views it has checked for null.
   */
  private ItemIrrigationLogBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout detailsContainer, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull RecyclerView rvItems, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvCrewNotes, @NonNull TextView tvDate, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemsLabel, @NonNull TextView tvJobName, @NonNull TextView tvJobNumber,
      @NonNull TextView tvPhotoCount, @NonNull TextView tvPhotosLabel, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.divider = divider;
    this.guideline = guideline;
    this.rvItems = rvItems;
    this.rvPhotos = rvPhotos;
    this.tvCrewNotes = tvCrewNotes;
    this.tvDate = tvDate;
    this.tvItemCount = tvItemCount;
    this.tvItemsLabel = tvItemsLabel;
    this.tvJobName = tvJobName;
    this.tvJobNumber = tvJobNumber;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPhotosLabel = tvPhotosLabel;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrrigationLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card comes back detached and its layout_ attributes are not applied as
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrrigationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card rather than parent, which bind requires.
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_irrigation_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrrigationLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.detailsContainer;
      // Each of the fourteen lookups searches below rootView and assigns the generic result to a
      // typed local. A view of the wrong class throws ClassCastException there instead of reaching
      // the missing-view path.
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, so any widget with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvCrewNotes;
      TextView tvCrewNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewNotes == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // Lookups follow the field order. For example, if both tvDate and tvType are absent, the
      // exception names tvDate, the seventh check, and bind never reaches the fourteenth.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemsLabel;
      TextView tvItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsLabel == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobNumber;
      TextView tvJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNumber == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvPhotosLabel;
      TextView tvPhotosLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosLabel == null) {
        break missingId;
      }

      id = R.id.tvType;
      // The last check. Reaching the return below means none of the fourteen lookups broke out of
      // the block.
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The layout root must be a CardView; any other root throws ClassCastException here, after
      // all the child lookups succeeded.
      return new ItemIrrigationLogBinding((CardView) rootView, detailsContainer, divider, guideline,
          rvItems, rvPhotos, tvCrewNotes, tvDate, tvItemCount, tvItemsLabel, tvJobName, tvJobNumber,
          tvPhotoCount, tvPhotosLabel, tvType);
    }
    // getResourceName turns the stored id into its package:id/entry name, so the message reads
    // like "Missing required view with ID: " followed by, for instance, the name ending in
    // id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
