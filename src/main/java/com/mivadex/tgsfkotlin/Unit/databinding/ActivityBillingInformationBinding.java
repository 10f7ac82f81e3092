/*
 * Binds the views of the activity_billing_information layout to typed public fields. inflate
 * builds the layout and forwards its root to bind. bind finds every required child by id in
 * declaration order, and only when all fourteen are present does it build the binding through the
 * private constructor; otherwise it throws, naming the first absent id. Unlike the agent binding,
 * no field here aliases the root.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityBillingInformationBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TemplateTitle ttBillingInformation;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDWDH;

  @NonNull
  public final TextView tvDWDZ;

  @NonNull
  public final TextView tvDWMC;

  @NonNull
  public final TextView tvFPLX;

  @NonNull
  public final TextView tvKHH;

  @NonNull
  public final TextView tvKHHHH;

  @NonNull
  public final TextView tvNSRSBH;

  @NonNull
  public final TextView tvYHZH;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View vv111;

  /**
   * Private so that instances come only from bind, after each lookup has returned non-null;
   * nothing is checked here.
   */
  private ActivityBillingInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlTag,
      @NonNull TemplateTitle ttBillingInformation, @NonNull TextView tvConfirm,
      @NonNull TextView tvCopy, @NonNull TextView tvDWDH, @NonNull TextView tvDWDZ,
      @NonNull TextView tvDWMC, @NonNull TextView tvFPLX, @NonNull TextView tvKHH,
      @NonNull TextView tvKHHHH, @NonNull TextView tvNSRSBH, @NonNull TextView tvYHZH,
      @NonNull View vv111) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.rlTag = rlTag;
    this.ttBillingInformation = ttBillingInformation;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvDWDH = tvDWDH;
    this.tvDWDZ = tvDWDZ;
    this.tvDWMC = tvDWMC;
    this.tvFPLX = tvFPLX;
    this.tvKHH = tvKHH;
    this.tvKHHHH = tvKHHHH;
    this.tvNSRSBH = tvNSRSBH;
    this.tvYHZH = tvYHZH;
    this.vv111 = vv111;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added below only on request, so
    // attachToParent true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_billing_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBillingInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break leaves id set to the view that was not found; the return at the block's end is
    // its only normal exit.
    missingId: {
      id = R.id.llInfo;
      // findChildViewById searches the views below rootView and yields null when none carries this
      // id.
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.ttBillingInformation;
      TemplateTitle ttBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (ttBillingInformation == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDWDH;
      TextView tvDWDH = ViewBindings.findChildViewById(rootView, id);
      if (tvDWDH == null) {
        break missingId;
      }

      id = R.id.tvDWDZ;
      TextView tvDWDZ = ViewBindings.findChildViewById(rootView, id);
      if (tvDWDZ == null) {
        break missingId;
      }

      id = R.id.tvDWMC;
      TextView tvDWMC = ViewBindings.findChildViewById(rootView, id);
      if (tvDWMC == null) {
        break missingId;
      }

      id = R.id.tvFPLX;
      TextView tvFPLX = ViewBindings.findChildViewById(rootView, id);
      if (tvFPLX == null) {
        break missingId;
      }

      id = R.id.tvKHH;
      TextView tvKHH = ViewBindings.findChildViewById(rootView, id);
      if (tvKHH == null) {
        break missingId;
      }

      id = R.id.tvKHHHH;
      TextView tvKHHHH = ViewBindings.findChildViewById(rootView, id);
      if (tvKHHHH == null) {
        break missingId;
      }

      id = R.id.tvNSRSBH;
      TextView tvNSRSBH = ViewBindings.findChildViewById(rootView, id);
      if (tvNSRSBH == null) {
        break missingId;
      }

      id = R.id.tvYHZH;
      TextView tvYHZH = ViewBindings.findChildViewById(rootView, id);
      if (tvYHZH == null) {
        break missingId;
      }

      id = R.id.vv111;
      View vv111 = ViewBindings.findChildViewById(rootView, id);
      if (vv111 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // passes every lookup and then fails with ClassCastException.
      return new ActivityBillingInformationBinding((RelativeLayout) rootView, llInfo, rlTag,
          ttBillingInformation, tvConfirm, tvCopy, tvDWDH, tvDWDZ, tvDWMC, tvFPLX, tvKHH, tvKHHHH,
          tvNSRSBH, tvYHZH, vv111);
    }
    // Maps the id left by the break to its resource name: a root missing only tvYHZH yields a
    // message ending in id/tvYHZH. An id unknown to these Resources makes getResourceName throw
    // NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
