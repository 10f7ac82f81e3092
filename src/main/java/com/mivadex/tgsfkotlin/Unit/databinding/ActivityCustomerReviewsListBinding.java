/*
 * Gives typed access to the activity_customer_reviews_list layout. Its LinearLayout root holds a
 * VerticalRecyclerView, a SwipeRefreshLayout and a TemplateTitle. Both inflate overloads end in
 * bind, which resolves the three ids in order and throws, naming the first missing one. When all
 * three are found, it wraps them with the root in an immutable binding.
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

public final class ActivityCustomerReviewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleChannelPartner;

  /**
   * The constructor is private, so callers obtain instances only through bind or inflate, after
   * all three views have been found.
   */
  private ActivityCustomerReviewsListBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleChannelPartner) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleChannelPartner = titleChannelPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerReviewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With a parent, its layout params are still applied to the root;
    // with attachToParent true and no parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_reviews_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerReviewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id first, so when the block is left, id names the view that was not
      // found. For example, if recyclerView is found but swipeRefreshLayout is not, the error
      // names swipeRefreshLayout and titleChannelPartner is skipped.
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The view with this id must be a SwipeRefreshLayout, or the assignment throws
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleChannelPartner;
      TemplateTitle titleChannelPartner = ViewBindings.findChildViewById(rootView, id);
      if (titleChannelPartner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCustomerReviewsListBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, titleChannelPartner);
    }
    // The resource name of the failing id is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
