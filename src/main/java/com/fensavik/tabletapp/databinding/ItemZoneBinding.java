/*
 * Binds the item_zone row layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up ten child views by ID and keeps them together with the LinearLayout
 * root. The fields are final and set only in the private constructor, so an instance exists only
 * after bind has found every child. A missing child ends bind with a NullPointerException that
 * names that view's ID.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemZoneBinding implements ViewBinding {
  /**
   * Root of the inflated row; bind requires it to be a LinearLayout, and getRoot returns it as
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeDrip;

  @NonNull
  public final TextView typeRotor;

  @NonNull
  public final TextView typeSpray;

  @NonNull
  public final TextView zoneName;

  @NonNull
  public final TextView zoneNameSpanish;

  @NonNull
  public final TextView zoneNumber;

  @NonNull
  public final TextView zoneTime;

  /**
   * The only child fetched as a Spinner; a view of another type under this ID makes bind fail with
   * a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final Spinner zoneTimeSpinner;

  @NonNull
  public final TextView zoneType;

  @NonNull
  public final LinearLayout zoneTypeContainer;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ItemZoneBinding(@NonNull LinearLayout rootView, @NonNull TextView typeDrip,
      @NonNull TextView typeRotor, @NonNull TextView typeSpray, @NonNull TextView zoneName,
      @NonNull TextView zoneNameSpanish, @NonNull TextView zoneNumber, @NonNull TextView zoneTime,
      @NonNull Spinner zoneTimeSpinner, @NonNull TextView zoneType,
      @NonNull LinearLayout zoneTypeContainer) {
    this.rootView = rootView;
    this.typeDrip = typeDrip;
    this.typeRotor = typeRotor;
    this.typeSpray = typeSpray;
    this.zoneName = zoneName;
    this.zoneNameSpanish = zoneNameSpanish;
    this.zoneNumber = zoneNumber;
    this.zoneTime = zoneTime;
    this.zoneTimeSpinner = zoneTimeSpinner;
    this.zoneType = zoneType;
    this.zoneTypeContainer = zoneTypeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true inflate would return parent rather than the row, and
    // bind needs the row itself; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.typeDrip;
      TextView typeDrip = ViewBindings.findChildViewById(rootView, id);
      if (typeDrip == null) {
        break missingId;
      }

      id = R.id.typeRotor;
      TextView typeRotor = ViewBindings.findChildViewById(rootView, id);
      if (typeRotor == null) {
        break missingId;
      }

      id = R.id.typeSpray;
      TextView typeSpray = ViewBindings.findChildViewById(rootView, id);
      if (typeSpray == null) {
        break missingId;
      }

      id = R.id.zoneName;
      TextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      id = R.id.zoneNameSpanish;
      TextView zoneNameSpanish = ViewBindings.findChildViewById(rootView, id);
      if (zoneNameSpanish == null) {
        break missingId;
      }

      id = R.id.zoneNumber;
      TextView zoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (zoneNumber == null) {
        break missingId;
      }

      id = R.id.zoneTime;
      TextView zoneTime = ViewBindings.findChildViewById(rootView, id);
      if (zoneTime == null) {
        break missingId;
      }

      id = R.id.zoneTimeSpinner;
      Spinner zoneTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (zoneTimeSpinner == null) {
        break missingId;
      }

      id = R.id.zoneType;
      TextView zoneType = ViewBindings.findChildViewById(rootView, id);
      if (zoneType == null) {
        break missingId;
      }

      id = R.id.zoneTypeContainer;
      LinearLayout zoneTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoneTypeContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemZoneBinding((LinearLayout) rootView, typeDrip, typeRotor, typeSpray, zoneName,
          zoneNameSpanish, zoneNumber, zoneTime, zoneTimeSpinner, zoneType, zoneTypeContainer);
    }
    // Reached only through a break; getResourceName turns the ID into a package:id/entry name, so
    // a missing typeRotor gives a message ending in id/typeRotor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
