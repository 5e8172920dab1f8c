/*
 * Binds a detail row layout whose ConstraintLayout root holds a primary and a secondary text view.
 * inflate creates the tree and hands its root to bind. bind finds both text views by id and
 * returns a binding only when both exist; otherwise it throws an exception naming the first
 * missing id. Callers then write text through the two public fields.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemEntityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of the two views that bind checks, so if both are missing, the error names this one.
   */
  @NonNull
  public final TextView tvEntityDetail;

  @NonNull
  public final TextView tvEntityDetailSecondary;

  private ItemEntityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEntityDetail, @NonNull TextView tvEntityDetailSecondary) {
    this.rootView = rootView;
    this.tvEntityDetail = tvEntityDetail;
    this.tvEntityDetailSecondary = tvEntityDetailSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, and the root's layout_ attributes are not applied, because there
    // is no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which bind's ConstraintLayout cast
    // depends on. Attaching happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_entity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.tvEntityDetail;
      // The lookup starts from rootView's children, and the generic return type means a view of
      // the wrong class fails here with ClassCastException.
      TextView tvEntityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityDetail == null) {
        break missingId;
      }

      id = R.id.tvEntityDetailSecondary;
      TextView tvEntityDetailSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityDetailSecondary == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemEntityDetailBinding((ConstraintLayout) rootView, tvEntityDetail,
          tvEntityDetailSecondary);
    }
    // Turns the numeric id into its package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
