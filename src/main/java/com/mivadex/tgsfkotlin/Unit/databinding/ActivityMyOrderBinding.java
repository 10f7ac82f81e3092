/*
 * Inflates the order screen and holds an image, the tab indicator, the title and the pager in
 * final fields. Either inflate path leads to bind, which finds the four children one by one. Any
 * missing child ends binding with a NullPointerException carrying that child's resource name. The
 * root is cast to LinearLayout only when the object is built.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleMyOrder;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind constructs this, after confirming all four views exist.
   */
  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleMyOrder,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img = img;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleMyOrder = titleMyOrder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the root, for example by setting it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only shapes layout params. addView below attaches the root only when asked,
    // and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The image is checked first, so when it and the indicator are both absent, the message
      // names the image's id.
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

      id = R.id.titleMyOrder;
      TemplateTitle titleMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleMyOrder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups have passed by here; a root that is not a LinearLayout now fails with
      // ClassCastException.
      return new ActivityMyOrderBinding((LinearLayout) rootView, img, scrolledIndicatorView,
          titleMyOrder, viewPager);
    }
    // Builds the message from the id left by the failed check, for example ending in
    // id/titleMyOrder when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
