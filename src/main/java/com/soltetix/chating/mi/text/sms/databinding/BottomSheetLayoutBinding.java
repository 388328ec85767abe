/*
 * Holds typed references to the bottom-sheet layout: a RelativeLayout root and six LinearLayout
 * groups (camera, contacts, gallery, location, schedule, top). inflate creates the tree and passes
 * its root to bind, and bind can also be called on a tree that is already inflated. bind takes
 * idRLBottomSheet from the root itself, because the child lookup does not match the root, and
 * finds the six groups by id in a fixed order. If a lookup returns null, bind throws with that
 * id's resource name, so every field of a returned binding is set.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class BottomSheetLayoutBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as idRLBottomSheet.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idRLBottomSheet;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llTop;

  private BottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idRLBottomSheet, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSchedule,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.idRLBottomSheet = idRLBottomSheet;
    this.llCamera = llCamera;
    this.llContacts = llContacts;
    this.llGallery = llGallery;
    this.llLocation = llLocation;
    this.llSchedule = llSchedule;
    this.llTop = llTop;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the sheet's root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attachment, if requested,
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root carries this id, and ViewBindings.findChildViewById searches only below rootView,
      // so the field is taken by casting the root itself; a root that is not a RelativeLayout
      // fails here with ClassCastException, before any lookup runs.
      RelativeLayout idRLBottomSheet = (RelativeLayout) rootView;

      id = R.id.llCamera;
      // Each lookup assigns id first, so a break always leaves id naming the view that was not
      // found.
      LinearLayout llCamera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llContacts;
      LinearLayout llContacts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout llSchedule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.llTop;
      // llTop is looked up last, so if it is missing along with an earlier group, only the earlier
      // id is reported.
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as idRLBottomSheet, so both refer to
      // the same view.
      return new BottomSheetLayoutBinding((RelativeLayout) rootView, idRLBottomSheet, llCamera,
          llContacts, llGallery, llLocation, llSchedule, llTop);
    }
    // E.g. if llCamera and llContacts are found but llGallery is not, id is R.id.llGallery and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
