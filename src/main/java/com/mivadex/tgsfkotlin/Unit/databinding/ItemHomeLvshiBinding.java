/*
 * Gives typed access to the views of the item_home_lvshi layout, whose root is a RelativeLayout
 * holding one RoundedImageView and two TextViews. Both inflate methods end in bind, which can also
 * be called on a view inflated elsewhere. bind looks up each child by id and either returns an
 * instance with every field set or throws, so a caller never gets a partly filled binding.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemHomeLvshiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgAv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZYNX;

  private ItemHomeLvshiBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgAv,
      @NonNull TextView tvName, @NonNull TextView tvZYNX) {
    this.rootView = rootView;
    this.imgAv = imgAv;
    this.tvName = tvName;
    this.tvZYNX = tvZYNX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemHomeLvshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLvshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout parameters. Attaching is left
    // to the addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_home_lvshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLvshiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgAv;
      RoundedImageView imgAv = ViewBindings.findChildViewById(rootView, id);
      if (imgAv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvZYNX;
      TextView tvZYNX = ViewBindings.findChildViewById(rootView, id);
      if (tvZYNX == null) {
        break missingId;
      }

      return new ItemHomeLvshiBinding((RelativeLayout) rootView, imgAv, tvName, tvZYNX);
    }
    // id still holds the lookup that failed, so if tvZYNX is absent the message ends with its
    // resource name, in the form package:id/tvZYNX.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
