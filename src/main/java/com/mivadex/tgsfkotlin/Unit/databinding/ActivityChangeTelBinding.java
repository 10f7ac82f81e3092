/*
 * Binds the views of the activity_change_tel layout to typed final fields under a RelativeLayout
 * root: a button, four ClearEditText inputs, a TemplateTitle and two TextViews. Both inflate
 * overloads end in bind, which looks up each id in turn and constructs the binding only when all
 * of them were found. Otherwise it throws a NullPointerException naming the first missing id, and
 * an instance, once built, never changes.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;
import com.mivadex.widget.view.ClearEditText;

public final class ActivityChangeTelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ClearEditText edtNewValidateCode;

  @NonNull
  public final ClearEditText edtNewphone;

  @NonNull
  public final ClearEditText edtOldValidateCode;

  @NonNull
  public final ClearEditText edtOldphone;

  @NonNull
  public final TemplateTitle rlChangeTel;

  @NonNull
  public final TextView tvGetNewValidateCode;

  @NonNull
  public final TextView tvGetOldValidateCode;

  /**
   * Private, so only bind calls it. Four parameters are ClearEditText, so the argument order in
   * bind must match this parameter order, or the old and new inputs would be swapped without any
   * compile error.
   */
  private ActivityChangeTelBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ClearEditText edtNewValidateCode, @NonNull ClearEditText edtNewphone,
      @NonNull ClearEditText edtOldValidateCode, @NonNull ClearEditText edtOldphone,
      @NonNull TemplateTitle rlChangeTel, @NonNull TextView tvGetNewValidateCode,
      @NonNull TextView tvGetOldValidateCode) {
    this.rootView = rootView;
    this.btn = btn;
    this.edtNewValidateCode = edtNewValidateCode;
    this.edtNewphone = edtNewphone;
    this.edtOldValidateCode = edtOldValidateCode;
    this.edtOldphone = edtOldphone;
    this.rlChangeTel = rlChangeTel;
    this.tvGetNewValidateCode = tvGetNewValidateCode;
    this.tvGetOldValidateCode = tvGetOldValidateCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params still come from the parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edtNewValidateCode;
      ClearEditText edtNewValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNewValidateCode == null) {
        break missingId;
      }

      id = R.id.edtNewphone;
      ClearEditText edtNewphone = ViewBindings.findChildViewById(rootView, id);
      if (edtNewphone == null) {
        break missingId;
      }

      id = R.id.edtOldValidateCode;
      ClearEditText edtOldValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (edtOldValidateCode == null) {
        break missingId;
      }

      id = R.id.edtOldphone;
      ClearEditText edtOldphone = ViewBindings.findChildViewById(rootView, id);
      if (edtOldphone == null) {
        break missingId;
      }

      id = R.id.rlChangeTel;
      TemplateTitle rlChangeTel = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeTel == null) {
        break missingId;
      }

      id = R.id.tvGetNewValidateCode;
      TextView tvGetNewValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNewValidateCode == null) {
        break missingId;
      }

      id = R.id.tvGetOldValidateCode;
      TextView tvGetOldValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOldValidateCode == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException only when every child was found.
      return new ActivityChangeTelBinding((RelativeLayout) rootView, btn, edtNewValidateCode,
          edtNewphone, edtOldValidateCode, edtOldphone, rlChangeTel, tvGetNewValidateCode,
          tvGetOldValidateCode);
    }
    // id holds the value set just before the failing lookup, since break leaves the block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
