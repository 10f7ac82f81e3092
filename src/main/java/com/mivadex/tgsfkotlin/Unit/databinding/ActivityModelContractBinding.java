/*
 * Inflates the model contract screen and holds its views in final fields. Both inflate overloads
 * end in bind. bind casts the root to RelativeLayout, then finds the indicator, title and pager
 * under it, and throws naming the first id it cannot find. The main field is the root view itself,
 * so main and getRoot() return the same object.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityModelContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleModelContract;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which hands it non-null views.
   */
  private ActivityModelContractBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleModelContract, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleModelContract = titleModelContract;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done by the addView below.
    // Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_model_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a RelativeLayout; this one view later
      // fills both rootView and main.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss: with both title and pager absent,
      // the error names the title's id.
      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleModelContract;
      TemplateTitle titleModelContract = ViewBindings.findChildViewById(rootView, id);
      if (titleModelContract == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityModelContractBinding((RelativeLayout) rootView, rlTitle,
          scrolledIndicatorView, titleModelContract, viewPager);
    }
    // getResourceName gives the package:id/name form, so a missing pager ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
