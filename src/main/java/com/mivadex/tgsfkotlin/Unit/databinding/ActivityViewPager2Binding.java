/*
 * Inflates the activity_view_pager2 layout and wraps it in an object holding typed references to
 * its root RelativeLayout and its ViewPager2. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then pass it to bind. bind is the only place views are
 * looked up, and it either returns a fully populated instance or throws.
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
import androidx.viewpager2.widget.ViewPager2;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityViewPager2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityViewPager2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailPlayer, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root rather than the parent; attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPager2Binding bind(@NonNull View rootView) {
    // The root itself serves as activityDetailPlayer, so that field and rootView are the same
    // object. The cast throws ClassCastException if the view passed in is not a RelativeLayout.
    RelativeLayout activity_detail_player = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityViewPager2Binding((RelativeLayout) rootView, activity_detail_player,
          viewPager2);
    }
    // Reached only through break missingId, with id still holding R.id.view_pager2, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
