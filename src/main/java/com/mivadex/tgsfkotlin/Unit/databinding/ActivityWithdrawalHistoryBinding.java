/*
 * Inflates the activity_withdrawal_history layout, whose root is a LinearLayout, and binds five
 * child views to typed fields. The inflate overloads funnel into bind after optionally attaching
 * the root to a parent. bind resolves recyclerView, rlTag, swipeRefreshLayout, ttWithdrawaiHistory
 * and vv111 in that order. It returns a binding only when all of them are found, and otherwise
 * throws a NullPointerException naming the first id that was absent.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityWithdrawalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle ttWithdrawaiHistory;

  @NonNull
  public final View vv111;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ActivityWithdrawalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTag,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle ttWithdrawaiHistory, @NonNull View vv111) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTag = rlTag;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ttWithdrawaiHistory = ttWithdrawaiHistory;
    this.vv111 = vv111;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root LinearLayout is returned. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_withdrawal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that on a break the failing identifier is available
    // to the error message after the block.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The lookup result is cast to VerticalRecyclerView, so the layout must declare that class
      // for this id.
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ttWithdrawaiHistory;
      TemplateTitle ttWithdrawaiHistory = ViewBindings.findChildViewById(rootView, id);
      if (ttWithdrawaiHistory == null) {
        break missingId;
      }

      id = R.id.vv111;
      View vv111 = ViewBindings.findChildViewById(rootView, id);
      if (vv111 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here
      // even though every child was found.
      return new ActivityWithdrawalHistoryBinding((LinearLayout) rootView, recyclerView, rlTag,
          swipeRefreshLayout, ttWithdrawaiHistory, vv111);
    }
    // Runs only after a break, turning the remembered id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
