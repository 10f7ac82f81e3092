/*
 * Maps the activity_payment_account layout onto seventeen typed view fields plus the root. It
 * follows the same flow as the other bindings: inflate creates the tree without attaching it,
 * attaches it on request, and hands it to bind. bind resolves every id in declaration order and
 * fails fast on the first absence. Since bind needs only a View, it can also wrap a tree that was
 * inflated elsewhere, for example by an activity's setContentView. No field is reassigned after
 * construction.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityPaymentAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once construction succeeds, so callers never need
   * null checks on them.
   */
  @NonNull
  public final EditText edtBankAccount;

  @NonNull
  public final EditText edtBankDeposit;

  @NonNull
  public final EditText edtUnitName;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TemplateTitle ttPaymentAccount;

  @NonNull
  public final TextView tv101;

  @NonNull
  public final TextView tv102;

  @NonNull
  public final TextView tv103;

  @NonNull
  public final TextView tv104;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv112;

  @NonNull
  public final TextView tv113;

  @NonNull
  public final TextView tv114;

  /**
   * Declared as EditText despite the tv prefix, because bind looks it up and stores it as
   * EditText; a different view type under this id would fail with a ClassCastException in bind.
   */
  @NonNull
  public final EditText tvBankDepositNo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvvvv1;

  /**
   * Stored as a plain View, so any widget type under this id satisfies the lookup.
   */
  @NonNull
  public final View vv111;

  private ActivityPaymentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBankAccount, @NonNull EditText edtBankDeposit,
      @NonNull EditText edtUnitName, @NonNull RelativeLayout rlTag,
      @NonNull TemplateTitle ttPaymentAccount, @NonNull TextView tv101, @NonNull TextView tv102,
      @NonNull TextView tv103, @NonNull TextView tv104, @NonNull TextView tv111,
      @NonNull TextView tv112, @NonNull TextView tv113, @NonNull TextView tv114,
      @NonNull EditText tvBankDepositNo, @NonNull TextView tvSave, @NonNull TextView tvvvv1,
      @NonNull View vv111) {
    this.rootView = rootView;
    this.edtBankAccount = edtBankAccount;
    this.edtBankDeposit = edtBankDeposit;
    this.edtUnitName = edtUnitName;
    this.rlTag = rlTag;
    this.ttPaymentAccount = ttPaymentAccount;
    this.tv101 = tv101;
    this.tv102 = tv102;
    this.tv103 = tv103;
    this.tv104 = tv104;
    this.tv111 = tv111;
    this.tv112 = tv112;
    this.tv113 = tv113;
    this.tv114 = tv114;
    this.tvBankDepositNo = tvBankDepositNo;
    this.tvSave = tvSave;
    this.tvvvv1 = tvvvv1;
    this.vv111 = vv111;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false); the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the inflater returns the inflated root itself;
    // attachment happens below only when asked.
    View root = inflater.inflate(R.layout.activity_payment_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, skipping the constructor
    // call, so a partial binding is never built.
    missingId: {
      id = R.id.edtBankAccount;
      // The lookup order fixes which id is reported when several are missing; edtBankAccount is
      // checked first.
      EditText edtBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtBankAccount == null) {
        break missingId;
      }

      id = R.id.edtBankDeposit;
      EditText edtBankDeposit = ViewBindings.findChildViewById(rootView, id);
      if (edtBankDeposit == null) {
        break missingId;
      }

      id = R.id.edtUnitName;
      EditText edtUnitName = ViewBindings.findChildViewById(rootView, id);
      if (edtUnitName == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.ttPaymentAccount;
      TemplateTitle ttPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (ttPaymentAccount == null) {
        break missingId;
      }

      id = R.id.tv101;
      TextView tv101 = ViewBindings.findChildViewById(rootView, id);
      if (tv101 == null) {
        break missingId;
      }

      id = R.id.tv102;
      TextView tv102 = ViewBindings.findChildViewById(rootView, id);
      if (tv102 == null) {
        break missingId;
      }

      id = R.id.tv103;
      TextView tv103 = ViewBindings.findChildViewById(rootView, id);
      if (tv103 == null) {
        break missingId;
      }

      id = R.id.tv104;
      TextView tv104 = ViewBindings.findChildViewById(rootView, id);
      if (tv104 == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv112;
      TextView tv112 = ViewBindings.findChildViewById(rootView, id);
      if (tv112 == null) {
        break missingId;
      }

      id = R.id.tv113;
      TextView tv113 = ViewBindings.findChildViewById(rootView, id);
      if (tv113 == null) {
        break missingId;
      }

      id = R.id.tv114;
      TextView tv114 = ViewBindings.findChildViewById(rootView, id);
      if (tv114 == null) {
        break missingId;
      }

      id = R.id.tvBankDepositNo;
      EditText tvBankDepositNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDepositNo == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvvvv1;
      TextView tvvvv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvvvv1 == null) {
        break missingId;
      }

      id = R.id.vv111;
      View vv111 = ViewBindings.findChildViewById(rootView, id);
      if (vv111 == null) {
        break missingId;
      }

      // All seventeen children were found, so every constructor argument is non-null.
      return new ActivityPaymentAccountBinding((RelativeLayout) rootView, edtBankAccount,
          edtBankDeposit, edtUnitName, rlTag, ttPaymentAccount, tv101, tv102, tv103, tv104, tv111,
          tv112, tv113, tv114, tvBankDepositNo, tvSave, tvvvv1, vv111);
    }
    // Example: a layout that has the three edtBankAccount, edtBankDeposit and edtUnitName views
    // but lacks rlTag leaves id at R.id.rlTag, so the exception names rlTag, not any later id that
    // may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
