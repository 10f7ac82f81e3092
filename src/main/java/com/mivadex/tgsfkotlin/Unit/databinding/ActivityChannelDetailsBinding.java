/*
 * Inflates the activity_channel_details layout, or takes a root that was already inflated, and
 * puts its required child views into final fields so callers need no further lookups. Both inflate
 * overloads end in bind. bind searches beneath the root for each id in a fixed order and calls the
 * private constructor only after every search has found a view. If any child is absent, bind
 * throws a NullPointerException that names that child's resource, so an instance never holds a
 * null field. getRoot returns the root view, and the public main field holds the same view.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityChannelDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same RelativeLayout that it casts into main, so this
   * field and main are one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTop1;

  /**
   * Filled from the root view itself rather than by an id search, which is why bind has no null
   * check for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGLDD;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTop1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleChannelDetails;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ActivityChannelDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTop1, @NonNull RelativeLayout main,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlGLDD,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTop1,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleChannelDetails,
      @NonNull TextView tvAllCount, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvPhone, @NonNull TextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.llTop1 = llTop1;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlGLDD = rlGLDD;
    this.rlTop = rlTop;
    this.rlTop1 = rlTop1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleChannelDetails = titleChannelDetails;
    this.tvAllCount = tvAllCount;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPhone = tvPhone;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, LayoutInflater does not turn the
   * root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityChannelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of its type; attach stays
    // false so the inflater returns the new root itself.
    View root = inflater.inflate(R.layout.activity_channel_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a RelativeLayout and must contain all eighteen ids checked below; each
   * is searched for beneath the root, not on the root itself.
   */
  @NonNull
  public static ActivityChannelDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so after a break it still holds the view that failed; the
    // first miss ends the search, so if both img and tvTime were absent only img would be
    // reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTop1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      // No id lookup here, because the root itself is reused; if the root is not a RelativeLayout,
      // this cast throws ClassCastException before any later id is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlGLDD;
      RelativeLayout rlGLDD = ViewBindings.findChildViewById(rootView, id);
      if (rlGLDD == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTop1;
      RelativeLayout rlTop1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop1 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleChannelDetails;
      TemplateTitle titleChannelDetails = ViewBindings.findChildViewById(rootView, id);
      if (titleChannelDetails == null) {
        break missingId;
      }

      id = R.id.tvAllCount;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new ActivityChannelDetailsBinding((RelativeLayout) rootView, img, ivTopImage, llEmpty,
          llTop, llTop1, main, recyclerView, rlGLDD, rlTop, rlTop1, swipeRefreshLayout,
          titleChannelDetails, tvAllCount, tvHint, tvName, tvName2, tvPhone, tvTag, tvTime);
    }
    // getResourceName returns a package:type/entry string, so a missing tvTime would be reported
    // with a name ending in :id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
