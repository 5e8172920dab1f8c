/*
 * Wraps the item_repair_photo layout: a ConstraintLayout root holding a delete ImageButton, a
 * photo ImageView and two indicator TextViews. The inflate overloads create the tree and defer to
 * bind, which finds the four children in a fixed order and returns a binding only if all are
 * present.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemRepairPhotoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class; a layout with
   * another root type would fail there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deletePhotoButton;

  @NonNull
  public final TextView markedForDeleteIndicator;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView serverPhotoIndicator;

  private ItemRepairPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deletePhotoButton, @NonNull TextView markedForDeleteIndicator,
      @NonNull ImageView photoImageView, @NonNull TextView serverPhotoIndicator) {
    this.rootView = rootView;
    this.deletePhotoButton = deletePhotoButton;
    this.markedForDeleteIndicator = markedForDeleteIndicator;
    this.photoImageView = photoImageView;
    this.serverPhotoIndicator = serverPhotoIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root, not parent, because attach is false; that root is what
    // bind receives.
    View root = inflater.inflate(R.layout.item_repair_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go deletePhotoButton, markedForDeleteIndicator, photoImageView,
    // serverPhotoIndicator, with id holding the one being searched. If only serverPhotoIndicator
    // is missing, the first three succeed and the exception names serverPhotoIndicator.
    missingId: {
      id = R.id.deletePhotoButton;
      ImageButton deletePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      id = R.id.markedForDeleteIndicator;
      TextView markedForDeleteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (markedForDeleteIndicator == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.serverPhotoIndicator;
      TextView serverPhotoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (serverPhotoIndicator == null) {
        break missingId;
      }

      return new ItemRepairPhotoBinding((ConstraintLayout) rootView, deletePhotoButton,
          markedForDeleteIndicator, photoImageView, serverPhotoIndicator);
    }
    // The message is built only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
