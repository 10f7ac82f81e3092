/*
 * Binds the views of the activity_refund_list layout to typed fields. Both inflate overloads
 * inflate that layout and pass its root to bind. bind resolves four child views in a fixed order
 * and throws a NullPointerException naming the first absent ID. The root is cast to LinearLayout.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Built only through bind, so each public field refers to a view found under the root.
 */
public final class ActivityRefundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleRefundList;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRefundListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleRefundList,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img = img;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleRefundList = titleRefundList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether to add the root is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.activity_refund_list, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img, scrolledIndicatorView, titleRefundList and viewPager in that order and returns a
   * binding only when all four exist.
   */
  @NonNull
  public static ActivityRefundListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The search is limited to rootView's subtree, so the same ID used in another layout does
      // not affect this lookup.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleRefundList;
      TemplateTitle titleRefundList = ViewBindings.findChildViewById(rootView, id);
      if (titleRefundList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all four
      // lookups succeed.
      return new ActivityRefundListBinding((LinearLayout) rootView, img, scrolledIndicatorView,
          titleRefundList, viewPager);
    }
    // For a missing viewPager the message ends in id/viewPager, the name getResourceName returns
    // for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
