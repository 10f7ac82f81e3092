/*
 * Binds a layout with a RelativeLayout root to typed fields for five of its children. bind looks
 * each child up by id in a fixed order and, on the first one missing, stops and throws a
 * NullPointerException that names that id; only when all are found does it call the private
 * constructor. inflate builds the tree and then goes through bind, so both entry points apply the
 * same checks.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityRelatedOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are positional and must stay in the order bind passes them; llEmpty and rlTop share
   * a type, so swapping them would compile and silently cross the fields.
   */
  private ActivityRelatedOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llEmpty, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTime) {
    // Plain assignment only; the non-null guarantee comes from the checks in bind.
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params to the root; if
    // attachToParent is true the root is added before bind runs, so it stays in parent even when
    // bind then throws.
    View root = inflater.inflate(R.layout.activity_related_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedOrdersBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to just past the block, so
    // the only normal exit is the return inside it.
    missingId: {
      id = R.id.llEmpty;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and returns null when the root is not a ViewGroup; assigning to a typed local inserts a
      // cast, so a view of the wrong class throws ClassCastException here.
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root cast is the last step that can
      // fail.
      return new ActivityRelatedOrdersBinding((RelativeLayout) rootView, llEmpty, recyclerView,
          rlTop, swipeRefreshLayout, tvTime);
    }
    // Example: if llEmpty and recyclerView are found but rlTop is not, id holds R.id.rlTop,
    // getResourceName yields it in package:type/entry form, and the message ends in id/rlTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
