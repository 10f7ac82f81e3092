/*
 * Holds direct references to the views of the fragment_mine layout so callers can reach them
 * without their own findViewById calls. A binding is created in one of two ways: inflate builds
 * the layout and hands its root to bind, or a caller passes an already inflated root straight to
 * bind. bind looks up every ID in a fixed order and only calls the private constructor once all of
 * them are found. The result is a binding whose public fields are all non-null. If any view is
 * missing, bind throws and no binding is created.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.AvatarCircleImageView;
import com.mivadex.tgsf.R;

/**
 * Instances are immutable: every field is final and is set once in the private constructor, so a
 * binding stays tied to the one view tree it was built from. If the layout is inflated again, a
 * new binding is needed.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout there. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First ID that bind checks. If the root lacks it, no other lookup runs and the error names this
   * view.
   */
  @NonNull
  public final ImageView imgCS;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView imgDzf;

  @NonNull
  public final ImageView imgFwz;

  @NonNull
  public final ImageView imgHH;

  @NonNull
  public final ImageView imgIsReal;

  @NonNull
  public final ImageView imgKF;

  @NonNull
  public final ImageView imgLQZX;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTDSH;

  @NonNull
  public final ImageView imgTSJY;

  @NonNull
  public final ImageView imgWaitForPay;

  @NonNull
  public final ImageView imgYzf;

  @NonNull
  public final ImageView imgZXKF;

  @NonNull
  public final ImageView immg1;

  @NonNull
  public final ImageView immg2;

  /**
   * Declared with the custom avatar type, so the generic lookup in bind casts to it. A view with
   * this ID of another class would fail with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AvatarCircleImageView ivImg;

  @NonNull
  public final RelativeLayout rlCS;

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
  public final RelativeLayout rlKF;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSettled;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final RelativeLayout rlTDSH;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWDSC;

  @NonNull
  public final RelativeLayout rlYHQ;

  @NonNull
  public final RelativeLayout rlYWC;

  @NonNull
  public final RelativeLayout rlYZF;

  /**
   * Child SwipeRefreshLayout found by ID inside the root; it is a separate object from rootView,
   * which is a RelativeLayout.
   */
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
   * Typed only as View, so callers get just the View API from it unless they cast it themselves.
   */
  @NonNull
  public final View vv111;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCS,
      @NonNull ImageView imgCustomerService, @NonNull ImageView imgDzf, @NonNull ImageView imgFwz,
      @NonNull ImageView imgHH, @NonNull ImageView imgIsReal, @NonNull ImageView imgKF,
      @NonNull ImageView imgLQZX, @NonNull ImageView imgSetting, @NonNull ImageView imgTDSH,
      @NonNull ImageView imgTSJY, @NonNull ImageView imgWaitForPay, @NonNull ImageView imgYzf,
      @NonNull ImageView imgZXKF, @NonNull ImageView immg1, @NonNull ImageView immg2,
      @NonNull AvatarCircleImageView ivImg, @NonNull RelativeLayout rlCS,
      @NonNull RelativeLayout rlCustomerService, @NonNull RelativeLayout rlDZF,
      @NonNull RelativeLayout rlFWZ, @NonNull RelativeLayout rlFeaturedFeatures,
      @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlKF,
      @NonNull RelativeLayout rlMyOrder, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlSettled,
      @NonNull RelativeLayout rlSuggestion, @NonNull RelativeLayout rlTDSH,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWDSC, @NonNull RelativeLayout rlYHQ,
      @NonNull RelativeLayout rlYWC, @NonNull RelativeLayout rlYZF,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAllOrder,
      @NonNull TextView tvDZFCount, @NonNull TextView tvFWZCount, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvRZ, @NonNull TextView tvTDSH,
      @NonNull TextView tvTel, @NonNull TextView tvYWCCount, @NonNull TextView tvYZFCount,
      @NonNull View vv111) {
    // Plain stores with no checks or copies; the order of the assignments has no effect.
    this.rootView = rootView;
    this.imgCS = imgCS;
    this.imgCustomerService = imgCustomerService;
    this.imgDzf = imgDzf;
    this.imgFwz = imgFwz;
    this.imgHH = imgHH;
    this.imgIsReal = imgIsReal;
    this.imgKF = imgKF;
    this.imgLQZX = imgLQZX;
    this.imgSetting = imgSetting;
    this.imgTDSH = imgTDSH;
    this.imgTSJY = imgTSJY;
    this.imgWaitForPay = imgWaitForPay;
    this.imgYzf = imgYzf;
    this.imgZXKF = imgZXKF;
    this.immg1 = immg1;
    this.immg2 = immg2;
    this.ivImg = ivImg;
    this.rlCS = rlCS;
    this.rlCustomerService = rlCustomerService;
    this.rlDZF = rlDZF;
    this.rlFWZ = rlFWZ;
    this.rlFeaturedFeatures = rlFeaturedFeatures;
    this.rlInvite = rlInvite;
    this.rlKF = rlKF;
    this.rlMyOrder = rlMyOrder;
    this.rlOrder = rlOrder;
    this.rlSetting = rlSetting;
    this.rlSettled = rlSettled;
    this.rlSuggestion = rlSuggestion;
    this.rlTDSH = rlTDSH;
    this.rlTop = rlTop;
    this.rlWDSC = rlWDSC;
    this.rlYHQ = rlYHQ;
    this.rlYWC = rlYWC;
    this.rlYZF = rlYZF;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllOrder = tvAllOrder;
    this.tvDZFCount = tvDZFCount;
    this.tvFWZCount = tvFWZCount;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvRZ = tvRZ;
    this.tvTDSH = tvTDSH;
    this.tvTel = tvTel;
    this.tvYWCCount = tvYWCCount;
    this.tvYZFCount = tvYZFCount;
    this.vv111 = vv111;
  }

  /**
   * Returns the outermost view of the layout, the one to attach to or return from whatever hosts
   * this view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container,
   * and nothing is attached; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root. Passing parent still
    // lets the root get layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so a lookup failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. A layout missing an ID therefore throws here,
    // with the message built in bind.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID. The root itself must be a
   * RelativeLayout, or the cast at the end fails with a ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the lookup with its ID.
    int id;
    // The labelled block's only normal exit is the return at its end. Every break skips to the
    // code after the block, where id still names the lookup that failed.
    missingId: {
      // id is assigned before each lookup rather than after, so on a break it holds the ID that
      // was just searched for and not found.
      id = R.id.imgCS;
      ImageView imgCS = ViewBindings.findChildViewById(rootView, id);
      if (imgCS == null) {
        break missingId;
      }

      id = R.id.imgCustomerService;
      ImageView imgCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerService == null) {
        break missingId;
      }

      // Field names do not always match resource names. R.id.img_dzf fills imgDzf, so search the
      // XML for the underscored name when tracing this view.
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

      id = R.id.imgKF;
      ImageView imgKF = ViewBindings.findChildViewById(rootView, id);
      if (imgKF == null) {
        break missingId;
      }

      id = R.id.imgLQZX;
      ImageView imgLQZX = ViewBindings.findChildViewById(rootView, id);
      if (imgLQZX == null) {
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

      id = R.id.imgTSJY;
      ImageView imgTSJY = ViewBindings.findChildViewById(rootView, id);
      if (imgTSJY == null) {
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

      id = R.id.imgZXKF;
      ImageView imgZXKF = ViewBindings.findChildViewById(rootView, id);
      if (imgZXKF == null) {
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

      // findChildViewById is generic, so the assignment casts to AvatarCircleImageView; a wrong
      // view class throws here, not at the null check.
      id = R.id.ivImg;
      AvatarCircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlCS;
      RelativeLayout rlCS = ViewBindings.findChildViewById(rootView, id);
      if (rlCS == null) {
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

      id = R.id.rlKF;
      RelativeLayout rlKF = ViewBindings.findChildViewById(rootView, id);
      if (rlKF == null) {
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

      id = R.id.rlSuggestion;
      RelativeLayout rlSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestion == null) {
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

      id = R.id.rlWDSC;
      RelativeLayout rlWDSC = ViewBindings.findChildViewById(rootView, id);
      if (rlWDSC == null) {
        break missingId;
      }

      id = R.id.rlYHQ;
      RelativeLayout rlYHQ = ViewBindings.findChildViewById(rootView, id);
      if (rlYHQ == null) {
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

      // Only the ID is checked, so the view found here must also be an instance of the androidx
      // SwipeRefreshLayout class for the assignment to succeed.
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

      // Last check. Reaching the return below means all IDs resolved, so the constructor never
      // receives null.
      id = R.id.vv111;
      View vv111 = ViewBindings.findChildViewById(rootView, id);
      if (vv111 == null) {
        break missingId;
      }

      // The cast is why getRoot can return a RelativeLayout. Argument order must match the
      // constructor's parameter order exactly, since many neighbours share a type and a swap would
      // still compile.
      return new FragmentMineBinding((RelativeLayout) rootView, imgCS, imgCustomerService, imgDzf,
          imgFwz, imgHH, imgIsReal, imgKF, imgLQZX, imgSetting, imgTDSH, imgTSJY, imgWaitForPay,
          imgYzf, imgZXKF, immg1, immg2, ivImg, rlCS, rlCustomerService, rlDZF, rlFWZ,
          rlFeaturedFeatures, rlInvite, rlKF, rlMyOrder, rlOrder, rlSetting, rlSettled,
          rlSuggestion, rlTDSH, rlTop, rlWDSC, rlYHQ, rlYWC, rlYZF, swipeRefreshLayout, tvAllOrder,
          tvDZFCount, tvFWZCount, tvName, tvOrder, tvRZ, tvTDSH, tvTel, tvYWCCount, tvYZFCount,
          vv111);
    }
    // Turns the numeric ID into its full resource name. For example, a missing rlTop gives a name
    // like package:id/rlTop, which names the view in the error.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types around inflate or
    // bind will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
