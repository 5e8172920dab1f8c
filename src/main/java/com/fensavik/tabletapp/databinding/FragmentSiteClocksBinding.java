/*
 * Binds the fragment_site_clocks layout, whose root view is itself the RecyclerView, so bind does
 * no child lookups and never reports a missing id.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensavik.tabletapp.R;

public final class FragmentSiteClocksBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView clocksRecyclerView;

  private FragmentSiteClocksBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView clocksRecyclerView) {
    this.rootView = rootView;
    this.clocksRecyclerView = clocksRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteClocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteClocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_site_clocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteClocksBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView"; without this
    // check a null would pass both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so clocksRecyclerView and getRoot() return one
    // instance; a root that is not a RecyclerView throws ClassCastException here.
    RecyclerView clocksRecyclerView = (RecyclerView) rootView;

    return new FragmentSiteClocksBinding((RecyclerView) rootView, clocksRecyclerView);
  }
}
