/*
 * Binds the item_coupon_unused layout to typed references for one image, three RelativeLayout
 * containers and five text views. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each required child by id in a fixed order. Once all nine are found, it passes them
 * with the RelativeLayout root to the private constructor, so every public field of a returned
 * binding is non-null. If any child is missing, no binding is built and a NullPointerException
 * naming that id's resource name is thrown.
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

public final class ItemCouponUnusedBinding implements ViewBinding {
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
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvqbh;

  /**
   * Only bind calls this constructor, so an instance exists only after every required view has
   * been found.
   */
  private ItemCouponUnusedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQuan,
      @NonNull RelativeLayout llTOP, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlSYGZ, @NonNull TextView tvExplain, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvqbh) {
    this.rootView = rootView;
    this.imgQuan = imgQuan;
    this.llTOP = llTOP;
    this.rlLeft = rlLeft;
    this.rlSYGZ = rlSYGZ;
    this.tvExplain = tvExplain;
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
  public static ItemCouponUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root gets no parent layout params and stays detached, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own top view, because inflating
    // with attach set to true would return the parent instead. That top view is what bind needs;
    // the parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_coupon_unused, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUnusedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is handed the root of a different layout.
      return new ItemCouponUnusedBinding((RelativeLayout) rootView, imgQuan, llTOP, rlLeft, rlSYGZ,
          tvExplain, tvNo, tvPrice, tvTime, tvqbh);
    }
    // This line is reached only through a break, so id still holds the last id assigned, which is
    // the one whose lookup returned null. If tvPrice were missing, the message would end with the
    // package name followed by :id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
