/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach them through
 * fields instead of repeated id lookups. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind, or through bind directly when a caller already
 * holds an inflated root. bind looks up all 39 child views in a fixed order and stops at the first
 * one it cannot find. Only when every lookup succeeds does the private constructor store the root
 * and each view in final fields. The root itself must be a RelativeLayout, because bind casts it
 * before constructing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.AvatarCircleImageView;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * one view tree it was bound to; a newly inflated layout needs a new inflate or bind call.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, not the
   * result of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCustomerService;

  /**
   * Bound from R.id.img_dzf; several fields differ from their id names (img_fwz, img_waitForPay,
   * img_yzf), so search the layout by the id constant used in bind, not by the field name.
   */
  @NonNull
  public final ImageView imgDzf;

  @NonNull
  public final ImageView imgFwz;

  @NonNull
  public final ImageView imgHH;

  @NonNull
  public final ImageView imgIsReal;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTDSH;

  @NonNull
  public final ImageView imgWaitForPay;

  @NonNull
  public final ImageView imgYzf;

  @NonNull
  public final ImageView immg1;

  @NonNull
  public final ImageView immg2;

  /**
   * Typed as AvatarCircleImageView, so the layout's ivImg view must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AvatarCircleImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RelativeLayout rlDZF;

  @NonNull
  public final RelativeLayout rlFWZ;

  @NonNull
  public final RelativeLayout rlFeaturedFeatures;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSettled;

  @NonNull
  public final RelativeLayout rlTDSH;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlYWC;

  @NonNull
  public final RelativeLayout rlYZF;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvDZFCount;

  @NonNull
  public final TextView tvFWZCount;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as ImageView despite its prefix; the matching lookup in bind uses the same type, and
   * both must match the view class in the layout or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvNewsTag;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRZ;

  @NonNull
  public final TextView tvTDSH;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvYWCCount;

  @NonNull
  public final TextView tvYZFCount;

  /**
   * Typed as plain View, so any view class in the layout satisfies its lookup.
   */
  @NonNull
  public final View vv111;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to build a binding;
   * the parameter order must match the argument order of the call in bind, since many parameters
   * share a type and a swap would still compile.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCustomerService,
      @NonNull ImageView imgDzf, @NonNull ImageView imgFwz, @NonNull ImageView imgHH,
      @NonNull ImageView imgIsReal, @NonNull ImageView imgSetting, @NonNull ImageView imgTDSH,
      @NonNull ImageView imgWaitForPay, @NonNull ImageView imgYzf, @NonNull ImageView immg1,
      @NonNull ImageView immg2, @NonNull AvatarCircleImageView ivImg,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCustomerService,
      @NonNull RelativeLayout rlDZF, @NonNull RelativeLayout rlFWZ,
      @NonNull RelativeLayout rlFeaturedFeatures, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlMyOrder, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlSettled,
      @NonNull RelativeLayout rlTDSH, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlYWC,
      @NonNull RelativeLayout rlYZF, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAllOrder, @NonNull TextView tvDZFCount, @NonNull TextView tvFWZCount,
      @NonNull TextView tvName, @NonNull ImageView tvNewsTag, @NonNull TextView tvOrder,
      @NonNull TextView tvRZ, @NonNull TextView tvTDSH, @NonNull TextView tvTel,
      @NonNull TextView tvYWCCount, @NonNull TextView tvYZFCount, @NonNull View vv111) {
    this.rootView = rootView;
    this.imgCustomerService = imgCustomerService;
    this.imgDzf = imgDzf;
    this.imgFwz = imgFwz;
    this.imgHH = imgHH;
    this.imgIsReal = imgIsReal;
    this.imgSetting = imgSetting;
    this.imgTDSH = imgTDSH;
    this.imgWaitForPay = imgWaitForPay;
    this.imgYzf = imgYzf;
    this.immg1 = immg1;
    this.immg2 = immg2;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.rlCustomerService = rlCustomerService;
    this.rlDZF = rlDZF;
    this.rlFWZ = rlFWZ;
    this.rlFeaturedFeatures = rlFeaturedFeatures;
    this.rlInvite = rlInvite;
    this.rlMyOrder = rlMyOrder;
    this.rlOrder = rlOrder;
    this.rlSetting = rlSetting;
    this.rlSettled = rlSettled;
    this.rlTDSH = rlTDSH;
    this.rlTop = rlTop;
    this.rlYWC = rlYWC;
    this.rlYZF = rlYZF;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllOrder = tvAllOrder;
    this.tvDZFCount = tvDZFCount;
    this.tvFWZCount = tvFWZCount;
    this.tvName = tvName;
    this.tvNewsTag = tvNewsTag;
    this.tvOrder = tvOrder;
    this.tvRZ = tvRZ;
    this.tvTDSH = tvTDSH;
    this.tvTel = tvTel;
    this.tvYWCCount = tvYWCCount;
    this.tvYZFCount = tvYZFCount;
    this.vv111 = vv111;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which for the inflate overloads is the freshly inflated
    // layout root rather than the parent.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be built for it, but always with attachToRoot false so
    // the call returns the inflated root rather than the parent; bind needs that root for its
    // RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done here instead, so a true attachToParent requires a non-null parent or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view surfaces here as a NullPointerException from bind, which happens after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and checks all 39 ids before building anything, so a
   * partially filled binding is never returned.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the code after it means one
    // lookup failed and id still holds that lookup's id. Example: if imgDzf is absent, id is
    // R.id.img_dzf when the break runs, and the error names img_dzf even if later views are also
    // absent.
    missingId: {
      id = R.id.imgCustomerService;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another class under this id throws ClassCastException here instead of yielding null.
      ImageView imgCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerService == null) {
        break missingId;
      }

      // The id uses an underscore while the field is camelCase, so renaming the id in the layout
      // means changing this constant, not only the field.
      id = R.id.img_dzf;
      ImageView imgDzf = ViewBindings.findChildViewById(rootView, id);
      if (imgDzf == null) {
        break missingId;
      }

      id = R.id.img_fwz;
      ImageView imgFwz = ViewBindings.findChildViewById(rootView, id);
      if (imgFwz == null) {
        break missingId;
      }

      id = R.id.imgHH;
      ImageView imgHH = ViewBindings.findChildViewById(rootView, id);
      if (imgHH == null) {
        break missingId;
      }

      id = R.id.imgIsReal;
      ImageView imgIsReal = ViewBindings.findChildViewById(rootView, id);
      if (imgIsReal == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgTDSH;
      ImageView imgTDSH = ViewBindings.findChildViewById(rootView, id);
      if (imgTDSH == null) {
        break missingId;
      }

      id = R.id.img_waitForPay;
      ImageView imgWaitForPay = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitForPay == null) {
        break missingId;
      }

      id = R.id.img_yzf;
      ImageView imgYzf = ViewBindings.findChildViewById(rootView, id);
      if (imgYzf == null) {
        break missingId;
      }

      id = R.id.immg1;
      ImageView immg1 = ViewBindings.findChildViewById(rootView, id);
      if (immg1 == null) {
        break missingId;
      }

      id = R.id.immg2;
      ImageView immg2 = ViewBindings.findChildViewById(rootView, id);
      if (immg2 == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AvatarCircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlCustomerService;
      RelativeLayout rlCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerService == null) {
        break missingId;
      }

      id = R.id.rlDZF;
      RelativeLayout rlDZF = ViewBindings.findChildViewById(rootView, id);
      if (rlDZF == null) {
        break missingId;
      }

      id = R.id.rlFWZ;
      RelativeLayout rlFWZ = ViewBindings.findChildViewById(rootView, id);
      if (rlFWZ == null) {
        break missingId;
      }

      id = R.id.rlFeaturedFeatures;
      RelativeLayout rlFeaturedFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rlFeaturedFeatures == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rlMyOrder;
      RelativeLayout rlMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.rlOrder;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rlSetting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rlSettled;
      RelativeLayout rlSettled = ViewBindings.findChildViewById(rootView, id);
      if (rlSettled == null) {
        break missingId;
      }

      id = R.id.rlTDSH;
      RelativeLayout rlTDSH = ViewBindings.findChildViewById(rootView, id);
      if (rlTDSH == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlYWC;
      RelativeLayout rlYWC = ViewBindings.findChildViewById(rootView, id);
      if (rlYWC == null) {
        break missingId;
      }

      id = R.id.rlYZF;
      RelativeLayout rlYZF = ViewBindings.findChildViewById(rootView, id);
      if (rlYZF == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllOrder;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tvDZFCount;
      TextView tvDZFCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDZFCount == null) {
        break missingId;
      }

      id = R.id.tvFWZCount;
      TextView tvFWZCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFWZCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewsTag;
      ImageView tvNewsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTag == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvRZ;
      TextView tvRZ = ViewBindings.findChildViewById(rootView, id);
      if (tvRZ == null) {
        break missingId;
      }

      id = R.id.tvTDSH;
      TextView tvTDSH = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSH == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvYWCCount;
      TextView tvYWCCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYWCCount == null) {
        break missingId;
      }

      id = R.id.tvYZFCount;
      TextView tvYZFCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYZFCount == null) {
        break missingId;
      }

      id = R.id.vv111;
      View vv111 = ViewBindings.findChildViewById(rootView, id);
      if (vv111 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; a root of any other type throws
      // ClassCastException even after every child was found.
      return new FragmentMineBinding((RelativeLayout) rootView, imgCustomerService, imgDzf, imgFwz,
          imgHH, imgIsReal, imgSetting, imgTDSH, imgWaitForPay, imgYzf, immg1, immg2, ivImg,
          recyclerView, rlCustomerService, rlDZF, rlFWZ, rlFeaturedFeatures, rlInvite, rlMyOrder,
          rlOrder, rlSetting, rlSettled, rlTDSH, rlTop, rlYWC, rlYZF, swipeRefreshLayout,
          tvAllOrder, tvDZFCount, tvFWZCount, tvName, tvNewsTag, tvOrder, tvRZ, tvTDSH, tvTel,
          tvYWCCount, tvYZFCount, vv111);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
