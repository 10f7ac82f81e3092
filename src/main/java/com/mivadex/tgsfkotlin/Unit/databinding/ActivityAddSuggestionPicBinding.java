/*
 * Binds the activity_add_suggestion_pic layout to two typed fields, a BGASortableNinePhotoLayout
 * and a TemplateTitle, under a LinearLayout root. The inflate overloads inflate that layout and
 * hand the result to bind. bind resolves photoLayout and then ttAddPic, and either returns an
 * instance with both set or throws a NullPointerException naming the first view it could not find.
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

public final class ActivityAddSuggestionPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final TemplateTitle ttAddPic;

  /**
   * Only bind calls this, after checking both views, so callers can use either field without a
   * null check.
   */
  private ActivityAddSuggestionPicBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAddSuggestionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSuggestionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root is what gets returned; parent only
    // supplies layout params unless attachToParent adds the root. That add needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_suggestion_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSuggestionPicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Example: a layout lacking photoLayout stops at this first check, and id still names
      // R.id.photoLayout for the message.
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

      // The root cast succeeds only for a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddSuggestionPicBinding((LinearLayout) rootView, photoLayout, ttAddPic);
    }
    // getResourceName maps the int id to package:type/entry form, so the thrown message shows
    // which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
