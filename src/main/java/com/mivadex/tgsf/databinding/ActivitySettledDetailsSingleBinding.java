/*
 * Binds the views of the activity_settled_details_single layout, whose root is a RelativeLayout,
 * to final public fields so an activity can reach each child without its own lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up every required
 * child by ID, in the order the fields are declared, and passes them all to the private
 * constructor. If any child is absent, bind throws instead of returning a partial object, so every
 * field of a returned binding is non-null.
 */
package com.mivadex.tgsf.databinding;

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
import com.mivadex.tgsf.R;

public final class ActivitySettledDetailsSingleBinding implements ViewBinding {
  /**
   * Same object as main; kept private and exposed through getRoot() to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAV;

  /**
   * Not a child lookup: bind fills this with the root view itself, so main and getRoot() return
   * one object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTabTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final VerticalRecyclerView sclyRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VerticalRecyclerView tabRecyclerView;

  @NonNull
  public final TemplateTitle titleSettledDetailsInfoSingle;

  @NonNull
  public final TextView tvALJS;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSZLS;

  @NonNull
  public final TextView tvZLJS;

  @NonNull
  public final TextView tvZYZH;

  private ActivitySettledDetailsSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAV, @NonNull RelativeLayout main,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTabTop,
      @NonNull RelativeLayout rlTop, @NonNull VerticalRecyclerView sclyRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull VerticalRecyclerView tabRecyclerView,
      @NonNull TemplateTitle titleSettledDetailsInfoSingle, @NonNull TextView tvALJS,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvSZLS,
      @NonNull TextView tvZLJS, @NonNull TextView tvZYZH) {
    this.rootView = rootView;
    this.imgAV = imgAV;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlTabTop = rlTabTop;
    this.rlTop = rlTop;
    this.sclyRecyclerView = sclyRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.titleSettledDetailsInfoSingle = titleSettledDetailsInfoSingle;
    this.tvALJS = tvALJS;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSZLS = tvSZLS;
    this.tvZLJS = tvZLJS;
    this.tvZYZH = tvZYZH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static ActivitySettledDetailsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root. Attaching is
   * done here by addView, which keeps the returned view the inflated root rather than the parent.
   * When attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySettledDetailsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settled_details_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledDetailsSingleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after any break it names the child that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only the return at its end
    // leaves the method normally.
    missingId: {
      id = R.id.imgAV;
      ImageView imgAV = ViewBindings.findChildViewById(rootView, id);
      if (imgAV == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById searches only the
      // root's descendants. A root that is not a RelativeLayout throws ClassCastException here,
      // but only after imgAV was found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.sclyRecyclerView;
      VerticalRecyclerView sclyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sclyRecyclerView == null) {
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

      id = R.id.titleSettledDetailsInfoSingle;
      TemplateTitle titleSettledDetailsInfoSingle = ViewBindings.findChildViewById(rootView, id);
      if (titleSettledDetailsInfoSingle == null) {
        break missingId;
      }

      id = R.id.tvALJS;
      TextView tvALJS = ViewBindings.findChildViewById(rootView, id);
      if (tvALJS == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSZLS;
      TextView tvSZLS = ViewBindings.findChildViewById(rootView, id);
      if (tvSZLS == null) {
        break missingId;
      }

      id = R.id.tvZLJS;
      TextView tvZLJS = ViewBindings.findChildViewById(rootView, id);
      if (tvZLJS == null) {
        break missingId;
      }

      id = R.id.tvZYZH;
      TextView tvZYZH = ViewBindings.findChildViewById(rootView, id);
      if (tvZYZH == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is passed twice, as rootView
      // and as main.
      return new ActivitySettledDetailsSingleBinding((RelativeLayout) rootView, imgAV, main,
          recyclerView, rlTabTop, rlTop, sclyRecyclerView, swipeRefreshLayout, tabRecyclerView,
          titleSettledDetailsInfoSingle, tvALJS, tvAddress, tvName, tvSZLS, tvZLJS, tvZYZH);
    }
    // Example: if imgAV and recyclerView are found but rlTabTop is not, id still holds
    // R.id.rlTabTop, and getResourceName turns it into the full package:type/entry name that ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
