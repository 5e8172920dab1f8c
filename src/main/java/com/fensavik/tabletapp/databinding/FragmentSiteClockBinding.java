/*
 * Binds the fragment_site_clock layout, whose LinearLayout root holds a RecyclerView and a title
 * TextView. inflate builds the tree, and bind looks up both children, throwing a
 * NullPointerException that names the first id not found.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class FragmentSiteClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clocksRecyclerView;

  @NonNull
  public final TextView clocksTitle;

  private FragmentSiteClockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clocksRecyclerView, @NonNull TextView clocksTitle) {
    this.rootView = rootView;
    this.clocksRecyclerView = clocksRecyclerView;
    this.clocksTitle = clocksTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent;
    // attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_site_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A missing view breaks out here with id naming it, skipping the return; the RecyclerView is
    // checked before the title, so if both are absent only clocks_recycler_view is reported.
    missingId: {
      id = R.id.clocks_recycler_view;
      RecyclerView clocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clocksRecyclerView == null) {
        break missingId;
      }

      id = R.id.clocks_title;
      TextView clocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (clocksTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentSiteClockBinding((LinearLayout) rootView, clocksRecyclerView, clocksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
