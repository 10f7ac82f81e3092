package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Binds the item_merchant_order_list layout: a rounded logo image, two RelativeLayout containers
 * and ten text views, all under a RelativeLayout root. As in the other bindings, inflate creates
 * the view tree and passes it to bind, which checks the thirteen IDs in declaration order. bind
 * stops at the first one missing and throws, so a binding is never handed back with a null field.
 */
public final class ItemMerchantOrderListBinding implements ViewBinding {
  /**
   * getRoot exposes this root as a RelativeLayout, so the top element of the layout must have that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundedImageView comes from the roundedimageview library, and the view in the layout must
   * really be of that class, because findChildViewById's generic result is cast when it is
   * assigned.
   */
  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final RelativeLayout rlOderInfo;

  @NonNull
  public final RelativeLayout rlOderInfoSingle;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopState;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes each reference only after
   * checking that it is non-null.
   */
  private ItemMerchantOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgLogo, @NonNull RelativeLayout rlOderInfo,
      @NonNull RelativeLayout rlOderInfoSingle, @NonNull TextView tvAmout,
      @NonNull TextView tvDurationTime, @NonNull TextView tvNickName, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvShopState,
      @NonNull TextView tvSpecification, @NonNull TextView tvSub, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlOderInfo = rlOderInfo;
    this.rlOderInfoSingle = rlOderInfoSingle;
    this.tvAmout = tvAmout;
    this.tvDurationTime = tvDurationTime;
    this.tvNickName = tvNickName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvShopState = tvShopState;
    this.tvSpecification = tvSpecification;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; the caller
    // must pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_merchant_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantOrderListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups run in field order and the first failure ends the block; if imgLogo and rlOderInfo
      // are found but rlOderInfoSingle is not, id ends at R.id.rlOderInfoSingle.
      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      id = R.id.tvDurationTime;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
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

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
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

      // The cast of rootView happens only here, after every child was found, so a root of the
      // wrong type shows up as ClassCastException rather than a missing-ID error.
      return new ItemMerchantOrderListBinding((RelativeLayout) rootView, imgLogo, rlOderInfo,
          rlOderInfoSingle, tvAmout, tvDurationTime, tvNickName, tvNo, tvPrice, tvShopState,
          tvSpecification, tvSub, tvTime, tvTitle);
    }
    // id still holds the ID of the failed lookup; its resource name makes the NullPointerException
    // message point at the layout entry that has to be fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
