/*
 * Binds the item_related_orders_list layout, a LinearLayout holding seven text views, to final
 * typed fields. Both inflate overloads end in bind. bind looks the views up in declaration order,
 * from tvCreateTime to tvTel, and builds the binding only after all seven are found. Otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemRelatedOrdersListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor is private, so bind is the only way to populate this and
   * the seven child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTel;

  private ItemRelatedOrdersListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvStatus = tvStatus;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root then carries no container
    // LayoutParams until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own LinearLayout root
    // rather than parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.item_related_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedOrdersListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // With a root lacking tvPayPrice and tvTel, the lookups for tvCreateTime, tvName and tvNo
    // succeed and the fourth fails. The block ends there and the message names tvPayPrice; tvTel
    // is never checked.
    missingId: {
      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all seven lookups, so a root of another type is
      // reported as ClassCastException rather than a missing ID.
      return new ItemRelatedOrdersListBinding((LinearLayout) rootView, tvCreateTime, tvName, tvNo,
          tvPayPrice, tvPayTime, tvStatus, tvTel);
    }
    // getResourceName resolves id to its full package:type/entry form, and throws
    // Resources.NotFoundException if id is not a resource known to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
