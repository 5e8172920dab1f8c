/*
 * Holds typed references to the views of the fragment_site layout, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id, stops at the first one that is absent and throws a
 * NullPointerException naming that id. Otherwise it builds the object through the private
 * constructor. The root must be a ConstraintLayout, and every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class FragmentSiteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final Button addMapButton;

  @NonNull
  public final Button deleteMapButton;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RelativeLayout siteMapDisplayContainer;

  @NonNull
  public final ImageView siteMapImage;

  @NonNull
  public final RecyclerView siteMapList;

  @NonNull
  public final LinearLayout siteMapListContainer;

  @NonNull
  public final TextView siteMapName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentSiteBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionPanel,
      @NonNull Button addMapButton, @NonNull Button deleteMapButton, @NonNull TextView emptyState,
      @NonNull TextView errorMessage, @NonNull ProgressBar loadingIndicator,
      @NonNull RelativeLayout siteMapDisplayContainer, @NonNull ImageView siteMapImage,
      @NonNull RecyclerView siteMapList, @NonNull LinearLayout siteMapListContainer,
      @NonNull TextView siteMapName) {
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.addMapButton = addMapButton;
    this.deleteMapButton = deleteMapButton;
    this.emptyState = emptyState;
    this.errorMessage = errorMessage;
    this.loadingIndicator = loadingIndicator;
    this.siteMapDisplayContainer = siteMapDisplayContainer;
    this.siteMapImage = siteMapImage;
    this.siteMapList = siteMapList;
    this.siteMapListContainer = siteMapListContainer;
    this.siteMapName = siteMapName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the new root when told to attach; the parent still supplies layout params, and the root
    // is added by hand below so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_site, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Every failed lookup breaks out of this block past the return, so control reaches the throw
    // with id still set to the view that was not found; lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.actionPanel;
      LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.addMapButton;
      Button addMapButton = ViewBindings.findChildViewById(rootView, id);
      if (addMapButton == null) {
        break missingId;
      }

      id = R.id.deleteMapButton;
      Button deleteMapButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMapButton == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.siteMapDisplayContainer;
      RelativeLayout siteMapDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (siteMapDisplayContainer == null) {
        break missingId;
      }

      id = R.id.siteMapImage;
      ImageView siteMapImage = ViewBindings.findChildViewById(rootView, id);
      if (siteMapImage == null) {
        break missingId;
      }

      id = R.id.siteMapList;
      RecyclerView siteMapList = ViewBindings.findChildViewById(rootView, id);
      if (siteMapList == null) {
        break missingId;
      }

      id = R.id.siteMapListContainer;
      LinearLayout siteMapListContainer = ViewBindings.findChildViewById(rootView, id);
      if (siteMapListContainer == null) {
        break missingId;
      }

      id = R.id.siteMapName;
      TextView siteMapName = ViewBindings.findChildViewById(rootView, id);
      if (siteMapName == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentSiteBinding((ConstraintLayout) rootView, actionPanel, addMapButton,
          deleteMapButton, emptyState, errorMessage, loadingIndicator, siteMapDisplayContainer,
          siteMapImage, siteMapList, siteMapListContainer, siteMapName);
    }
    // getResourceName turns the int id into its readable resource name for the message; for
    // example, if actionPanel is found but addMapButton is not, id holds R.id.addMapButton here
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
