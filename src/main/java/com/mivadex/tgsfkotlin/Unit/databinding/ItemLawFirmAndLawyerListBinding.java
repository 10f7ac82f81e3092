/*
 * Maps the item_law_firm_and_lawyer_list layout, a LinearLayout root with eight TextViews, onto
 * one final field per view. Instances come only from bind, called directly or through the inflate
 * methods. bind resolves the eight ids in alphabetical field order, from tvBankPrice to tvTel.
 * Each lookup either succeeds or ends the whole bind, so a returned binding has all eight
 * references set.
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

public final class ItemLawFirmAndLawyerListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the layout's top-level view must be a LinearLayout, because bind
   * casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankPrice;

  @NonNull
  public final TextView tvDividendPrice;

  @NonNull
  public final TextView tvDividendTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so an instance can only be built after bind has found every child; the arguments
   * follow the same order as the lookups.
   */
  private ItemLawFirmAndLawyerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankPrice, @NonNull TextView tvDividendPrice,
      @NonNull TextView tvDividendTime, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvBankPrice = tvBankPrice;
    this.tvDividendPrice = tvDividendPrice;
    this.tvDividendTime = tvDividendTime;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawFirmAndLawyerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawFirmAndLawyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_law_firm_and_lawyer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawFirmAndLawyerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run top to bottom and the first null wins: if both tvNo and tvTel are missing, only
    // tvNo is reported, because its break comes first.
    missingId: {
      id = R.id.tvBankPrice;
      TextView tvBankPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPrice == null) {
        break missingId;
      }

      id = R.id.tvDividendPrice;
      TextView tvDividendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDividendPrice == null) {
        break missingId;
      }

      id = R.id.tvDividendTime;
      TextView tvDividendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDividendTime == null) {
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

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root is some other view
      // type.
      return new ItemLawFirmAndLawyerListBinding((LinearLayout) rootView, tvBankPrice,
          tvDividendPrice, tvDividendTime, tvName, tvNo, tvPayPrice, tvPayTime, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
