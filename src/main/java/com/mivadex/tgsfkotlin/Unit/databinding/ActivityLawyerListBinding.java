/*
 * Binds the activity_lawyer_list layout to final fields. inflate creates the view tree and bind
 * resolves eleven required descendant views by id, in a fixed order. The root RelativeLayout is
 * held both privately, for getRoot, and publicly as main. bind throws on the first missing view,
 * so no binding instance is ever created with a null field.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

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
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityLawyerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchNews;

  /**
   * Backed by the resource id img_searchDelet, not an id matching this field's name.
   */
  @NonNull
  public final ImageView imgSearchDelet;

  @NonNull
  public final LinearLayout lytActionBar;

  /**
   * Same reference as rootView; it is filled from the cast root and is never looked up by id.
   */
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

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after checking each looked-up view for null, and it passes the root
   * twice: once as rootView and once as main.
   */
  private ActivityLawyerListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchNews, @NonNull ImageView imgSearchDelet,
      @NonNull LinearLayout lytActionBar, @NonNull RelativeLayout main,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlFilter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleMerchantList,
      @NonNull TextView tvCZ, @NonNull TextView tvFilter, @NonNull TextView tvSearch,
      @NonNull TextView tvTag) {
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
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: null parent and no attaching, so the root carries no container layout
   * params.
   */
  @NonNull
  public static ActivityLawyerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls addView itself instead of letting the inflater attach, so the inflated root, not the
   * parent, reaches bind. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityLawyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lawyer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break exits with id set to the view that was not found. For example, a missing tvCZ
    // leaves id as R.id.tvCZ, and tvFilter, tvSearch and tvTag are not searched.
    missingId: {
      id = R.id.edtSearchNews;
      EditText edtSearchNews = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchNews == null) {
        break missingId;
      }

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

      // No null check is needed because the root is passed in. A root that is not a RelativeLayout
      // throws ClassCastException at this point, once the preceding three lookups have succeeded.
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

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so every argument here is non-null.
      return new ActivityLawyerListBinding((RelativeLayout) rootView, edtSearchNews,
          imgSearchDelet, lytActionBar, main, recyclerView, rlFilter, swipeRefreshLayout,
          titleMerchantList, tvCZ, tvFilter, tvSearch, tvTag);
    }
    // The resource name puts the id's readable entry name into the error instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
