/*
 * Holds the views of the item_law_firm layout: a RelativeLayout root with a RoundedImageView, four
 * ImageViews, a nested RelativeLayout and three TextViews. bind, reached directly or through
 * either inflate method, resolves nine children by id in field order. It stops at the first absent
 * child by throwing. The root is exposed twice, through getRoot and through the item field, and
 * both refer to one view.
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

public final class ItemLawFirmBinding implements ViewBinding {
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
  public final ImageView imgZXZT;

  /**
   * Same object as rootView; it is not looked up by id, so it can never be the cause of a
   * missing-view exception.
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
  public final TextView tvZXZT;

  /**
   * Private, so the only way to build one is through bind after all lookups pass; item and
   * rootView receive the same reference.
   */
  private ItemLawFirmBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgAv,
      @NonNull ImageView imgBg, @NonNull ImageView imgKTORWKT, @NonNull ImageView imgTop,
      @NonNull ImageView imgZXZT, @NonNull RelativeLayout item, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvName, @NonNull TextView tvSCLY, @NonNull TextView tvZXZT) {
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
    this.tvZXZT = tvZXZT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawFirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the addView below is the only attach.
    // A true attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_law_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawFirmBinding bind(@NonNull View rootView) {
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
      ImageView imgZXZT = ViewBindings.findChildViewById(rootView, id);
      if (imgZXZT == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so this step assigns no id and has no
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

      id = R.id.tvZXZT;
      TextView tvZXZT = ViewBindings.findChildViewById(rootView, id);
      if (tvZXZT == null) {
        break missingId;
      }

      return new ItemLawFirmBinding((RelativeLayout) rootView, imgAv, imgBg, imgKTORWKT, imgTop,
          imgZXZT, item, rlBottom, tvName, tvSCLY, tvZXZT);
    }
    // id was last assigned by the lookup that failed. For example, with every image present but
    // tvSCLY absent, the message names tvSCLY and tvZXZT is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
