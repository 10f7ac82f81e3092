/*
 * Wraps the item_coupon_expired layout: a RelativeLayout root with one image, three nested
 * RelativeLayouts and six text views. inflate turns the layout resource into views and delegates
 * to bind. bind looks up all ten children in declaration order and builds an immutable holder. On
 * the first missing id, bind throws a NullPointerException carrying that id's resource name. No
 * child is aliased to the root, so every field is a distinct descendant found by id.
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

public final class ItemCouponExpiredBinding implements ViewBinding {
  /**
   * The root cast by bind; getRoot returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQuan;

  /**
   * Declared as RelativeLayout in this holder. The generic lookup result is cast on assignment, so
   * a view of another type with this id fails with ClassCastException rather than the missing-view
   * error.
   */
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
   * Private: bind is the sole caller and passes only non-null views.
   */
  private ItemCouponExpiredBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQuan,
      @NonNull RelativeLayout llTOP, @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlSYGZ,
      @NonNull TextView tvExplain, @NonNull TextView tvLeftTop, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvqbh) {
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
    return rootView;
  }

  @NonNull
  public static ItemCouponExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because the add is done separately
    // below with the same parent.
    View root = inflater.inflate(R.layout.item_coupon_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponExpiredBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // Each failed lookup breaks out with id left on that view, so the shared error below always
    // names the first absent child.
    missingId: {
      // imgQuan is the first check, so it wins the error message whenever it is missing,
      // regardless of later views.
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

      // rlSYGZ is another RelativeLayout child; like llTOP and rlLeft it must have that type or
      // the assignment throws.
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

      // tvqbh is the last check. If it alone is missing, every earlier lookup has already
      // succeeded and the message names tvqbh.
      id = R.id.tvqbh;
      TextView tvqbh = ViewBindings.findChildViewById(rootView, id);
      if (tvqbh == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after every child
      // lookup has passed.
      return new ItemCouponExpiredBinding((RelativeLayout) rootView, imgQuan, llTOP, rlLeft, rlSYGZ,
          tvExplain, tvLeftTop, tvNo, tvPrice, tvTime, tvqbh);
    }
    // The message uses the resource's full name, e.g. a missing tvNo appears as package:id/tvNo
    // rather than as its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
