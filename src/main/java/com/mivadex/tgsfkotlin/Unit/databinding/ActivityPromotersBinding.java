/*
 * Binds the promoters screen layout to typed view references, so callers reach its views through
 * fields instead of id lookups. inflate builds the view tree from the layout and passes its root
 * to bind. bind finds each required child by id and only then calls the private constructor, so
 * every field of a returned binding is non-null. A failed lookup ends in an exception naming the
 * missing id rather than a partial binding.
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
 * Immutable holder: every view field is final and assigned once, tying one instance to one
 * inflated tree.
 */
public final class ActivityPromotersBinding implements ViewBinding {
  /**
   * Root of the bound tree; not looked up by id but taken from the view given to bind.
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
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDDJE;

  @NonNull
  public final RelativeLayout rlFHJE;

  @NonNull
  public final RelativeLayout rlGLDD;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle ttPromoters;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvDDJE;

  @NonNull
  public final TextView tvFHJE;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPTBZ;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeChoose;

  /**
   * Private, so only bind creates instances, and only after all lookups succeeded.
   */
  private ActivityPromotersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlDDJE,
      @NonNull RelativeLayout rlFHJE, @NonNull RelativeLayout rlGLDD,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle ttPromoters,
      @NonNull TextView tvAllPrice, @NonNull TextView tvDDJE, @NonNull TextView tvFHJE,
      @NonNull TextView tvHint, @NonNull TextView tvPTBZ, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTimeChoose) {
    this.rootView = rootView;
    this.img = img;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlDDJE = rlDDJE;
    this.rlFHJE = rlFHJE;
    this.rlGLDD = rlGLDD;
    this.rlTime = rlTime;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ttPromoters = ttPromoters;
    this.tvAllPrice = tvAllPrice;
    this.tvDDJE = tvDDJE;
    this.tvFHJE = tvFHJE;
    this.tvHint = tvHint;
    this.tvPTBZ = tvPTBZ;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeChoose = tvTimeChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view for setContentView or for adding to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPromotersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only supplies layout params; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_promoters, parent, false);
    // attachToParent true needs a non-null parent, or addView fails on the null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that was
    // not found.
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

      id = R.id.rlGLDD;
      RelativeLayout rlGLDD = ViewBindings.findChildViewById(rootView, id);
      if (rlGLDD == null) {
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

      id = R.id.ttPromoters;
      TemplateTitle ttPromoters = ViewBindings.findChildViewById(rootView, id);
      if (ttPromoters == null) {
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

      id = R.id.tvPTBZ;
      TextView tvPTBZ = ViewBindings.findChildViewById(rootView, id);
      if (tvPTBZ == null) {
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

      // Every lookup succeeded; the root is cast to RelativeLayout here, so a layout whose top
      // view has another type throws ClassCastException at this point.
      return new ActivityPromotersBinding((RelativeLayout) rootView, img, ivTopImage, llEmpty,
          recyclerView, rlDDJE, rlFHJE, rlGLDD, rlTime, rlTop, swipeRefreshLayout, ttPromoters,
          tvAllPrice, tvDDJE, tvFHJE, tvHint, tvPTBZ, tvPrice, tvTime, tvTimeChoose);
    }
    // Turns the failing id into its resource name for the message; if tvHint is absent, id is
    // R.id.tvHint and the name has the form package:id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing a required view fails when bind is
    // called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
