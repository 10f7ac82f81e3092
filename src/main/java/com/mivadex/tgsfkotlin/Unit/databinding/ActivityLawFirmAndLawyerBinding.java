/*
 * Binds the activity_law_firm_and_lawyer layout to typed, final fields. inflate builds the view
 * tree from that layout resource and hands its root to bind. bind looks up eighteen required
 * descendant views by id and passes them, with the root cast to RelativeLayout, to the private
 * constructor. If any of those views is absent, bind throws before an instance exists, so every
 * public field of a returned binding refers to a real view. getRoot then gives back the top view
 * of the tree.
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

public final class ActivityLawFirmAndLawyerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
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
   * Typed as the VerticalRecyclerView subclass. If the layout declares a different widget under
   * this id, bind fails with a ClassCastException rather than the missing-view exception.
   */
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
  public final TemplateTitle ttLawFirmAndLawyer;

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
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores references and performs no lookups.
   */
  private ActivityLawFirmAndLawyerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlDDJE,
      @NonNull RelativeLayout rlFHJE, @NonNull RelativeLayout rlGLDD, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle ttLawFirmAndLawyer, @NonNull TextView tvAllPrice,
      @NonNull TextView tvDDJE, @NonNull TextView tvFHJE, @NonNull TextView tvHint,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTimeChoose) {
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
    this.ttLawFirmAndLawyer = ttLawFirmAndLawyer;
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

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityLawFirmAndLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLawFirmAndLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent. It also makes the call return this layout's own root instead of the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_law_firm_and_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and treats the first null as
   * fatal. rootView must be this layout's RelativeLayout root, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLawFirmAndLawyerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // When every lookup succeeds, control falls through to the return inside this block. Any break
    // skips that return and lands on the throw below, with id still holding the failing view's id.
    // For example, if tvHint is absent, id equals R.id.tvHint, and the tvPrice, tvTime and
    // tvTimeChoose lookups never run.
    missingId: {
      id = R.id.img;
      // findChildViewById returns its result through an unchecked generic cast. A view of the
      // wrong class under this id therefore fails with ClassCastException at this assignment, not
      // in the missing-view branch.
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

      id = R.id.ttLawFirmAndLawyer;
      TemplateTitle ttLawFirmAndLawyer = ViewBindings.findChildViewById(rootView, id);
      if (ttLawFirmAndLawyer == null) {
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

      // Reached only after all eighteen lookups succeeded. The root is cast rather than looked up
      // because it is the layout root itself.
      return new ActivityLawFirmAndLawyerBinding((RelativeLayout) rootView, img, ivTopImage,
          llEmpty, recyclerView, rlDDJE, rlFHJE, rlGLDD, rlTime, rlTop, swipeRefreshLayout,
          ttLawFirmAndLawyer, tvAllPrice, tvDDJE, tvFHJE, tvHint, tvPrice, tvTime, tvTimeChoose);
    }
    // getResourceName yields a package-qualified name in the form package:id/tvHint, so the
    // message names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates through inflate to the caller without
    // any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
