/*
 * Binds the dialog_note_entry layout: an EditText, two Buttons and a Material
 * LinearProgressIndicator under a LinearLayout root. inflate produces the root and hands it to
 * bind. bind looks up each of the four views in turn and returns a binding only when all are
 * present, otherwise throwing with the missing ID's name.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fensavik.tabletapp.R;

public final class DialogNoteEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attachPhotoButton;

  @NonNull
  public final EditText noteEditText;

  /**
   * Typed as the Material Components LinearProgressIndicator, so the layout must declare that
   * class or a subclass under this ID. A plain ProgressBar there would fail the cast in bind.
   */
  @NonNull
  public final LinearProgressIndicator photoUploadProgress;

  @NonNull
  public final Button saveNoteButton;

  private DialogNoteEntryBinding(@NonNull LinearLayout rootView,
      @NonNull Button attachPhotoButton, @NonNull EditText noteEditText,
      @NonNull LinearProgressIndicator photoUploadProgress, @NonNull Button saveNoteButton) {
    this.rootView = rootView;
    this.attachPhotoButton = attachPhotoButton;
    this.noteEditText = noteEditText;
    this.photoUploadProgress = photoUploadProgress;
    this.saveNoteButton = saveNoteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. attachToParent is honoured by the addView call instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_note_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteEntryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run attachPhotoButton, noteEditText, photoUploadProgress, saveNoteButton. Since id is
    // set just before each one, only the first missing view is reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.attachPhotoButton;
      Button attachPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (attachPhotoButton == null) {
        break missingId;
      }

      id = R.id.noteEditText;
      EditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.photoUploadProgress;
      LinearProgressIndicator photoUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadProgress == null) {
        break missingId;
      }

      id = R.id.saveNoteButton;
      Button saveNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNoteButton == null) {
        break missingId;
      }

      return new DialogNoteEntryBinding((LinearLayout) rootView, attachPhotoButton, noteEditText,
          photoUploadProgress, saveNoteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
