/*
 * Binds the activity_settled_type layout, rooted at a LinearLayout, to final fields. inflate
 * builds the view tree and calls bind, and bind finds each required child by ID and feeds them to
 * the private constructor. A missing child makes bind throw, so a returned binding never holds a
 * null view.
 */
package com.mivadex.tgsf.databinding;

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
import com.mivadex.tgsf.R;

public final class ActivitySettledTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Holds the root LinearLayout itself, the same object getRoot() returns.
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
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked, so bind always
   * receives the inflated root. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivitySettledTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settled_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledTypeBinding bind(@NonNull View rootView) {
    // Tracks the most recent ID tried, which the error message after the block reports.
    int id;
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

      // Cast, not looked up, because the child search skips the root. It runs after the img1 and
      // img2 lookups, so a missing image is reported before a wrong root type would throw
      // ClassCastException.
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

      // Only reached when all seven children were found.
      return new ActivitySettledTypeBinding((LinearLayout) rootView, img1, img2, main, rlLSHIRZ,
          rlLSUORZ, titleSettled, tvLSHIRZ, tvLSUORZ);
    }
    // The numeric ID is turned into its resource name so the exception names the absent view. For
    // example, a layout lacking tvLSUORZ passes six checks and fails on the last lookup with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
