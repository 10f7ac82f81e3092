/*
 * Gives typed access to the views of the activity_settled_type layout, whose root must be a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind checks the seven
 * required children in a fixed order, then builds the binding through the private constructor. The
 * first child it cannot find ends the lookups with a NullPointerException naming that id, so a
 * partly filled binding never exists.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the layout file {@code activity_settled_type.xml}.
 */
public final class ActivitySettledTypeBinding implements ViewBinding {
  /**
   * The root view of the generated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Holds the same object as the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlLSHIRZ;

  @NonNull
  public final RelativeLayout rlLSUORZ;

  @NonNull
  public final TemplateTitle titleSettled;

  @NonNull
  public final TextView tvLSHIRZ;

  @NonNull
  public final TextView tvLSUORZ;

  /**
   * Private, so bind is the only way to get an instance, and it calls this constructor only once
   * every lookup has returned a view.
   */
  private ActivitySettledTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout main, @NonNull RelativeLayout rlLSHIRZ,
      @NonNull RelativeLayout rlLSUORZ, @NonNull TemplateTitle titleSettled,
      @NonNull TextView tvLSHIRZ, @NonNull TextView tvLSUORZ) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.main = main;
    this.rlLSHIRZ = rlLSHIRZ;
    this.rlLSUORZ = rlLSUORZ;
    this.titleSettled = titleSettled;
    this.tvLSHIRZ = tvLSHIRZ;
    this.tvLSUORZ = tvLSUORZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs.
    // parent must not be null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_settled_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledTypeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the code after this block report the right view.
    // For example, if img1 and img2 exist but rlLSHIRZ does not, the block exits with id equal to
    // R.id.rlLSHIRZ.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after img1 and img2
      // were found, not the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rlLSHIRZ;
      RelativeLayout rlLSHIRZ = ViewBindings.findChildViewById(rootView, id);
      if (rlLSHIRZ == null) {
        break missingId;
      }

      id = R.id.rlLSUORZ;
      RelativeLayout rlLSUORZ = ViewBindings.findChildViewById(rootView, id);
      if (rlLSUORZ == null) {
        break missingId;
      }

      id = R.id.titleSettled;
      TemplateTitle titleSettled = ViewBindings.findChildViewById(rootView, id);
      if (titleSettled == null) {
        break missingId;
      }

      id = R.id.tvLSHIRZ;
      TextView tvLSHIRZ = ViewBindings.findChildViewById(rootView, id);
      if (tvLSHIRZ == null) {
        break missingId;
      }

      id = R.id.tvLSUORZ;
      TextView tvLSUORZ = ViewBindings.findChildViewById(rootView, id);
      if (tvLSUORZ == null) {
        break missingId;
      }

      return new ActivitySettledTypeBinding((LinearLayout) rootView, img1, img2, main, rlLSHIRZ,
          rlLSUORZ, titleSettled, tvLSHIRZ, tvLSUORZ);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
