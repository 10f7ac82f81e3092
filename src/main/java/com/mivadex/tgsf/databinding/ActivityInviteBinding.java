/*
 * Gives typed access to the children of the activity_invite layout: a RelativeLayout root with an
 * ImageView, three LinearLayouts, a nested RelativeLayout, a TemplateTitle and two TextViews.
 * Either inflate overload inflates the layout and passes its root to bind, which may also take a
 * root inflated elsewhere. bind resolves all eight children before constructing the binding, so a
 * returned binding never holds a null view. A layout lacking any one of them throws instead.
 */
package com.mivadex.tgsf.databinding;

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

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TemplateTitle rlTop;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMyCode;

  /**
   * Only bind calls this, passing views it has already found, so no field can be null or come from
   * a different layout.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQRCode,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llSave, @NonNull LinearLayout llYQJL,
      @NonNull RelativeLayout rlMid, @NonNull TemplateTitle rlTop, @NonNull TextView tvCopy,
      @NonNull TextView tvMyCode) {
    this.rootView = rootView;
    this.imgQRCode = imgQRCode;
    this.llCopy = llCopy;
    this.llSave = llSave;
    this.llYQJL = llYQJL;
    this.rlMid = rlMid;
    this.rlTop = rlTop;
    this.tvCopy = tvCopy;
    this.tvMyCode = tvMyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching happens afterwards.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    // Lookups run in field order, so when several children are absent the error names only the
    // first, imgQRCode before llCopy and so on.
    missingId: {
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

      id = R.id.rlTop;
      // The assignment to TemplateTitle casts the generic result, so a view with this id of any
      // other type throws ClassCastException rather than the missing-view error.
      TemplateTitle rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      // The root must be a RelativeLayout for this cast to succeed; the cast only runs after all
      // eight lookups have passed.
      return new ActivityInviteBinding((RelativeLayout) rootView, imgQRCode, llCopy, llSave, llYQJL,
          rlMid, rlTop, tvCopy, tvMyCode);
    }
    // Turns the failing id into its resource name for the message, and throws
    // NullPointerException, which callers see whenever the inflated layout lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
