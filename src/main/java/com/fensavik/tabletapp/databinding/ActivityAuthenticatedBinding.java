/*
 * Resolves the views of the activity_authenticated layout once and holds them for typed access.
 * Callers either use an inflate overload, which creates the layout and hands its root to bind, or
 * call bind on a root they already inflated. bind looks up every id in a fixed order and then
 * builds the instance, or throws if a view is missing. All fields are final, so the binding
 * returns the same view objects for as long as it is kept.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fensavik.tabletapp.R;

/**
 * Holds a reference to every view with an id in activity_authenticated. All of them are resolved
 * once in bind; every one is required, so a layout missing any of them makes bind throw.
 */
public final class ActivityAuthenticatedBinding implements ViewBinding {
  /**
   * This is the top view of the layout and must be a LinearLayout, because bind casts the root to
   * that type without checking it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgenda;

  @NonNull
  public final Button btnEnglish;

  @NonNull
  public final Button btnSpanish;

  /**
   * This field is typed as a plain View, so any kind of view carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View collapsedRecyclerTab;

  @NonNull
  public final ImageButton dropdownMenu;

  /**
   * The layout carries main and expanded variants of the frame, the content area and the tab
   * layout, and the binding requires both views of each pair. It does not choose between them.
   */
  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final FrameLayout frameMainExpanded;

  @NonNull
  public final LinearLayout mainContentArea;

  @NonNull
  public final LinearLayout mainContentAreaExpanded;

  @NonNull
  public final TextView propertyName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewContainer;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final TabLayout tabLayoutMainExpanded;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so only bind calls it, and only after every lookup has succeeded.
   * As a result, none of the NonNull fields can hold null.
   */
  private ActivityAuthenticatedBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgenda,
      @NonNull Button btnEnglish, @NonNull Button btnSpanish, @NonNull View collapsedRecyclerTab,
      @NonNull ImageButton dropdownMenu, @NonNull FrameLayout frameMain,
      @NonNull FrameLayout frameMainExpanded, @NonNull LinearLayout mainContentArea,
      @NonNull LinearLayout mainContentAreaExpanded, @NonNull TextView propertyName,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout recyclerViewContainer,
      @NonNull TabLayout tabLayoutMain, @NonNull TabLayout tabLayoutMainExpanded,
      @NonNull TextView topBarTitle, @NonNull TextView tvUserName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAgenda = btnAgenda;
    this.btnEnglish = btnEnglish;
    this.btnSpanish = btnSpanish;
    this.collapsedRecyclerTab = collapsedRecyclerTab;
    this.dropdownMenu = dropdownMenu;
    this.frameMain = frameMain;
    this.frameMainExpanded = frameMainExpanded;
    this.mainContentArea = mainContentArea;
    this.mainContentAreaExpanded = mainContentAreaExpanded;
    this.propertyName = propertyName;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.tabLayoutMain = tabLayoutMain;
    this.tabLayoutMainExpanded = tabLayoutMainExpanded;
    this.topBarTitle = topBarTitle;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, which is the LinearLayout at the top of the
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams from a container, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added to the parent by hand
    // afterwards. Inflating with attach set to true would return the parent rather than this
    // layout's root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_authenticated, parent, false);
    // Passing true with a null parent fails here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the failing id.
    // Reaching the return inside the block means all seventeen views were found.
    missingId: {
      // The lookup order decides which view gets reported when several are missing. For example,
      // if both btn_spanish and viewPager are absent, the message names btn_spanish.
      id = R.id.btn_agenda;
      Button btnAgenda = ViewBindings.findChildViewById(rootView, id);
      if (btnAgenda == null) {
        break missingId;
      }

      id = R.id.btn_english;
      Button btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_spanish;
      Button btnSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpanish == null) {
        break missingId;
      }

      id = R.id.collapsed_recycler_tab;
      View collapsedRecyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (collapsedRecyclerTab == null) {
        break missingId;
      }

      id = R.id.dropdown_menu;
      ImageButton dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.frame_main_expanded;
      FrameLayout frameMainExpanded = ViewBindings.findChildViewById(rootView, id);
      if (frameMainExpanded == null) {
        break missingId;
      }

      id = R.id.main_content_area;
      LinearLayout mainContentArea = ViewBindings.findChildViewById(rootView, id);
      if (mainContentArea == null) {
        break missingId;
      }

      id = R.id.main_content_area_expanded;
      LinearLayout mainContentAreaExpanded = ViewBindings.findChildViewById(rootView, id);
      if (mainContentAreaExpanded == null) {
        break missingId;
      }

      id = R.id.propertyName;
      TextView propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      LinearLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain_expanded;
      TabLayout tabLayoutMainExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMainExpanded == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the root passed in is not a LinearLayout, this cast throws ClassCastException even
      // though every child view was found.
      return new ActivityAuthenticatedBinding((LinearLayout) rootView, btnAgenda, btnEnglish,
          btnSpanish, collapsedRecyclerTab, dropdownMenu, frameMain, frameMainExpanded,
          mainContentArea, mainContentAreaExpanded, propertyName, recyclerView,
          recyclerViewContainer, tabLayoutMain, tabLayoutMainExpanded, topBarTitle, tvUserName,
          viewPager);
    }
    // getResourceName returns the full name in the form package:id/entry, for example
    // com.fensavik.tabletapp:id/btn_agenda.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as a NullPointerException rather than returned as null, so a layout
    // that drops a required id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
