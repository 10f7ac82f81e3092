/*
 * Inflates the collection screen and holds a LinearLayout child, the tab indicator, the title and
 * the pager. Both inflate overloads end in bind, which looks up the four children in a fixed order
 * and throws naming the first missing one. The root is cast to LinearLayout only when the binding
 * is constructed, after every lookup has succeeded.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll44;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleMyCollection;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, with every view already found, so callers can read every field without
   * null checks.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll44,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleMyCollection,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ll44 = ll44;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleMyCollection = titleMyCollection;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching depends on attachToParent, and true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // ll44 is looked up first, so if it and the pager are both absent, only ll44's id is
      // reported.
      id = R.id.ll44;
      LinearLayout ll44 = ViewBindings.findChildViewById(rootView, id);
      if (ll44 == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleMyCollection;
      TemplateTitle titleMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (titleMyCollection == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // lookups have passed.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, ll44, scrolledIndicatorView,
          titleMyCollection, viewPager);
    }
    // Reached only through a break, so id is the child that was not found, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
