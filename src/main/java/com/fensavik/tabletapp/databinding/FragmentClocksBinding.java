/*
 * Holds typed references to the views of the fragment_clocks layout, including a nested
 * FragmentClockDetailsBinding for the clock-details section embedded in it. Inflation goes through
 * inflate into bind, which looks up each child by id in a fixed order. When bind reaches the
 * clockDetailsContent view, it binds that subtree with FragmentClockDetailsBinding.bind before
 * continuing. A returned instance has every field non-null, a LinearLayout root, and a nested
 * binding whose own fields are all non-null too.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fensavik.tabletapp.R;

public final class FragmentClocksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addClocksButton;

  @NonNull
  public final FrameLayout clockDetailsContainer;

  /**
   * A binding rather than a view; the embedded section's root is reached through
   * clockDetailsContent.getRoot() and is a ScrollView.
   */
  @NonNull
  public final FragmentClockDetailsBinding clockDetailsContent;

  @NonNull
  public final RecyclerView clocksRecyclerView;

  @NonNull
  public final LinearLayout headerButtonsContainer;

  @NonNull
  public final Button headerDetailsButton;

  @NonNull
  public final Button headerZonesButton;

  @NonNull
  public final LinearLayout relativeButtonsHeaderContainer;

  @NonNull
  public final LinearLayout zonesContainer;

  @NonNull
  public final TextView zonesHeader;

  @NonNull
  public final RecyclerView zonesRecyclerView;

  /**
   * Private, so only bind creates instances, after every lookup, including the nested bind, has
   * succeeded.
   */
  private FragmentClocksBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addClocksButton, @NonNull FrameLayout clockDetailsContainer,
      @NonNull FragmentClockDetailsBinding clockDetailsContent,
      @NonNull RecyclerView clocksRecyclerView, @NonNull LinearLayout headerButtonsContainer,
      @NonNull Button headerDetailsButton, @NonNull Button headerZonesButton,
      @NonNull LinearLayout relativeButtonsHeaderContainer, @NonNull LinearLayout zonesContainer,
      @NonNull TextView zonesHeader, @NonNull RecyclerView zonesRecyclerView) {
    this.rootView = rootView;
    this.addClocksButton = addClocksButton;
    this.clockDetailsContainer = clockDetailsContainer;
    this.clockDetailsContent = clockDetailsContent;
    this.clocksRecyclerView = clocksRecyclerView;
    this.headerButtonsContainer = headerButtonsContainer;
    this.headerDetailsButton = headerDetailsButton;
    this.headerZonesButton = headerZonesButton;
    this.relativeButtonsHeaderContainer = relativeButtonsHeaderContainer;
    this.zonesContainer = zonesContainer;
    this.zonesHeader = zonesHeader;
    this.zonesRecyclerView = zonesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from its XML attributes and the caller
   * attaches it.
   */
  @NonNull
  public static FragmentClocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching is done below so that
    // bind receives this layout's root.
    View root = inflater.inflate(R.layout.fragment_clocks, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClocksBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.addClocksButton;
      MaterialButton addClocksButton = ViewBindings.findChildViewById(rootView, id);
      if (addClocksButton == null) {
        break missingId;
      }

      id = R.id.clockDetailsContainer;
      FrameLayout clockDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockDetailsContainer == null) {
        break missingId;
      }

      id = R.id.clockDetailsContent;
      // Kept as a plain View because it is handed to the nested bind rather than stored.
      View clockDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (clockDetailsContent == null) {
        break missingId;
      }
      // The nested bind searches only beneath clockDetailsContent and throws its own
      // NullPointerException naming the inner missing view, or ClassCastException if this view is
      // not a ScrollView. Either way, bind exits here before the outer lookups that follow are
      // checked.
      FragmentClockDetailsBinding binding_clockDetailsContent = FragmentClockDetailsBinding.bind(clockDetailsContent);

      id = R.id.clocksRecyclerView;
      RecyclerView clocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clocksRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerButtonsContainer;
      LinearLayout headerButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonsContainer == null) {
        break missingId;
      }

      id = R.id.headerDetailsButton;
      Button headerDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailsButton == null) {
        break missingId;
      }

      id = R.id.headerZonesButton;
      Button headerZonesButton = ViewBindings.findChildViewById(rootView, id);
      if (headerZonesButton == null) {
        break missingId;
      }

      id = R.id.relativeButtonsHeaderContainer;
      LinearLayout relativeButtonsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeButtonsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.zonesContainer;
      LinearLayout zonesContainer = ViewBindings.findChildViewById(rootView, id);
      if (zonesContainer == null) {
        break missingId;
      }

      id = R.id.zonesHeader;
      TextView zonesHeader = ViewBindings.findChildViewById(rootView, id);
      if (zonesHeader == null) {
        break missingId;
      }

      id = R.id.zonesRecyclerView;
      RecyclerView zonesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zonesRecyclerView == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentClocksBinding((LinearLayout) rootView, addClocksButton,
          clockDetailsContainer, binding_clockDetailsContent, clocksRecyclerView,
          headerButtonsContainer, headerDetailsButton, headerZonesButton,
          relativeButtonsHeaderContainer, zonesContainer, zonesHeader, zonesRecyclerView);
    }
    // Only outer lookups reach here; e.g. a missing zonesHeader gives a message ending in
    // ":id/zonesHeader", while a view missing inside the clock-details section is reported by the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
