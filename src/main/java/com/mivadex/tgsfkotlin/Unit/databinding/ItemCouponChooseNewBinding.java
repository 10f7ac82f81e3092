/*
 * Holds the views of the item_coupon_choose_new layout: a RelativeLayout root with two image
 * views, a LinearLayout, five text views and a plain view. inflate creates the tree and bind
 * resolves each child in turn, returning the holder only when every lookup succeeds. As in the
 * layout's other holders, item1 is the root itself rather than a found child, so it aliases
 * getRoot(). cbUsed is checked first, so it is named in the error whenever it is missing.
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

public final class ItemCouponChooseNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbUsed;

  @NonNull
  public final ImageView imgBJ;

  /**
   * Always the same object as rootView, because bind fills it from the root instead of searching
   * for an id.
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
  public final TextView tvqbh;

  @NonNull
  public final View vv2;

  /**
   * Private so every instance has passed through bind's checks; nothing here re-validates the
   * arguments.
   */
  private ItemCouponChooseNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbUsed,
      @NonNull ImageView imgBJ, @NonNull RelativeLayout item1, @NonNull LinearLayout llTOP,
      @NonNull TextView tvExplain, @NonNull TextView tvPrice, @NonNull TextView tvQBH,
      @NonNull TextView tvTime, @NonNull TextView tvqbh, @NonNull View vv2) {
    this.rootView = rootView;
    this.cbUsed = cbUsed;
    this.imgBJ = imgBJ;
    this.item1 = item1;
    this.llTOP = llTOP;
    this.tvExplain = tvExplain;
    this.tvPrice = tvPrice;
    this.tvQBH = tvQBH;
    this.tvTime = tvTime;
    this.tvqbh = tvqbh;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponChooseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponChooseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps its layout params while leaving the add to
    // the next step.
    View root = inflater.inflate(R.layout.item_coupon_choose_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponChooseNewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // A break anywhere inside jumps past the return to the error path with id still naming the
    // failed view.
    missingId: {
      // cbUsed is read as an ImageView, so the view with this id must be an ImageView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.cbUsed;
      ImageView cbUsed = ViewBindings.findChildViewById(rootView, id);
      if (cbUsed == null) {
        break missingId;
      }

      id = R.id.imgBJ;
      ImageView imgBJ = ViewBindings.findChildViewById(rootView, id);
      if (imgBJ == null) {
        break missingId;
      }

      // Taken straight from the root, so the only failure here is a ClassCastException when the
      // root is not a RelativeLayout. id keeps R.id.imgBJ across this step.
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

      id = R.id.tvqbh;
      TextView tvqbh = ViewBindings.findChildViewById(rootView, id);
      if (tvqbh == null) {
        break missingId;
      }

      // vv2 accepts any View type; only its presence is checked.
      id = R.id.vv2;
      View vv2 = ViewBindings.findChildViewById(rootView, id);
      if (vv2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; item1 and rootView are passed as
      // the same instance.
      return new ItemCouponChooseNewBinding((RelativeLayout) rootView, cbUsed, imgBJ, item1, llTOP,
          tvExplain, tvPrice, tvQBH, tvTime, tvqbh, vv2);
    }
    // Example: with cbUsed present and imgBJ absent, the break happens right after id =
    // R.id.imgBJ, so the exception names imgBJ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
