/*
 * Holds typed references to the views of the dialog_choose_pic layout: a LinearLayout root and
 * three TextViews. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and creates the instance only when every child is found. Callers therefore get
 * either a complete binding or an exception.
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

public final class DialogChoosePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelChoose;

  @NonNull
  public final TextView tvChooseFromPhotoAlbum;

  @NonNull
  public final TextView tvTakePicture;

  private DialogChoosePicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelChoose,
      @NonNull TextView tvChooseFromPhotoAlbum, @NonNull TextView tvTakePicture) {
    this.rootView = rootView;
    this.tvCancelChoose = tvCancelChoose;
    this.tvChooseFromPhotoAlbum = tvChooseFromPhotoAlbum;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own view rather than parent.
    // Attaching is done by hand, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_choose_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. If
    // tv_choose_from_photo_album is absent, the error names it and tv_take_picture is never
    // searched.
    missingId: {
      id = R.id.tv_cancel_choose;
      TextView tvCancelChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_photo_album;
      TextView tvChooseFromPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_picture;
      TextView tvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicture == null) {
        break missingId;
      }

      return new DialogChoosePicBinding((LinearLayout) rootView, tvCancelChoose,
          tvChooseFromPhotoAlbum, tvTakePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
