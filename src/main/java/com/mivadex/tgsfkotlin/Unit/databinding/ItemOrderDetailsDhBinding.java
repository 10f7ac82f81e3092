/*
 * Binds the item_order_details_dh layout, a LinearLayout holding two text views, to typed fields.
 * inflate builds the views and calls bind. bind finds tvTHSC and then tvTime, and constructs the
 * binding only when both are present.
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

public final class ItemOrderDetailsDhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind returns a binding only after finding this view; the
   * same holds for tvTime.
   */
  @NonNull
  public final TextView tvTHSC;

  @NonNull
  public final TextView tvTime;

  private ItemOrderDetailsDhBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTHSC,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTHSC = tvTHSC;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsDhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the result is the layout's root, not parent, which bind
    // needs as its starting view.
    View root = inflater.inflate(R.layout.item_order_details_dh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDhBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvTHSC;
      TextView tvTHSC = ViewBindings.findChildViewById(rootView, id);
      if (tvTHSC == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after both lookups, so a root of another type
      // surfaces as ClassCastException only when both children were found.
      return new ItemOrderDetailsDhBinding((LinearLayout) rootView, tvTHSC, tvTime);
    }
    // id still holds the ID of the failed lookup, either tvTHSC or tvTime, and getResourceName
    // turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
