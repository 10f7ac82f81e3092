/*
 * Wraps the inflated item_order_list layout, whose RelativeLayout root holds a rounded logo image,
 * two nested RelativeLayouts and nine text views, exposing each as a typed final field. Both
 * inflate overloads inflate the layout detached, attach it by hand if asked, and hand the root to
 * bind. bind runs twelve lookups by id in a fixed order, breaks out at the first null, and throws
 * with that id's resource name. The constructor is private and reached only after every lookup has
 * succeeded, so no field of a built binding is null.
 */
package com.mivadex.tgsf.databinding;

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
import com.mivadex.tgsf.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the RelativeLayout type rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgLogo, @NonNull RelativeLayout rlOderInfo,
      @NonNull RelativeLayout rlOderInfoSingle, @NonNull TextView tvAmout, @NonNull TextView tvCK,
      @NonNull TextView tvNo, @NonNull TextView tvPrice, @NonNull TextView tvShopState,
      @NonNull TextView tvSpecification, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvZLYD) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlOderInfo = rlOderInfo;
    this.rlOderInfoSingle = rlOderInfoSingle;
    this.tvAmout = tvAmout;
    this.tvCK = tvCK;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvShopState = tvShopState;
    this.tvSpecification = tvSpecification;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZLYD = tvZLYD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and the parent used only for layout params, then adds
    // the view explicitly. That order keeps the returned root the inflated item itself, not the
    // parent. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgLogo;
      // Each lookup searches the root's descendants. The generic return is cast to the declared
      // type, so a view with a matching id but a different class throws ClassCastException here.
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rlOderInfo;
      // Both nested layouts are required. A layout that omits either one fails bind, even if all
      // text views are present.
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

      // The root cast assumes item_order_list's top element is a RelativeLayout. Any other root
      // throws ClassCastException even after all twelve lookups succeed.
      return new ItemOrderListBinding((RelativeLayout) rootView, imgLogo, rlOderInfo,
          rlOderInfoSingle, tvAmout, tvCK, tvNo, tvPrice, tvShopState, tvSpecification, tvTime,
          tvTitle, tvZLYD);
    }
    // Reached only through a break, so id holds the first missing id. For example, if
    // tvSpecification is absent, tvTime, tvTitle and tvZLYD are never looked up, and the message
    // names tvSpecification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
