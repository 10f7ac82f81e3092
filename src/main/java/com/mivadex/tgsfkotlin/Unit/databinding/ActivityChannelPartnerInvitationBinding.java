/*
 * Binds the activity_channel_partner_invitation layout, whose root is a LinearLayout, to fifteen
 * typed child fields, among them an EditText and a TemplateTitle. The inflate overloads inflate
 * the layout and pass its root to bind. bind searches beneath that root for each id in order and
 * calls the private constructor once all fifteen are found. There is no main field here, so the
 * root is reached only through getRoot. A child missing from the layout makes bind throw a
 * NullPointerException that names its resource, so a partly filled instance is never returned.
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

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityChannelPartnerInvitationBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class; a root of any other class
   * fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final RelativeLayout llBottom;

  /**
   * Declared as LinearLayout, so the view under this id must be a LinearLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMid;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TemplateTitle titleChannelPartner;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tvInv;

  @NonNull
  public final TextView tvLostCount;

  @NonNull
  public final TextView tvSM;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvZTInv;

  /**
   * Reached only from bind, after all fifteen children have been found, so no field is ever null.
   */
  private ActivityChannelPartnerInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPhone, @NonNull ImageView imgTag, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout rlMid, @NonNull RelativeLayout rlTag, @NonNull RelativeLayout rlTop,
      @NonNull TemplateTitle titleChannelPartner, @NonNull TextView tv111, @NonNull TextView tvInv,
      @NonNull TextView tvLostCount, @NonNull TextView tvSM, @NonNull TextView tvSub,
      @NonNull TextView tvTag, @NonNull TextView tvTel, @NonNull TextView tvZTInv) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.imgTag = imgTag;
    this.llBottom = llBottom;
    this.rlMid = rlMid;
    this.rlTag = rlTag;
    this.rlTop = rlTop;
    this.titleChannelPartner = titleChannelPartner;
    this.tv111 = tv111;
    this.tvInv = tvInv;
    this.tvLostCount = tvLostCount;
    this.tvSM = tvSM;
    this.tvSub = tvSub;
    this.tvTag = tvTag;
    this.tvTel = tvTel;
    this.tvZTInv = tvZTInv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityChannelPartnerInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelPartnerInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams suited to it; attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_channel_partner_invitation, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelPartnerInvitationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id tracks the lookup in progress, so the message after a break always names the first child
    // not found; later ids are never searched.
    missingId: {
      id = R.id.edtPhone;
      // findChildViewById is generic, so this assignment casts the found view to EditText; a view
      // of another class under this id throws ClassCastException instead of being reported as
      // missing.
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.imgTag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlMid;
      LinearLayout rlMid = ViewBindings.findChildViewById(rootView, id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.titleChannelPartner;
      TemplateTitle titleChannelPartner = ViewBindings.findChildViewById(rootView, id);
      if (titleChannelPartner == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tvInv;
      TextView tvInv = ViewBindings.findChildViewById(rootView, id);
      if (tvInv == null) {
        break missingId;
      }

      id = R.id.tvLostCount;
      TextView tvLostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLostCount == null) {
        break missingId;
      }

      id = R.id.tvSM;
      TextView tvSM = ViewBindings.findChildViewById(rootView, id);
      if (tvSM == null) {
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

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvZTInv;
      TextView tvZTInv = ViewBindings.findChildViewById(rootView, id);
      if (tvZTInv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; with no main field, this is the only cast
      // of the root, so a root of the wrong type shows up only after every child has been found.
      return new ActivityChannelPartnerInvitationBinding((LinearLayout) rootView, edtPhone, imgTag,
          llBottom, rlMid, rlTag, rlTop, titleChannelPartner, tv111, tvInv, tvLostCount, tvSM,
          tvSub, tvTag, tvTel, tvZTInv);
    }
    // The resource name has the package:type/entry form, so a missing tvZTInv would give a message
    // ending in :id/tvZTInv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
