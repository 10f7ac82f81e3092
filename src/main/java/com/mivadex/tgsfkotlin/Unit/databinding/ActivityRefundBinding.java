/*
 * Binds the views of the activity_refund layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind, which
 * resolves twenty-two child views by ID in a fixed order. The object is built only when all of
 * them are present. If any lookup fails, bind stops at the first missing view and throws a
 * NullPointerException naming that ID's resource. The root must be a RelativeLayout, because bind
 * casts it to that type.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view that was found in the inflated tree.
 */
public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final ImageView ivAddCheck1Photo;

  @NonNull
  public final RoundedImageView ivCheck1Pic1;

  @NonNull
  public final RoundedImageView ivCheck1Pic2;

  /**
   * Bound as a plain View, so the layout may use any view class under this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View ivCheck1Pic2Mask;

  @NonNull
  public final RoundedImageView ivCheck1Pic3;

  /**
   * The layout element with this ID must be a TextView, because the typed local in bind casts the
   * found view to that class.
   */
  @NonNull
  public final TextView ivMoreCheck1PicCount;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlShopInfo;

  @NonNull
  public final RelativeLayout rlTKYY;

  @NonNull
  public final TemplateTitle titleRefund;

  @NonNull
  public final TextView tv234;

  @NonNull
  public final TextView tv7T;

  @NonNull
  public final TextView tvCN;

  @NonNull
  public final TextView tvJSTK;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZHYX;

  /**
   * Only stores the references; every null check has already happened in bind before this runs.
   */
  private ActivityRefundBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtContent,
      @NonNull RoundedImageView imgLogo, @NonNull ImageView ivAddCheck1Photo,
      @NonNull RoundedImageView ivCheck1Pic1, @NonNull RoundedImageView ivCheck1Pic2,
      @NonNull View ivCheck1Pic2Mask, @NonNull RoundedImageView ivCheck1Pic3,
      @NonNull TextView ivMoreCheck1PicCount, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlShopInfo,
      @NonNull RelativeLayout rlTKYY, @NonNull TemplateTitle titleRefund, @NonNull TextView tv234,
      @NonNull TextView tv7T, @NonNull TextView tvCN, @NonNull TextView tvJSTK,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvSub,
      @NonNull TextView tvTitle, @NonNull TextView tvZHYX) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.imgLogo = imgLogo;
    this.ivAddCheck1Photo = ivAddCheck1Photo;
    this.ivCheck1Pic1 = ivCheck1Pic1;
    this.ivCheck1Pic2 = ivCheck1Pic2;
    this.ivCheck1Pic2Mask = ivCheck1Pic2Mask;
    this.ivCheck1Pic3 = ivCheck1Pic3;
    this.ivMoreCheck1PicCount = ivMoreCheck1PicCount;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.rlShopInfo = rlShopInfo;
    this.rlTKYY = rlTKYY;
    this.titleRefund = titleRefund;
    this.tv234 = tv234;
    this.tv7T = tv7T;
    this.tvCN = tvCN;
    this.tvJSTK = tvJSTK;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvZHYX = tvZHYX;
  }

  /**
   * Returns the same root that bind received, so its type matches the RelativeLayout cast done
   * there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for that parent
    // while leaving the adding to the check below.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup then fails the root stays in parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in declaration order and returns a binding only if
   * all twenty-two are found. Otherwise control leaves the labeled block and reaches the throw
   * below.
   */
  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // Any break out of this block skips the return, so reaching the code after it means id names a
    // view that was not found.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: if both
      // edtContent and tvZHYX were missing, the message would name edtContent.
      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivAddCheck1Photo;
      ImageView ivAddCheck1Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCheck1Photo == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic1;
      RoundedImageView ivCheck1Pic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic1 == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic2;
      RoundedImageView ivCheck1Pic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic2 == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic2Mask;
      View ivCheck1Pic2Mask = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic2Mask == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic3;
      RoundedImageView ivCheck1Pic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic3 == null) {
        break missingId;
      }

      id = R.id.ivMoreCheck1PicCount;
      TextView ivMoreCheck1PicCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCheck1PicCount == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlShopInfo;
      RelativeLayout rlShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShopInfo == null) {
        break missingId;
      }

      id = R.id.rlTKYY;
      RelativeLayout rlTKYY = ViewBindings.findChildViewById(rootView, id);
      if (rlTKYY == null) {
        break missingId;
      }

      id = R.id.titleRefund;
      TemplateTitle titleRefund = ViewBindings.findChildViewById(rootView, id);
      if (titleRefund == null) {
        break missingId;
      }

      id = R.id.tv234;
      TextView tv234 = ViewBindings.findChildViewById(rootView, id);
      if (tv234 == null) {
        break missingId;
      }

      id = R.id.tv7T;
      TextView tv7T = ViewBindings.findChildViewById(rootView, id);
      if (tv7T == null) {
        break missingId;
      }

      id = R.id.tvCN;
      TextView tvCN = ViewBindings.findChildViewById(rootView, id);
      if (tvCN == null) {
        break missingId;
      }

      id = R.id.tvJSTK;
      TextView tvJSTK = ViewBindings.findChildViewById(rootView, id);
      if (tvJSTK == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZHYX;
      TextView tvZHYX = ViewBindings.findChildViewById(rootView, id);
      if (tvZHYX == null) {
        break missingId;
      }

      // rootView is cast here, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException even after all child lookups succeed.
      return new ActivityRefundBinding((RelativeLayout) rootView, edtContent, imgLogo,
          ivAddCheck1Photo, ivCheck1Pic1, ivCheck1Pic2, ivCheck1Pic2Mask, ivCheck1Pic3,
          ivMoreCheck1PicCount, ll1, llBottom, rlShopInfo, rlTKYY, titleRefund, tv234, tv7T, tvCN,
          tvJSTK, tvNum, tvPrice, tvSub, tvTitle, tvZHYX);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry; for a
    // missing ivCheck1Pic2Mask the message ends in id/ivCheck1Pic2Mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
