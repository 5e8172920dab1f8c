/*
 * Holds typed references to the 29 child views of the dialog_inspection_finalize layout under a
 * LinearLayout root: text views, spinners, edit texts, buttons and nested containers. Either
 * inflate overload hands the new root to bind. bind looks the views up one by one in alphabetical
 * order of their IDs and, only if every one is found, passes them positionally to the private
 * constructor. The first missing ID aborts the whole bind with a NullPointerException that names
 * it, so a partly filled binding is never returned.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class DialogInspectionFinalizeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and assigned once by the constructor, and bind's null checks
   * make each one non-null.
   */
  @NonNull
  public final TextView actualRepair;

  @NonNull
  public final TextView ainspectionCost;

  @NonNull
  public final TextView alabor;

  @NonNull
  public final TextView alaborCost;

  @NonNull
  public final TextView alimit;

  @NonNull
  public final TextView amats;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout coverRepair;

  @NonNull
  public final TextView crewCountActual;

  @NonNull
  public final TextView crewCountEst;

  @NonNull
  public final TextView crewCountHoursEst;

  @NonNull
  public final Button enterActualRepairButton;

  /**
   * This class only holds the Spinner reference and sets no adapter, entries or selection on it;
   * minChoice is held the same way.
   */
  @NonNull
  public final Spinner hourChoice;

  @NonNull
  public final TextView hoursEst;

  @NonNull
  public final EditText laborInput;

  @NonNull
  public final TextView laborRateEst;

  @NonNull
  public final TextView laborTotalEst;

  /**
   * Containers such as leftSideFinalize, newCostRow, rightSideContent and superClicksContainer are
   * exposed with their layout type, so callers can use LinearLayout methods on them without
   * casting.
   */
  @NonNull
  public final LinearLayout leftSideFinalize;

  @NonNull
  public final TextView limitEst;

  @NonNull
  public final TextView materialsEst;

  @NonNull
  public final Spinner minChoice;

  @NonNull
  public final LinearLayout newCostRow;

  @NonNull
  public final EditText origLaborHrs;

  /**
   * Like coverRepair, this is typed as FrameLayout. A view with this ID of another class would
   * fail in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout rightSideContainer;

  @NonNull
  public final LinearLayout rightSideContent;

  @NonNull
  public final Button sendActualButton;

  @NonNull
  public final Button sendReviewButton;

  @NonNull
  public final LinearLayout superClicksContainer;

  @NonNull
  public final TextView totalEst;

  /**
   * The 29 view parameters are positional and many share the type TextView, so the argument order
   * in bind must match this list exactly. A swap still compiles but wires a field to the wrong
   * view.
   */
  private DialogInspectionFinalizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualRepair, @NonNull TextView ainspectionCost, @NonNull TextView alabor,
      @NonNull TextView alaborCost, @NonNull TextView alimit, @NonNull TextView amats,
      @NonNull Button closeButton, @NonNull FrameLayout coverRepair,
      @NonNull TextView crewCountActual, @NonNull TextView crewCountEst,
      @NonNull TextView crewCountHoursEst, @NonNull Button enterActualRepairButton,
      @NonNull Spinner hourChoice, @NonNull TextView hoursEst, @NonNull EditText laborInput,
      @NonNull TextView laborRateEst, @NonNull TextView laborTotalEst,
      @NonNull LinearLayout leftSideFinalize, @NonNull TextView limitEst,
      @NonNull TextView materialsEst, @NonNull Spinner minChoice, @NonNull LinearLayout newCostRow,
      @NonNull EditText origLaborHrs, @NonNull FrameLayout rightSideContainer,
      @NonNull LinearLayout rightSideContent, @NonNull Button sendActualButton,
      @NonNull Button sendReviewButton, @NonNull LinearLayout superClicksContainer,
      @NonNull TextView totalEst) {
    this.rootView = rootView;
    this.actualRepair = actualRepair;
    this.ainspectionCost = ainspectionCost;
    this.alabor = alabor;
    this.alaborCost = alaborCost;
    this.alimit = alimit;
    this.amats = amats;
    this.closeButton = closeButton;
    this.coverRepair = coverRepair;
    this.crewCountActual = crewCountActual;
    this.crewCountEst = crewCountEst;
    this.crewCountHoursEst = crewCountHoursEst;
    this.enterActualRepairButton = enterActualRepairButton;
    this.hourChoice = hourChoice;
    this.hoursEst = hoursEst;
    this.laborInput = laborInput;
    this.laborRateEst = laborRateEst;
    this.laborTotalEst = laborTotalEst;
    this.leftSideFinalize = leftSideFinalize;
    this.limitEst = limitEst;
    this.materialsEst = materialsEst;
    this.minChoice = minChoice;
    this.newCostRow = newCostRow;
    this.origLaborHrs = origLaborHrs;
    this.rightSideContainer = rightSideContainer;
    this.rightSideContent = rightSideContent;
    this.sendActualButton = sendActualButton;
    this.sendReviewButton = sendReviewButton;
    this.superClicksContainer = superClicksContainer;
    this.totalEst = totalEst;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogInspectionFinalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionFinalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The manual addView
    // below does the attaching, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_inspection_finalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionFinalizeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is overwritten, so at a break it names the view that was just not
    // found. For example, if the six text views and closeButton are found but coverRepair is
    // absent, id equals R.id.coverRepair when control leaves the block.
    missingId: {
      id = R.id.actualRepair;
      // findChildViewById searches the views below rootView, not rootView itself, and the generic
      // result is cast to TextView on assignment.
      TextView actualRepair = ViewBindings.findChildViewById(rootView, id);
      if (actualRepair == null) {
        break missingId;
      }

      id = R.id.ainspectionCost;
      TextView ainspectionCost = ViewBindings.findChildViewById(rootView, id);
      if (ainspectionCost == null) {
        break missingId;
      }

      id = R.id.alabor;
      TextView alabor = ViewBindings.findChildViewById(rootView, id);
      if (alabor == null) {
        break missingId;
      }

      id = R.id.alaborCost;
      TextView alaborCost = ViewBindings.findChildViewById(rootView, id);
      if (alaborCost == null) {
        break missingId;
      }

      id = R.id.alimit;
      TextView alimit = ViewBindings.findChildViewById(rootView, id);
      if (alimit == null) {
        break missingId;
      }

      id = R.id.amats;
      TextView amats = ViewBindings.findChildViewById(rootView, id);
      if (amats == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coverRepair;
      FrameLayout coverRepair = ViewBindings.findChildViewById(rootView, id);
      if (coverRepair == null) {
        break missingId;
      }

      id = R.id.crewCountActual;
      TextView crewCountActual = ViewBindings.findChildViewById(rootView, id);
      if (crewCountActual == null) {
        break missingId;
      }

      id = R.id.crewCountEst;
      TextView crewCountEst = ViewBindings.findChildViewById(rootView, id);
      if (crewCountEst == null) {
        break missingId;
      }

      id = R.id.crewCountHoursEst;
      TextView crewCountHoursEst = ViewBindings.findChildViewById(rootView, id);
      if (crewCountHoursEst == null) {
        break missingId;
      }

      id = R.id.enterActualRepairButton;
      Button enterActualRepairButton = ViewBindings.findChildViewById(rootView, id);
      if (enterActualRepairButton == null) {
        break missingId;
      }

      id = R.id.hourChoice;
      Spinner hourChoice = ViewBindings.findChildViewById(rootView, id);
      if (hourChoice == null) {
        break missingId;
      }

      id = R.id.hoursEst;
      TextView hoursEst = ViewBindings.findChildViewById(rootView, id);
      if (hoursEst == null) {
        break missingId;
      }

      // laborInput and origLaborHrs are EditTexts. The binding only holds them and does no parsing
      // or checking of what is typed.
      id = R.id.laborInput;
      EditText laborInput = ViewBindings.findChildViewById(rootView, id);
      if (laborInput == null) {
        break missingId;
      }

      id = R.id.laborRateEst;
      TextView laborRateEst = ViewBindings.findChildViewById(rootView, id);
      if (laborRateEst == null) {
        break missingId;
      }

      id = R.id.laborTotalEst;
      TextView laborTotalEst = ViewBindings.findChildViewById(rootView, id);
      if (laborTotalEst == null) {
        break missingId;
      }

      id = R.id.leftSideFinalize;
      LinearLayout leftSideFinalize = ViewBindings.findChildViewById(rootView, id);
      if (leftSideFinalize == null) {
        break missingId;
      }

      id = R.id.limitEst;
      TextView limitEst = ViewBindings.findChildViewById(rootView, id);
      if (limitEst == null) {
        break missingId;
      }

      id = R.id.materialsEst;
      TextView materialsEst = ViewBindings.findChildViewById(rootView, id);
      if (materialsEst == null) {
        break missingId;
      }

      id = R.id.minChoice;
      Spinner minChoice = ViewBindings.findChildViewById(rootView, id);
      if (minChoice == null) {
        break missingId;
      }

      id = R.id.newCostRow;
      LinearLayout newCostRow = ViewBindings.findChildViewById(rootView, id);
      if (newCostRow == null) {
        break missingId;
      }

      id = R.id.origLaborHrs;
      EditText origLaborHrs = ViewBindings.findChildViewById(rootView, id);
      if (origLaborHrs == null) {
        break missingId;
      }

      id = R.id.rightSideContainer;
      FrameLayout rightSideContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightSideContainer == null) {
        break missingId;
      }

      id = R.id.rightSideContent;
      LinearLayout rightSideContent = ViewBindings.findChildViewById(rootView, id);
      if (rightSideContent == null) {
        break missingId;
      }

      // sendActualButton and sendReviewButton are separate Buttons, and this class attaches no
      // click listener to either.
      id = R.id.sendActualButton;
      Button sendActualButton = ViewBindings.findChildViewById(rootView, id);
      if (sendActualButton == null) {
        break missingId;
      }

      id = R.id.sendReviewButton;
      Button sendReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReviewButton == null) {
        break missingId;
      }

      id = R.id.superClicksContainer;
      LinearLayout superClicksContainer = ViewBindings.findChildViewById(rootView, id);
      if (superClicksContainer == null) {
        break missingId;
      }

      id = R.id.totalEst;
      TextView totalEst = ViewBindings.findChildViewById(rootView, id);
      if (totalEst == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogInspectionFinalizeBinding((LinearLayout) rootView, actualRepair,
          ainspectionCost, alabor, alaborCost, alimit, amats, closeButton, coverRepair,
          crewCountActual, crewCountEst, crewCountHoursEst, enterActualRepairButton, hourChoice,
          hoursEst, laborInput, laborRateEst, laborTotalEst, leftSideFinalize, limitEst,
          materialsEst, minChoice, newCostRow, origLaborHrs, rightSideContainer, rightSideContent,
          sendActualButton, sendReviewButton, superClicksContainer, totalEst);
    }
    // This line is reached only by a break. getResourceName turns the stored int into a full
    // resource name, so for the example above the message ends with id/coverRepair.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
