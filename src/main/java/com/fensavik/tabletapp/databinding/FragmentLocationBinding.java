/*
 * Wraps the inflated fragment_location layout and holds typed references to its five required
 * child views. Calls run from inflate to bind to the private constructor. inflate builds the view
 * tree. bind finds each child by id and stops at the first one that is missing. The constructor
 * only stores the references, and the fields are final, so one instance keeps pointing at the same
 * views for its whole life.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fensavik.tabletapp.R;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton getDirectionsButton;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final LinearLayout mapHeader;

  @NonNull
  public final WebView mapWebView;

  @NonNull
  public final TextView propertyAddress;

  private FragmentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton getDirectionsButton, @NonNull LinearLayout mapContainer,
      @NonNull LinearLayout mapHeader, @NonNull WebView mapWebView,
      @NonNull TextView propertyAddress) {
    this.rootView = rootView;
    this.getDirectionsButton = getDirectionsButton;
    this.mapContainer = mapContainer;
    this.mapHeader = mapHeader;
    this.mapWebView = mapWebView;
    this.propertyAddress = propertyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater returns the parent instead of
    // the layout root. Adding the root by hand keeps root pointing at the layout, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.getDirectionsButton;
      MaterialButton getDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapHeader;
      LinearLayout mapHeader = ViewBindings.findChildViewById(rootView, id);
      if (mapHeader == null) {
        break missingId;
      }

      id = R.id.mapWebView;
      WebView mapWebView = ViewBindings.findChildViewById(rootView, id);
      if (mapWebView == null) {
        break missingId;
      }

      id = R.id.propertyAddress;
      TextView propertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddress == null) {
        break missingId;
      }

      return new FragmentLocationBinding((LinearLayout) rootView, getDirectionsButton,
          mapContainer, mapHeader, mapWebView, propertyAddress);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if mapHeader is absent, the two earlier lookups succeed, id is R.id.mapHeader, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
