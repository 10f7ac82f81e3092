/*
 * Binds the activity_login_code layout to typed fields: six EditTexts, etCode1 to etCode6, plus
 * the other named children of the RelativeLayout root. It follows the same path as the other
 * bindings: inflate always inflates detached, adds the root to the parent when asked, and hands
 * the root to bind. bind checks fifteen child ids in a fixed order and builds the binding only
 * when none of them is missing.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityLoginCodeBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts to this type, so the layout root
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etCode1 through etCode6 are filled in bind from R.id.et_code1 through R.id.et_code6, one to
   * one in that order.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final EditText etCode5;

  @NonNull
  public final EditText etCode6;

  @NonNull
  public final RelativeLayout rlEdt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAG;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvGetVerificationCodeAg;

  @NonNull
  public final TextView tvTag;

  /**
   * Declared as an EditText. The generic lookup in bind casts on assignment, so a view with id
   * tvTel of any other type fails with a ClassCastException instead of binding.
   */
  @NonNull
  public final EditText tvTel;

  @NonNull
  public final TextView tvYFS;

  @NonNull
  public final View vv1;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null
   * there.
   */
  private ActivityLoginCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode1,
      @NonNull EditText etCode2, @NonNull EditText etCode3, @NonNull EditText etCode4,
      @NonNull EditText etCode5, @NonNull EditText etCode6, @NonNull RelativeLayout rlEdt,
      @NonNull TextView tv1, @NonNull TextView tvAG, @NonNull TextView tvGetVerificationCode,
      @NonNull TextView tvGetVerificationCodeAg, @NonNull TextView tvTag, @NonNull EditText tvTel,
      @NonNull TextView tvYFS, @NonNull View vv1) {
    this.rootView = rootView;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.rlEdt = rlEdt;
    this.tv1 = tv1;
    this.tvAG = tvAG;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvGetVerificationCodeAg = tvGetVerificationCodeAg;
    this.tvTag = tvTag;
    this.tvTel = tvTel;
    this.tvYFS = tvYFS;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // while still returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The six code fields are checked first, then the rest in field order. Only the first
      // missing id is reported: with et_code2 and tvTag both absent, the error names et_code2.
      id = R.id.et_code1;
      EditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code2;
      EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code3;
      EditText etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code4;
      EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.et_code5;
      EditText etCode5 = ViewBindings.findChildViewById(rootView, id);
      if (etCode5 == null) {
        break missingId;
      }

      id = R.id.et_code6;
      EditText etCode6 = ViewBindings.findChildViewById(rootView, id);
      if (etCode6 == null) {
        break missingId;
      }

      id = R.id.rlEdt;
      RelativeLayout rlEdt = ViewBindings.findChildViewById(rootView, id);
      if (rlEdt == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAG;
      TextView tvAG = ViewBindings.findChildViewById(rootView, id);
      if (tvAG == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCodeAg;
      TextView tvGetVerificationCodeAg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCodeAg == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTel;
      EditText tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvYFS;
      TextView tvYFS = ViewBindings.findChildViewById(rootView, id);
      if (tvYFS == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = ViewBindings.findChildViewById(rootView, id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned a view.
      return new ActivityLoginCodeBinding((RelativeLayout) rootView, etCode1, etCode2, etCode3,
          etCode4, etCode5, etCode6, rlEdt, tv1, tvAG, tvGetVerificationCode,
          tvGetVerificationCodeAg, tvTag, tvTel, tvYFS, vv1);
    }
    // Holds the id whose lookup failed. For an absent et_code4, id is R.id.et_code4 and the
    // exception message ends in its full resource name of the form package:id/et_code4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
