/*
 * Wraps the inflated item_refund_list layout, a RelativeLayout root with a rounded logo, two
 * nested RelativeLayouts and eight text views, so adapters can fill a row through typed final
 * fields. Both inflate overloads inflate the layout detached, optionally add it to a parent, and
 * then call bind. bind resolves the eleven children by id in declaration order and constructs the
 * binding only when none is missing. Otherwise it throws a NullPointerException naming the first
 * absent id. The layout is shared with no other binding, and each instance refers to a single
 * inflated tree.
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

public final class ItemRefundListBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot returns it unchanged.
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
      @NonNull TextView tvNo, @NonNull TextView tvShopState, @NonNull TextView tvSpecification,
      @NonNull TextView tvTK, @NonNull TextView tvTitle) {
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
    // With no parent, the inflated root's layout params are not generated from a container, and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the item view. attachToParent true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgLogo;
      // findChildViewById looks only below the root. A view with this id that is not a
      // RoundedImageView throws ClassCastException instead of taking the missing-view path.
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
      // tvTK sits between tvSpecification and tvTitle in the check order, so if both tvTK and
      // tvTitle are missing, only tvTK is reported.
      TextView tvTK = ViewBindings.findChildViewById(rootView, id);
      if (tvTK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast succeeds only when the layout's root element is a RelativeLayout; otherwise
      // ClassCastException is thrown after every lookup passed.
      return new ItemRefundListBinding((RelativeLayout) rootView, imgLogo, rlOderInfo,
          rlOderInfoSingle, tvAmout, tvCK, tvNo, tvShopState, tvSpecification, tvTK, tvTitle);
    }
    // id holds the failing lookup's id, which getResourceName turns into a full resource name. For
    // example, a missing tvNo ends the message with tvNo's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
