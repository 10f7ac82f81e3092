/*
 * Binds the item_coupon_used layout to typed references for one image, three RelativeLayout
 * containers and six text views, one more (tvLeftTop) than the unused-coupon binding. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand it to bind. bind
 * resolves the ten children by id and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemCouponUsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQuan;

  @NonNull
  public final RelativeLayout llTOP;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSYGZ;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvqbh;

  /**
   * Private so that bind is the only way in; the fields are final and set once here, and the
   * binding never changes which views it refers to.
   */
  private ItemCouponUsedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQuan,
      @NonNull RelativeLayout llTOP, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlSYGZ, @NonNull TextView tvExplain, @NonNull TextView tvLeftTop,
      @NonNull TextView tvNo, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvqbh) {
    this.rootView = rootView;
    this.imgQuan = imgQuan;
    this.llTOP = llTOP;
    this.rlLeft = rlLeft;
    this.rlSYGZ = rlSYGZ;
    this.tvExplain = tvExplain;
    this.tvLeftTop = tvLeftTop;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvqbh = tvqbh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, typed as RelativeLayout because bind casts it to that
    // type.
    return rootView;
  }

  @NonNull
  public static ItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view: no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the layout's top view, not parent, is returned and
    // passed to bind. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_coupon_used, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here with a
      // NullPointerException, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUsedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom, so when several views are missing only the first in this order is
    // reported. For example, if both imgQuan and tvTime were absent, only imgQuan would be named.
    missingId: {
      id = R.id.imgQuan;
      ImageView imgQuan = ViewBindings.findChildViewById(rootView, id);
      if (imgQuan == null) {
        break missingId;
      }

      id = R.id.llTOP;
      RelativeLayout llTOP = ViewBindings.findChildViewById(rootView, id);
      if (llTOP == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlSYGZ;
      RelativeLayout rlSYGZ = ViewBindings.findChildViewById(rootView, id);
      if (rlSYGZ == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvLeftTop;
      TextView tvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTop == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvqbh;
      TextView tvqbh = ViewBindings.findChildViewById(rootView, id);
      if (tvqbh == null) {
        break missingId;
      }

      // All ten locals are non-null at this point. The root cast throws ClassCastException if the
      // view is not a RelativeLayout.
      return new ItemCouponUsedBinding((RelativeLayout) rootView, imgQuan, llTOP, rlLeft, rlSYGZ,
          tvExplain, tvLeftTop, tvNo, tvPrice, tvTime, tvqbh);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
