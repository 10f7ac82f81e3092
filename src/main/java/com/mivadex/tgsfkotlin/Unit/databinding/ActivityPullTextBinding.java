/*
 * Holds typed references to the views of the activity_pull_text layout so callers can reach each
 * one without their own ID lookups. Both inflate overloads inflate that layout and then hand its
 * root to bind, and bind can also be called directly on a root that was inflated elsewhere. bind
 * resolves six child views by ID and passes them with the root to the private constructor, so
 * every binding that exists has all fields set. The fields are final and public, while the root is
 * reached only through getRoot.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.widgets.EditTextThreeWithCounter;
import com.mivadex.tgsf.widgets.EditTextWithCounter;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityPullTextBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with LinearLayout as the return type instead of ViewBinding's
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithCounter edtContent;

  @NonNull
  public final EditTextThreeWithCounter edtTitle;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final TemplateTitle titlePullText;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSub;

  private ActivityPullTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithCounter edtContent, @NonNull EditTextThreeWithCounter edtTitle,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull TemplateTitle titlePullText,
      @NonNull TextView tvPreview, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.photoLayout = photoLayout;
    this.titlePullText = titlePullText;
    this.tvPreview = tvPreview;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root is inflated without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout root rather than parent,
    // while a non-null parent still supplies layout params; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_pull_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullTextBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it searched for, so
    // the code after the block can name it; if several views are absent, only the first in this
    // order, say edtTitle before tvSub, is reported.
    missingId: {
      id = R.id.edtContent;
      EditTextWithCounter edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditTextThreeWithCounter edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.titlePullText;
      TemplateTitle titlePullText = ViewBindings.findChildViewById(rootView, id);
      if (titlePullText == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new ActivityPullTextBinding((LinearLayout) rootView, edtContent, edtTitle, photoLayout,
          titlePullText, tvPreview, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
