/*
 * Holds typed references to the views of R.layout.activity_channel_apply so callers can reach them
 * without repeated lookups. Either inflate overload inflates that layout and hands the new root to
 * bind. bind looks up each required child by id in a fixed order and builds the object only when
 * every one is found. The first view not found aborts binding with a NullPointerException naming
 * that id, so a built instance never holds a null field. The root must be a RelativeLayout, since
 * bind casts it to one and getRoot returns it.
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
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Instances are immutable: every field is final and is assigned once in the private constructor,
 * which only bind reaches.
 */
public final class ActivityChannelApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtLXR;

  @NonNull
  public final EditText edtYYZZMC;

  @NonNull
  public final ImageView imgDPDHT;

  @NonNull
  public final ImageView imgMTZ;

  @NonNull
  public final ImageView imgYYZZ;

  @NonNull
  public final ImageView ivAddCheck1Photo;

  @NonNull
  public final RoundedImageView ivCheck1Pic1;

  @NonNull
  public final RoundedImageView ivCheck1Pic2;

  /**
   * Typed as a plain View, so bind accepts any kind of view under this id; the RoundedImageView
   * and other typed fields need a view of that type, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final View ivCheck1Pic2Mask;

  @NonNull
  public final RoundedImageView ivCheck1Pic3;

  @NonNull
  public final TextView ivMoreCheck1PicCount;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TemplateTitle titleChannelApply;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv101;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv220;

  @NonNull
  public final TextView tv22000;

  @NonNull
  public final TextView tv221;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tvLXDH;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTT;

  @NonNull
  public final TextView tvTag;

  /**
   * Only called from bind after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the call in bind, because many neighbouring parameters share a type
   * and a swap would compile but wire the wrong view.
   */
  private ActivityChannelApplyBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtLXR,
      @NonNull EditText edtYYZZMC, @NonNull ImageView imgDPDHT, @NonNull ImageView imgMTZ,
      @NonNull ImageView imgYYZZ, @NonNull ImageView ivAddCheck1Photo,
      @NonNull RoundedImageView ivCheck1Pic1, @NonNull RoundedImageView ivCheck1Pic2,
      @NonNull View ivCheck1Pic2Mask, @NonNull RoundedImageView ivCheck1Pic3,
      @NonNull TextView ivMoreCheck1PicCount, @NonNull LinearLayout llInfo,
      @NonNull TemplateTitle titleChannelApply, @NonNull TextView tv1, @NonNull TextView tv101,
      @NonNull TextView tv11, @NonNull TextView tv111, @NonNull TextView tv2,
      @NonNull TextView tv22, @NonNull TextView tv220, @NonNull TextView tv22000,
      @NonNull TextView tv221, @NonNull TextView tv222, @NonNull TextView tv3,
      @NonNull TextView tv33, @NonNull TextView tvLXDH, @NonNull TextView tvName,
      @NonNull TextView tvOther, @NonNull TextView tvSub, @NonNull TextView tvTT,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.edtLXR = edtLXR;
    this.edtYYZZMC = edtYYZZMC;
    this.imgDPDHT = imgDPDHT;
    this.imgMTZ = imgMTZ;
    this.imgYYZZ = imgYYZZ;
    this.ivAddCheck1Photo = ivAddCheck1Photo;
    this.ivCheck1Pic1 = ivCheck1Pic1;
    this.ivCheck1Pic2 = ivCheck1Pic2;
    this.ivCheck1Pic2Mask = ivCheck1Pic2Mask;
    this.ivCheck1Pic3 = ivCheck1Pic3;
    this.ivMoreCheck1PicCount = ivMoreCheck1PicCount;
    this.llInfo = llInfo;
    this.titleChannelApply = titleChannelApply;
    this.tv1 = tv1;
    this.tv101 = tv101;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv220 = tv220;
    this.tv22000 = tv22000;
    this.tv221 = tv221;
    this.tv222 = tv222;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tvLXDH = tvLXDH;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvSub = tvSub;
    this.tvTT = tvTT;
    this.tvTag = tvTag;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. Adding it to a window or parent is
   * the caller's job unless inflate attached it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the return value is the layout's own root rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_channel_apply, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The view is added before
      // bind runs, so a lookup failure leaves it already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view tree inflated elsewhere, as long as rootView is a RelativeLayout that holds
   * every id checked below as a descendant.
   */
  @NonNull
  public static ActivityChannelApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if edtLXR is found but
      // edtYYZZMC is not, id is left as R.id.edtYYZZMC and the later views are never searched.
      // findChildViewById searches below rootView, not rootView itself.
      id = R.id.edtLXR;
      EditText edtLXR = ViewBindings.findChildViewById(rootView, id);
      if (edtLXR == null) {
        break missingId;
      }

      id = R.id.edtYYZZMC;
      EditText edtYYZZMC = ViewBindings.findChildViewById(rootView, id);
      if (edtYYZZMC == null) {
        break missingId;
      }

      id = R.id.imgDPDHT;
      ImageView imgDPDHT = ViewBindings.findChildViewById(rootView, id);
      if (imgDPDHT == null) {
        break missingId;
      }

      id = R.id.imgMTZ;
      ImageView imgMTZ = ViewBindings.findChildViewById(rootView, id);
      if (imgMTZ == null) {
        break missingId;
      }

      id = R.id.imgYYZZ;
      ImageView imgYYZZ = ViewBindings.findChildViewById(rootView, id);
      if (imgYYZZ == null) {
        break missingId;
      }

      id = R.id.ivAddCheck1Photo;
      ImageView ivAddCheck1Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCheck1Photo == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic1;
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
      View ivCheck1Pic2Mask = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic2Mask == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic3;
      RoundedImageView ivCheck1Pic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic3 == null) {
        break missingId;
      }

      id = R.id.ivMoreCheck1PicCount;
      TextView ivMoreCheck1PicCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCheck1PicCount == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.titleChannelApply;
      TemplateTitle titleChannelApply = ViewBindings.findChildViewById(rootView, id);
      if (titleChannelApply == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv101;
      TextView tv101 = ViewBindings.findChildViewById(rootView, id);
      if (tv101 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv220;
      TextView tv220 = ViewBindings.findChildViewById(rootView, id);
      if (tv220 == null) {
        break missingId;
      }

      id = R.id.tv22000;
      TextView tv22000 = ViewBindings.findChildViewById(rootView, id);
      if (tv22000 == null) {
        break missingId;
      }

      id = R.id.tv221;
      TextView tv221 = ViewBindings.findChildViewById(rootView, id);
      if (tv221 == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = ViewBindings.findChildViewById(rootView, id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tvLXDH;
      TextView tvLXDH = ViewBindings.findChildViewById(rootView, id);
      if (tvLXDH == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTT;
      TextView tvTT = ViewBindings.findChildViewById(rootView, id);
      if (tvTT == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded. The cast throws a ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityChannelApplyBinding((RelativeLayout) rootView, edtLXR, edtYYZZMC, imgDPDHT,
          imgMTZ, imgYYZZ, ivAddCheck1Photo, ivCheck1Pic1, ivCheck1Pic2, ivCheck1Pic2Mask,
          ivCheck1Pic3, ivMoreCheck1PicCount, llInfo, titleChannelApply, tv1, tv101, tv11, tv111,
          tv2, tv22, tv220, tv22000, tv221, tv222, tv3, tv33, tvLXDH, tvName, tvOther, tvSub, tvTT,
          tvTag);
    }
    // getResourceName turns the integer id into its full name, of the form package:id/entry, so in
    // the example above the message names edtYYZZMC rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
