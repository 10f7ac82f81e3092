/*
 * Binds the item_my_collection layout: a rounded cover image, a plain image view and three price
 * and title text views inside a RelativeLayout root. inflate creates the layout and passes it to
 * bind, which finds the five children in field order. bind returns a binding only when all five
 * are present; otherwise it throws naming the first missing ID, so callers can use every field
 * without a null check.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RoundedImageView in the layout, because findChildViewById's result is cast to the
   * field type when assigned, and a different view type fails with ClassCastException.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that a break reports the right view; if
      // imgCov and imgDel are found but tvPrice is not, the message names tvPrice.
      id = R.id.imgCov;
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

      // All five children were found non-null; the only failure left is the cast, if the root is
      // not a RelativeLayout.
      return new ItemMyCollectionBinding((RelativeLayout) rootView, imgCov, imgDel, tvPrice,
          tvPriceLeft, tvTitle);
    }
    // A NullPointerException with the resource name is thrown rather than null being returned, so
    // no caller gets a binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
