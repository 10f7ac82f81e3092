/*
 * Binds the item_dp layout to typed references for one image and four text views under a
 * RelativeLayout root. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and hand it to bind. bind looks up the five children in order and returns a binding only
 * when all exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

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

import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemDpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller, so every field is set to a found, non-null view.
   */
  private ItemDpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvDes, @NonNull TextView tvDistance, @NonNull TextView tvInto,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvInto = tvInto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the layout's root as the return value, which is the view bind must receive. The
    // parent, if present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_dp, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDpBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the id of the view that
    // was not found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvInto;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a RelativeLayout.
      return new ItemDpBinding((RelativeLayout) rootView, img, tvDes, tvDistance, tvInto, tvName);
    }
    // Reached only when a lookup returned null; if tvDistance were absent, the message would end
    // with :id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
