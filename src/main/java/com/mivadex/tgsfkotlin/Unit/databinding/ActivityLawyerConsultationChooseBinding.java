/*
 * Binds the activity_lawyer_consultation_choose layout, whose root is a LinearLayout, to three
 * required child views. inflate builds the tree and calls bind. bind looks up imgTel, imgTxt and
 * titleAbout in that order and throws naming the first one absent, so a returned binding never
 * holds a null field.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityLawyerConsultationChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTel;

  @NonNull
  public final ImageView imgTxt;

  @NonNull
  public final TemplateTitle titleAbout;

  private ActivityLawyerConsultationChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTel, @NonNull ImageView imgTxt, @NonNull TemplateTitle titleAbout) {
    this.rootView = rootView;
    this.imgTel = imgTel;
    this.imgTxt = imgTxt;
    this.titleAbout = titleAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerConsultationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerConsultationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the call returns this layout's LinearLayout. The manual
    // addView that follows then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lawyer_consultation_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerConsultationChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If imgTxt is missing, for instance, id still holds R.id.imgTxt at the break, and titleAbout
    // is never looked up.
    missingId: {
      id = R.id.imgTel;
      ImageView imgTel = ViewBindings.findChildViewById(rootView, id);
      if (imgTel == null) {
        break missingId;
      }

      id = R.id.imgTxt;
      ImageView imgTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgTxt == null) {
        break missingId;
      }

      id = R.id.titleAbout;
      TemplateTitle titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLawyerConsultationChooseBinding((LinearLayout) rootView, imgTel, imgTxt,
          titleAbout);
    }
    // Turns the failing id into its resource name so the exception identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
