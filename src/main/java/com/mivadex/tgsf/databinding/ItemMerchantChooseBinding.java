/*
 * Wraps the inflated item_merchant_choose layout, whose RelativeLayout root holds two images, two
 * nested RelativeLayouts and four text views, as typed final fields. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, then delegate to bind. bind checks each
 * child id in a fixed order and throws on the first one absent. The root itself is exposed twice,
 * through getRoot and through the item1 field, and both refer to the same object.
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

import com.mivadex.tgsf.R;

public final class ItemMerchantChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgMerchant;

  /**
   * The same object as rootView; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlInfoo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsed;

  private ItemMerchantChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChoose,
      @NonNull ImageView imgMerchant, @NonNull RelativeLayout item1,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlInfoo, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvType, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.imgMerchant = imgMerchant;
    this.item1 = item1;
    this.rlInfo = rlInfo;
    this.rlInfoo = rlInfoo;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach is always false here. If
    // attachToParent is true, the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantChooseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgChoose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.imgMerchant;
      ImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchant == null) {
        break missingId;
      }

      // item1 is the root itself, taken by cast rather than looked up, because findChildViewById
      // searches only the root's descendants. It therefore never triggers the missing-view break,
      // and the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout item1 = (RelativeLayout) rootView;

      id = R.id.rlInfo;
      // rlInfo and rlInfoo are separate ids; both must exist, even though their names differ only
      // by one letter.
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlInfoo;
      RelativeLayout rlInfoo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoo == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and item1 hold the same
      // reference.
      return new ItemMerchantChooseBinding((RelativeLayout) rootView, imgChoose, imgMerchant,
          item1, rlInfo, rlInfoo, tvDes, tvName, tvType, tvUsed);
    }
    // Reports only the first missing id. If both rlInfo and tvUsed are absent, only rlInfo is
    // named, because the checks run in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
