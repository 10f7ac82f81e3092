/*
 * Turns an inflated activity_payment_order tree into one object exposing nineteen typed child
 * views. inflate always routes through bind, and bind checks that the whole set exists before
 * constructing anything. It walks the ids in a fixed order and stops at the first one not found,
 * reporting that id in a NullPointerException. Because construction is all-or-nothing, code
 * holding an instance can use any field without checks. The fields are assigned only in the
 * private constructor, and the class holds no other state.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three CheckBox fields are looked up one after another at the start of bind, so a missing
   * one is reported before any image or text view.
   */
  @NonNull
  public final CheckBox cbWX;

  @NonNull
  public final CheckBox cbYE;

  @NonNull
  public final CheckBox cbZFB;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgXXDK;

  /**
   * Shares its id name with a field in the order-pay-success binding; each binding looks the id up
   * only inside its own root, so the two never mix.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TemplateTitle titlePaymentOrder;

  @NonNull
  public final TextView tvPay;

  /**
   * A TextView in this layout, even though the order-pay-success binding types a field of the same
   * name as ImageView.
   */
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagg;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType10;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvXianjin;

  @NonNull
  public final TextView tvZFTime;

  private ActivityPaymentOrderBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbWX,
      @NonNull CheckBox cbYE, @NonNull CheckBox cbZFB, @NonNull ImageView img,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgXXDK,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlType,
      @NonNull TemplateTitle titlePaymentOrder, @NonNull TextView tvPay, @NonNull TextView tvTag,
      @NonNull TextView tvTagg, @NonNull TextView tvType, @NonNull TextView tvType10,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull TextView tvXianjin,
      @NonNull TextView tvZFTime) {
    this.rootView = rootView;
    this.cbWX = cbWX;
    this.cbYE = cbYE;
    this.cbZFB = cbZFB;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.imgXXDK = imgXXDK;
    this.rlInfo = rlInfo;
    this.rlType = rlType;
    this.titlePaymentOrder = titlePaymentOrder;
    this.tvPay = tvPay;
    this.tvTag = tvTag;
    this.tvTagg = tvTagg;
    this.tvType = tvType;
    this.tvType10 = tvType10;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvXianjin = tvXianjin;
    this.tvZFTime = tvZFTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a container
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is always this layout's root, even
    // when a parent is supplied for measuring. Passing true to inflate would return the parent
    // instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_payment_order, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; the view is attached
      // before bind runs, so a failed bind still leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it identifies the failing view for the error
    // message.
    int id;
    missingId: {
      // Lookups run in the order below, with tvType10 checked before tvType2 and tvType3, so that
      // order decides which id is named when several are absent.
      id = R.id.cbWX;
      CheckBox cbWX = ViewBindings.findChildViewById(rootView, id);
      if (cbWX == null) {
        // Leaves the labelled block at once, skipping all remaining lookups and the constructor.
        break missingId;
      }

      id = R.id.cbYE;
      CheckBox cbYE = ViewBindings.findChildViewById(rootView, id);
      if (cbYE == null) {
        break missingId;
      }

      id = R.id.cbZFB;
      CheckBox cbZFB = ViewBindings.findChildViewById(rootView, id);
      if (cbZFB == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.imgXXDK;
      ImageView imgXXDK = ViewBindings.findChildViewById(rootView, id);
      if (imgXXDK == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.titlePaymentOrder;
      TemplateTitle titlePaymentOrder = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentOrder == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagg;
      TextView tvTagg = ViewBindings.findChildViewById(rootView, id);
      if (tvTagg == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvType10;
      TextView tvType10 = ViewBindings.findChildViewById(rootView, id);
      if (tvType10 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvType3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tvXianjin;
      TextView tvXianjin = ViewBindings.findChildViewById(rootView, id);
      if (tvXianjin == null) {
        break missingId;
      }

      id = R.id.tvZFTime;
      TextView tvZFTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZFTime == null) {
        break missingId;
      }

      // Reached only if all nineteen views were found, which guarantees every @NonNull field is
      // set.
      return new ActivityPaymentOrderBinding((RelativeLayout) rootView, cbWX, cbYE, cbZFB, img,
          img2, img3, imgXXDK, rlInfo, rlType, titlePaymentOrder, tvPay, tvTag, tvTagg, tvType,
          tvType10, tvType2, tvType3, tvXianjin, tvZFTime);
    }
    // getResourceName returns the qualified package:type/entry form. For example, a missing tvPay
    // with every earlier id present yields a message ending in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
