/*
 * Binds the item_refund_list layout, a RelativeLayout root with a rounded logo image, two nested
 * RelativeLayouts and seven text views, to final typed fields. inflate creates the tree, using
 * parent only as a LayoutParams source, attaches it if asked, then delegates to bind. bind checks
 * the ten children in a fixed order. It either returns a fully populated binding or throws naming
 * the first ID it could not find.
 */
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

public final class ItemRefundListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind obtains this through the generic lookup, which casts to RoundedImageView, so a plain
   * ImageView at R.id.imgLogo would throw ClassCastException, not the missing-view exception.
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
  public final TextView tvCK;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvShopState;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTK;

  @NonNull
  public final TextView tvTitle;

  private ItemRefundListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgLogo, @NonNull RelativeLayout rlOderInfo,
      @NonNull RelativeLayout rlOderInfoSingle, @NonNull TextView tvAmout, @NonNull TextView tvCK,
      @NonNull TextView tvNo, @NonNull TextView tvShopState,
      @NonNull TextView tvSpecification, @NonNull TextView tvTK, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlOderInfo = rlOderInfo;
    this.rlOderInfoSingle = rlOderInfoSingle;
    this.tvAmout = tvAmout;
    this.tvCK = tvCK;
    this.tvNo = tvNo;
    this.tvShopState = tvShopState;
    this.tvSpecification = tvSpecification;
    this.tvTK = tvTK;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container LayoutParams and its layout_ attributes
    // are not applied until it is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so on a break id names exactly the child that
      // failed. With only tvTK absent, the eight checks before it pass, tvTitle is never checked,
      // and the exception names tvTK.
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

      id = R.id.tvCK;
      TextView tvCK = ViewBindings.findChildViewById(rootView, id);
      if (tvCK == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      id = R.id.tvTK;
      TextView tvTK = ViewBindings.findChildViewById(rootView, id);
      if (tvTK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten children were found by this point. The root cast happens last, so a root that is
      // not a RelativeLayout surfaces as ClassCastException only when every ID resolved.
      return new ItemRefundListBinding((RelativeLayout) rootView, imgLogo, rlOderInfo,
          rlOderInfoSingle, tvAmout, tvCK, tvNo, tvShopState, tvSpecification, tvTK,
          tvTitle);
    }
    // The message carries the full resource name of id, not the bare integer, so the failing child
    // can be identified from the exception text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
