/*
 * Binds the product-details screen layout to typed view references, so callers reach its views
 * through fields instead of repeated id lookups. A caller gets an instance only from inflate or
 * bind: inflate builds the view tree from the layout and hands its root to bind. bind finds every
 * required child by id and then calls the private constructor, so a returned binding never holds a
 * null view. If any lookup fails, bind throws instead of returning a partial binding, and the
 * message names the missing id. No state is shared between instances; each one just holds the
 * views of one inflated tree.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;
import com.youth.banner.Banner;

/**
 * Immutable holder: all view fields are final and set once in the constructor, so one instance
 * stays tied to the tree it was bound from.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the public rootView
   * field because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgKF;

  @NonNull
  public final ImageView imgMerchant;

  @NonNull
  public final ImageView imgSL;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgg;

  @NonNull
  public final ImageView imgjs;

  @NonNull
  public final ImageView imgtk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final RelativeLayout rell;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlInfoo;

  @NonNull
  public final RelativeLayout rlKF;

  @NonNull
  public final RelativeLayout rlQY;

  @NonNull
  public final RelativeLayout rlSL;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTopp;

  /**
   * Set from the same root object as rootView_, not from a child lookup, so it is the view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvKF;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceL;

  @NonNull
  public final TextView tvSL;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTX;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagDP;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vv234;

  @NonNull
  public final WebView webView;

  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView_,
      @NonNull Banner banner, @NonNull ImageView img, @NonNull ImageView imgBack,
      @NonNull ImageView imgCollect, @NonNull ImageView imgKF, @NonNull ImageView imgMerchant,
      @NonNull ImageView imgSL, @NonNull ImageView imgShare, @NonNull ImageView imgg,
      @NonNull ImageView imgjs, @NonNull ImageView imgtk, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llInfo, @NonNull RelativeLayout rell,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlInfoo, @NonNull RelativeLayout rlKF, @NonNull RelativeLayout rlQY,
      @NonNull RelativeLayout rlSL, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTopp, @NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tv111,
      @NonNull TextView tvCollect, @NonNull TextView tvDes, @NonNull TextView tvGoPay,
      @NonNull TextView tvKF, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceL, @NonNull TextView tvSL, @NonNull TextView tvSales,
      @NonNull TextView tvShare, @NonNull TextView tvTX, @NonNull TextView tvTag,
      @NonNull TextView tvTagDP, @NonNull TextView tvTitle, @NonNull View vv234,
      @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.img = img;
    this.imgBack = imgBack;
    this.imgCollect = imgCollect;
    this.imgKF = imgKF;
    this.imgMerchant = imgMerchant;
    this.imgSL = imgSL;
    this.imgShare = imgShare;
    this.imgg = imgg;
    this.imgjs = imgjs;
    this.imgtk = imgtk;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.rell = rell;
    this.rlCollect = rlCollect;
    this.rlInfo = rlInfo;
    this.rlInfoo = rlInfoo;
    this.rlKF = rlKF;
    this.rlQY = rlQY;
    this.rlSL = rlSL;
    this.rlShare = rlShare;
    this.rlTopp = rlTopp;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv111 = tv111;
    this.tvCollect = tvCollect;
    this.tvDes = tvDes;
    this.tvGoPay = tvGoPay;
    this.tvKF = tvKF;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceL = tvPriceL;
    this.tvSL = tvSL;
    this.tvSales = tvSales;
    this.tvShare = tvShare;
    this.tvTX = tvTX;
    this.tvTag = tvTag;
    this.tvTagDP = tvTagDP;
    this.tvTitle = tvTitle;
    this.vv234 = vv234;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view that an activity would pass to setContentView or a parent would add.
    return rootView_;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root gets no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, is used only to build fitting
    // layout params, and attaching is done explicitly below so the root is known to be the
    // inflated view.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails on the null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so inflate and bind share one lookup and error path.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, and control falls to the
    // throw below with id still set to the failed lookup's id.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.imgKF;
      ImageView imgKF = ViewBindings.findChildViewById(rootView, id);
      if (imgKF == null) {
        break missingId;
      }

      id = R.id.imgMerchant;
      ImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchant == null) {
        break missingId;
      }

      id = R.id.imgSL;
      ImageView imgSL = ViewBindings.findChildViewById(rootView, id);
      if (imgSL == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgg;
      ImageView imgg = ViewBindings.findChildViewById(rootView, id);
      if (imgg == null) {
        break missingId;
      }

      id = R.id.imgjs;
      ImageView imgjs = ViewBindings.findChildViewById(rootView, id);
      if (imgjs == null) {
        break missingId;
      }

      id = R.id.imgtk;
      ImageView imgtk = ViewBindings.findChildViewById(rootView, id);
      if (imgtk == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llInfo;
      RelativeLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rell;
      RelativeLayout rell = ViewBindings.findChildViewById(rootView, id);
      if (rell == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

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

      id = R.id.rlKF;
      RelativeLayout rlKF = ViewBindings.findChildViewById(rootView, id);
      if (rlKF == null) {
        break missingId;
      }

      id = R.id.rlQY;
      RelativeLayout rlQY = ViewBindings.findChildViewById(rootView, id);
      if (rlQY == null) {
        break missingId;
      }

      id = R.id.rlSL;
      RelativeLayout rlSL = ViewBindings.findChildViewById(rootView, id);
      if (rlSL == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlTopp;
      RelativeLayout rlTopp = ViewBindings.findChildViewById(rootView, id);
      if (rlTopp == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout's top view is not a RelativeLayout
      // this throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGoPay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tvKF;
      TextView tvKF = ViewBindings.findChildViewById(rootView, id);
      if (tvKF == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceL;
      TextView tvPriceL = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceL == null) {
        break missingId;
      }

      id = R.id.tvSL;
      TextView tvSL = ViewBindings.findChildViewById(rootView, id);
      if (tvSL == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTX;
      TextView tvTX = ViewBindings.findChildViewById(rootView, id);
      if (tvTX == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagDP;
      TextView tvTagDP = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDP == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv234;
      View vv234 = ViewBindings.findChildViewById(rootView, id);
      if (vv234 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the root is passed twice, once as rootView_
      // and once (via rootView1) as the public rootView.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, banner, img, imgBack,
          imgCollect, imgKF, imgMerchant, imgSL, imgShare, imgg, imgjs, imgtk, llBottom, llInfo,
          rell, rlCollect, rlInfo, rlInfoo, rlKF, rlQY, rlSL, rlShare, rlTopp, rootView1,
          swipeRefreshLayout, tv111, tvCollect, tvDes, tvGoPay, tvKF, tvName, tvPrice, tvPriceL,
          tvSL, tvSales, tvShare, tvTX, tvTag, tvTagDP, tvTitle, vv234, webView);
    }
    // id holds the id of the first view that was not found, so it is turned into a readable name.
    // For example, if imgKF is absent, id is R.id.imgKF and getResourceName yields a name of the
    // form package:id/imgKF.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception instead of a null return, so a mismatch between layout
    // and binding stops at bind time and not at a later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
