/*
 * Binds the views of the activity_agent layout to typed fields so callers can reach them without
 * repeated id lookups. An instance comes from inflate, which builds the layout and hands its root
 * to bind, or from bind on a root that is already inflated. bind looks up each required child by
 * id in a fixed order and passes them all to the private constructor. If any one is absent it
 * throws rather than return a partial binding. The object only holds references and adds no
 * behaviour to the views.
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

public final class ActivityAgentBinding implements ViewBinding {
  /**
   * The inflated layout's root; it is reachable only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child, so main and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout main;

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
  public final TemplateTitle ttAgent;

  @NonNull
  public final TextView tvAgentLv;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor stores references without checking them.
   */
  private ActivityAgentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty,
      @NonNull RelativeLayout main, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RelativeLayout rlDDJE, @NonNull RelativeLayout rlFHJE,
      @NonNull RelativeLayout rlGLDD, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle ttAgent, @NonNull TextView tvAgentLv, @NonNull TextView tvAllPrice,
      @NonNull TextView tvDDJE, @NonNull TextView tvFHJE, @NonNull TextView tvHint,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTimeChoose) {
    this.rootView = rootView;
    this.img = img;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlDDJE = rlDDJE;
    this.rlFHJE = rlFHJE;
    this.rlGLDD = rlGLDD;
    this.rlTime = rlTime;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ttAgent = ttAgent;
    this.tvAgentLv = tvAgentLv;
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
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, though parent still supplies layout params; the view is added in
    // the next step only when asked, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAgentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has one normal exit, the return at its end, and every break leaves id
    // holding the view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.img;
      // findChildViewById searches below rootView, not the root itself, and null means no view
      // there has this id.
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

      // main is the root and is not looked up, so it cannot be missing; the cast throws
      // ClassCastException for a root that is not a RelativeLayout, and only after img, ivTopImage
      // and llEmpty were found.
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

      id = R.id.ttAgent;
      TemplateTitle ttAgent = ViewBindings.findChildViewById(rootView, id);
      if (ttAgent == null) {
        break missingId;
      }

      id = R.id.tvAgentLv;
      TextView tvAgentLv = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentLv == null) {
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

      // Reached only when all 19 lookups succeeded; the root is cast once more for the private
      // rootView field and also passes in as main.
      return new ActivityAgentBinding((RelativeLayout) rootView, img, ivTopImage, llEmpty, main,
          recyclerView, rlDDJE, rlFHJE, rlGLDD, rlTime, rlTop, swipeRefreshLayout, ttAgent,
          tvAgentLv, tvAllPrice, tvDDJE, tvFHJE, tvHint, tvPrice, tvTime, tvTimeChoose);
    }
    // Turns the numeric id left by the break into its resource name: a root that has every view
    // before tvHint but lacks tvHint yields a message ending in id/tvHint. An id unknown to these
    // Resources makes getResourceName throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
