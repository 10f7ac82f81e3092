/*
 * Binds item_auction_banner_video, a RelativeLayout holding a cover image, a play-icon image and a
 * ScaleVideoView. The inflate overloads inflate the layout, optionally add it to a parent, and
 * delegate to bind. bind finds the three children by id in the order ivCover, ivPlayIcon, player,
 * and throws naming the first one it cannot find. A returned binding therefore always has all
 * three references set.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.view.ScaleVideoView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemAuctionBannerVideoBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ScaleVideoView player;

  private ItemAuctionBannerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlayIcon, @NonNull ScaleVideoView player) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayIcon = ivPlayIcon;
    this.player = player;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_auction_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionBannerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.player;
      // findChildViewById infers the type from the assignment. An id that matches a view of
      // another type fails with ClassCastException rather than leaving player null.
      ScaleVideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemAuctionBannerVideoBinding((RelativeLayout) rootView, ivCover, ivPlayIcon,
          player);
    }
    // Example: if the cover and play icon are found but the player is not, id is R.id.player, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
