/*
 * Binds the views of the activity_refund_details layout to typed fields. Each inflate overload
 * inflates that layout and passes its root to bind. bind checks fifteen child IDs one after
 * another and builds the object only if every view exists. The first absent view ends the search
 * with a NullPointerException naming its resource. The root is cast to RelativeLayout, so the
 * layout's top element must be of that class.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Created only by bind through the private constructor, so each field holds a view that the lookup
 * actually found.
 */
public final class ActivityRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TemplateTitle titleConfirmOrder;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSpecPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTDDes;

  @NonNull
  public final TextView tvTKYY;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Just assigns the references; the checks that they exist are done in bind before this call.
   */
  private ActivityRefundDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView img, @NonNull ImageView imgCopy, @NonNull LinearLayout info,
      @NonNull RelativeLayout rlInfo, @NonNull TemplateTitle titleConfirmOrder,
      @NonNull TextView tvCount, @NonNull TextView tvDes, @NonNull TextView tvNo,
      @NonNull TextView tvSpecPrice, @NonNull TextView tvState, @NonNull TextView tvStatus,
      @NonNull TextView tvTDDes, @NonNull TextView tvTKYY, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgCopy = imgCopy;
    this.info = info;
    this.rlInfo = rlInfo;
    this.titleConfirmOrder = titleConfirmOrder;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvNo = tvNo;
    this.tvSpecPrice = tvSpecPrice;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTDDes = tvTDDes;
    this.tvTKYY = tvTKYY;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Hands back the root passed to bind, typed as RelativeLayout to match the cast made there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built for it; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Searches for each ID under rootView in the order written and returns a binding once all
   * fifteen are found. A null result breaks out of the labeled block to the throw at the end.
   */
  @NonNull
  public static ActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // Leaving this block by break skips the return, so the code after it only runs when id holds
    // the first ID that was not found.
    missingId: {
      // Lookup order sets which ID is reported: with img and tvTime both absent, the message names
      // img.
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.titleConfirmOrder;
      TemplateTitle titleConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSpecPrice;
      TextView tvSpecPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTDDes;
      TextView tvTDDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTDDes == null) {
        break missingId;
      }

      id = R.id.tvTKYY;
      TextView tvTKYY = ViewBindings.findChildViewById(rootView, id);
      if (tvTKYY == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout, even
      // when every child was found.
      return new ActivityRefundDetailsBinding((RelativeLayout) rootView, img, imgCopy, info, rlInfo,
          titleConfirmOrder, tvCount, tvDes, tvNo, tvSpecPrice, tvState, tvStatus, tvTDDes, tvTKYY,
          tvTime, tvTitle);
    }
    // The numeric ID becomes its full resource name, e.g. a missing tvTKYY yields a message ending
    // in id/tvTKYY.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
