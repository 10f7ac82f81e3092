/*
 * Binds the activity_channel_related_orders layout to typed fields so callers reach its nine child
 * views without repeated lookups. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind looks each id up beneath that root, then passes the root and every
 * found view to the private constructor. The fields are final and set once, so they keep pointing
 * at the views found at bind time. bind needs the root to be a RelativeLayout and every listed id
 * to be present; otherwise it throws before any binding exists.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityChannelRelatedOrdersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle ttRelatedOrders;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only route in, and it passes only views it has already checked against
   * null.
   */
  private ActivityChannelRelatedOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle ttRelatedOrders,
      @NonNull TextView tvHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ttRelatedOrders = ttRelatedOrders;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelRelatedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelRelatedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the flag is false lets the inflater build layout params from it, yet
    // returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_channel_related_orders, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this call, so callers that attach must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelRelatedOrdersBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ttRelatedOrders;
      TemplateTitle ttRelatedOrders = ViewBindings.findChildViewById(rootView, id);
      if (ttRelatedOrders == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is handed some other layout's root.
      return new ActivityChannelRelatedOrdersBinding((RelativeLayout) rootView, img, ivTopImage,
          llEmpty, recyclerView, rlTop, swipeRefreshLayout, ttRelatedOrders, tvHint, tvTime);
    }
    // id still holds the id of the lookup that failed; for example, if img was found but
    // ivTopImage is absent, id equals R.id.ivTopImage and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
