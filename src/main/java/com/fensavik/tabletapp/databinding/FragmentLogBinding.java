/*
 * Wraps the inflated fragment_log layout, whose only exposed view is its FrameLayout root. It has
 * no child lookups, so binding cannot fail on a missing id.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensavik.tabletapp.R;

public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    // With no lookups that would fail first, null input is caught here and throws
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentLogBinding((FrameLayout) rootView);
  }
}
