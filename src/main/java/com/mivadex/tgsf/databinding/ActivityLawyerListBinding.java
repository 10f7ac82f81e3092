/*
 * Gives typed access to the activity_lawyer_list layout, which has the same root type, child ids
 * and child types as the law firm list binding. Both inflate overloads inflate this layout and
 * pass its root to bind, which can also take a root inflated elsewhere. bind resolves eleven
 * children in field order, uses the root itself as main, and constructs the binding only when
 * nothing is missing. Otherwise it throws with the first absent id. Every field is final and set
 * once, so the views it exposes never change for a given binding.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.mivadex.tgsf.R;

public final class ActivityLawyerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchNews;

  @NonNull
  public final ImageView imgSearchDelet;

  @NonNull
  public final LinearLayout lytActionBar;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMerchantList;

  @NonNull
  public final TextView tvCZ;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reached only from bind, which passes the root twice, as rootView and as main, plus the ten
   * children it found.
   */
  private ActivityLawyerListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchNews, @NonNull ImageView imgSearchDelet,
      @NonNull LinearLayout lytActionBar, @NonNull RelativeLayout main,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlFilter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleMerchantList,
      @NonNull TextView tvCZ, @NonNull TextView tvFilter, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edtSearchNews = edtSearchNews;
    this.imgSearchDelet = imgSearchDelet;
    this.lytActionBar = lytActionBar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlFilter = rlFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMerchantList = titleMerchantList;
    this.tvCZ = tvCZ;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned without a parent or
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; when attachToParent is
    // true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.activity_lawyer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    // Each lookup sets id before searching, so on a break id names exactly the child that was not
    // found.
    missingId: {
      id = R.id.edtSearchNews;
      EditText edtSearchNews = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchNews == null) {
        break missingId;
      }

      // The lookup uses R.id.img_searchDelet, an id spelled differently from the imgSearchDelet
      // field it fills.
      id = R.id.img_searchDelet;
      ImageView imgSearchDelet = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDelet == null) {
        break missingId;
      }

      id = R.id.lytActionBar;
      LinearLayout lytActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lytActionBar == null) {
        break missingId;
      }

      // main is the root cast to RelativeLayout, not a lookup, so it can never be the missing id.
      // A root of another type throws ClassCastException here once the three earlier lookups have
      // passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The generic result is cast to SwipeRefreshLayout on assignment, so a view with this id but
      // a different type throws ClassCastException instead of reaching the missing-view path.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it and main end up as the same
      // RelativeLayout.
      return new ActivityLawyerListBinding((RelativeLayout) rootView, edtSearchNews, imgSearchDelet,
          lytActionBar, main, recyclerView, rlFilter, swipeRefreshLayout, titleMerchantList, tvCZ,
          tvFilter, tvSearch);
    }
    // For example, if every child through tvCZ is found but tvFilter is absent, id is
    // R.id.tvFilter and its resource name appears in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
