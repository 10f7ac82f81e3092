/*
 * Gives typed access to the activity_cs3 layout through seven public fields. Its RelativeLayout
 * root holds an ImageView, three RoundedImageView views, a plain View, a TextView and a
 * LinearLayout. Construction goes only through bind, reached directly or after either inflate
 * overload. bind checks the seven ids in a fixed order, and the first absent one aborts the whole
 * binding with an exception naming it, so a partly filled object is never returned.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityCs3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddCheck1Photo;

  @NonNull
  public final RoundedImageView ivCheck1Pic1;

  @NonNull
  public final RoundedImageView ivCheck1Pic2;

  /**
   * This field is typed as plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View ivCheck1Pic2Mask;

  @NonNull
  public final RoundedImageView ivCheck1Pic3;

  @NonNull
  public final TextView ivMoreCheck1PicCount;

  @NonNull
  public final LinearLayout ll5;

  /**
   * The constructor is private, so every instance has passed the null checks in bind first.
   */
  private ActivityCs3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddCheck1Photo, @NonNull RoundedImageView ivCheck1Pic1,
      @NonNull RoundedImageView ivCheck1Pic2, @NonNull View ivCheck1Pic2Mask,
      @NonNull RoundedImageView ivCheck1Pic3, @NonNull TextView ivMoreCheck1PicCount,
      @NonNull LinearLayout ll5) {
    this.rootView = rootView;
    this.ivAddCheck1Photo = ivAddCheck1Photo;
    this.ivCheck1Pic1 = ivCheck1Pic1;
    this.ivCheck1Pic2 = ivCheck1Pic2;
    this.ivCheck1Pic2Mask = ivCheck1Pic2Mask;
    this.ivCheck1Pic3 = ivCheck1Pic3;
    this.ivMoreCheck1PicCount = ivMoreCheck1PicCount;
    this.ll5 = ll5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCs3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCs3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given. With a parent, its layout params
    // still apply, and addView below does the attaching; a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_cs3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCs3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step overwrites id before searching, so on exit id names exactly the view that
      // failed. For a layout missing both ivCheck1Pic3 and ll5, the error names ivCheck1Pic3
      // because it is checked first.
      id = R.id.ivAddCheck1Photo;
      ImageView ivAddCheck1Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCheck1Photo == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic1;
      RoundedImageView ivCheck1Pic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic1 == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic2;
      RoundedImageView ivCheck1Pic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic2 == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic2Mask;
      // This lookup accepts any view carrying the id, since no narrower type is required.
      View ivCheck1Pic2Mask = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic2Mask == null) {
        break missingId;
      }

      id = R.id.ivCheck1Pic3;
      RoundedImageView ivCheck1Pic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1Pic3 == null) {
        break missingId;
      }

      id = R.id.ivMoreCheck1PicCount;
      TextView ivMoreCheck1PicCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCheck1PicCount == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a RelativeLayout.
      return new ActivityCs3Binding((RelativeLayout) rootView, ivAddCheck1Photo, ivCheck1Pic1,
          ivCheck1Pic2, ivCheck1Pic2Mask, ivCheck1Pic3, ivMoreCheck1PicCount, ll5);
    }
    // The failing id is turned into its resource name, and that name is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
