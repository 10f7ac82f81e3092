/*
 * Wraps the view tree of the activity_merchant layout in an object whose public final fields point
 * at its eighteen required children, so callers use typed references instead of repeated ID
 * lookups. Control runs from either inflate overload into bind and then into the private
 * constructor. Inflate turns the layout into views. Bind finds every child by ID under the root
 * and builds the object only when all lookups succeed. getRoot hands back the RelativeLayout root.
 * Because an instance exists only after every lookup succeeded, each field can be marked non-null;
 * the object holds no state beyond these references.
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
 * Implementing ViewBinding lets code that handles any binding call getRoot without knowing this
 * concrete class.
 */
public final class ActivityMerchantBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, whose return type is narrowed from View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always refers to the
   * views of the one tree it was bound to; inflating the layout again needs a new binding.
   */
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
   * Private, so bind is the only way to obtain an instance; it stores views that bind has already
   * checked, without checking them again.
   */
  private ActivityMerchantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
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

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent resolve the root's layout
    // parameters. The method still gets back the layout's own root, not the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView, so callers that
    // ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves this labelled block, skips the constructor and falls through to the error
    // path. At that point id still holds the ID that failed, because each ID is assigned before
    // its lookup. For example, if img and ivTopImage are found but llEmpty is not, the block exits
    // with id equal to R.id.llEmpty, and the fifteen later children are never searched for.
    missingId: {
      id = R.id.img;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // ID. A view that has the ID but is of another class fails with ClassCastException at this
      // assignment.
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

      // The cast requires the layout's root to be a RelativeLayout. It runs only once all eighteen
      // lookups have succeeded.
      return new ActivityMerchantBinding((RelativeLayout) rootView, img, ivTopImage, llEmpty,
          recyclerView, rlDDJE, rlFHJE, rlGLDD, rlTime, rlTop, swipeRefreshLayout,
          ttLawFirmAndLawyer, tvAllPrice, tvDDJE, tvFHJE, tvHint, tvPrice, tvTime, tvTimeChoose);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the message
    // ends in something like id/llEmpty rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
