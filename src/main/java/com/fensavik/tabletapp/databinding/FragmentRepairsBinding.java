/*
 * Wraps the inflated fragment_repairs layout and exposes its 24 required views as final fields.
 * inflate builds the tree under a LinearLayout root. bind then finds each child by id in a fixed
 * sequence and stops at the first one missing. The constructor stores the references. One field,
 * partsContainer, is not a view but a nested FragmentRepairItemsBinding built from the view with
 * that id. This ties this class to FragmentRepairItemsBinding: changing that layout's required
 * views changes what binding this layout needs.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fensavik.tabletapp.R;

public final class FragmentRepairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPhotoButton;

  @NonNull
  public final LinearLayout crewContainer;

  @NonNull
  public final TextInputEditText crewHoursInput;

  @NonNull
  public final EditText crewNotesInput;

  @NonNull
  public final MaterialButton crewTabButton;

  @NonNull
  public final MaterialButton generateProposalButton;

  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final MaterialButton notesTabButton;

  @NonNull
  public final TextInputEditText numIrrigatorsInput;

  @NonNull
  public final TextInputEditText numTechsInput;

  /**
   * A binding for the partsContainer subtree, not a View. Reach the container view through
   * partsContainer.getRoot() and its list through partsContainer.repairItemsRecyclerView.
   */
  @NonNull
  public final FragmentRepairItemsBinding partsContainer;

  @NonNull
  public final MaterialButton partsTabButton;

  @NonNull
  public final LinearLayout photosContainer;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final MaterialButton photosTabButton;

  @NonNull
  public final MaterialButton pickRepairItemsBtn;

  @NonNull
  public final TextView poNum;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final LinearLayout repairFrameHeader;

  @NonNull
  public final FrameLayout repairFrames;

  @NonNull
  public final LinearLayout repairTabs;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextInputEditText zonesInput;

  /**
   * Arguments are positional and several share a type: seven MaterialButtons and four
   * TextInputEditTexts. If the order here and in the call in bind drift apart, views are silently
   * swapped without any compile error.
   */
  private FragmentRepairsBinding(@NonNull LinearLayout rootView, @NonNull Button addPhotoButton,
      @NonNull LinearLayout crewContainer, @NonNull TextInputEditText crewHoursInput,
      @NonNull EditText crewNotesInput, @NonNull MaterialButton crewTabButton,
      @NonNull MaterialButton generateProposalButton, @NonNull LinearLayout notesContainer,
      @NonNull MaterialButton notesTabButton, @NonNull TextInputEditText numIrrigatorsInput,
      @NonNull TextInputEditText numTechsInput, @NonNull FragmentRepairItemsBinding partsContainer,
      @NonNull MaterialButton partsTabButton, @NonNull LinearLayout photosContainer,
      @NonNull RecyclerView photosRecyclerView, @NonNull MaterialButton photosTabButton,
      @NonNull MaterialButton pickRepairItemsBtn, @NonNull TextView poNum,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarContainer,
      @NonNull LinearLayout repairFrameHeader, @NonNull FrameLayout repairFrames,
      @NonNull LinearLayout repairTabs, @NonNull MaterialButton resetButton,
      @NonNull TextInputEditText zonesInput) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.crewContainer = crewContainer;
    this.crewHoursInput = crewHoursInput;
    this.crewNotesInput = crewNotesInput;
    this.crewTabButton = crewTabButton;
    this.generateProposalButton = generateProposalButton;
    this.notesContainer = notesContainer;
    this.notesTabButton = notesTabButton;
    this.numIrrigatorsInput = numIrrigatorsInput;
    this.numTechsInput = numTechsInput;
    this.partsContainer = partsContainer;
    this.partsTabButton = partsTabButton;
    this.photosContainer = photosContainer;
    this.photosRecyclerView = photosRecyclerView;
    this.photosTabButton = photosTabButton;
    this.pickRepairItemsBtn = pickRepairItemsBtn;
    this.poNum = poNum;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.repairFrameHeader = repairFrameHeader;
    this.repairFrames = repairFrames;
    this.repairTabs = repairTabs;
    this.resetButton = resetButton;
    this.zonesInput = zonesInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root. LayoutInflater would return the parent on true.
    // Attaching manually afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_repairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup sequence decides which id is reported when several are missing. If both
      // crewTabButton and zonesInput are absent, only crewTabButton is named, because the method
      // stops at the first miss.
      id = R.id.addPhotoButton;
      Button addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.crewContainer;
      LinearLayout crewContainer = ViewBindings.findChildViewById(rootView, id);
      if (crewContainer == null) {
        break missingId;
      }

      id = R.id.crewHoursInput;
      TextInputEditText crewHoursInput = ViewBindings.findChildViewById(rootView, id);
      if (crewHoursInput == null) {
        break missingId;
      }

      id = R.id.crewNotesInput;
      EditText crewNotesInput = ViewBindings.findChildViewById(rootView, id);
      if (crewNotesInput == null) {
        break missingId;
      }

      id = R.id.crewTabButton;
      MaterialButton crewTabButton = ViewBindings.findChildViewById(rootView, id);
      if (crewTabButton == null) {
        break missingId;
      }

      id = R.id.generateProposalButton;
      MaterialButton generateProposalButton = ViewBindings.findChildViewById(rootView, id);
      if (generateProposalButton == null) {
        break missingId;
      }

      id = R.id.notesContainer;
      LinearLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notesTabButton;
      MaterialButton notesTabButton = ViewBindings.findChildViewById(rootView, id);
      if (notesTabButton == null) {
        break missingId;
      }

      id = R.id.numIrrigatorsInput;
      TextInputEditText numIrrigatorsInput = ViewBindings.findChildViewById(rootView, id);
      if (numIrrigatorsInput == null) {
        break missingId;
      }

      id = R.id.numTechsInput;
      TextInputEditText numTechsInput = ViewBindings.findChildViewById(rootView, id);
      if (numTechsInput == null) {
        break missingId;
      }

      id = R.id.partsContainer;
      // Typed as View because it is only handed to the nested bind below. The nested bind, not
      // this lookup, imposes the LinearLayout requirement.
      View partsContainer = ViewBindings.findChildViewById(rootView, id);
      if (partsContainer == null) {
        break missingId;
      }
      // This can throw on its own, naming repairItemsRecyclerView or failing the LinearLayout
      // cast, without reaching this method's missingId path. Because it runs before partsTabButton
      // is checked, a fault inside the nested layout is reported even if later ids are also
      // missing.
      FragmentRepairItemsBinding binding_partsContainer = FragmentRepairItemsBinding.bind(partsContainer);

      id = R.id.partsTabButton;
      MaterialButton partsTabButton = ViewBindings.findChildViewById(rootView, id);
      if (partsTabButton == null) {
        break missingId;
      }

      id = R.id.photosContainer;
      LinearLayout photosContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosContainer == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.photosTabButton;
      MaterialButton photosTabButton = ViewBindings.findChildViewById(rootView, id);
      if (photosTabButton == null) {
        break missingId;
      }

      id = R.id.pickRepairItemsBtn;
      MaterialButton pickRepairItemsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickRepairItemsBtn == null) {
        break missingId;
      }

      id = R.id.poNum;
      TextView poNum = ViewBindings.findChildViewById(rootView, id);
      if (poNum == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.repairFrameHeader;
      LinearLayout repairFrameHeader = ViewBindings.findChildViewById(rootView, id);
      if (repairFrameHeader == null) {
        break missingId;
      }

      id = R.id.repairFrames;
      FrameLayout repairFrames = ViewBindings.findChildViewById(rootView, id);
      if (repairFrames == null) {
        break missingId;
      }

      id = R.id.repairTabs;
      LinearLayout repairTabs = ViewBindings.findChildViewById(rootView, id);
      if (repairTabs == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.zonesInput;
      TextInputEditText zonesInput = ViewBindings.findChildViewById(rootView, id);
      if (zonesInput == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a LinearLayout. The arguments must follow the
      // constructor's order exactly.
      return new FragmentRepairsBinding((LinearLayout) rootView, addPhotoButton, crewContainer,
          crewHoursInput, crewNotesInput, crewTabButton, generateProposalButton, notesContainer,
          notesTabButton, numIrrigatorsInput, numTechsInput, binding_partsContainer, partsTabButton,
          photosContainer, photosRecyclerView, photosTabButton, pickRepairItemsBtn, poNum,
          progressBar, progressBarContainer, repairFrameHeader, repairFrames, repairTabs,
          resetButton, zonesInput);
    }
    // Only the ids checked in this method reach here. Failures inside the nested parts binding
    // throw earlier with that binding's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
