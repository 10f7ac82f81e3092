/*
 * Binds the activity_coupon_choose layout, exposing its title, top image, NestedScrollView,
 * VerticalRecyclerView, a LinearLayout and two text views as non-null final fields. Inflation
 * always goes through bind, which resolves the seven ids in order and throws a
 * NullPointerException naming the first absent one. The RelativeLayout root is kept separately and
 * returned by getRoot. Nothing here changes visibility or content, so that is left to callers.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Built only by bind, so a binding never holds a null view.
 */
public final class ActivityCouponChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView ns;

  /**
   * VerticalRecyclerView comes from the xpopup library; the binding only stores it, leaving
   * adapter setup to callers.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TemplateTitle titleRelation;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNo;

  private ActivityCouponChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopImage, @NonNull LinearLayout llEmpty, @NonNull NestedScrollView ns,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TemplateTitle titleRelation,
      @NonNull TextView tvHint, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.ns = ns;
    this.recyclerView = recyclerView;
    this.titleRelation = titleRelation;
    this.tvHint = tvHint;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so a given parent only shapes layout
    // params. The addView below does the attaching and throws NullPointerException when the flag
    // is true with a null parent.
    View root = inflater.inflate(R.layout.activity_coupon_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponChooseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup casts implicitly to VerticalRecyclerView, so a plain RecyclerView under this id
      // throws ClassCastException rather than taking the null branch.
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleRelation;
      TemplateTitle titleRelation = ViewBindings.findChildViewById(rootView, id);
      if (titleRelation == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing id is reported before
      // a wrong root type.
      return new ActivityCouponChooseBinding((RelativeLayout) rootView, ivTopImage, llEmpty, ns,
          recyclerView, titleRelation, tvHint, tvNo);
    }
    // Example: if all but tvNo resolve, id still holds R.id.tvNo and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
