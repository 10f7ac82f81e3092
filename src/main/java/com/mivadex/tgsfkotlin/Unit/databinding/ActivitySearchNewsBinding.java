/*
 * Binds the views of the activity_search_news layout to typed final fields, so callers reach them
 * without their own lookups. A caller either uses one of the two inflate overloads, which both end
 * in bind, or passes an already inflated root to bind directly. bind finds each of the thirty-five
 * child views by resource ID in a fixed order. Only if every one is found does it pass them, with
 * the root cast to RelativeLayout, to the private constructor; otherwise it throws, naming the
 * first missing ID. The resulting object holds no other state, and its fields never change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivitySearchNewsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed EditText, so bind needs the layout element with this ID to be an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText edtSearchNews;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPrice;

  /**
   * Field name is the camel-case form of the underscore ID R.id.img_searchAllDelete; renaming the
   * XML ID changes the lookup in bind, not this name.
   */
  @NonNull
  public final ImageView imgSearchAllDelete;

  @NonNull
  public final ImageView imgSearchAllHot;

  @NonNull
  public final ImageView imgSearchDelet;

  @NonNull
  public final ImageView imgXSL;

  @NonNull
  public final LinearLayout lytActionBar;

  @NonNull
  public final RelativeLayout lytSearchContent;

  @NonNull
  public final LinearLayout lytSearchHistory;

  @NonNull
  public final LinearLayout lytSearchHot;

  @NonNull
  public final LinearLayout lytab;

  /**
   * Typed as the library's VerticalRecyclerView rather than androidx RecyclerView, so the XML
   * element must be that class.
   */
  @NonNull
  public final VerticalRecyclerView productRecyclerView;

  @NonNull
  public final VerticalRecyclerView productRecyclerViewDp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDP;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSearchData;

  @NonNull
  public final RelativeLayout rlXSL;

  @NonNull
  public final RelativeLayout rlZH;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHot;

  /**
   * Typed FixedIndicatorView whatever its name suggests; bind assigns the view found under
   * R.id.scrolledIndicatorView to this type.
   */
  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  /**
   * One SmartRefreshLayout and two androidx SwipeRefreshLayout fields follow, and all three are
   * required by bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDP;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDP;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvXSL;

  @NonNull
  public final TextView tvZH;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind, but callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View vv1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body only stores references and does no lookup or validation itself.
   */
  private ActivitySearchNewsBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearchNews,
      @NonNull TextView emptyView, @NonNull ImageView imgBack, @NonNull ImageView imgPrice,
      @NonNull ImageView imgSearchAllDelete, @NonNull ImageView imgSearchAllHot,
      @NonNull ImageView imgSearchDelet, @NonNull ImageView imgXSL,
      @NonNull LinearLayout lytActionBar, @NonNull RelativeLayout lytSearchContent,
      @NonNull LinearLayout lytSearchHistory, @NonNull LinearLayout lytSearchHot,
      @NonNull LinearLayout lytab, @NonNull VerticalRecyclerView productRecyclerView,
      @NonNull VerticalRecyclerView productRecyclerViewDp, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDP, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlSearchData, @NonNull RelativeLayout rlXSL,
      @NonNull RelativeLayout rlZH, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvSearchHot, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDP, @NonNull TextView tvAll,
      @NonNull TextView tvDP, @NonNull TextView tvPrice, @NonNull TextView tvSearch,
      @NonNull TextView tvXSL, @NonNull TextView tvZH, @NonNull ViewPager viewPager,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.edtSearchNews = edtSearchNews;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgPrice = imgPrice;
    this.imgSearchAllDelete = imgSearchAllDelete;
    this.imgSearchAllHot = imgSearchAllHot;
    this.imgSearchDelet = imgSearchDelet;
    this.imgXSL = imgXSL;
    this.lytActionBar = lytActionBar;
    this.lytSearchContent = lytSearchContent;
    this.lytSearchHistory = lytSearchHistory;
    this.lytSearchHot = lytSearchHot;
    this.lytab = lytab;
    this.productRecyclerView = productRecyclerView;
    this.productRecyclerViewDp = productRecyclerViewDp;
    this.recyclerView = recyclerView;
    this.rlDP = rlDP;
    this.rlPrice = rlPrice;
    this.rlSearchData = rlSearchData;
    this.rlXSL = rlXSL;
    this.rlZH = rlZH;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchHot = rvSearchHot;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutDP = swipeRefreshLayoutDP;
    this.tvAll = tvAll;
    this.tvDP = tvDP;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvXSL = tvXSL;
    this.tvZH = tvZH;
    this.viewPager = viewPager;
    this.vv1 = vv1;
  }

  /**
   * Implements ViewBinding; each call returns the same RelativeLayout that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no parent from which to build
   * LayoutParams for the root element.
   */
  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then calls addView itself when asked. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root even when a parent is
    // given, which is the view bind must search; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_search_news, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the IDs below, for example a layout inflated elsewhere.
   * findChildViewById is generic, so a view found under an ID but of the wrong class fails with
   * ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivitySearchNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Labeled block: a break jumps past the constructor call straight to the error path, and the
    // return inside is reached only when all thirty-five lookups have succeeded.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID that failed.
      // For example, if tvAll is absent, the lookups through swipeRefreshLayoutDP have passed, id
      // equals R.id.tvAll, and the exception names that resource.
      id = R.id.edtSearchNews;
      EditText edtSearchNews = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchNews == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPrice;
      ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPrice == null) {
        break missingId;
      }

      // The ID constant keeps its underscore while the local and field drop it; a rename in the
      // layout must be matched here.
      id = R.id.img_searchAllDelete;
      ImageView imgSearchAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchAllDelete == null) {
        break missingId;
      }

      id = R.id.img_searchAllHot;
      ImageView imgSearchAllHot = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchAllHot == null) {
        break missingId;
      }

      id = R.id.img_searchDelet;
      ImageView imgSearchDelet = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDelet == null) {
        break missingId;
      }

      id = R.id.imgXSL;
      ImageView imgXSL = ViewBindings.findChildViewById(rootView, id);
      if (imgXSL == null) {
        break missingId;
      }

      id = R.id.lytActionBar;
      LinearLayout lytActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lytActionBar == null) {
        break missingId;
      }

      id = R.id.lytSearchContent;
      RelativeLayout lytSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchContent == null) {
        break missingId;
      }

      id = R.id.lytSearchHistory;
      LinearLayout lytSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchHistory == null) {
        break missingId;
      }

      id = R.id.lytSearchHot;
      LinearLayout lytSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchHot == null) {
        break missingId;
      }

      id = R.id.lytab;
      LinearLayout lytab = ViewBindings.findChildViewById(rootView, id);
      if (lytab == null) {
        break missingId;
      }

      // Both product lists must be VerticalRecyclerView elements; a plain RecyclerView under
      // either ID fails the assignment.
      id = R.id.productRecyclerView;
      VerticalRecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.productRecyclerViewDp;
      VerticalRecyclerView productRecyclerViewDp = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerViewDp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDP;
      RelativeLayout rlDP = ViewBindings.findChildViewById(rootView, id);
      if (rlDP == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_searchData;
      RelativeLayout rlSearchData = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchData == null) {
        break missingId;
      }

      id = R.id.rlXSL;
      RelativeLayout rlXSL = ViewBindings.findChildViewById(rootView, id);
      if (rlXSL == null) {
        break missingId;
      }

      id = R.id.rlZH;
      RelativeLayout rlZH = ViewBindings.findChildViewById(rootView, id);
      if (rlZH == null) {
        break missingId;
      }

      id = R.id.rv_searchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_searchHot;
      RecyclerView rvSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHot == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      // Lookups go by ID alone and ignore visibility, so a refresh layout set to GONE still
      // satisfies them.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutDP;
      SwipeRefreshLayout swipeRefreshLayoutDP = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutDP == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDP;
      TextView tvDP = ViewBindings.findChildViewById(rootView, id);
      if (tvDP == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvXSL;
      TextView tvXSL = ViewBindings.findChildViewById(rootView, id);
      if (tvXSL == null) {
        break missingId;
      }

      id = R.id.tvZH;
      TextView tvZH = ViewBindings.findChildViewById(rootView, id);
      if (tvZH == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Final lookup; any view class with this ID passes, since the target type is View.
      id = R.id.vv1;
      View vv1 = ViewBindings.findChildViewById(rootView, id);
      if (vv1 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup passes, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ActivitySearchNewsBinding((RelativeLayout) rootView, edtSearchNews, emptyView,
          imgBack, imgPrice, imgSearchAllDelete, imgSearchAllHot, imgSearchDelet, imgXSL,
          lytActionBar, lytSearchContent, lytSearchHistory, lytSearchHot, lytab,
          productRecyclerView, productRecyclerViewDp, recyclerView, rlDP, rlPrice, rlSearchData,
          rlXSL, rlZH, rvSearchHistory, rvSearchHot, scrolledIndicatorView, smartRefreshLayout,
          swipeRefreshLayout, swipeRefreshLayoutDP, tvAll, tvDP, tvPrice, tvSearch, tvXSL, tvZH,
          viewPager, vv1);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
