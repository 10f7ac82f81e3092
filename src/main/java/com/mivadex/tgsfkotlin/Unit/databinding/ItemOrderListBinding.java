/*
 * Binds the item_order_list layout to sixteen typed child references plus its RelativeLayout root,
 * covering images, text views and nested RelativeLayouts. Callers go through inflate, or call bind
 * on an existing view. bind resolves each child by ID in declaration order and constructs the
 * binding only when all sixteen are found. Every field is final and assigned once in the private
 * constructor, so a holder that keeps the binding can read the children repeatedly without further
 * lookups.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the method the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDHZX;

  /**
   * The generic lookup casts to the assignment type, so a view of another class at R.id.imgLogo
   * throws ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final RelativeLayout rlOderInfo;

  @NonNull
  public final RelativeLayout rlOderInfoSingle;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvCK;

  /**
   * Typed as RelativeLayout, as is tvZX, so it offers no TextView methods.
   */
  @NonNull
  public final RelativeLayout tvDHZX;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopState;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZLYD;

  @NonNull
  public final RelativeLayout tvZX;

  private ItemOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDHZX,
      @NonNull RoundedImageView imgLogo, @NonNull ImageView imgNews,
      @NonNull RelativeLayout rlOderInfo, @NonNull RelativeLayout rlOderInfoSingle,
      @NonNull TextView tvAmout, @NonNull TextView tvCK, @NonNull RelativeLayout tvDHZX,
      @NonNull TextView tvNo, @NonNull TextView tvPrice, @NonNull TextView tvShopState,
      @NonNull TextView tvSpecification, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvZLYD, @NonNull RelativeLayout tvZX) {
    this.rootView = rootView;
    this.imgDHZX = imgDHZX;
    this.imgLogo = imgLogo;
    this.imgNews = imgNews;
    this.rlOderInfo = rlOderInfo;
    this.rlOderInfoSingle = rlOderInfoSingle;
    this.tvAmout = tvAmout;
    this.tvCK = tvCK;
    this.tvDHZX = tvDHZX;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvShopState = tvShopState;
    this.tvSpecification = tvSpecification;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZLYD = tvZLYD;
    this.tvZX = tvZX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is the layout's root, not parent. parent
    // still supplies LayoutParams, and the addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, imgDHZX first and tvZX last. The first absent ID ends the
      // block, so later IDs are never checked and only that one name appears in the exception.
      id = R.id.imgDHZX;
      ImageView imgDHZX = ViewBindings.findChildViewById(rootView, id);
      if (imgDHZX == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgNews;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.rlOderInfo;
      RelativeLayout rlOderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOderInfo == null) {
        break missingId;
      }

      id = R.id.rlOderInfoSingle;
      RelativeLayout rlOderInfoSingle = ViewBindings.findChildViewById(rootView, id);
      if (rlOderInfoSingle == null) {
        break missingId;
      }

      id = R.id.tvAmout;
      TextView tvAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvAmout == null) {
        break missingId;
      }

      id = R.id.tvCK;
      TextView tvCK = ViewBindings.findChildViewById(rootView, id);
      if (tvCK == null) {
        break missingId;
      }

      id = R.id.tvDHZX;
      RelativeLayout tvDHZX = ViewBindings.findChildViewById(rootView, id);
      if (tvDHZX == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopState;
      TextView tvShopState = ViewBindings.findChildViewById(rootView, id);
      if (tvShopState == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZLYD;
      TextView tvZLYD = ViewBindings.findChildViewById(rootView, id);
      if (tvZLYD == null) {
        break missingId;
      }

      id = R.id.tvZX;
      RelativeLayout tvZX = ViewBindings.findChildViewById(rootView, id);
      if (tvZX == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast to RelativeLayout happens here,
      // so a root of another type throws ClassCastException after every child was already found.
      return new ItemOrderListBinding((RelativeLayout) rootView, imgDHZX, imgLogo, imgNews,
          rlOderInfo, rlOderInfoSingle, tvAmout, tvCK, tvDHZX, tvNo, tvPrice, tvShopState,
          tvSpecification, tvTime, tvTitle, tvZLYD, tvZX);
    }
    // id holds whichever ID the break left behind. For example, if tvPrice and tvTime were both
    // absent, id is R.id.tvPrice because that check comes first, and getResourceName turns it into
    // its package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
