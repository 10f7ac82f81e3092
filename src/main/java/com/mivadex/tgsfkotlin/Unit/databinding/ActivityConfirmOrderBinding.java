/*
 * Binds the activity_confirm_order layout, exposing twenty-six required child views plus the
 * RelativeLayout root as final fields. inflate builds the tree and passes it to bind, which
 * resolves ids in a fixed order. On the first absent id bind throws a NullPointerException naming
 * it, and the binding is constructed only when all resolve. Callers then read and change the views
 * directly through the fields and use getRoot for the container. The root view must be a
 * RelativeLayout, since bind casts it when building the result.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * The private constructor means only bind creates instances, so no field can hold null on a live
 * binding.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so callers can read and set its input without casting.
   */
  @NonNull
  public final EditText edtBDE;

  /**
   * RoundedImageView comes from the roundedimageview library. bind casts the found view to it
   * implicitly, so a plain ImageView with this id would throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView immmg;

  @NonNull
  public final RelativeLayout rlBDE;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlSFKFP;

  @NonNull
  public final RelativeLayout rlXZDP;

  @NonNull
  public final RelativeLayout rlYHQ;

  /**
   * Typed as android.widget.Switch, so its checked state and listeners are available directly.
   */
  @NonNull
  public final Switch switchGL;

  /**
   * The binding only stores this title widget; any title text or click setup is left to callers.
   */
  @NonNull
  public final TemplateTitle titleConfirmOrder;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBDE;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHJPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSH;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYHQ;

  @NonNull
  public final TextView tvYHQTag;

  /**
   * Parameter order must match the argument list in bind exactly, since many share the TextView
   * type and a swap would compile yet bind the wrong views.
   */
  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtBDE,
      @NonNull RoundedImageView img, @NonNull ImageView imgTag, @NonNull ImageView imgType,
      @NonNull ImageView immmg, @NonNull RelativeLayout rlBDE, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlSFKFP, @NonNull RelativeLayout rlXZDP,
      @NonNull RelativeLayout rlYHQ, @NonNull Switch switchGL,
      @NonNull TemplateTitle titleConfirmOrder, @NonNull TextView tv1, @NonNull TextView tvAllPrice,
      @NonNull TextView tvBDE, @NonNull TextView tvCount, @NonNull TextView tvDes,
      @NonNull TextView tvHJPrice, @NonNull TextView tvPrice, @NonNull TextView tvSH,
      @NonNull TextView tvSub, @NonNull TextView tvTag, @NonNull TextView tvTag2,
      @NonNull TextView tvTitle, @NonNull TextView tvYHQ, @NonNull TextView tvYHQTag) {
    this.rootView = rootView;
    this.edtBDE = edtBDE;
    this.img = img;
    this.imgTag = imgTag;
    this.imgType = imgType;
    this.immmg = immmg;
    this.rlBDE = rlBDE;
    this.rlInfo = rlInfo;
    this.rlSFKFP = rlSFKFP;
    this.rlXZDP = rlXZDP;
    this.rlYHQ = rlYHQ;
    this.switchGL = switchGL;
    this.titleConfirmOrder = titleConfirmOrder;
    this.tv1 = tv1;
    this.tvAllPrice = tvAllPrice;
    this.tvBDE = tvBDE;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvHJPrice = tvHJPrice;
    this.tvPrice = tvPrice;
    this.tvSH = tvSH;
    this.tvSub = tvSub;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
    this.tvYHQ = tvYHQ;
    this.tvYHQTag = tvYHQTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, for when the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate never attaches; a given parent only supplies layout parameters for
    // the root. Attaching happens through addView below, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the validation, so an inflated tree missing any required id throws here rather
    // than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Lookups run in declaration order, so with several ids absent the message names only the
      // earliest, e.g. edtBDE rather than a missing tvTitle.
      id = R.id.edtBDE;
      EditText edtBDE = ViewBindings.findChildViewById(rootView, id);
      if (edtBDE == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgTag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.immmg;
      ImageView immmg = ViewBindings.findChildViewById(rootView, id);
      if (immmg == null) {
        break missingId;
      }

      id = R.id.rlBDE;
      RelativeLayout rlBDE = ViewBindings.findChildViewById(rootView, id);
      if (rlBDE == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlSFKFP;
      RelativeLayout rlSFKFP = ViewBindings.findChildViewById(rootView, id);
      if (rlSFKFP == null) {
        break missingId;
      }

      id = R.id.rlXZDP;
      RelativeLayout rlXZDP = ViewBindings.findChildViewById(rootView, id);
      if (rlXZDP == null) {
        break missingId;
      }

      id = R.id.rlYHQ;
      RelativeLayout rlYHQ = ViewBindings.findChildViewById(rootView, id);
      if (rlYHQ == null) {
        break missingId;
      }

      id = R.id.switchGL;
      Switch switchGL = ViewBindings.findChildViewById(rootView, id);
      if (switchGL == null) {
        break missingId;
      }

      id = R.id.titleConfirmOrder;
      // Each lookup also casts implicitly to the declared type, so a view with the right id but
      // another class throws ClassCastException instead of reaching the null check.
      TemplateTitle titleConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvBDE;
      TextView tvBDE = ViewBindings.findChildViewById(rootView, id);
      if (tvBDE == null) {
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

      id = R.id.tvHJPrice;
      TextView tvHJPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHJPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSH;
      TextView tvSH = ViewBindings.findChildViewById(rootView, id);
      if (tvSH == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYHQ;
      TextView tvYHQ = ViewBindings.findChildViewById(rootView, id);
      if (tvYHQ == null) {
        break missingId;
      }

      id = R.id.tvYHQTag;
      TextView tvYHQTag = ViewBindings.findChildViewById(rootView, id);
      if (tvYHQTag == null) {
        break missingId;
      }

      // All twenty-six lookups have passed at this point. The root cast fails with
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, edtBDE, img, imgTag,
          imgType, immmg, rlBDE, rlInfo, rlSFKFP, rlXZDP, rlYHQ, switchGL, titleConfirmOrder, tv1,
          tvAllPrice, tvBDE, tvCount, tvDes, tvHJPrice, tvPrice, tvSH, tvSub, tvTag, tvTag2,
          tvTitle, tvYHQ, tvYHQTag);
    }
    // Only reached via break missingId. getResourceName turns the stored int into the
    // package-qualified name, e.g. ending in id/tvYHQTag when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
