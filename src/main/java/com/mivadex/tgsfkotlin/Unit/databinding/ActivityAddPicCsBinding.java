/*
 * Binds the activity_add_pic_cs layout's photoLayout and ttAddPic views to typed fields on a
 * LinearLayout root. Both inflate overloads inflate activity_add_pic_cs and funnel into bind,
 * which can also wrap a tree inflated elsewhere. bind checks photoLayout first and then ttAddPic,
 * building the object only when both are found and otherwise throwing with the missing id's
 * resource name.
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

public final class ActivityAddPicCsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final TemplateTitle ttAddPic;

  private ActivityAddPicCsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAddPicCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPicCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, is returned. When
    // attachToParent is true, parent must be non-null because it is attached by hand.
    View root = inflater.inflate(R.layout.activity_add_pic_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPicCsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Example: if ttAddPic is missing but photoLayout is present, the second check breaks out
      // with id equal to R.id.ttAddPic.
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

      // Runs only with both views found; the root must really be a LinearLayout or the cast
      // throws.
      return new ActivityAddPicCsBinding((LinearLayout) rootView, photoLayout, ttAddPic);
    }
    // Resolves the failing int id to its full resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
