/*
 * Binds the views of R.layout.activity_channel to typed final fields so callers can skip repeated
 * lookups. The inflate overloads inflate that layout and pass the root to bind. bind finds each
 * required child by id in a fixed order and throws a NullPointerException naming the first one
 * that is missing. The root must be a RelativeLayout and is exposed twice, as getRoot() and as the
 * public field main.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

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
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Fields are final and set only through the private constructor called from bind, so a built
 * instance has no null view.
 */
public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Typed as VerticalRecyclerView, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDDJE;

  @NonNull
  public final RelativeLayout rlFHJE;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleChannel;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvDDJE;

  @NonNull
  public final TextView tvFHJE;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeChoose;

  /**
   * The parameter order must match the single call in bind. Several neighbours share the
   * RelativeLayout or TextView type, so a swap would compile yet wire the wrong view.
   */
  private ActivityChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopImage,
      @NonNull RelativeLayout llEmpty, @NonNull RelativeLayout main,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlDDJE,
      @NonNull RelativeLayout rlFHJE, @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleChannel,
      @NonNull TextView tvAllPrice, @NonNull TextView tvDDJE, @NonNull TextView tvFHJE,
      @NonNull TextView tvHint, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTimeChoose) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlDDJE = rlDDJE;
    this.rlFHJE = rlFHJE;
    this.rlTime = rlTime;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleChannel = titleChannel;
    this.tvAllPrice = tvAllPrice;
    this.tvDDJE = tvDDJE;
    this.tvFHJE = tvFHJE;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeChoose = tvTimeChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params. The view is then added by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Stops at the first miss in this order and leaves id on that view. For example, if only
      // rlTop were absent, ivTopImage, llEmpty, recyclerView, rlDDJE, rlFHJE and rlTime would be
      // found first and the error would name rlTop.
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

      // main is taken by a cast with no lookup or null check, because findChildViewById searches
      // only the root's descendants. A root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDDJE;
      RelativeLayout rlDDJE = ViewBindings.findChildViewById(rootView, id);
      if (rlDDJE == null) {
        break missingId;
      }

      id = R.id.rlFHJE;
      RelativeLayout rlFHJE = ViewBindings.findChildViewById(rootView, id);
      if (rlFHJE == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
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

      id = R.id.titleChannel;
      TemplateTitle titleChannel = ViewBindings.findChildViewById(rootView, id);
      if (titleChannel == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvDDJE;
      TextView tvDDJE = ViewBindings.findChildViewById(rootView, id);
      if (tvDDJE == null) {
        break missingId;
      }

      id = R.id.tvFHJE;
      TextView tvFHJE = ViewBindings.findChildViewById(rootView, id);
      if (tvFHJE == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeChoose;
      TextView tvTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChoose == null) {
        break missingId;
      }

      return new ActivityChannelBinding((RelativeLayout) rootView, ivTopImage, llEmpty, main,
          recyclerView, rlDDJE, rlFHJE, rlTime, rlTop, swipeRefreshLayout, titleChannel, tvAllPrice,
          tvDDJE, tvFHJE, tvHint, tvPrice, tvTime, tvTimeChoose);
    }
    // Resolves the remembered id to its package:id/entry name, so the message names the view, such
    // as rlTop, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
