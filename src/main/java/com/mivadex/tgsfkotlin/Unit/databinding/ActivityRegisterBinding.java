/*
 * Binds a layout with a LinearLayout root, exposing a Button, a CheckBox and three EditText fields
 * that the private constructor resolves with findViewById. Both inflate overloads end in bind, so
 * every instance comes from the same cast-and-construct step.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox chkAA;

  @NonNull
  public final EditText edtPassWord;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtYQM;

  /**
   * Lookups are unchecked: findViewById returns null for an id it cannot find under the root, and
   * that null is stored as is.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btnLogin = rootView.findViewById(R.id.btnLogin);
    this.chkAA = rootView.findViewById(R.id.chkAA);
    this.edtPassWord = rootView.findViewById(R.id.edtPassWord);
    this.edtPhone = rootView.findViewById(R.id.edtPhone);
    this.edtYQM = rootView.findViewById(R.id.edtYQM);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout_ attributes on the XML root, and the
    // result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the branch below adds it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A root of another class fails this cast with ClassCastException.
    return new ActivityRegisterBinding((LinearLayout) rootView);
  }
}
