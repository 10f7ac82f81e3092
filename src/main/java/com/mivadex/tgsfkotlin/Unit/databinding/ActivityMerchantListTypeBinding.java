/*
 * Gives typed access to the seven required children of the activity_merchant_list_type layout: a
 * list view, a swipe-to-refresh container, a title widget, a filter row and three text views.
 * Inflate creates the tree, and bind checks that every child exists before the private constructor
 * stores them. A missing child stops binding with an exception that names its ID. getRoot returns
 * the RelativeLayout root to attach to the screen.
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
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Holds only view references and no other state. Every field is non-null, because bind either
 * finds all children or throws.
 */
public final class ActivityMerchantListTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like every other field here; a layout that omits this ID cannot be bound at all.
   */
  @NonNull
  public final VerticalRecyclerView productRecyclerViewDp;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDP;

  @NonNull
  public final TemplateTitle titleMerchantList;

  @NonNull
  public final TextView tvCZ;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTag;

  /**
   * Called only by bind, after the last lookup has succeeded.
   */
  private ActivityMerchantListTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView productRecyclerViewDp, @NonNull RelativeLayout rlFilter,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDP, @NonNull TemplateTitle titleMerchantList,
      @NonNull TextView tvCZ, @NonNull TextView tvFilter, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.productRecyclerViewDp = productRecyclerViewDp;
    this.rlFilter = rlFilter;
    this.swipeRefreshLayoutDP = swipeRefreshLayoutDP;
    this.titleMerchantList = titleMerchantList;
    this.tvCZ = tvCZ;
    this.tvFilter = tvFilter;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // turned into LayoutParams and the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root for bind, while a non-null parent still sets
    // compatible layout parameters.
    View root = inflater.inflate(R.layout.activity_merchant_list_type, parent, false);
    // True requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantListTypeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups stop at the first failure, and id keeps that child's ID. For example, if
    // productRecyclerViewDp and rlFilter are found but swipeRefreshLayoutDP is not, id is
    // R.id.swipeRefreshLayoutDP, and the four later children are never looked up.
    missingId: {
      id = R.id.productRecyclerViewDp;
      VerticalRecyclerView productRecyclerViewDp = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerViewDp == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutDP;
      // findChildViewById searches below the root, not the root itself, and gives null when the ID
      // is absent. A view of another class under this ID raises ClassCastException.
      SwipeRefreshLayout swipeRefreshLayoutDP = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutDP == null) {
        break missingId;
      }

      id = R.id.titleMerchantList;
      TemplateTitle titleMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (titleMerchantList == null) {
        break missingId;
      }

      id = R.id.tvCZ;
      TextView tvCZ = ViewBindings.findChildViewById(rootView, id);
      if (tvCZ == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for a root of another class. The cast
      // only happens after all seven children are found.
      return new ActivityMerchantListTypeBinding((RelativeLayout) rootView, productRecyclerViewDp,
          rlFilter, swipeRefreshLayoutDP, titleMerchantList, tvCZ, tvFilter, tvTag);
    }
    // Converts the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
