/*
 * Holds the views of the item_coupon_choose layout: a RelativeLayout root containing an image, a
 * LinearLayout, six text views and a plain view. inflate produces the tree and bind checks the
 * children one by one in declaration order, throwing on the first missing id. Unlike the other
 * children, item1 is not searched for. bind takes it from the root itself, so item1 and getRoot()
 * return the same object, and changes to one show on the other.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemCouponChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBJ;

  /**
   * Same instance as rootView; bind assigns the root to it rather than looking it up.
   */
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final LinearLayout llTOP;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQBH;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvqbh;

  @NonNull
  public final View vv2;

  /**
   * Private: only bind calls it, after every lookup returned non-null.
   */
  private ItemCouponChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBJ,
      @NonNull RelativeLayout item1, @NonNull LinearLayout llTOP, @NonNull TextView tvExplain,
      @NonNull TextView tvPrice, @NonNull TextView tvQBH, @NonNull TextView tvTime,
      @NonNull TextView tvUsed, @NonNull TextView tvqbh, @NonNull View vv2) {
    this.rootView = rootView;
    this.imgBJ = imgBJ;
    this.item1 = item1;
    this.llTOP = llTOP;
    this.tvExplain = tvExplain;
    this.tvPrice = tvPrice;
    this.tvQBH = tvQBH;
    this.tvTime = tvTime;
    this.tvUsed = tvUsed;
    this.tvqbh = tvqbh;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call, so the add below is the only place the view joins
    // parent.
    View root = inflater.inflate(R.layout.item_coupon_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponChooseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // Views are checked in field order. If both tvExplain and vv2 are absent, the message names
    // tvExplain because the block is left at the first failure.
    missingId: {
      id = R.id.imgBJ;
      ImageView imgBJ = ViewBindings.findChildViewById(rootView, id);
      if (imgBJ == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly. This step can only fail by
      // ClassCastException, never by reaching the missing-id path, and id still holds R.id.imgBJ.
      RelativeLayout item1 = (RelativeLayout) rootView;

      id = R.id.llTOP;
      LinearLayout llTOP = ViewBindings.findChildViewById(rootView, id);
      if (llTOP == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQBH;
      TextView tvQBH = ViewBindings.findChildViewById(rootView, id);
      if (tvQBH == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tvqbh;
      TextView tvqbh = ViewBindings.findChildViewById(rootView, id);
      if (tvqbh == null) {
        break missingId;
      }

      // vv2 is typed as a plain View, so any view type carrying this id is accepted.
      id = R.id.vv2;
      View vv2 = ViewBindings.findChildViewById(rootView, id);
      if (vv2 == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the object already stored in item1.
      return new ItemCouponChooseBinding((RelativeLayout) rootView, imgBJ, item1, llTOP, tvExplain,
          tvPrice, tvQBH, tvTime, tvUsed, tvqbh, vv2);
    }
    // id is the last one assigned before the break, so the name printed matches the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
