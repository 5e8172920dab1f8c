/*
 * Binds five views of the fragment_irrigation_log layout to typed, non-null fields. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up each id in order and
 * builds the object only when all five are found. The first id that cannot be found is reported by
 * resource name in a NullPointerException.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class FragmentIrrigationLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvIrrigationLogs;

  /**
   * Only the view is bound; this class attaches no refresh listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. The two TextView parameters are adjacent, so swapping
   * them would still compile.
   */
  private FragmentIrrigationLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvIrrigationLogs,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmptyState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvIrrigationLogs = rvIrrigationLogs;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyState = tvEmptyState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIrrigationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIrrigationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout's own root is returned; the parent, when given, only
    // supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_irrigation_log, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIrrigationLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the error path, leaving id at the id that failed.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvIrrigationLogs;
      RecyclerView rvIrrigationLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvIrrigationLogs == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentIrrigationLogBinding((ConstraintLayout) rootView, progressBar,
          rvIrrigationLogs, swipeRefreshLayout, tvEmptyState, tvTitle);
    }
    // For example, a missing tvTitle produces "Missing required view with ID:
    // com.fensavik.tabletapp:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
