/*
 * Gives typed access to the activity_customer_reviews layout. Its LinearLayout root holds an
 * EditTextWithCounter, five ImageView views, a RelativeLayout and a TemplateTitle. Either inflate
 * overload produces the root view and passes it to bind. bind looks up all eight children one by
 * one and only builds the binding when every lookup succeeded, otherwise it throws an exception
 * naming the first absent id.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.widgets.EditTextWithCounter;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * All eight view fields are final and set once in the private constructor, so a binding never
 * changes which views it refers to.
 */
public final class ActivityCustomerReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithCounter edtCounter;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final TemplateTitle titleChannelPartner;

  /**
   * The constructor is reached only from bind, after all eight lookups returned non-null views.
   */
  private ActivityCustomerReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithCounter edtCounter, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull RelativeLayout rlSub, @NonNull TemplateTitle titleChannelPartner) {
    this.rootView = rootView;
    this.edtCounter = edtCounter;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.rlSub = rlSub;
    this.titleChannelPartner = titleChannelPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false. The optional attach below is a separate addView, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. For example, a layout with img1 to
      // img3 but no img4 exits with id at R.id.img4, and img5, rlSub and titleChannelPartner are
      // never searched for.
      id = R.id.edtCounter;
      EditTextWithCounter edtCounter = ViewBindings.findChildViewById(rootView, id);
      if (edtCounter == null) {
        break missingId;
      }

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

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.rlSub;
      // A view carrying this id that is not a RelativeLayout fails on assignment with
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.titleChannelPartner;
      TemplateTitle titleChannelPartner = ViewBindings.findChildViewById(rootView, id);
      if (titleChannelPartner == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was handed a LinearLayout root.
      return new ActivityCustomerReviewsBinding((LinearLayout) rootView, edtCounter, img1, img2,
          img3, img4, img5, rlSub, titleChannelPartner);
    }
    // The failing id is resolved to its resource name, and the NullPointerException message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
