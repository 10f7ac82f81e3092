/*
 * Inflates the activity_withdrawal layout and exposes twenty-two of its views as public final
 * fields next to the root RelativeLayout. inflate always inflates unattached, adds the root to the
 * parent only on request, and delegates to bind. bind looks up each required view by id in a fixed
 * order and constructs the binding only when every lookup succeeds. If any lookup fails it throws
 * a NullPointerException naming the first missing id, so callers never receive a partly filled
 * instance.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtWithdrawalNum;

  @NonNull
  public final ImageView imgElectronicInvoice;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTag;

  /**
   * TemplateTitle is a custom widget type; the lookup in bind casts to it, so the layout must
   * declare this id with that class.
   */
  @NonNull
  public final TemplateTitle ttWithdrawai;

  @NonNull
  public final TextView tv101;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCheckTGSFInfo;

  @NonNull
  public final TextView tvDWMC;

  @NonNull
  public final TextView tvKTXJE;

  @NonNull
  public final TextView tvSKZH;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvYHKHH;

  @NonNull
  public final TextView tvYHKHHHH;

  @NonNull
  public final TextView tvYHZH;

  /**
   * Typed as plain View, so only View methods are available here without a further cast.
   */
  @NonNull
  public final View vv1;

  private ActivityWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtWithdrawalNum, @NonNull ImageView imgElectronicInvoice,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMid,
      @NonNull RelativeLayout rlEmpty, @NonNull LinearLayout rlInfo, @NonNull RelativeLayout rlTag,
      @NonNull TemplateTitle ttWithdrawai, @NonNull TextView tv101, @NonNull TextView tvBalance,
      @NonNull TextView tvCheckTGSFInfo, @NonNull TextView tvDWMC, @NonNull TextView tvKTXJE,
      @NonNull TextView tvSKZH, @NonNull TextView tvSave, @NonNull TextView tvTag,
      @NonNull TextView tvUpdate, @NonNull TextView tvYHKHH, @NonNull TextView tvYHKHHHH,
      @NonNull TextView tvYHZH, @NonNull View vv1) {
    this.rootView = rootView;
    this.edtWithdrawalNum = edtWithdrawalNum;
    this.imgElectronicInvoice = imgElectronicInvoice;
    this.imgEmpty = imgEmpty;
    this.llInfo = llInfo;
    this.llMid = llMid;
    this.rlEmpty = rlEmpty;
    this.rlInfo = rlInfo;
    this.rlTag = rlTag;
    this.ttWithdrawai = ttWithdrawai;
    this.tv101 = tv101;
    this.tvBalance = tvBalance;
    this.tvCheckTGSFInfo = tvCheckTGSFInfo;
    this.tvDWMC = tvDWMC;
    this.tvKTXJE = tvKTXJE;
    this.tvSKZH = tvSKZH;
    this.tvSave = tvSave;
    this.tvTag = tvTag;
    this.tvUpdate = tvUpdate;
    this.tvYHKHH = tvYHKHH;
    this.tvYHKHHHH = tvYHKHHHH;
    this.tvYHZH = tvYHZH;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout's own root view. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the
    // identifier whose lookup failed.
    int id;
    // Each lookup assigns id first and then breaks out on null. For example, if tvSave and
    // tvUpdate are both absent, the break happens at tvSave with id equal to R.id.tvSave, and
    // tvUpdate is never checked. The error therefore reports only the first missing view in this
    // order.
    missingId: {
      id = R.id.edtWithdrawalNum;
      // The result is cast to the declared variable type, so a view with this id but a different
      // class raises ClassCastException instead of returning null.
      EditText edtWithdrawalNum = ViewBindings.findChildViewById(rootView, id);
      if (edtWithdrawalNum == null) {
        break missingId;
      }

      id = R.id.imgElectronicInvoice;
      ImageView imgElectronicInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgElectronicInvoice == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llMid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.ttWithdrawai;
      TemplateTitle ttWithdrawai = ViewBindings.findChildViewById(rootView, id);
      if (ttWithdrawai == null) {
        break missingId;
      }

      id = R.id.tv101;
      TextView tv101 = ViewBindings.findChildViewById(rootView, id);
      if (tv101 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCheckTGSFInfo;
      TextView tvCheckTGSFInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTGSFInfo == null) {
        break missingId;
      }

      id = R.id.tvDWMC;
      TextView tvDWMC = ViewBindings.findChildViewById(rootView, id);
      if (tvDWMC == null) {
        break missingId;
      }

      id = R.id.tvKTXJE;
      TextView tvKTXJE = ViewBindings.findChildViewById(rootView, id);
      if (tvKTXJE == null) {
        break missingId;
      }

      id = R.id.tvSKZH;
      TextView tvSKZH = ViewBindings.findChildViewById(rootView, id);
      if (tvSKZH == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvYHKHH;
      TextView tvYHKHH = ViewBindings.findChildViewById(rootView, id);
      if (tvYHKHH == null) {
        break missingId;
      }

      id = R.id.tvYHKHHHH;
      TextView tvYHKHHHH = ViewBindings.findChildViewById(rootView, id);
      if (tvYHKHHHH == null) {
        break missingId;
      }

      id = R.id.tvYHZH;
      TextView tvYHZH = ViewBindings.findChildViewById(rootView, id);
      if (tvYHZH == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = ViewBindings.findChildViewById(rootView, id);
      if (vv1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws after all lookups have
      // already succeeded.
      return new ActivityWithdrawalBinding((RelativeLayout) rootView, edtWithdrawalNum,
          imgElectronicInvoice, imgEmpty, llInfo, llMid, rlEmpty, rlInfo, rlTag, ttWithdrawai, tv101,
          tvBalance, tvCheckTGSFInfo, tvDWMC, tvKTXJE, tvSKZH, tvSave, tvTag, tvUpdate, tvYHKHH,
          tvYHKHHHH, tvYHZH, vv1);
    }
    // getResourceName yields the full "package:id/name" form for the failing id; it only runs on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
