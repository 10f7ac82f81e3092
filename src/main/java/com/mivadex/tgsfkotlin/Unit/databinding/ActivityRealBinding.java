/*
 * Binds the activity_real layout: a LinearLayout root plus fourteen children, namely a Button, two
 * EditTexts, two ImageViews, two RelativeLayouts, a TemplateTitle and six TextViews. inflate
 * inflates the layout and forwards the root to bind, and bind is also public for roots inflated by
 * other means. bind resolves the children in a fixed order and builds the instance only when all
 * were found, so no field is null after construction. The root itself is kept private and returned
 * by getRoot.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityRealBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtID;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final RelativeLayout lytIDBack;

  @NonNull
  public final RelativeLayout lytIDFront;

  @NonNull
  public final TemplateTitle titleReal;

  @NonNull
  public final TextView tvAuthenStatus;

  @NonNull
  public final TextView tvIDPicTitle;

  @NonNull
  public final TextView tvIDTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityRealBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtID, @NonNull EditText edtName, @NonNull ImageView ivIdBack,
      @NonNull ImageView ivIdFront, @NonNull RelativeLayout lytIDBack,
      @NonNull RelativeLayout lytIDFront, @NonNull TemplateTitle titleReal,
      @NonNull TextView tvAuthenStatus, @NonNull TextView tvIDPicTitle,
      @NonNull TextView tvIDTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvRejectReason, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtID = edtID;
    this.edtName = edtName;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.lytIDBack = lytIDBack;
    this.lytIDFront = lytIDFront;
    this.titleReal = titleReal;
    this.tvAuthenStatus = tvAuthenStatus;
    this.tvIDPicTitle = tvIDPicTitle;
    this.tvIDTitle = tvIDTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvRejectReason = tvRejectReason;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params; attachToParent stays false so inflate hands
    // back the layout root, which bind needs, not parent.
    View root = inflater.inflate(R.layout.activity_real, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Every check below follows one pattern: set id, look up the view, break on null. Because id
    // is overwritten before each search, a layout without tvRejectReason and tvTag fails on
    // tvRejectReason, the earlier of the two.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtID;
      EditText edtID = ViewBindings.findChildViewById(rootView, id);
      if (edtID == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivIdBack;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.ivIdFront;
      ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.lytIDBack;
      RelativeLayout lytIDBack = ViewBindings.findChildViewById(rootView, id);
      if (lytIDBack == null) {
        break missingId;
      }

      id = R.id.lytIDFront;
      RelativeLayout lytIDFront = ViewBindings.findChildViewById(rootView, id);
      if (lytIDFront == null) {
        break missingId;
      }

      id = R.id.titleReal;
      TemplateTitle titleReal = ViewBindings.findChildViewById(rootView, id);
      if (titleReal == null) {
        break missingId;
      }

      id = R.id.tvAuthenStatus;
      TextView tvAuthenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenStatus == null) {
        break missingId;
      }

      id = R.id.tvIDPicTitle;
      TextView tvIDPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIDPicTitle == null) {
        break missingId;
      }

      id = R.id.tvIDTitle;
      TextView tvIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIDTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; rootView must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityRealBinding((LinearLayout) rootView, btnSubmit, edtID, edtName, ivIdBack,
          ivIdFront, lytIDBack, lytIDFront, titleReal, tvAuthenStatus, tvIDPicTitle, tvIDTitle,
          tvNameTitle, tvRejectReason, tvTag);
    }
    // Converts the failed integer ID into its resource name, such as the full name of edtName, so
    // the NullPointerException message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
