/*
 * Binds the item_home_lvsuo layout, a RelativeLayout root with one RoundedImageView and one
 * TextView, to final fields. The inflate methods hand the inflated root to bind, which checks
 * imgAv before tvName and stops at the first one it cannot find.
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

public final class ItemHomeLvsuoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgAv;

  @NonNull
  public final TextView tvName;

  private ItemHomeLvsuoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgAv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAv = imgAv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLvsuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLvsuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so a non-null parent only
    // shapes the layout parameters, and the single attach happens through addView.
    View root = inflater.inflate(R.layout.item_home_lvsuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLvsuoBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups returned non-null; a root that is not a RelativeLayout
      // makes this cast throw ClassCastException.
      return new ItemHomeLvsuoBinding((RelativeLayout) rootView, imgAv, tvName);
    }
    // For example, if imgAv is present but tvName is not, id was last set to the tvName id, so
    // tvName is the view reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
