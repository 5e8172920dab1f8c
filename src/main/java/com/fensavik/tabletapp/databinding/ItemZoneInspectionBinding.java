/*
 * Binds the item_zone_inspection row layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds three TextViews by ID and keeps them together with the
 * LinearLayout root. Instances come only from bind through the private constructor, and a missing
 * child ends bind with a NullPointerException naming the missing ID.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemZoneInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanColumn;

  @NonNull
  public final TextView fixColumn;

  @NonNull
  public final TextView zoneNameText;

  private ItemZoneInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cleanColumn, @NonNull TextView fixColumn, @NonNull TextView zoneNameText) {
    this.rootView = rootView;
    this.cleanColumn = cleanColumn;
    this.fixColumn = fixColumn;
    this.zoneNameText = zoneNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the row rather than parent; parent only supplies layout
    // parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_zone_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checked in the order cleanColumn, fixColumn, zoneNameText; the first one missing is the
      // one reported.
      id = R.id.cleanColumn;
      TextView cleanColumn = ViewBindings.findChildViewById(rootView, id);
      if (cleanColumn == null) {
        break missingId;
      }

      id = R.id.fixColumn;
      TextView fixColumn = ViewBindings.findChildViewById(rootView, id);
      if (fixColumn == null) {
        break missingId;
      }

      id = R.id.zoneNameText;
      TextView zoneNameText = ViewBindings.findChildViewById(rootView, id);
      if (zoneNameText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even though all
      // three children were found.
      return new ItemZoneInspectionBinding((LinearLayout) rootView, cleanColumn, fixColumn,
          zoneNameText);
    }
    // id still holds the ID from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
