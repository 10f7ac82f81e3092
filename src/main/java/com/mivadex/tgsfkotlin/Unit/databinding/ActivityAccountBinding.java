/*
 * Binds the activity_account layout's eleven child views, among them a SwipeRefreshLayout and a
 * VerticalRecyclerView, to typed final fields. Control always passes through bind: the inflate
 * overloads inflate activity_account and hand the root to it, or a caller passes an existing tree
 * in directly. bind resolves every view in a fixed order and either returns a fully populated
 * instance or throws naming the first absent id. getRoot returns the top RelativeLayout.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle ttAccount;

  @NonNull
  public final TextView tvFrozenAmount;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvWithdrawableAmount;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalHistory;

  @NonNull
  public final View vv111;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so no field here is ever null.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTop,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTag,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle ttAccount,
      @NonNull TextView tvFrozenAmount, @NonNull TextView tvPaymentAccount,
      @NonNull TextView tvWithdrawableAmount, @NonNull TextView tvWithdrawal,
      @NonNull TextView tvWithdrawalHistory, @NonNull View vv111) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlTag = rlTag;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ttAccount = ttAccount;
    this.tvFrozenAmount = tvFrozenAmount;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvWithdrawableAmount = tvWithdrawableAmount;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalHistory = tvWithdrawalHistory;
    this.vv111 = vv111;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not the parent; parent
    // is still given so that its layout params apply.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, as addView is
      // invoked on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      // Example: with swipeRefreshLayout absent, llTop, recyclerView and rlTag resolve, id becomes
      // R.id.swipeRefreshLayout and the block is left here, so ttAccount and the later views are
      // never looked up.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ttAccount;
      TemplateTitle ttAccount = ViewBindings.findChildViewById(rootView, id);
      if (ttAccount == null) {
        break missingId;
      }

      id = R.id.tvFrozenAmount;
      TextView tvFrozenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccount;
      TextView tvPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawableAmount;
      TextView tvWithdrawableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalHistory;
      TextView tvWithdrawalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalHistory == null) {
        break missingId;
      }

      id = R.id.vv111;
      View vv111 = ViewBindings.findChildViewById(rootView, id);
      if (vv111 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAccountBinding((RelativeLayout) rootView, llTop, recyclerView, rlTag,
          swipeRefreshLayout, ttAccount, tvFrozenAmount, tvPaymentAccount, tvWithdrawableAmount,
          tvWithdrawal, tvWithdrawalHistory, vv111);
    }
    // Only reached after a break; id still holds the first missing view, and getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
