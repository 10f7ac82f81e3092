/*
 * Inflates or wraps the activity_settled_details_info layout and keeps typed references to ten
 * descendant views plus the RelativeLayout root. Among them are two VerticalRecyclerView lists, a
 * SwipeRefreshLayout and four TextView fields. Creation always passes through bind, whether a
 * caller supplies its own tree or uses an inflate overload. bind searches the ids one after
 * another and builds the object only if all ten are found; otherwise it throws a
 * NullPointerException naming the first one that was not.
 */
package com.mivadex.tgsf.databinding;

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
import com.mivadex.tgsf.R;

public final class ActivitySettledDetailsInfoBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns the same object that
   * bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMM;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTabTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VerticalRecyclerView tabRecyclerView;

  @NonNull
  public final TemplateTitle titleUserInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private ActivitySettledDetailsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMM, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RelativeLayout rlTabTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull VerticalRecyclerView tabRecyclerView, @NonNull TemplateTitle titleUserInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvDes, @NonNull TextView tvMore,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgMM = imgMM;
    this.recyclerView = recyclerView;
    this.rlTabTop = rlTabTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.titleUserInfo = titleUserInfo;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given here, so the inflater uses parent only for layout params. The optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settled_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledDetailsInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgMM;
      ImageView imgMM = ViewBindings.findChildViewById(rootView, id);
      if (imgMM == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTabTop;
      RelativeLayout rlTabTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTabTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      VerticalRecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleUserInfo;
      TemplateTitle titleUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView means a tree whose root is not a RelativeLayout fails with
      // ClassCastException here, after all lookups succeed.
      return new ActivitySettledDetailsInfoBinding((RelativeLayout) rootView, imgMM, recyclerView,
          rlTabTop, swipeRefreshLayout, tabRecyclerView, titleUserInfo, tvAddress, tvDes, tvMore,
          tvName);
    }
    // Only reachable through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
