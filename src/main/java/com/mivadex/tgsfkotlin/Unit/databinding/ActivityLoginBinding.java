/*
 * Binds the views of the activity_login layout to typed final fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * end in bind, or passes an already inflated root straight to bind. bind looks up each of the
 * twenty-one child views by id in a fixed order, and calls the private constructor only if every
 * one is present. The first missing id stops the lookups and becomes a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot. bind casts the root to RelativeLayout, so
   * a layout whose root is of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and is set once by the constructor. bind passes the
   * constructor only lookups that were non-null, so none of these fields is null after
   * construction.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox chkAA;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSJHMM;

  @NonNull
  public final EditText edtSJHPhone;

  @NonNull
  public final ImageView imgXS;

  @NonNull
  public final LinearLayout llRP;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlSJH;

  @NonNull
  public final RelativeLayout rlSMS;

  @NonNull
  public final RelativeLayout rlTT;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvChangeLoginType;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterbindProtocol;

  @NonNull
  public final TextView tvYCBHZC;

  @NonNull
  public final View vvCenter;

  /**
   * Private, so bind is the only way to build an instance. It does no checks of its own and relies
   * on bind having already rejected every missing view.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox chkAA, @NonNull EditText edtPhone, @NonNull EditText edtSJHMM,
      @NonNull EditText edtSJHPhone, @NonNull ImageView imgXS, @NonNull LinearLayout llRP,
      @NonNull RelativeLayout rlPwd, @NonNull RelativeLayout rlSJH, @NonNull RelativeLayout rlSMS,
      @NonNull RelativeLayout rlTT, @NonNull RelativeLayout rlTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv86, @NonNull TextView tvChangeLoginType,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvRegister,
      @NonNull TextView tvRegisterbindProtocol, @NonNull TextView tvYCBHZC,
      @NonNull View vvCenter) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chkAA = chkAA;
    this.edtPhone = edtPhone;
    this.edtSJHMM = edtSJHMM;
    this.edtSJHPhone = edtSJHPhone;
    this.imgXS = imgXS;
    this.llRP = llRP;
    this.rlPwd = rlPwd;
    this.rlSJH = rlSJH;
    this.rlSMS = rlSMS;
    this.rlTT = rlTT;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv86 = tv86;
    this.tvChangeLoginType = tvChangeLoginType;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.tvRegisterbindProtocol = tvRegisterbindProtocol;
    this.tvYCBHZC = tvYCBHZC;
    this.vvCenter = vvCenter;
  }

  /**
   * Returns the field itself, not a copy, so changes made through it show in the live view
   * hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the inflater can build layout params for
    // the root from it. Attaching is done separately below so that bind receives the layout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children under rootView, not rootView itself, so the root is never
   * one of the views looked up here.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if several views are absent the
      // error names only the earliest one: with both chkAA and tv86 missing, it reports chkAA and
      // tv86 is never checked.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chkAA;
      CheckBox chkAA = ViewBindings.findChildViewById(rootView, id);
      if (chkAA == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtSJHMM;
      EditText edtSJHMM = ViewBindings.findChildViewById(rootView, id);
      if (edtSJHMM == null) {
        break missingId;
      }

      id = R.id.edtSJHPhone;
      EditText edtSJHPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtSJHPhone == null) {
        break missingId;
      }

      id = R.id.imgXS;
      ImageView imgXS = ViewBindings.findChildViewById(rootView, id);
      if (imgXS == null) {
        break missingId;
      }

      id = R.id.llRP;
      LinearLayout llRP = ViewBindings.findChildViewById(rootView, id);
      if (llRP == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.rlSJH;
      RelativeLayout rlSJH = ViewBindings.findChildViewById(rootView, id);
      if (rlSJH == null) {
        break missingId;
      }

      id = R.id.rlSMS;
      RelativeLayout rlSMS = ViewBindings.findChildViewById(rootView, id);
      if (rlSMS == null) {
        break missingId;
      }

      id = R.id.rlTT;
      RelativeLayout rlTT = ViewBindings.findChildViewById(rootView, id);
      if (rlTT == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tvChangeLoginType;
      TextView tvChangeLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLoginType == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvRegisterbindProtocol;
      TextView tvRegisterbindProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.tvYCBHZC;
      TextView tvYCBHZC = ViewBindings.findChildViewById(rootView, id);
      if (tvYCBHZC == null) {
        break missingId;
      }

      id = R.id.vvCenter;
      View vvCenter = ViewBindings.findChildViewById(rootView, id);
      if (vvCenter == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, chkAA, edtPhone,
          edtSJHMM, edtSJHPhone, imgXS, llRP, rlPwd, rlSJH, rlSMS, rlTT, rlTop, tv1, tv2, tv86,
          tvChangeLoginType, tvForgetPassword, tvRegister, tvRegisterbindProtocol, tvYCBHZC,
          vvCenter);
    }
    // id still holds the id of the failed lookup. If edtPhone is absent, id is R.id.edtPhone, and
    // the message ends in that resource's full name of the form package:id/edtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
