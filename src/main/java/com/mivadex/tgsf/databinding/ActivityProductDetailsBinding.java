/*
 * Binds the views of the activity_product_details layout to typed fields, including a Banner
 * carousel, a SwipeRefreshLayout and a WebView. The inflate methods inflate the layout and hand
 * the root to bind, which can also be called on a root inflated elsewhere. bind looks up each
 * child by id in a fixed order. It either builds the binding or, at the first id with no matching
 * view, throws a NullPointerException naming that id's resource. The root RelativeLayout is held
 * twice: privately as root, which getRoot returns, and publicly as rootView, both cast from the
 * view given to bind.
 */
package com.mivadex.tgsf.databinding;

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

import com.mivadex.tgsf.R;
import com.youth.banner.Banner;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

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
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTopp;

  /**
   * Not a child found by id: bind fills it with the root view itself, so binding.rootView and
   * getRoot() refer to the same RelativeLayout.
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

  /**
   * Typed as plain View, so any view class with this id is accepted, while the other fields
   * require their declared class.
   */
  @NonNull
  public final View vv234;

  @NonNull
  public final WebView webView;

  /**
   * Stores the references without checks. bind, the only caller, passes the root view for both
   * root and rootView.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout root, @NonNull Banner banner,
      @NonNull ImageView img, @NonNull ImageView imgBack, @NonNull ImageView imgCollect,
      @NonNull ImageView imgKF, @NonNull ImageView imgMerchant, @NonNull ImageView imgShare,
      @NonNull ImageView imgg, @NonNull ImageView imgjs, @NonNull ImageView imgtk,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llInfo, @NonNull RelativeLayout rell,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlInfoo, @NonNull RelativeLayout rlKF, @NonNull RelativeLayout rlQY,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTopp,
      @NonNull RelativeLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tv111, @NonNull TextView tvCollect, @NonNull TextView tvDes,
      @NonNull TextView tvGoPay, @NonNull TextView tvKF, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceL, @NonNull TextView tvSales,
      @NonNull TextView tvShare, @NonNull TextView tvTX, @NonNull TextView tvTag,
      @NonNull TextView tvTagDP, @NonNull TextView tvTitle, @NonNull View vv234,
      @NonNull WebView webView) {
    this.root = root;
    this.banner = banner;
    this.img = img;
    this.imgBack = imgBack;
    this.imgCollect = imgCollect;
    this.imgKF = imgKF;
    this.imgMerchant = imgMerchant;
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
    // Required by ViewBinding. It returns the same object as the public rootView field.
    return root;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent. Attaching is done below, and parent is passed only so its layout params are
    // generated for the root.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just added to parent, so a missing view throws after the
    // root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // A break from any check leaves the block with id set to the failed lookup. For example, if
    // banner through rlTopp resolve but swipeRefreshLayout does not, control reaches the throw
    // with id equal to R.id.swipeRefreshLayout.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView, not rootView itself. A view with this id but of
      // another class fails the assignment with ClassCastException instead of breaking out.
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

      // Cast here, before the remaining lookups: if the root is not a RelativeLayout, this throws
      // ClassCastException, so a missing view among the later ids is never reported.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      // Lookups continue on the original View parameter. rootView1 is only handed to the
      // constructor as the public rootView field.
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
      // Any view class matches here, so this check fails only when no view carries the id.
      View vv234 = ViewBindings.findChildViewById(rootView, id);
      if (vv234 == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last lookup, and bind constructs the binding only once it succeeds, so a returned binding
      // holds no null field.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again for the private root field. The result is the same object as
      // rootView1, which is already known to be a RelativeLayout.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, banner, img, imgBack,
          imgCollect, imgKF, imgMerchant, imgShare, imgg, imgjs, imgtk, llBottom, llInfo, rell,
          rlCollect, rlInfo, rlInfoo, rlKF, rlQY, rlShare, rlTopp, rootView1, swipeRefreshLayout,
          tv111, tvCollect, tvDes, tvGoPay, tvKF, tvName, tvPrice, tvPriceL, tvSales, tvShare,
          tvTX, tvTag, tvTagDP, tvTitle, vv234, webView);
    }
    // getResourceName gives the package-qualified name of the id, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised from bind, and so also from both inflate methods, which call bind last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
