/*
 * Wraps the inflated item_lawyer layout, a RelativeLayout root with a rounded image, another image
 * and three text views, exposing each child as a typed final field. Either inflate overload
 * inflates the layout without attaching it, optionally adds it to the parent, then calls bind.
 * bind resolves all five children by id and constructs the binding only when every lookup
 * succeeds, so a built instance never holds a null view.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsf.R;

public final class ItemLawyerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgAv;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSCLY;

  @NonNull
  public final TextView tvZYNX;

  private ItemLawyerBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgAv,
      @NonNull ImageView imgTop, @NonNull TextView tvName, @NonNull TextView tvSCLY,
      @NonNull TextView tvZYNX) {
    this.rootView = rootView;
    this.imgAv = imgAv;
    this.imgTop = imgTop;
    this.tvName = tvName;
    this.tvSCLY = tvSCLY;
    this.tvZYNX = tvZYNX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, after inflation. A true attachToParent with a null parent
    // makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgAv;
      // findChildViewById infers its type from the variable; if the view with this id is not a
      // RoundedImageView, the assignment throws ClassCastException.
      RoundedImageView imgAv = ViewBindings.findChildViewById(rootView, id);
      if (imgAv == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSCLY;
      TextView tvSCLY = ViewBindings.findChildViewById(rootView, id);
      if (tvSCLY == null) {
        break missingId;
      }

      id = R.id.tvZYNX;
      TextView tvZYNX = ViewBindings.findChildViewById(rootView, id);
      if (tvZYNX == null) {
        break missingId;
      }

      return new ItemLawyerBinding((RelativeLayout) rootView, imgAv, imgTop, tvName, tvSCLY,
          tvZYNX);
    }
    // id still holds the failed lookup's id. For example, if only tvName is absent, the message
    // names tvName's resource and no binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
