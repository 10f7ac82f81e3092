/*
 * Wraps the inflated item_law_firm layout, a RelativeLayout root with a rounded image, a second
 * image and two text views, so callers reach each child through a typed final field. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind looks up the four children
 * by id in a fixed order and either builds the binding or throws on the first one absent, so every
 * field of a built instance is non-null and points into the one tree that getRoot returns.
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

public final class ItemLawFirmBinding implements ViewBinding {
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

  private ItemLawFirmBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgAv,
      @NonNull ImageView imgTop, @NonNull TextView tvName, @NonNull TextView tvSCLY) {
    this.rootView = rootView;
    this.imgAv = imgAv;
    this.imgTop = imgTop;
    this.tvName = tvName;
    this.tvSCLY = tvSCLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawFirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no parent layout params
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_law_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawFirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgAv;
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

      // Assumes the root is a RelativeLayout; any other root type throws ClassCastException here.
      return new ItemLawFirmBinding((RelativeLayout) rootView, imgAv, imgTop, tvName, tvSCLY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
