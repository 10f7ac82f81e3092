/*
 * Wraps the inflated item_my_collection layout, a RelativeLayout root with a rounded cover image,
 * a second image and three text views, as typed final fields. The inflate overloads inflate the
 * layout without attaching it and then pass the root to bind. bind finds the five children by id,
 * one after another, and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id. Built instances are immutable, and all of their
 * fields point into the tree that getRoot returns.
 */
package com.mivadex.tgsf.databinding;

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
import com.mivadex.tgsf.R;

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgCov;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvTitle;

  private ItemMyCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgCov, @NonNull ImageView imgDel, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCov = imgCov;
    this.imgDel = imgDel;
    this.tvPrice = tvPrice;
    this.tvPriceLeft = tvPriceLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so this overload never touches a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the attach happens below through addView. That
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgCov;
      // The variable's type fixes the expected view class. A view with this id of a different
      // class causes ClassCastException rather than the missing-view path.
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLeft;
      TextView tvPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ItemMyCollectionBinding((RelativeLayout) rootView, imgCov, imgDel, tvPrice,
          tvPriceLeft, tvTitle);
    }
    // id was last set by the failed lookup. For example, a missing tvPriceLeft, with imgCov,
    // imgDel and tvPrice present, yields tvPriceLeft's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
