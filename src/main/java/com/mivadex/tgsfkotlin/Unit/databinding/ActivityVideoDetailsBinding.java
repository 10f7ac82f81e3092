/*
 * Gives typed access to the activity_video_details layout: its RelativeLayout root and one
 * required ViewPager2 child. inflate builds the tree and passes the root to bind. bind casts the
 * root and then looks up the pager, throwing a NullPointerException naming that id if the pager is
 * absent.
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

/**
 * A view binding class for the layout file {@code activity_video_details.xml}.
 */
public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * The root view of the generated layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityVideoDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a RelativeLayout fails here with
    // ClassCastException. activityDetailPlayer is the same object as the root stored by the
    // constructor.
    RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

    int id;
    // The labeled block keeps the same failure path as in layouts with many lookups, though here
    // view_pager2 is the only id that can be reported.
    missingId: {
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityVideoDetailsBinding((RelativeLayout) rootView, activityDetailPlayer,
          viewPager2);
    }
    // Converts R.id.view_pager2 into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
