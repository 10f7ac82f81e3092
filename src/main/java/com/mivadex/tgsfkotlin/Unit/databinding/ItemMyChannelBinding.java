/*
 * Binds the item_my_channel layout, which unlike its neighbours has a LinearLayout root holding
 * one RelativeLayout and four text views. inflate builds the tree and passes it to bind, which
 * checks the five IDs in order and either returns a filled binding or throws naming the first ID
 * it could not find.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemMyChannelBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOperate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  private ItemMyChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOperate, @NonNull TextView tvName, @NonNull TextView tvOperate,
      @NonNull TextView tvTel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlOperate = rlOperate;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the view is attached only by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChannelBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // rlOperate is checked first; if it and tvTel are both missing, the message names rlOperate,
      // because the block stops at the first failure.
      id = R.id.rlOperate;
      RelativeLayout rlOperate = ViewBindings.findChildViewById(rootView, id);
      if (rlOperate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to LinearLayout here means a root of any other type fails with ClassCastException,
      // even when all five children were found.
      return new ItemMyChannelBinding((LinearLayout) rootView, rlOperate, tvName, tvOperate, tvTel,
          tvTime);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
