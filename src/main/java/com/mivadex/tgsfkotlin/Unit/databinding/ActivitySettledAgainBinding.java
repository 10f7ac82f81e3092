/*
 * Holds typed references to the children of an inflated layout whose root is a RelativeLayout:
 * text inputs, image views grouped by the numbers 1 to 4, and several text and container views.
 * Every route to an instance goes through bind: inflate builds the tree and then calls it, and
 * bind looks each required child up by id in a fixed order before calling the private constructor.
 * A missing child stops the lookups and raises a NullPointerException naming that id, so a
 * returned binding has every field set. No field is reassigned after construction.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Instances only hold references; nothing here detaches or releases the views, so they stay
 * reachable as long as the binding is.
 */
public final class ActivitySettledAgainBinding implements ViewBinding {
  /**
   * The view bind received, kept under its cast type and returned by getRoot; it is never itself
   * looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the EditText fields; bind resolves every EditText before any ImageView, so when
   * several views are missing the error names an EditText id first.
   */
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtDes;

  @NonNull
  public final EditText edtLSSKGHMC;

  @NonNull
  public final EditText edtLSSKGHYHMC;

  @NonNull
  public final EditText edtLSSKGHZH;

  @NonNull
  public final EditText edtLSSKGHZHXM;

  @NonNull
  public final EditText edtLXDH;

  @NonNull
  public final EditText edtLXR;

  @NonNull
  public final EditText edtName;

  /**
   * Declared as ImageView, so the layout may place an ImageView or any subclass at this id; a view
   * of another class fails the cast in bind.
   */
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSFZH;

  @NonNull
  public final ImageView imgSFZQ;

  @NonNull
  public final ImageView imgStorefront;

  /**
   * The fields numbered N here pair with the other fields carrying the same N, namely
   * ivCheckNPic1, ivCheckNPic2, ivCheckNPic2Mask and ivMoreCheckNPicCount; bind checks all four
   * ivAddCheckNPhoto views before any of those.
   */
  @NonNull
  public final ImageView ivAddCheck1Photo;

  @NonNull
  public final ImageView ivAddCheck2Photo;

  @NonNull
  public final ImageView ivAddCheck3Photo;

  @NonNull
  public final ImageView ivAddCheck4Photo;

  /**
   * Typed as RoundedImageView from the makeramen library, which is stricter than the ImageView
   * fields above: a plain ImageView at this id fails the cast in bind.
   */
  @NonNull
  public final RoundedImageView ivCheck1Pic1;

  @NonNull
  public final RoundedImageView ivCheck1Pic2;

  /**
   * Declared as plain View, so any view class at this id is accepted and only its absence makes
   * bind fail.
   */
  @NonNull
  public final View ivCheck1Pic2Mask;

  @NonNull
  public final RoundedImageView ivCheck2Pic1;

  @NonNull
  public final RoundedImageView ivCheck2Pic2;

  @NonNull
  public final View ivCheck2Pic2Mask;

  @NonNull
  public final RoundedImageView ivCheck3Pic1;

  @NonNull
  public final RoundedImageView ivCheck3Pic2;

  @NonNull
  public final View ivCheck3Pic2Mask;

  @NonNull
  public final RoundedImageView ivCheck4Pic1;

  @NonNull
  public final RoundedImageView ivCheck4Pic2;

  @NonNull
  public final View ivCheck4Pic2Mask;

  /**
   * Declared as TextView, so the layout must place a TextView or a subclass at this id.
   */
  @NonNull
  public final TextView ivMoreCheck1PicCount;

  @NonNull
  public final TextView ivMoreCheck2PicCount;

  @NonNull
  public final TextView ivMoreCheck3PicCount;

  @NonNull
  public final TextView ivMoreCheck4PicCount;

  @NonNull
  public final LinearLayout llLawS;

  /**
   * A RelativeLayout separate from rootView: findChildViewById searches only below the root, so
   * the root cannot satisfy this lookup even though it has the same class.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSub;

  /**
   * Last field and last lookup in bind, so its absence is reported only when every earlier view
   * was found.
   */
  @NonNull
  public final TextView tvYY;

  /**
   * Arguments are positional; runs of same-typed parameters, such as the EditText fields at the
   * start, mean a swapped pair in bind's call still compiles and silently wires each field to the
   * other view, so the order here and in bind must match.
   */
  private ActivitySettledAgainBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAddress, @NonNull EditText edtDes, @NonNull EditText edtLSSKGHMC,
      @NonNull EditText edtLSSKGHYHMC, @NonNull EditText edtLSSKGHZH,
      @NonNull EditText edtLSSKGHZHXM, @NonNull EditText edtLXDH, @NonNull EditText edtLXR,
      @NonNull EditText edtName, @NonNull ImageView imgLogo, @NonNull ImageView imgSFZH,
      @NonNull ImageView imgSFZQ, @NonNull ImageView imgStorefront,
      @NonNull ImageView ivAddCheck1Photo, @NonNull ImageView ivAddCheck2Photo,
      @NonNull ImageView ivAddCheck3Photo, @NonNull ImageView ivAddCheck4Photo,
      @NonNull RoundedImageView ivCheck1Pic1, @NonNull RoundedImageView ivCheck1Pic2,
      @NonNull View ivCheck1Pic2Mask, @NonNull RoundedImageView ivCheck2Pic1,
      @NonNull RoundedImageView ivCheck2Pic2, @NonNull View ivCheck2Pic2Mask,
      @NonNull RoundedImageView ivCheck3Pic1, @NonNull RoundedImageView ivCheck3Pic2,
      @NonNull View ivCheck3Pic2Mask, @NonNull RoundedImageView ivCheck4Pic1,
      @NonNull RoundedImageView ivCheck4Pic2, @NonNull View ivCheck4Pic2Mask,
      @NonNull TextView ivMoreCheck1PicCount, @NonNull TextView ivMoreCheck2PicCount,
      @NonNull TextView ivMoreCheck3PicCount, @NonNull TextView ivMoreCheck4PicCount,
      @NonNull LinearLayout llLawS, @NonNull RelativeLayout rlAddress, @NonNull TextView tvDownload,
      @NonNull TextView tvFilter, @NonNull TextView tvSub, @NonNull TextView tvYY) {
    // Plain assignment only; the non-null guarantee comes from the checks in bind, not from
    // anything done here.
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtDes = edtDes;
    this.edtLSSKGHMC = edtLSSKGHMC;
    this.edtLSSKGHYHMC = edtLSSKGHYHMC;
    this.edtLSSKGHZH = edtLSSKGHZH;
    this.edtLSSKGHZHXM = edtLSSKGHZHXM;
    this.edtLXDH = edtLXDH;
    this.edtLXR = edtLXR;
    this.edtName = edtName;
    this.imgLogo = imgLogo;
    this.imgSFZH = imgSFZH;
    this.imgSFZQ = imgSFZQ;
    this.imgStorefront = imgStorefront;
    this.ivAddCheck1Photo = ivAddCheck1Photo;
    this.ivAddCheck2Photo = ivAddCheck2Photo;
    this.ivAddCheck3Photo = ivAddCheck3Photo;
    this.ivAddCheck4Photo = ivAddCheck4Photo;
    this.ivCheck1Pic1 = ivCheck1Pic1;
    this.ivCheck1Pic2 = ivCheck1Pic2;
    this.ivCheck1Pic2Mask = ivCheck1Pic2Mask;
    this.ivCheck2Pic1 = ivCheck2Pic1;
    this.ivCheck2Pic2 = ivCheck2Pic2;
    this.ivCheck2Pic2Mask = ivCheck2Pic2Mask;
    this.ivCheck3Pic1 = ivCheck3Pic1;
    this.ivCheck3Pic2 = ivCheck3Pic2;
    this.ivCheck3Pic2Mask = ivCheck3Pic2Mask;
    this.ivCheck4Pic1 = ivCheck4Pic1;
    this.ivCheck4Pic2 = ivCheck4Pic2;
    this.ivCheck4Pic2Mask = ivCheck4Pic2Mask;
    this.ivMoreCheck1PicCount = ivMoreCheck1PicCount;
    this.ivMoreCheck2PicCount = ivMoreCheck2PicCount;
    this.ivMoreCheck3PicCount = ivMoreCheck3PicCount;
    this.ivMoreCheck4PicCount = ivMoreCheck4PicCount;
    this.llLawS = llLawS;
    this.rlAddress = rlAddress;
    this.tvDownload = tvDownload;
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
  public static ActivitySettledAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout_ attributes on the XML root, and the
    // result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it; adding is a separate step below.
    View root = inflater.inflate(R.layout.activity_settled_again, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView; the root is
    // added before bind runs, so if bind then throws it stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives inflated trees the same per-id checks as roots passed in
    // directly.
    return bind(root);
  }

  /**
   * Resolves each required child in declaration order and returns a fully populated binding, or
   * throws on the first missing one. If rootView is not a ViewGroup every lookup finds nothing and
   * edtAddress is reported missing; if it is a ViewGroup but not a RelativeLayout, the cast at the
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivitySettledAgainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks to just past the block,
    // skipping the return, so the only normal exit is the return inside it.
    missingId: {
      id = R.id.edtAddress;
      // findChildViewById walks the root's direct children in order and searches each subtree,
      // returning the first match or null when no child holds the id.
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtDes;
      EditText edtDes = ViewBindings.findChildViewById(rootView, id);
      if (edtDes == null) {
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

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      // Assigning the generic result to an ImageView local makes Java insert a cast, so a view of
      // an unrelated class under this id throws ClassCastException at this line rather than the
      // missing-view error.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      id = R.id.imgStorefront;
      ImageView imgStorefront = ViewBindings.findChildViewById(rootView, id);
      if (imgStorefront == null) {
        break missingId;
      }

      id = R.id.ivAddCheck1Photo;
      ImageView ivAddCheck1Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCheck1Photo == null) {
        break missingId;
      }

      id = R.id.ivAddCheck2Photo;
      ImageView ivAddCheck2Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCheck2Photo == null) {
        break missingId;
      }

      id = R.id.ivAddCheck3Photo;
      ImageView ivAddCheck3Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCheck3Photo == null) {
        break missingId;
      }

      id = R.id.ivAddCheck4Photo;
      ImageView ivAddCheck4Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCheck4Photo == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic1;
      // The same cast as for the ImageViews, but stricter: a plain ImageView found at this id
      // fails because RoundedImageView is required.
      RoundedImageView ivCheck1Pic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic1 == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic2;
      RoundedImageView ivCheck1Pic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic2 == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic2Mask;
      // The cast to View always succeeds for a found view, so this step fails only when the id is
      // absent.
      View ivCheck1Pic2Mask = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic2Mask == null) {
        break missingId;
      }

      id = R.id.ivCheck2Pic1;
      RoundedImageView ivCheck2Pic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2Pic1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2Pic2;
      RoundedImageView ivCheck2Pic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2Pic2 == null) {
        break missingId;
      }

      id = R.id.ivCheck2Pic2Mask;
      View ivCheck2Pic2Mask = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2Pic2Mask == null) {
        break missingId;
      }

      id = R.id.ivCheck3Pic1;
      RoundedImageView ivCheck3Pic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3Pic1 == null) {
        break missingId;
      }

      id = R.id.ivCheck3Pic2;
      RoundedImageView ivCheck3Pic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3Pic2 == null) {
        break missingId;
      }

      id = R.id.ivCheck3Pic2Mask;
      View ivCheck3Pic2Mask = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3Pic2Mask == null) {
        break missingId;
      }

      id = R.id.ivCheck4Pic1;
      RoundedImageView ivCheck4Pic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4Pic1 == null) {
        break missingId;
      }

      id = R.id.ivCheck4Pic2;
      RoundedImageView ivCheck4Pic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4Pic2 == null) {
        break missingId;
      }

      id = R.id.ivCheck4Pic2Mask;
      View ivCheck4Pic2Mask = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4Pic2Mask == null) {
        break missingId;
      }

      id = R.id.ivMoreCheck1PicCount;
      // A TextView local, so a view of another class at this id fails the cast here.
      TextView ivMoreCheck1PicCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCheck1PicCount == null) {
        break missingId;
      }

      id = R.id.ivMoreCheck2PicCount;
      TextView ivMoreCheck2PicCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCheck2PicCount == null) {
        break missingId;
      }

      id = R.id.ivMoreCheck3PicCount;
      TextView ivMoreCheck3PicCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCheck3PicCount == null) {
        break missingId;
      }

      id = R.id.ivMoreCheck4PicCount;
      TextView ivMoreCheck4PicCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCheck4PicCount == null) {
        break missingId;
      }

      id = R.id.llLawS;
      LinearLayout llLawS = ViewBindings.findChildViewById(rootView, id);
      if (llLawS == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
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

      // Reached only when every lookup above returned a view; the root cast here is the last point
      // that can fail.
      return new ActivitySettledAgainBinding((RelativeLayout) rootView, edtAddress, edtDes,
          edtLSSKGHMC, edtLSSKGHYHMC, edtLSSKGHZH, edtLSSKGHZHXM, edtLXDH, edtLXR, edtName, imgLogo,
          imgSFZH, imgSFZQ, imgStorefront, ivAddCheck1Photo, ivAddCheck2Photo, ivAddCheck3Photo,
          ivAddCheck4Photo, ivCheck1Pic1, ivCheck1Pic2, ivCheck1Pic2Mask, ivCheck2Pic1,
          ivCheck2Pic2, ivCheck2Pic2Mask, ivCheck3Pic1, ivCheck3Pic2, ivCheck3Pic2Mask,
          ivCheck4Pic1, ivCheck4Pic2, ivCheck4Pic2Mask, ivMoreCheck1PicCount, ivMoreCheck2PicCount,
          ivMoreCheck3PicCount, ivMoreCheck4PicCount, llLawS, rlAddress, tvDownload, tvFilter,
          tvSub, tvYY);
    }
    // Example: if edtAddress and edtDes are found but edtLSSKGHMC is not, id still holds
    // R.id.edtLSSKGHMC, getResourceName turns it into the package:type/entry name, and the message
    // ends in id/edtLSSKGHMC after the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because later ids are never looked up; adding one
    // id back to the layout may expose the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
