/*
 * Gives typed access to the children of the activity_info layout: a LinearLayout root holding an
 * EditText, a RoundedImageView, a TemplateTitle and three TextViews. Both inflate overloads
 * inflate that layout and hand its root to bind. bind can also be called directly on a root that
 * was inflated elsewhere. It finds every required child before building the binding, so a binding
 * either holds all six views or is never created.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TemplateTitle titleUserInfo;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSub;

  /**
   * Private, so bind is the only way to build an instance, and every field has already passed its
   * null check.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull RoundedImageView ivImg, @NonNull TemplateTitle titleUserInfo, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.ivImg = ivImg;
    this.titleUserInfo = titleUserInfo;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout root rather than the parent,
    // then attaches by hand. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.titleUserInfo;
      TemplateTitle titleUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleUserInfo == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityInfoBinding((LinearLayout) rootView, edtName, ivImg, titleUserInfo, tv0,
          tv1, tvSub);
    }
    // id still holds the value set just before the failed lookup. For example, if edtName is found
    // and ivImg is not, id is R.id.ivImg and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
