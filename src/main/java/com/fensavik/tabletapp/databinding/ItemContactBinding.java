/*
 * Wraps the contact row layout. inflate builds its view tree and passes the root to bind. bind
 * looks up the email, name, phone and role text views once and keeps them in public final fields,
 * so callers can read them without searching the views again. bind either returns a binding with
 * all four views present or throws, so a binding never holds a null view.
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

public final class ItemContactBinding implements ViewBinding {
  /**
   * The layout root. bind's cast fixes its type to LinearLayout, and getRoot hands it back to
   * whoever adds it to the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactRole;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull TextView contactEmail,
      @NonNull TextView contactName, @NonNull TextView contactPhone,
      @NonNull TextView contactRole) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactRole = contactRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root (with true the inflater would
    // return the parent), which bind needs for its cast. The parent still supplies layout params.
    // When attachToParent is true, parent must be non-null for the next line.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.contactEmail;
      // The generic result is assigned without a check, so a view with this id that is not a
      // TextView throws ClassCastException here.
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contactRole;
      TextView contactRole = ViewBindings.findChildViewById(rootView, id);
      if (contactRole == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemContactBinding((LinearLayout) rootView, contactEmail, contactName,
          contactPhone, contactRole);
    }
    // The name comes in the package:id/entry form. If both contactPhone and contactRole are
    // absent, the message names contactPhone, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
