/*
 * Holds typed references to the views of the gv_filter_image layout, whose root is a
 * RelativeLayout. bind finds six children by id in this order: fiv, iv_del, lytStatus,
 * progressBar, tv_duration, tvError. It stops at the first absent one and throws a
 * NullPointerException naming it. itemView is not looked up; it is the root cast to
 * RelativeLayout, so itemView and getRoot() return the same object. inflate only creates the tree,
 * optionally adds it to parent, and then delegates to bind.
 */
package com.mivadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.R;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  /**
   * Always the same object as rootView, set from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvError;

  private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull RelativeLayout itemView, @NonNull ImageView ivDel, @NonNull LinearLayout lytStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDuration, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.itemView = itemView;
    this.ivDel = ivDel;
    this.lytStatus = lytStatus;
    this.progressBar = progressBar;
    this.tvDuration = tvDuration;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and parent only supplies layout parameters. When
    // attachToParent is true it is added afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id. A break then reaches the throw below with
    // the id of the view that was not found.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      // The root is cast as soon as fiv is found. A root that is not a RelativeLayout throws
      // ClassCastException before iv_del and the other views are looked up.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.lytStatus;
      LinearLayout lytStatus = ViewBindings.findChildViewById(rootView, id);
      if (lytStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new GvFilterImageBinding((RelativeLayout) rootView, fiv, itemView, ivDel, lytStatus,
          progressBar, tvDuration, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
