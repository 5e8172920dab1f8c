/*
 * Binds the dialog_clock_selection layout, whose ScrollView root holds a FlexboxLayout, the only
 * view it exposes. inflate builds the tree and calls bind, which requires that one view and
 * otherwise throws naming it.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fensavik.tabletapp.R;

public final class DialogClockSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The single required view; a layout without it makes bind throw.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  private DialogClockSelectionBinding(@NonNull ScrollView rootView,
      @NonNull FlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so bind receives the ScrollView
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_clock_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      // The view passed in must be a ScrollView or this cast throws ClassCastException.
      return new DialogClockSelectionBinding((ScrollView) rootView, flexboxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
