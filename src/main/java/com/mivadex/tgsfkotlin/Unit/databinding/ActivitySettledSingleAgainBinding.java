/*
 * Holds direct references to the views of the activity_settled_single_again layout, so an activity
 * can reach its fourteen text inputs, five images, the rlAddress layout and three text views
 * without its own lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * every view by id and only then calls the private constructor. An instance keeps no state besides
 * these final references, and getRoot returns the RelativeLayout at the top of the layout.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivitySettledSingleAgainBinding implements ViewBinding {
  /**
   * The layout's root, which is also the view every lookup in bind searches below. getRoot exposes
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so none is null on a built instance.
   */
  @NonNull
  public final EditText edtALJS;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtLSSKGHMC;

  @NonNull
  public final EditText edtLSSKGHYHMC;

  @NonNull
  public final EditText edtLSSKGHZH;

  @NonNull
  public final EditText edtLSSKGHZHXM;

  @NonNull
  public final EditText edtLSZYZH;

  @NonNull
  public final EditText edtLXDH;

  @NonNull
  public final EditText edtLXR;

  @NonNull
  public final EditText edtMQSZLSMC;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSCLY;

  @NonNull
  public final EditText edtZLJS;

  @NonNull
  public final EditText edtZYNX;

  @NonNull
  public final ImageView imgAV;

  @NonNull
  public final ImageView imgLSNDKHBA;

  @NonNull
  public final ImageView imgLSZYZ;

  @NonNull
  public final ImageView imgSFZH;

  @NonNull
  public final ImageView imgSFZQ;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvYY;

  /**
   * Private so that instances come only from bind, after every view has been found. The arguments
   * follow the same order as the lookups there.
   */
  private ActivitySettledSingleAgainBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtALJS, @NonNull EditText edtAddress, @NonNull EditText edtLSSKGHMC,
      @NonNull EditText edtLSSKGHYHMC, @NonNull EditText edtLSSKGHZH,
      @NonNull EditText edtLSSKGHZHXM, @NonNull EditText edtLSZYZH, @NonNull EditText edtLXDH,
      @NonNull EditText edtLXR, @NonNull EditText edtMQSZLSMC, @NonNull EditText edtName,
      @NonNull EditText edtSCLY, @NonNull EditText edtZLJS, @NonNull EditText edtZYNX,
      @NonNull ImageView imgAV, @NonNull ImageView imgLSNDKHBA, @NonNull ImageView imgLSZYZ,
      @NonNull ImageView imgSFZH, @NonNull ImageView imgSFZQ, @NonNull RelativeLayout rlAddress,
      @NonNull TextView tvFilter, @NonNull TextView tvSub, @NonNull TextView tvYY) {
    this.rootView = rootView;
    this.edtALJS = edtALJS;
    this.edtAddress = edtAddress;
    this.edtLSSKGHMC = edtLSSKGHMC;
    this.edtLSSKGHYHMC = edtLSSKGHYHMC;
    this.edtLSSKGHZH = edtLSSKGHZH;
    this.edtLSSKGHZHXM = edtLSSKGHZHXM;
    this.edtLSZYZH = edtLSZYZH;
    this.edtLXDH = edtLXDH;
    this.edtLXR = edtLXR;
    this.edtMQSZLSMC = edtMQSZLSMC;
    this.edtName = edtName;
    this.edtSCLY = edtSCLY;
    this.edtZLJS = edtZLJS;
    this.edtZYNX = edtZYNX;
    this.imgAV = imgAV;
    this.imgLSNDKHBA = imgLSNDKHBA;
    this.imgLSZYZ = imgLSZYZ;
    this.imgSFZH = imgSFZH;
    this.imgSFZQ = imgSFZQ;
    this.rlAddress = rlAddress;
    this.tvFilter = tvFilter;
    this.tvSub = tvSub;
    this.tvYY = tvYY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledSingleAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout params until something
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledSingleAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still shapes the root's layout params, and the attaching happens by hand just below.
    View root = inflater.inflate(R.layout.activity_settled_single_again, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledSingleAgainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below. The lookups run in field order, so when several views are absent only the first
    // one in this order is reported.
    missingId: {
      id = R.id.edtALJS;
      // findChildViewById returns null when no view below the root has this id. Its result is
      // assigned straight to the declared type, so a view of another class with this id would fail
      // at this assignment.
      EditText edtALJS = ViewBindings.findChildViewById(rootView, id);
      if (edtALJS == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtLSSKGHMC;
      EditText edtLSSKGHMC = ViewBindings.findChildViewById(rootView, id);
      if (edtLSSKGHMC == null) {
        break missingId;
      }

      id = R.id.edtLSSKGHYHMC;
      EditText edtLSSKGHYHMC = ViewBindings.findChildViewById(rootView, id);
      if (edtLSSKGHYHMC == null) {
        break missingId;
      }

      id = R.id.edtLSSKGHZH;
      EditText edtLSSKGHZH = ViewBindings.findChildViewById(rootView, id);
      if (edtLSSKGHZH == null) {
        break missingId;
      }

      id = R.id.edtLSSKGHZHXM;
      EditText edtLSSKGHZHXM = ViewBindings.findChildViewById(rootView, id);
      if (edtLSSKGHZHXM == null) {
        break missingId;
      }

      id = R.id.edtLSZYZH;
      EditText edtLSZYZH = ViewBindings.findChildViewById(rootView, id);
      if (edtLSZYZH == null) {
        break missingId;
      }

      id = R.id.edtLXDH;
      EditText edtLXDH = ViewBindings.findChildViewById(rootView, id);
      if (edtLXDH == null) {
        break missingId;
      }

      id = R.id.edtLXR;
      EditText edtLXR = ViewBindings.findChildViewById(rootView, id);
      if (edtLXR == null) {
        break missingId;
      }

      id = R.id.edtMQSZLSMC;
      EditText edtMQSZLSMC = ViewBindings.findChildViewById(rootView, id);
      if (edtMQSZLSMC == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSCLY;
      EditText edtSCLY = ViewBindings.findChildViewById(rootView, id);
      if (edtSCLY == null) {
        break missingId;
      }

      id = R.id.edtZLJS;
      EditText edtZLJS = ViewBindings.findChildViewById(rootView, id);
      if (edtZLJS == null) {
        break missingId;
      }

      id = R.id.edtZYNX;
      EditText edtZYNX = ViewBindings.findChildViewById(rootView, id);
      if (edtZYNX == null) {
        break missingId;
      }

      id = R.id.imgAV;
      ImageView imgAV = ViewBindings.findChildViewById(rootView, id);
      if (imgAV == null) {
        break missingId;
      }

      id = R.id.imgLSNDKHBA;
      ImageView imgLSNDKHBA = ViewBindings.findChildViewById(rootView, id);
      if (imgLSNDKHBA == null) {
        break missingId;
      }

      id = R.id.imgLSZYZ;
      ImageView imgLSZYZ = ViewBindings.findChildViewById(rootView, id);
      if (imgLSZYZ == null) {
        break missingId;
      }

      id = R.id.imgSFZH;
      ImageView imgSFZH = ViewBindings.findChildViewById(rootView, id);
      if (imgSFZH == null) {
        break missingId;
      }

      id = R.id.imgSFZQ;
      ImageView imgSFZQ = ViewBindings.findChildViewById(rootView, id);
      if (imgSFZQ == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvYY;
      TextView tvYY = ViewBindings.findChildViewById(rootView, id);
      if (tvYY == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root fails here with
      // a ClassCastException after all lookups have passed.
      return new ActivitySettledSingleAgainBinding((RelativeLayout) rootView, edtALJS, edtAddress,
          edtLSSKGHMC, edtLSSKGHYHMC, edtLSSKGHZH, edtLSSKGHZHXM, edtLSZYZH, edtLXDH, edtLXR,
          edtMQSZLSMC, edtName, edtSCLY, edtZLJS, edtZYNX, imgAV, imgLSNDKHBA, imgLSZYZ, imgSFZH,
          imgSFZQ, rlAddress, tvFilter, tvSub, tvYY);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view is reported with this same exception type, whichever id it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
