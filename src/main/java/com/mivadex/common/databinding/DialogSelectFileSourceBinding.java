/*
 * Holds typed references to the views of the dialog_select_file_source layout: a LinearLayout
 * root, two divider Views and four TextViews. inflate creates the tree and hands it to bind. bind
 * searches the root for each child in a fixed order: divider1, divider2, tv_cancel_choose, tvFile,
 * tvPicture, tvVideo. It builds the binding only after all six are found, so every public field is
 * non-null once construction succeeds.
 */
package com.mivadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.R;

public final class DialogSelectFileSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvCancelChoose;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  private DialogSelectFileSourceBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView tvCancelChoose, @NonNull TextView tvFile,
      @NonNull TextView tvPicture, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tvCancelChoose = tvCancelChoose;
    this.tvFile = tvFile;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFileSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFileSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself. The manual addView means
    // attachToParent true needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_file_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFileSourceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first failed lookup, with id still holding that view's
    // resource id. If divider2 is missing, the search stops there and tvFile and later views are
    // not looked up.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_choose;
      TextView tvCancelChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelChoose == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DialogSelectFileSourceBinding((LinearLayout) rootView, divider1, divider2,
          tvCancelChoose, tvFile, tvPicture, tvVideo);
    }
    // getResourceName yields the full package:type/entry form of the id, and this goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
