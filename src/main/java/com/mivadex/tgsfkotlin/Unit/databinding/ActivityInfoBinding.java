/*
 * Binds the activity_info layout, made of a LinearLayout root and six required descendants, among
 * them an EditText, a RoundedImageView and a TemplateTitle. inflate builds the hierarchy and hands
 * its root to bind, which searches for each ID in turn and throws a NullPointerException naming
 * the first missing one, so every field of a returned instance is non-null.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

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
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, exposed only through getRoot.
   */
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

  /**
   * Inflates with no parent and no attaching; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflater always returns the inflated
    // LinearLayout; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the ID of the view that was not found, checked in the order
    // edtName, ivImg, titleUserInfo, tv0, tv1, tvSub.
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

      // The cast requires the layout's top element to be a LinearLayout; anything else raises
      // ClassCastException here, after all six lookups have passed.
      return new ActivityInfoBinding((LinearLayout) rootView, edtName, ivImg, titleUserInfo, tv0,
          tv1, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
