/*
 * Keeps typed references to the views of the item_merchant_choose layout so callers need not look
 * each one up by ID. Both inflate overloads build the layout and pass its root to bind, which
 * finds every required child in a fixed order and either returns a fully filled binding or throws,
 * naming the first ID it could not find. The fields are final, so a binding always points at the
 * same views as the root it was built from.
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

public final class ItemMerchantChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgMerchant;

  /**
   * The same object as the root: bind takes it from the cast root view and does not look it up by
   * ID.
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

  private ItemMerchantChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChoose, @NonNull ImageView imgMerchant,
      @NonNull RelativeLayout item1, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlInfoo, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvUsed) {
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
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params and the
    // view is added by hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantChooseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed; if
      // imgChoose is found but imgMerchant is not, id stays R.id.imgMerchant and that name goes
      // into the message.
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

      // Because of this cast, a root that is not a RelativeLayout fails with ClassCastException
      // here, after the two image lookups but before rlInfo is checked.
      RelativeLayout item1 = (RelativeLayout) rootView;

      id = R.id.rlInfo;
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

      return new ItemMerchantChooseBinding((RelativeLayout) rootView, imgChoose, imgMerchant, item1,
          rlInfo, rlInfoo, tvDes, tvName, tvType, tvUsed);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
