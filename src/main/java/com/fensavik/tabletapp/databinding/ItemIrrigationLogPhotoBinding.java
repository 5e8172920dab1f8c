/*
 * Binds the item_irrigation_log_photo layout, whose CardView root holds an ImageView, a TextView
 * and a WebView. The inflate overloads create the tree and delegate to bind, which looks up the
 * three children in a fixed order and either returns a binding holding all of them or throws.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemIrrigationLogPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPhotoThumbnail;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final WebView webView;

  private ItemIrrigationLogPhotoBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPhotoThumbnail, @NonNull TextView tvPhotoName,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivPhotoThumbnail = ivPhotoThumbnail;
    this.tvPhotoName = tvPhotoName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrrigationLogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root are not applied against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrrigationLogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_irrigation_log_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrrigationLogPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id to id before searching, so a break leaves id pointing at the first
    // missing child; for example, if the thumbnail and name are found but web_view is not, the
    // message names web_view.
    missingId: {
      id = R.id.iv_photo_thumbnail;
      ImageView ivPhotoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_photo_name;
      TextView tvPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoName == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemIrrigationLogPhotoBinding((CardView) rootView, ivPhotoThumbnail, tvPhotoName,
          webView);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
