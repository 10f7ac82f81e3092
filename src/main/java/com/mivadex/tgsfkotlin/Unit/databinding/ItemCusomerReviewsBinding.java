/*
 * Binds the item_cusomer_reviews layout to typed references for a LinearLayout, a RoundedImageView
 * from the makeramen library, five ImageViews (imgST1 to imgST5) and three text views. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, then delegate
 * to bind. bind resolves all ten children by id in declaration order. When every one is found, it
 * builds the binding around the RelativeLayout root; at the first absent id it throws a
 * NullPointerException carrying that id's resource name.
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

public final class ItemCusomerReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LL;

  @NonNull
  public final RoundedImageView imgCov;

  @NonNull
  public final ImageView imgST1;

  @NonNull
  public final ImageView imgST2;

  @NonNull
  public final ImageView imgST3;

  @NonNull
  public final ImageView imgST4;

  @NonNull
  public final ImageView imgST5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPLSTName;

  @NonNull
  public final TextView tvPLSTTime;

  /**
   * Reached only from bind after every lookup has succeeded, so each final field is non-null for
   * the life of the binding.
   */
  private ItemCusomerReviewsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout LL,
      @NonNull RoundedImageView imgCov, @NonNull ImageView imgST1, @NonNull ImageView imgST2,
      @NonNull ImageView imgST3, @NonNull ImageView imgST4, @NonNull ImageView imgST5,
      @NonNull TextView tvContent, @NonNull TextView tvPLSTName, @NonNull TextView tvPLSTTime) {
    this.rootView = rootView;
    this.LL = LL;
    this.imgCov = imgCov;
    this.imgST1 = imgST1;
    this.imgST2 = imgST2;
    this.imgST3 = imgST3;
    this.imgST4 = imgST4;
    this.imgST5 = imgST5;
    this.tvContent = tvContent;
    this.tvPLSTName = tvPLSTName;
    this.tvPLSTTime = tvPLSTTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the RelativeLayout that bind received, which callers attach or reuse as the item
    // view.
    return rootView;
  }

  @NonNull
  public static ItemCusomerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCusomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's top view as the return value, which bind requires.
    // Attaching, when requested, happens separately on the next line.
    View root = inflater.inflate(R.layout.item_cusomer_reviews, parent, false);
    if (attachToParent) {
      // This line requires parent to be non-null when attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCusomerReviewsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Each step records the id before looking it up, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.LL;
      LinearLayout LL = ViewBindings.findChildViewById(rootView, id);
      if (LL == null) {
        break missingId;
      }

      id = R.id.imgCov;
      // The lookup result is typed by the receiving variable. A view with this id that is not a
      // RoundedImageView fails with ClassCastException rather than being treated as missing.
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

      id = R.id.imgST1;
      ImageView imgST1 = ViewBindings.findChildViewById(rootView, id);
      if (imgST1 == null) {
        break missingId;
      }

      id = R.id.imgST2;
      ImageView imgST2 = ViewBindings.findChildViewById(rootView, id);
      if (imgST2 == null) {
        break missingId;
      }

      id = R.id.imgST3;
      ImageView imgST3 = ViewBindings.findChildViewById(rootView, id);
      if (imgST3 == null) {
        break missingId;
      }

      id = R.id.imgST4;
      ImageView imgST4 = ViewBindings.findChildViewById(rootView, id);
      if (imgST4 == null) {
        break missingId;
      }

      id = R.id.imgST5;
      ImageView imgST5 = ViewBindings.findChildViewById(rootView, id);
      if (imgST5 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPLSTName;
      TextView tvPLSTName = ViewBindings.findChildViewById(rootView, id);
      if (tvPLSTName == null) {
        break missingId;
      }

      id = R.id.tvPLSTTime;
      TextView tvPLSTTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPLSTTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException even though all
      // children were found.
      return new ItemCusomerReviewsBinding((RelativeLayout) rootView, LL, imgCov, imgST1, imgST2,
          imgST3, imgST4, imgST5, tvContent, tvPLSTName, tvPLSTTime);
    }
    // Runs only after a break. For instance, a missing imgST3 produces a message ending in
    // :id/imgST3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
