/*
 * Binds the views of the activity_payment_order layout to typed fields, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root to bind directly. bind resolves
 * the child ids in a fixed order and builds the binding only when all of them are found. The first
 * id that resolves to nothing is reported by its resource name in a NullPointerException. The root
 * must be a RelativeLayout, since bind casts it and getRoot returns it as one.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.R;

public final class ActivityPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbWX;

  @NonNull
  public final CheckBox cbYE;

  @NonNull
  public final CheckBox cbZFB;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgXXDK;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TemplateTitle titlePaymentOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagg;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType10;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvXianjin;

  @NonNull
  public final TextView tvZFTime;

  /**
   * Only stores the references. bind is the sole caller and has already checked that none of them
   * is null.
   */
  private ActivityPaymentOrderBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbWX,
      @NonNull CheckBox cbYE, @NonNull CheckBox cbZFB, @NonNull ImageView img,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgXXDK,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlType,
      @NonNull TemplateTitle titlePaymentOrder, @NonNull TextView tvPay, @NonNull TextView tvTag,
      @NonNull TextView tvTagg, @NonNull TextView tvType, @NonNull TextView tvType10,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull TextView tvXianjin,
      @NonNull TextView tvZFTime) {
    this.rootView = rootView;
    this.cbWX = cbWX;
    this.cbYE = cbYE;
    this.cbZFB = cbZFB;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.imgXXDK = imgXXDK;
    this.rlInfo = rlInfo;
    this.rlType = rlType;
    this.titlePaymentOrder = titlePaymentOrder;
    this.tvPay = tvPay;
    this.tvTag = tvTag;
    this.tvTagg = tvTagg;
    this.tvType = tvType;
    this.tvType10 = tvType10;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvXianjin = tvXianjin;
    this.tvZFTime = tvZFTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root rather than the
    // parent, and the root is then added by hand. parent is still passed so its layout params are
    // generated for the root.
    View root = inflater.inflate(R.layout.activity_payment_order, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Labeled block: any break jumps past the return to the error path, with id still holding the
    // view that was not found. Example: if cbWX and cbYE resolve but cbZFB does not, id is
    // R.id.cbZFB when the block exits.
    missingId: {
      id = R.id.cbWX;
      // findChildViewById searches the views below rootView. A view with this id but a different
      // class makes the assignment throw ClassCastException instead of breaking out.
      CheckBox cbWX = ViewBindings.findChildViewById(rootView, id);
      if (cbWX == null) {
        break missingId;
      }

      id = R.id.cbYE;
      CheckBox cbYE = ViewBindings.findChildViewById(rootView, id);
      if (cbYE == null) {
        break missingId;
      }

      id = R.id.cbZFB;
      CheckBox cbZFB = ViewBindings.findChildViewById(rootView, id);
      if (cbZFB == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.imgXXDK;
      ImageView imgXXDK = ViewBindings.findChildViewById(rootView, id);
      if (imgXXDK == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.titlePaymentOrder;
      TemplateTitle titlePaymentOrder = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentOrder == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagg;
      TextView tvTagg = ViewBindings.findChildViewById(rootView, id);
      if (tvTagg == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvType10;
      TextView tvType10 = ViewBindings.findChildViewById(rootView, id);
      if (tvType10 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvType3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tvXianjin;
      TextView tvXianjin = ViewBindings.findChildViewById(rootView, id);
      if (tvXianjin == null) {
        break missingId;
      }

      id = R.id.tvZFTime;
      TextView tvZFTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZFTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout, and it
      // runs only after every lookup has succeeded.
      return new ActivityPaymentOrderBinding((RelativeLayout) rootView, cbWX, cbYE, cbZFB, img,
          img2, img3, imgXXDK, rlInfo, rlType, titlePaymentOrder, tvPay, tvTag, tvTagg, tvType,
          tvType10, tvType2, tvType3, tvXianjin, tvZFTime);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
