/*
 * Gives typed access to the ten views of the activity_pull_video layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through inflate, which ends in bind, or call
 * bind on a root inflated elsewhere. bind resolves nine children by ID in a fixed order and only
 * then calls the private constructor, so any instance has every field filled and none of them can
 * be reassigned afterwards. getRoot returns the root typed as RelativeLayout.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.widgets.EditTextThreeWithCounter;
import com.mivadex.tgsf.widgets.EditTextWithCounter;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityPullVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithCounter edtContent;

  @NonNull
  public final EditTextThreeWithCounter edtTitle;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Looked up by its own ID like the other children, so it is held apart from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TemplateTitle titlePullVideo;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag;

  private ActivityPullVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithCounter edtContent, @NonNull EditTextThreeWithCounter edtTitle,
      @NonNull ImageView imgVideo, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull RelativeLayout rl,
      @NonNull TemplateTitle titlePullVideo, @NonNull TextView tvSub, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.imgVideo = imgVideo;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rl = rl;
    this.titlePullVideo = titlePullVideo;
    this.tvSub = tvSub;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the one combination of the three-argument
    // overload that never touches parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the return value equal to the layout root in
    // both cases; inflate with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_pull_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullVideoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // came back null. With a layout lacking both progressBar and tvTag, the exception names
    // progressBar, since it is checked first.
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

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.titlePullVideo;
      TemplateTitle titlePullVideo = ViewBindings.findChildViewById(rootView, id);
      if (titlePullVideo == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast to RelativeLayout holds only for roots of this layout; bind given another kind of
      // root view throws ClassCastException here after all lookups succeed.
      return new ActivityPullVideoBinding((RelativeLayout) rootView, edtContent, edtTitle, imgVideo,
          progressBar, progressText, rl, titlePullVideo, tvSub, tvTag);
    }
    // getResourceName returns the full package:type/entry name of the ID, which makes the message
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
