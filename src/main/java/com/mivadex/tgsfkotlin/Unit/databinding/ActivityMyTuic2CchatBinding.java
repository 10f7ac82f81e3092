/*
 * Inflates a screen whose layout needs no child views and binds only its ConstraintLayout root.
 * bind rejects a null view, then uses the one cast root as both rootView and main.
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

public final class ActivityMyTuic2CchatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityMyTuic2CchatBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyTuic2CchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a parent, so it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTuic2CchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, supplies layout params only; attachToParent true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.activity_my_tuic2_cchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTuic2CchatBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView", since no child lookup would otherwise touch the
    // view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a ConstraintLayout.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityMyTuic2CchatBinding((ConstraintLayout) rootView, main);
  }
}
