/*
 * Gives typed access to the views of the fragment_site_map layout, a ScrollView holding text
 * fields and a LinearLayout container. inflate creates the tree, and bind resolves each required
 * child by id in a fixed order, throwing a NullPointerException that names the first id not found.
 * The siteMapScrollview field is not looked up but taken from the root itself, so it and getRoot()
 * are the same object.
 */
package com.fensavik.tabletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.tabletapp.R;

public final class FragmentSiteMapBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView acctMgrEmail;

  @NonNull
  public final TextView acctMgrName;

  @NonNull
  public final TextView acctMgrPhone;

  @NonNull
  public final TextView gap;

  @NonNull
  public final TextView lastVisit;

  @NonNull
  public final TextView pastDue;

  @NonNull
  public final TextView plannedVisits;

  @NonNull
  public final TextView siteAddress;

  @NonNull
  public final TextView siteCsz;

  @NonNull
  public final LinearLayout siteMapContainer;

  /**
   * Refers to the root view rather than a child, because bind fills it by casting rootView.
   */
  @NonNull
  public final ScrollView siteMapScrollview;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView visitDays;

  /**
   * Private; bind is the only caller and passes views it has already checked, giving the root
   * object both as rootView and as siteMapScrollview.
   */
  private FragmentSiteMapBinding(@NonNull ScrollView rootView, @NonNull TextView acctMgrEmail,
      @NonNull TextView acctMgrName, @NonNull TextView acctMgrPhone, @NonNull TextView gap,
      @NonNull TextView lastVisit, @NonNull TextView pastDue, @NonNull TextView plannedVisits,
      @NonNull TextView siteAddress, @NonNull TextView siteCsz,
      @NonNull LinearLayout siteMapContainer, @NonNull ScrollView siteMapScrollview,
      @NonNull TextView siteName, @NonNull TextView visitDays) {
    this.rootView = rootView;
    this.acctMgrEmail = acctMgrEmail;
    this.acctMgrName = acctMgrName;
    this.acctMgrPhone = acctMgrPhone;
    this.gap = gap;
    this.lastVisit = lastVisit;
    this.pastDue = pastDue;
    this.plannedVisits = plannedVisits;
    this.siteAddress = siteAddress;
    this.siteCsz = siteCsz;
    this.siteMapContainer = siteMapContainer;
    this.siteMapScrollview = siteMapScrollview;
    this.siteName = siteName;
    this.visitDays = visitDays;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, comes back; the parent only
    // contributes layout params, and attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_site_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Any failed lookup breaks to the throw with id naming that view; for example, if
    // acct_mgr_email and acct_mgr_name exist but acct_mgr_phone does not, the message names
    // acct_mgr_phone and later ids are never checked.
    missingId: {
      id = R.id.acct_mgr_email;
      TextView acctMgrEmail = ViewBindings.findChildViewById(rootView, id);
      if (acctMgrEmail == null) {
        break missingId;
      }

      id = R.id.acct_mgr_name;
      TextView acctMgrName = ViewBindings.findChildViewById(rootView, id);
      if (acctMgrName == null) {
        break missingId;
      }

      id = R.id.acct_mgr_phone;
      TextView acctMgrPhone = ViewBindings.findChildViewById(rootView, id);
      if (acctMgrPhone == null) {
        break missingId;
      }

      id = R.id.gap;
      TextView gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.last_visit;
      TextView lastVisit = ViewBindings.findChildViewById(rootView, id);
      if (lastVisit == null) {
        break missingId;
      }

      id = R.id.past_due;
      TextView pastDue = ViewBindings.findChildViewById(rootView, id);
      if (pastDue == null) {
        break missingId;
      }

      id = R.id.planned_visits;
      TextView plannedVisits = ViewBindings.findChildViewById(rootView, id);
      if (plannedVisits == null) {
        break missingId;
      }

      id = R.id.site_address;
      TextView siteAddress = ViewBindings.findChildViewById(rootView, id);
      if (siteAddress == null) {
        break missingId;
      }

      id = R.id.site_csz;
      TextView siteCsz = ViewBindings.findChildViewById(rootView, id);
      if (siteCsz == null) {
        break missingId;
      }

      id = R.id.site_map_container;
      LinearLayout siteMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (siteMapContainer == null) {
        break missingId;
      }

      // No lookup here and no change to id, because the root itself is used; a root that is not a
      // ScrollView throws ClassCastException at this point, before site_name and visit_days are
      // checked.
      ScrollView siteMapScrollview = (ScrollView) rootView;

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.visit_days;
      TextView visitDays = ViewBindings.findChildViewById(rootView, id);
      if (visitDays == null) {
        break missingId;
      }

      return new FragmentSiteMapBinding((ScrollView) rootView, acctMgrEmail, acctMgrName,
          acctMgrPhone, gap, lastVisit, pastDue, plannedVisits, siteAddress, siteCsz,
          siteMapContainer, siteMapScrollview, siteName, visitDays);
    }
    // Reached only through a break, when id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
