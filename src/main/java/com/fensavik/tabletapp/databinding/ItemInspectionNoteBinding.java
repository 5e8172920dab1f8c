/*
 * Binds an inspection note card: a delete button, a text indicator, note text, and an image inside
 * a FrameLayout container. inflate creates the layout and hands its root to bind. bind resolves
 * the five child views by id in a fixed order and returns a binding only when all five exist;
 * otherwise it throws with the first missing id. Listeners, text and images are set by callers
 * through the public fields; this class only holds the references.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class ItemInspectionNoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Must be a Button or a subclass of it; a plain view with this id makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Button deleteNoteButton;

  @NonNull
  public final TextView markedForDeleteIndicator;

  @NonNull
  public final ImageView noteImage;

  /**
   * Looked up separately from noteImage, so both ids must exist even if one is nested inside the
   * other.
   */
  @NonNull
  public final FrameLayout noteImageContainer;

  @NonNull
  public final TextView noteText;

  private ItemInspectionNoteBinding(@NonNull CardView rootView,
      @NonNull Button deleteNoteButton, @NonNull TextView markedForDeleteIndicator,
      @NonNull ImageView noteImage, @NonNull FrameLayout noteImageContainer,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.deleteNoteButton = deleteNoteButton;
    this.markedForDeleteIndicator = markedForDeleteIndicator;
    this.noteImage = noteImage;
    this.noteImageContainer = noteImageContainer;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the card is returned detached, with its layout_ attributes not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the card as the returned root for bind's cast. Adding it to parent happens next
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inspection_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionNoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.deleteNoteButton;
      // The checks run in the order of the fields, so a layout missing both deleteNoteButton and
      // noteText reports deleteNoteButton.
      Button deleteNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteNoteButton == null) {
        break missingId;
      }

      id = R.id.markedForDeleteIndicator;
      TextView markedForDeleteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (markedForDeleteIndicator == null) {
        break missingId;
      }

      id = R.id.noteImage;
      ImageView noteImage = ViewBindings.findChildViewById(rootView, id);
      if (noteImage == null) {
        break missingId;
      }

      id = R.id.noteImageContainer;
      // The lookup searches below rootView rather than the root itself, and the FrameLayout type
      // is enforced by the assignment.
      FrameLayout noteImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteImageContainer == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Reached only with all five views found. The root must be a CardView or the cast throws.
      return new ItemInspectionNoteBinding((CardView) rootView, deleteNoteButton,
          markedForDeleteIndicator, noteImage, noteImageContainer, noteText);
    }
    // Resolves the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
