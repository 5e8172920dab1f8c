/*
 * Binds a card layout holding a name and a count text view, two image views, a divider, and a
 * ConstraintLayout details container with a RecyclerView. inflate builds the tree and passes its
 * root to bind. bind looks up the seven child views in a fixed order and either returns a binding
 * with all of them or throws, naming the first id it could not find. The class only holds
 * references; it sets no content, adapter or visibility on any view.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemEntityUpdatesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout detailsContainer;

  /**
   * Typed as plain View, so whatever widget carries this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivEntityIcon;

  @NonNull
  public final ImageView ivExpandIcon;

  /**
   * This class gives it no adapter or layout manager; the code that uses the binding must set them
   * before rows appear.
   */
  @NonNull
  public final RecyclerView rvEntityDetails;

  @NonNull
  public final TextView tvEntityName;

  @NonNull
  public final TextView tvUpdateCount;

  private ItemEntityUpdatesBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout detailsContainer, @NonNull View divider,
      @NonNull ImageView ivEntityIcon, @NonNull ImageView ivExpandIcon,
      @NonNull RecyclerView rvEntityDetails, @NonNull TextView tvEntityName,
      @NonNull TextView tvUpdateCount) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.divider = divider;
    this.ivEntityIcon = ivEntityIcon;
    this.ivExpandIcon = ivExpandIcon;
    this.rvEntityDetails = rvEntityDetails;
    this.tvEntityName = tvEntityName;
    this.tvUpdateCount = tvUpdateCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntityUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached card whose layout_ attributes go unapplied, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntityUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card itself rather than the parent, which is what bind
    // casts. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_entity_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntityUpdatesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.detailsContainer;
      // The first of seven lookups. Each assigns the generic result to a typed local, so a view of
      // the wrong class throws ClassCastException at that assignment.
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // The View type accepts any widget, so only a missing id can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivEntityIcon;
      ImageView ivEntityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntityIcon == null) {
        break missingId;
      }

      id = R.id.ivExpandIcon;
      ImageView ivExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandIcon == null) {
        break missingId;
      }

      id = R.id.rvEntityDetails;
      RecyclerView rvEntityDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvEntityDetails == null) {
        break missingId;
      }

      id = R.id.tvEntityName;
      TextView tvEntityName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityName == null) {
        break missingId;
      }

      id = R.id.tvUpdateCount;
      TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
      // The last lookup. If, say, both ivExpandIcon and tvUpdateCount are absent, bind reports
      // ivExpandIcon, because it is checked earlier.
      if (tvUpdateCount == null) {
        break missingId;
      }

      // All seven lookups passed. The cast requires the layout root to be a CardView.
      return new ItemEntityUpdatesBinding((CardView) rootView, detailsContainer, divider,
          ivEntityIcon, ivExpandIcon, rvEntityDetails, tvEntityName, tvUpdateCount);
    }
    // getResourceName produces the package:id/entry form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
