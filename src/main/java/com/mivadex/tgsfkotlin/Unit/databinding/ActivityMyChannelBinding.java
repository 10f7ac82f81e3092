/*
 * Inflates the channel list screen and holds its recycler view, swipe refresh layout and title.
 * inflate hands the root to bind, which finds the three children in order and throws naming the
 * first one it cannot find. Unlike the RelativeLayout bindings, the root is cast to LinearLayout
 * only when the object is built.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityMyChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMyChannel;

  /**
   * Private, so bind alone builds instances, and only once all three views are found.
   */
  private ActivityMyChannelBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleMyChannel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyChannel = titleMyChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is expected to place getRoot() itself, for example
    // via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under the control of attachToParent; a true flag with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_my_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The recycler view is checked first, so when it and the title are both absent, the error
      // names the recycler view's id.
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

      id = R.id.titleMyChannel;
      TemplateTitle titleMyChannel = ViewBindings.findChildViewById(rootView, id);
      if (titleMyChannel == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a wrong root type shows
      // up as ClassCastException and never as a missing-view error.
      return new ActivityMyChannelBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout,
          titleMyChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
