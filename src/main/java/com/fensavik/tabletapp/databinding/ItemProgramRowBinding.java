/*
 * Holds typed references into the item_program_row layout: a root LinearLayout with seven
 * MaterialButtons named dayF through dayW, an hour Spinner, a minute Spinner and a programLabel
 * TextView. The inflate overloads build the row and pass its root to bind, which resolves the ten
 * children one after another. A binding is returned only when all ten are present; otherwise bind
 * throws naming the first absent id, so no field is null on a returned instance.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fensavik.tabletapp.R;

public final class ItemProgramRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton dayF;

  @NonNull
  public final MaterialButton dayM;

  @NonNull
  public final MaterialButton dayS;

  @NonNull
  public final MaterialButton daySu;

  @NonNull
  public final MaterialButton dayTh;

  @NonNull
  public final MaterialButton dayTu;

  @NonNull
  public final MaterialButton dayW;

  @NonNull
  public final Spinner hourSpinner;

  @NonNull
  public final Spinner minuteSpinner;

  @NonNull
  public final TextView programLabel;

  private ItemProgramRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dayF,
      @NonNull MaterialButton dayM, @NonNull MaterialButton dayS, @NonNull MaterialButton daySu,
      @NonNull MaterialButton dayTh, @NonNull MaterialButton dayTu, @NonNull MaterialButton dayW,
      @NonNull Spinner hourSpinner, @NonNull Spinner minuteSpinner,
      @NonNull TextView programLabel) {
    this.rootView = rootView;
    this.dayF = dayF;
    this.dayM = dayM;
    this.dayS = dayS;
    this.daySu = daySu;
    this.dayTh = dayTh;
    this.dayTu = dayTu;
    this.dayW = dayW;
    this.hourSpinner = hourSpinner;
    this.minuteSpinner = minuteSpinner;
    this.programLabel = programLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the row's own root rather than parent; the
    // explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_program_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dayF, dayM, dayS, daySu, dayTh, dayTu, dayW, hourSpinner,
    // minuteSpinner, programLabel, and the first miss stops the search. For example, if dayS is
    // absent, dayF and dayM are found, id is left at R.id.dayS, and the message reads Missing
    // required view with ID: followed by a name ending in id/dayS.
    missingId: {
      id = R.id.dayF;
      MaterialButton dayF = ViewBindings.findChildViewById(rootView, id);
      if (dayF == null) {
        break missingId;
      }

      id = R.id.dayM;
      MaterialButton dayM = ViewBindings.findChildViewById(rootView, id);
      if (dayM == null) {
        break missingId;
      }

      id = R.id.dayS;
      MaterialButton dayS = ViewBindings.findChildViewById(rootView, id);
      if (dayS == null) {
        break missingId;
      }

      id = R.id.daySu;
      MaterialButton daySu = ViewBindings.findChildViewById(rootView, id);
      if (daySu == null) {
        break missingId;
      }

      id = R.id.dayTh;
      MaterialButton dayTh = ViewBindings.findChildViewById(rootView, id);
      if (dayTh == null) {
        break missingId;
      }

      id = R.id.dayTu;
      MaterialButton dayTu = ViewBindings.findChildViewById(rootView, id);
      if (dayTu == null) {
        break missingId;
      }

      id = R.id.dayW;
      MaterialButton dayW = ViewBindings.findChildViewById(rootView, id);
      if (dayW == null) {
        break missingId;
      }

      id = R.id.hourSpinner;
      Spinner hourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hourSpinner == null) {
        break missingId;
      }

      id = R.id.minuteSpinner;
      Spinner minuteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (minuteSpinner == null) {
        break missingId;
      }

      id = R.id.programLabel;
      TextView programLabel = ViewBindings.findChildViewById(rootView, id);
      if (programLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since several share a type,
      // swapping two would still compile but bind the wrong views to the fields.
      return new ItemProgramRowBinding((LinearLayout) rootView, dayF, dayM, dayS, daySu, dayTh,
          dayTu, dayW, hourSpinner, minuteSpinner, programLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
