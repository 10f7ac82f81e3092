/*
 * Binds the activity_refund_add_pic layout, a LinearLayout root with a sortable photo grid and a
 * title bar. The inflate overloads inflate that layout and pass its root to bind, which looks up
 * the two children and builds the instance only if both exist.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityRefundAddPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final TemplateTitle ttAddPic;

  private ActivityRefundAddPicBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull TemplateTitle ttAddPic) {
    this.rootView = rootView;
    this.photoLayout = photoLayout;
    this.ttAddPic = ttAddPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout itself; when attachToParent is true it
    // is added to parent afterward, which then must not be null.
    View root = inflater.inflate(R.layout.activity_refund_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundAddPicBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // photoLayout is checked before ttAddPic, so when both are absent the exception names
    // photoLayout.
    missingId: {
      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.ttAddPic;
      TemplateTitle ttAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ttAddPic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching this layout's top-level view.
      return new ActivityRefundAddPicBinding((LinearLayout) rootView, photoLayout, ttAddPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
