/*
 * Binds the header_zone_inspection layout, a LinearLayout root with one required LinearLayout
 * child, headerFieldsContainer. inflate creates the tree unattached and optionally adds it to the
 * parent. bind then checks for the child and throws a NullPointerException that names its id if it
 * is absent.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class HeaderZoneInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerFieldsContainer;

  private HeaderZoneInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerFieldsContainer) {
    this.rootView = rootView;
    this.headerFieldsContainer = headerFieldsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderZoneInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderZoneInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the root itself is returned; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_zone_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderZoneInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // With only one lookup, a break here always means headerFieldsContainer was missing, and id
    // names it for the message.
    missingId: {
      id = R.id.headerFieldsContainer;
      LinearLayout headerFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldsContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new HeaderZoneInspectionBinding((LinearLayout) rootView, headerFieldsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
