/*
 * Binds the activity_channel_partner_invitation_record layout to three required children beneath a
 * LinearLayout root: a VerticalRecyclerView, a SwipeRefreshLayout and a TemplateTitle. Both
 * inflate overloads end in bind. bind builds an instance only when all three ids are found and
 * otherwise throws a NullPointerException that names the first one missing.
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

public final class ActivityChannelPartnerInvitationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleChannelPartner;

  /**
   * Called only by bind, after all three lookups have returned views.
   */
  private ActivityChannelPartnerInvitationRecordBinding(@NonNull LinearLayout rootView,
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

  /**
   * Same as passing a null parent and false; the root is returned detached.
   */
  @NonNull
  public static ActivityChannelPartnerInvitationRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelPartnerInvitationRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; the inflater never attaches, and addView below does
    // that when asked.
    View root = inflater.inflate(R.layout.activity_channel_partner_invitation_record, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelPartnerInvitationRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // recyclerView is checked first, so if it and titleChannelPartner were both missing, only
    // recyclerView would be named.
    missingId: {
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

      id = R.id.titleChannelPartner;
      TemplateTitle titleChannelPartner = ViewBindings.findChildViewById(rootView, id);
      if (titleChannelPartner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found.
      return new ActivityChannelPartnerInvitationRecordBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, titleChannelPartner);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:id/entry
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
