/*
 * Gives typed access to the activity_crash layout: a LinearLayout root holding two AppCompatButton
 * views and one LottieAnimationView. Both inflate overloads end in bind, which looks up each child
 * by id and builds the object through the private constructor. If any lookup fails, bind throws
 * instead.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * An instance exists only after every required child was found, so each public field is non-null
 * for the life of the binding.
 */
public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCrashLog;

  @NonNull
  public final AppCompatButton btnCrashRestart;

  @NonNull
  public final LottieAnimationView lavSplashLottie;

  private ActivityCrashBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCrashLog,
      @NonNull AppCompatButton btnCrashRestart, @NonNull LottieAnimationView lavSplashLottie) {
    this.rootView = rootView;
    this.btnCrashLog = btnCrashLog;
    this.btnCrashRestart = btnCrashRestart;
    this.lavSplashLottie = lavSplashLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets its layout params be set on the
    // root, and attaching is done by hand below so bind receives the layout's own root. If
    // attachToParent is true while parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, and id then holds that miss. For
      // example, a layout lacking btn_crash_restart leaves id at R.id.btn_crash_restart and skips
      // the Lottie lookup.
      id = R.id.btn_crash_log;
      AppCompatButton btnCrashLog = ViewBindings.findChildViewById(rootView, id);
      if (btnCrashLog == null) {
        break missingId;
      }

      id = R.id.btn_crash_restart;
      AppCompatButton btnCrashRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnCrashRestart == null) {
        break missingId;
      }

      id = R.id.lavSplashLottie;
      LottieAnimationView lavSplashLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavSplashLottie == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityCrashBinding((LinearLayout) rootView, btnCrashLog, btnCrashRestart,
          lavSplashLottie);
    }
    // getResourceName turns the failing id into a "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
