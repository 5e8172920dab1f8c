/*
 * Wraps the fragment_repair_items layout, which holds a single RecyclerView under a LinearLayout
 * root. FragmentRepairsBinding also calls bind on its partsContainer view, so the same checks
 * apply when this layout is nested there.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class FragmentRepairItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView repairItemsRecyclerView;

  private FragmentRepairItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView repairItemsRecyclerView) {
    this.rootView = rootView;
    this.repairItemsRecyclerView = repairItemsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_repair_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairItemsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.repairItemsRecyclerView;
      RecyclerView repairItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (repairItemsRecyclerView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. When this binding is nested, that root is the
      // partsContainer view of the repairs layout, so that view must be a LinearLayout too, or
      // this throws ClassCastException.
      return new FragmentRepairItemsBinding((LinearLayout) rootView, repairItemsRecyclerView);
    }
    // When called from FragmentRepairsBinding, this exception escapes that method directly instead
    // of going through its own missing-id handling.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
