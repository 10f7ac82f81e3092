/*
 * Binds the activity_merchant_order layout, whose root is a LinearLayout, to its four required
 * children: an image, a tab indicator, a title widget and a ViewPager. Either inflate overload
 * creates the tree and hands it to bind, which finds each child by ID before the private
 * constructor stores the references. If any child is missing, bind throws instead of returning.
 * getRoot returns the root.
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
 * Every field is non-null and final, because instances come only from bind after all four lookups
 * succeed.
 */
public final class ActivityMerchantOrderBinding implements ViewBinding {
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
   * Private so that no caller can pass unchecked or null views.
   */
  private ActivityMerchantOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
  public static ActivityMerchantOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the result is the layout's own root, which
    // bind needs. A given parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_merchant_order, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantOrderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // If img is found but scrolledIndicatorView is absent, the block exits after the second lookup
    // with id equal to R.id.scrolledIndicatorView. titleMyOrder and viewPager are then never
    // searched for.
    missingId: {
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

      // The cast requires a LinearLayout root and throws ClassCastException for any other class.
      return new ActivityMerchantOrderBinding((LinearLayout) rootView, img, scrolledIndicatorView,
          titleMyOrder, viewPager);
    }
    // Reports the first missing child by resource name, so no partly bound object escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
