/*
 * Binds the invite-record fragment layout to typed child-view references the same way. The two
 * inflate methods inflate the layout and then call bind. bind looks each required child up inside
 * the given root and either returns one immutable holder or throws. The holder covers the header
 * views, the empty-state container, the swipe-refresh wrapper and a sliding list.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.SlideRecyclerView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class FragmentInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTop1;

  /**
   * Shares the id name recyclerView with the home binding but is a SlideRecyclerView here. Each
   * binding resolves its own R.id constant inside its own layout tree, so the two do not collide.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private FragmentInviteRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTop1, @NonNull SlideRecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAllCount, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.llTop1 = llTop1;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllCount = tvAllCount;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done manually below.
    View root = inflater.inflate(R.layout.fragment_invite_record, parent, false);
    // A true flag with a null parent fails at addView. A later failure in bind leaves the view
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast. Lookups stop at the first missing id in
   * field order.
   */
  @NonNull
  public static FragmentInviteRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivTopImage;
      // A view found under this id but of another class throws ClassCastException here instead of
      // reaching the missing-id path.
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTop1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllCount;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The order must match the constructor. Several arguments share a type, so a swap would
      // compile and wire the wrong view.
      return new FragmentInviteRecordBinding((RelativeLayout) rootView, ivTopImage, llEmpty, llTop,
          llTop1, recyclerView, rlTop, swipeRefreshLayout, tvAllCount, tvHint, tvName, tvPhone,
          tvTime);
    }
    // Example: if only tvTime is absent, the eleven earlier lookups succeed, id ends as
    // R.id.tvTime, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
