/*
 * Wraps the activity_wxpay_entry4 layout, whose root ConstraintLayout is exposed both through
 * getRoot and as the public field main. inflate optionally adds the root to a parent before
 * delegating to bind, which checks only for null and casts, with no child lookups.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityWxpayEntry4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityWxpayEntry4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayEntry4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayEntry4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is always the ConstraintLayout itself. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_wxpay_entry4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpayEntry4Binding bind(@NonNull View rootView) {
    // Rejects a null root up front, with the parameter name as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main aliases the root; both fields refer to one ConstraintLayout, and a root of any other
    // class throws ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityWxpayEntry4Binding((ConstraintLayout) rootView, main);
  }
}
