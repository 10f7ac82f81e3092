/*
 * Binds item_auction_banner_image_fx, a layout made of a single RoundedImageView root. bind reuses
 * that root as the image field, so both fields point to one view.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemAuctionBannerImageFxBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView image;

  private ItemAuctionBannerImageFxBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionBannerImageFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionBannerImageFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auction_banner_image_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionBannerImageFxBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, because no child search follows that would otherwise fail on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RoundedImageView, or this cast throws ClassCastException. Changing image
    // also changes the view returned by getRoot.
    RoundedImageView image = (RoundedImageView) rootView;

    return new ItemAuctionBannerImageFxBinding((RoundedImageView) rootView, image);
  }
}
