/*
 * Binds the views of the activity_news_consultation layout to typed fields. The inflate methods
 * inflate the layout unattached, add it to a parent on request, and pass the root to bind. bind
 * looks up nine required child views by id and builds the binding only when every one is found. It
 * casts the root to RelativeLayout, so the layout's top view must be one. A missing child ends in
 * a NullPointerException naming its resource.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Instances come only from bind, because the constructor is private, so each public field holds a
 * view found under the root at bind time.
 */
public final class ActivityNewsConsultationBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; it is the same view object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEdt;

  @NonNull
  public final RelativeLayout rlSeach;

  @NonNull
  public final RelativeLayout rlTabTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VerticalRecyclerView tabRecyclerView;

  private ActivityNewsConsultationBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull ImageView imgSearch, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RelativeLayout rlEdt, @NonNull RelativeLayout rlSeach,
      @NonNull RelativeLayout rlTabTop, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull VerticalRecyclerView tabRecyclerView) {
    this.rootView = rootView;
    this.edt = edt;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.rlEdt = rlEdt;
    this.rlSeach = rlSeach;
    this.rlTabTop = rlTabTop;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRecyclerView = tabRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with true and a
    // non-null parent it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_news_consultation, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsConsultationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the exception names the first absent view: if both edt
      // and rlTop are missing, id still holds R.id.edt when the block is left.
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlEdt;
      RelativeLayout rlEdt = ViewBindings.findChildViewById(rootView, id);
      if (rlEdt == null) {
        break missingId;
      }

      id = R.id.rlSeach;
      RelativeLayout rlSeach = ViewBindings.findChildViewById(rootView, id);
      if (rlSeach == null) {
        break missingId;
      }

      id = R.id.rlTabTop;
      RelativeLayout rlTabTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTabTop == null) {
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

      id = R.id.tabRecyclerView;
      VerticalRecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityNewsConsultationBinding((RelativeLayout) rootView, edt, imgSearch,
          recyclerView, rlEdt, rlSeach, rlTabTop, rlTop, swipeRefreshLayout, tabRecyclerView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
