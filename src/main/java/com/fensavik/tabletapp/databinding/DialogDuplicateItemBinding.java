/*
 * Wraps the dialog_duplicate_item layout so callers reach its three option buttons and its message
 * text through typed fields. inflate builds the view tree and delegates to bind. bind checks the
 * four child IDs in a fixed order and either returns a binding holding all of them or throws,
 * naming the first ID it could not find.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class DialogDuplicateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNewItemOption;

  @NonNull
  public final Button increaseQtyOption;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button replaceItemOption;

  private DialogDuplicateItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button addNewItemOption, @NonNull Button increaseQtyOption,
      @NonNull TextView messageText, @NonNull Button replaceItemOption) {
    this.rootView = rootView;
    this.addNewItemOption = addNewItemOption;
    this.increaseQtyOption = increaseQtyOption;
    this.messageText = messageText;
    this.replaceItemOption = replaceItemOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuplicateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_duplicate_item, parent, false);
    // Attaching happens here rather than in the inflater. When attachToParent is true, parent must
    // be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addNewItemOption, increaseQtyOption, messageText, replaceItemOption. If the
    // first two are found but messageText is not, id still equals R.id.messageText at the break,
    // and that is the name reported.
    missingId: {
      id = R.id.addNewItemOption;
      Button addNewItemOption = ViewBindings.findChildViewById(rootView, id);
      if (addNewItemOption == null) {
        break missingId;
      }

      id = R.id.increaseQtyOption;
      Button increaseQtyOption = ViewBindings.findChildViewById(rootView, id);
      if (increaseQtyOption == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.replaceItemOption;
      Button replaceItemOption = ViewBindings.findChildViewById(rootView, id);
      if (replaceItemOption == null) {
        break missingId;
      }

      return new DialogDuplicateItemBinding((LinearLayout) rootView, addNewItemOption,
          increaseQtyOption, messageText, replaceItemOption);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends with, for
    // example, id/messageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
