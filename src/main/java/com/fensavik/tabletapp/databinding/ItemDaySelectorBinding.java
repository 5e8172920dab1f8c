/*
 * Binds the day selector item layout, whose root is itself a DaySelectorView. The binding
 * therefore holds only that root, and bind does no child lookups. inflate builds the layout and
 * hands its root to bind for the cast.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensavik.tabletapp.R;
import com.fensavik.tabletapp.ui.views.DaySelectorView;

public final class ItemDaySelectorBinding implements ViewBinding {
  @NonNull
  private final DaySelectorView rootView;

  private ItemDaySelectorBinding(@NonNull DaySelectorView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DaySelectorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, so the cast in bind holds. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_day_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySelectorBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check rejects it with the message
    // "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    return new ItemDaySelectorBinding((DaySelectorView) rootView);
  }
}
