/*
 * Binds a layout with a LinearLayout root, exposing one Button and two EditText fields that the
 * private constructor resolves with findViewById. inflate creates the tree and hands it to bind,
 * which only casts the root and calls the constructor.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPassWord;

  @NonNull
  public final EditText edtPhone;

  /**
   * No null check follows these lookups, so an id missing from the layout leaves its field null.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btnLogin = rootView.findViewById(R.id.btnLogin);
    this.edtPassWord = rootView.findViewById(R.id.edtPassWord);
    this.edtPhone = rootView.findViewById(R.id.edtPhone);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies parent's layout params to the root without
    // adding it; when attachToParent is true, parent must be non-null or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for a root of any other class.
    return new ActivityForgetPwdBinding((LinearLayout) rootView);
  }
}
