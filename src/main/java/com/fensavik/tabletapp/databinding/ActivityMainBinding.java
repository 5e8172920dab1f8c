/*
 * Holds typed references to the views of the activity_main layout, so callers reach them as fields
 * instead of looking them up by id again. An instance comes only from inflate or bind. inflate
 * builds the view tree and hands its root to bind. bind finds fifteen required views under that
 * root and passes them, with the root, to the private constructor. A missing view makes bind throw
 * instead of returning a partial object, so every public field is non-null once an instance
 * exists.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fensavik.tabletapp.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is the very view handed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnglish;

  @NonNull
  public final Button btnSpanish;

  /**
   * Typed as a plain View, so the layout can use any widget class for this id and the lookup still
   * succeeds.
   */
  @NonNull
  public final View collapsedRecyclerTab;

  @NonNull
  public final Spinner dropdownMenu;

  @NonNull
  public final LinearLayout frameLeft;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final LinearLayout frameRight;

  @NonNull
  public final FrameLayout frameTop;

  /**
   * Both guidelines are required like any other view, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnglish,
      @NonNull Button btnSpanish, @NonNull View collapsedRecyclerTab,
      @NonNull Spinner dropdownMenu, @NonNull LinearLayout frameLeft,
      @NonNull FrameLayout frameMain, @NonNull LinearLayout frameRight,
      @NonNull FrameLayout frameTop, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout topBar, @NonNull TextView topBarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnEnglish = btnEnglish;
    this.btnSpanish = btnSpanish;
    this.collapsedRecyclerTab = collapsedRecyclerTab;
    this.dropdownMenu = dropdownMenu;
    this.frameLeft = frameLeft;
    this.frameMain = frameMain;
    this.frameRight = frameRight;
    this.frameTop = frameTop;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.topBarTitle = topBarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflater has no parent from which to build the root's
    // layout parameters; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it would return the
    // parent instead of the new root, which bind needs. The parent is still passed so the root
    // gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block while id still holds that view's id, so only
    // the first missing view is named. Example: if frame_main is absent, the lookups from
    // btn_english to frame_left succeed, id becomes R.id.frame_main, and the break skips the
    // remaining lookups and the constructor.
    missingId: {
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
      Spinner dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.frame_left;
      LinearLayout frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.frame_right;
      LinearLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnEnglish, btnSpanish,
          collapsedRecyclerTab, dropdownMenu, frameLeft, frameMain, frameRight, frameTop, guideline1,
          guideline2, recyclerView, tabLayout, topBar, topBarTitle, viewPager);
    }
    // getResourceName turns the failed numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
