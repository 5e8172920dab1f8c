/*
 * Wraps the item_site_map layout: a root LinearLayout with one siteMapName TextView. inflate
 * builds it and bind resolves that child once, so callers read the field instead of searching by
 * id.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemSiteMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteMapName;

  private ItemSiteMapBinding(@NonNull LinearLayout rootView, @NonNull TextView siteMapName) {
    this.rootView = rootView;
    this.siteMapName = siteMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_map, parent, false);
    // parent must be non-null when attachToParent is true, otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.siteMapName;
      TextView siteMapName = ViewBindings.findChildViewById(rootView, id);
      if (siteMapName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; other types throw
      // ClassCastException.
      return new ItemSiteMapBinding((LinearLayout) rootView, siteMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing siteMapName surfaces here as a NullPointerException naming the id, rather than as
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
