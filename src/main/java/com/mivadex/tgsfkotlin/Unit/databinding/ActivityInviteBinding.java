/*
 * Gives typed access to the views of the activity_invite layout: a RelativeLayout root and ten
 * descendants, namely two ImageViews, three LinearLayouts, a nested RelativeLayout and four
 * TextViews. Control always ends in bind, whether it is called directly on an existing tree or
 * reached through one of the inflate overloads. bind resolves the ten IDs one after another and
 * either builds the binding from all of them or throws, naming the first ID it could not find.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llYQJL;

  @NonNull
  public final RelativeLayout rlMid;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvMyCodeTag;

  @NonNull
  public final TextView tvSMTJ;

  /**
   * Private, so bind is the single place instances come from; it keeps references only, and the
   * views stay part of the hierarchy under rootView.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgQRCode, @NonNull LinearLayout llCopy, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llYQJL, @NonNull RelativeLayout rlMid, @NonNull TextView tvCopy,
      @NonNull TextView tvMyCode, @NonNull TextView tvMyCodeTag, @NonNull TextView tvSMTJ) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgQRCode = imgQRCode;
    this.llCopy = llCopy;
    this.llSave = llSave;
    this.llYQJL = llYQJL;
    this.rlMid = rlMid;
    this.tvCopy = tvCopy;
    this.tvMyCode = tvMyCode;
    this.tvMyCodeTag = tvMyCodeTag;
    this.tvSMTJ = tvSMTJ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back detached and
   * without layout params from a parent.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching is done separately below, so root is the
    // inflated RelativeLayout that bind expects and not the parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, and a break leaves that value for the error path
    // after the block. Example: if imgBack and imgQRCode are found but llCopy is not, the search
    // stops there and the exception names llCopy, even if later IDs are also missing.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llYQJL;
      LinearLayout llYQJL = ViewBindings.findChildViewById(rootView, id);
      if (llYQJL == null) {
        break missingId;
      }

      id = R.id.rlMid;
      RelativeLayout rlMid = ViewBindings.findChildViewById(rootView, id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvMyCode;
      TextView tvMyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = R.id.tvMyCodeTag;
      TextView tvMyCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCodeTag == null) {
        break missingId;
      }

      id = R.id.tvSMTJ;
      TextView tvSMTJ = ViewBindings.findChildViewById(rootView, id);
      if (tvSMTJ == null) {
        break missingId;
      }

      return new ActivityInviteBinding((RelativeLayout) rootView, imgBack, imgQRCode, llCopy,
          llSave, llYQJL, rlMid, tvCopy, tvMyCode, tvMyCodeTag, tvSMTJ);
    }
    // Converts the integer ID into its resource name for the message, so a caller that catches the
    // NullPointerException sees which view was missing in getMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
