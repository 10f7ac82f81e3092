/*
 * Wraps the activity_wxpay_entry2 layout, exposing its root RelativeLayout both through getRoot
 * and as the public field main. inflate optionally attaches the root to a parent and then calls
 * bind, which performs no child lookups.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityWxpayEntry2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  private ActivityWxpayEntry2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayEntry2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayEntry2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_wxpay_entry2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpayEntry2Binding bind(@NonNull View rootView) {
    // Explicit null check so a null argument fails here with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the root view itself, not a child, so main and rootView always reference the same
    // RelativeLayout.
    RelativeLayout main = (RelativeLayout) rootView;

    return new ActivityWxpayEntry2Binding((RelativeLayout) rootView, main);
  }
}
