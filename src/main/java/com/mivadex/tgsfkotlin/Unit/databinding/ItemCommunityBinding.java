/*
 * Wraps the item_community layout, whose root is a RelativeLayout, exposing two image views, a
 * rounded cover image and five text views as final fields. inflate builds the view tree and bind
 * resolves each child by id in a fixed order. A holder is returned only when all eight children
 * are present. A labeled block lets every failed lookup jump straight to one shared error path,
 * which turns the last id tried into a readable resource name.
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

public final class ItemCommunityBinding implements ViewBinding {
  /**
   * The same object bind received, held as its concrete type so getRoot needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img111;

  @NonNull
  public final RoundedImageView imgCov;

  @NonNull
  public final ImageView imgVideoTag;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after all eight children were checked non-null.
   */
  private ItemCommunityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img111,
      @NonNull RoundedImageView imgCov, @NonNull ImageView imgVideoTag, @NonNull TextView tvDel,
      @NonNull TextView tvNum, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img111 = img111;
    this.imgCov = imgCov;
    this.imgVideoTag = imgVideoTag;
    this.tvDel = tvDel;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be resolved against one, so list
    // items should use the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The add, if wanted, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // Any break leaves the block with id set to the lookup that failed. The block cannot end
    // normally because its last statement is a return.
    missingId: {
      // The order of these checks decides which name the error reports when several views are
      // missing: img111 is reported before any of the others.
      id = R.id.img111;
      ImageView img111 = ViewBindings.findChildViewById(rootView, id);
      if (img111 == null) {
        break missingId;
      }

      id = R.id.imgCov;
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

      id = R.id.imgVideoTag;
      ImageView imgVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoTag == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException even after every
      // child was found.
      return new ItemCommunityBinding((RelativeLayout) rootView, img111, imgCov, imgVideoTag,
          tvDel, tvNum, tvStatus, tvTime, tvTitle);
    }
    // Builds the message from the full resource name rather than the raw integer, e.g. a missing
    // tvTitle is reported as package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
