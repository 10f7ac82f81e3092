/*
 * Inflates the chat list screen, whose layout needs no child views. bind checks for a null root
 * and casts it to ConstraintLayout, which then fills both rootView and main.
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

public final class ActivityMyChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityMyChatListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is built unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; with attachToParent true, a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.activity_my_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChatListBinding bind(@NonNull View rootView) {
    // Throws at once with the message "rootView" instead of failing inside the cast, since nothing
    // else here dereferences the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityMyChatListBinding((ConstraintLayout) rootView, main);
  }
}
