/*
 * Inflates or wraps the activity_settled_details_info_single layout and keeps typed references to
 * eleven views, including the root itself under the name main. bind looks up ten descendants by id
 * in a fixed order and builds the object only if all are found, throwing with the first absent id
 * otherwise. Unlike the other lookups, main is taken straight from the root by cast, so main and
 * getRoot() are the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.R;

public final class ActivitySettledDetailsInfoSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAV;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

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

  private ActivitySettledDetailsInfoSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAV, @NonNull RelativeLayout main,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TemplateTitle titleSettledDetailsInfoSingle, @NonNull TextView tvALJS,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvSZLS,
      @NonNull TextView tvZLJS, @NonNull TextView tvZYZH) {
    this.rootView = rootView;
    this.imgAV = imgAV;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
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

  @NonNull
  public static ActivitySettledDetailsInfoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledDetailsInfoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView below, so a true attachToParent
    // requires a non-null parent. Parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_settled_details_info_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledDetailsInfoSingleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgAV;
      ImageView imgAV = ViewBindings.findChildViewById(rootView, id);
      if (imgAV == null) {
        break missingId;
      }

      // The root is not searched for by id, because the lookup only looks below rootView. The cast
      // instead yields main directly, and it throws ClassCastException for a root of another type
      // before any later lookup runs.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      // rootView is passed twice, once as the private root and once as main.
      return new ActivitySettledDetailsInfoSingleBinding((RelativeLayout) rootView, imgAV, main,
          recyclerView, rlTop, titleSettledDetailsInfoSingle, tvALJS, tvAddress, tvName, tvSZLS,
          tvZLJS, tvZYZH);
    }
    // id holds the failed lookup's id here; the resource name turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
