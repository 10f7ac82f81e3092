/*
 * Holds typed references into the inflated fragment_un_used_coupon layout: the RelativeLayout
 * root, a top image, an empty-state RelativeLayout, a vertical recycler list, a swipe-refresh
 * container and a hint text. Both inflate overloads inflate the layout and hand it to bind, and
 * bind can also be called alone on an existing view. bind checks the five children in declaration
 * order and throws on the first one absent, so the public fields are never null on a returned
 * instance.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class FragmentUnUsedCouponBinding implements ViewBinding {
  /**
   * Private so callers get the root only through getRoot, with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHint;

  private FragmentUnUsedCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty,
      @NonNull VerticalRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the root's layout_ attributes then get no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the inflated root itself. The manual
    // addView that follows gives the same attached result, but it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_un_used_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnUsedCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several children are missing: with both
      // llEmpty and tvHint absent, id is R.id.llEmpty at the break.
      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new FragmentUnUsedCouponBinding((RelativeLayout) rootView, ivTopImage, llEmpty,
          recyclerView, swipeRefreshLayout, tvHint);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/recyclerView,
    // so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
