/*
 * Exposes the views of the item_lawyer layout through final fields: a RelativeLayout root, two
 * RoundedImageViews, three ImageViews, a nested RelativeLayout and five TextViews. Every instance
 * comes from bind, called directly or at the end of an inflate method. bind checks eleven child
 * ids in field order and throws on the first one it cannot find. The root doubles as the item
 * field, so item and getRoot return the same view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemLawyerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgAv;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgKTORWKT;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RoundedImageView imgZXZT;

  /**
   * Refers to the root view itself, not a separate child, and is never null once the binding
   * exists.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSCLY;

  @NonNull
  public final TextView tvSZLS;

  @NonNull
  public final TextView tvZXZT;

  @NonNull
  public final TextView tvZYNX;

  /**
   * Private: instances exist only after bind has found all eleven children, and the parameters
   * come in the same order as those lookups.
   */
  private ItemLawyerBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgAv,
      @NonNull ImageView imgBg, @NonNull ImageView imgKTORWKT, @NonNull ImageView imgTop,
      @NonNull RoundedImageView imgZXZT, @NonNull RelativeLayout item,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvName, @NonNull TextView tvSCLY,
      @NonNull TextView tvSZLS, @NonNull TextView tvZXZT, @NonNull TextView tvZYNX) {
    this.rootView = rootView;
    this.imgAv = imgAv;
    this.imgBg = imgBg;
    this.imgKTORWKT = imgKTORWKT;
    this.imgTop = imgTop;
    this.imgZXZT = imgZXZT;
    this.item = item;
    this.rlBottom = rlBottom;
    this.tvName = tvName;
    this.tvSCLY = tvSCLY;
    this.tvSZLS = tvSZLS;
    this.tvZXZT = tvZXZT;
    this.tvZYNX = tvZYNX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is unattached and lacks container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at inflation; when attachToParent is true, addView attaches once and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgAv;
      RoundedImageView imgAv = ViewBindings.findChildViewById(rootView, id);
      if (imgAv == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgKTORWKT;
      ImageView imgKTORWKT = ViewBindings.findChildViewById(rootView, id);
      if (imgKTORWKT == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgZXZT;
      // The generic lookup is assigned to a RoundedImageView, so a different view type under this
      // id fails with ClassCastException rather than being skipped.
      RoundedImageView imgZXZT = ViewBindings.findChildViewById(rootView, id);
      if (imgZXZT == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, which is why this step sets no id and has no
      // null check.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.tvSZLS;
      TextView tvSZLS = ViewBindings.findChildViewById(rootView, id);
      if (tvSZLS == null) {
        break missingId;
      }

      id = R.id.tvZXZT;
      TextView tvZXZT = ViewBindings.findChildViewById(rootView, id);
      if (tvZXZT == null) {
        break missingId;
      }

      id = R.id.tvZYNX;
      TextView tvZYNX = ViewBindings.findChildViewById(rootView, id);
      if (tvZYNX == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ItemLawyerBinding((RelativeLayout) rootView, imgAv, imgBg, imgKTORWKT, imgTop,
          imgZXZT, item, rlBottom, tvName, tvSCLY, tvSZLS, tvZXZT, tvZYNX);
    }
    // For example, if tvSZLS is the first absent view, id holds its id, tvZXZT and tvZYNX are
    // never looked up, and the message names tvSZLS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
