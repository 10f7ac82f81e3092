/*
 * Inflates the coupon screen and holds a LinearLayout child, a RelativeLayout row, the tab
 * indicator, the title and the pager. inflate passes the root to bind. bind runs five lookups in
 * order and throws a NullPointerException naming the first view it cannot find. Only after all
 * five succeed is the root cast to LinearLayout and the binding built.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll44;

  @NonNull
  public final RelativeLayout rlLJZX;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleMyCoupon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and bind calls it only after all five lookups return a view, so each public field is
   * non-null.
   */
  private ActivityMyCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll44,
      @NonNull RelativeLayout rlLJZX, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleMyCoupon, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ll44 = ll44;
    this.rlLJZX = rlLJZX;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleMyCoupon = titleMyCoupon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root starts unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the flag below decide attaching; with the flag true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The five checks run as ll44, rlLJZX, indicator, title, pager; when rlLJZX and the title
      // are both missing, the error names rlLJZX.
      id = R.id.ll44;
      LinearLayout ll44 = ViewBindings.findChildViewById(rootView, id);
      if (ll44 == null) {
        break missingId;
      }

      id = R.id.rlLJZX;
      RelativeLayout rlLJZX = ViewBindings.findChildViewById(rootView, id);
      if (rlLJZX == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleMyCoupon;
      TemplateTitle titleMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (titleMyCoupon == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a wrong root type raises ClassCastException rather
      // than a missing-view error.
      return new ActivityMyCouponBinding((LinearLayout) rootView, ll44, rlLJZX,
          scrolledIndicatorView, titleMyCoupon, viewPager);
    }
    // id keeps the value from the failed lookup, which yields a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
