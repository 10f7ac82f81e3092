/*
 * Gives typed access to the views of the activity_case_progress layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind on a view tree they already hold. bind
 * resolves every required child id in a fixed sequence and only then calls the private
 * constructor, so a built instance never holds a missing view. The first id that is not found
 * aborts with a NullPointerException naming that id's resource.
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
 * Immutable after construction: every field is final and assigned once, and getRoot returns the
 * same root for the whole life of the instance.
 */
public final class ActivityCaseProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img44;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img55;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img66;

  @NonNull
  public final ImageView img7;

  /**
   * Same object as rootView: bind takes it by casting the root rather than searching for it, so
   * main and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TemplateTitle ttCaseProgress;

  @NonNull
  public final TextView tvCaseProgressNow;

  @NonNull
  public final TextView tvDQJDTag;

  @NonNull
  public final TextView tvJA;

  @NonNull
  public final TextView tvKT;

  @NonNull
  public final TextView tvQDHT;

  @NonNull
  public final TextView tvSLAQ;

  @NonNull
  public final TextView tvSQTJ;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimeNow;

  @NonNull
  public final TextView tvYLA;

  @NonNull
  public final TextView tvYXPJS;

  /**
   * Private so that only bind creates instances, after every argument has been found non-null.
   * Argument order must match the call in bind, because most parameters share a type and a swapped
   * pair would still compile and silently bind the wrong views.
   */
  private ActivityCaseProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img11, @NonNull ImageView img2, @NonNull ImageView img22,
      @NonNull ImageView img3, @NonNull ImageView img33, @NonNull ImageView img4,
      @NonNull ImageView img44, @NonNull ImageView img5, @NonNull ImageView img55,
      @NonNull ImageView img6, @NonNull ImageView img66, @NonNull ImageView img7,
      @NonNull LinearLayout main, @NonNull RelativeLayout rlTop,
      @NonNull TemplateTitle ttCaseProgress, @NonNull TextView tvCaseProgressNow,
      @NonNull TextView tvDQJDTag, @NonNull TextView tvJA, @NonNull TextView tvKT,
      @NonNull TextView tvQDHT, @NonNull TextView tvSLAQ, @NonNull TextView tvSQTJ,
      @NonNull TextView tvTag, @NonNull TextView tvTimeNow, @NonNull TextView tvYLA,
      @NonNull TextView tvYXPJS) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img11 = img11;
    this.img2 = img2;
    this.img22 = img22;
    this.img3 = img3;
    this.img33 = img33;
    this.img4 = img4;
    this.img44 = img44;
    this.img5 = img5;
    this.img55 = img55;
    this.img6 = img6;
    this.img66 = img66;
    this.img7 = img7;
    this.main = main;
    this.rlTop = rlTop;
    this.ttCaseProgress = ttCaseProgress;
    this.tvCaseProgressNow = tvCaseProgressNow;
    this.tvDQJDTag = tvDQJDTag;
    this.tvJA = tvJA;
    this.tvKT = tvKT;
    this.tvQDHT = tvQDHT;
    this.tvSLAQ = tvSLAQ;
    this.tvSQTJ = tvSQTJ;
    this.tvTag = tvTag;
    this.tvTimeNow = tvTimeNow;
    this.tvYLA = tvYLA;
    this.tvYXPJS = tvYXPJS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters are derived from one, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCaseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, while attaching is left to the explicit addView below; passing true for
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_case_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id below rootView in the order the fields are declared. When several
   * views are missing, the message names only the first in this sequence: if both img2 and tvTag
   * are absent, only img2 is reported.
   */
  @NonNull
  public static ActivityCaseProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img1;
      // The generic result is cast to the declared type at this assignment, so an id that belongs
      // to a different view class throws ClassCastException instead of reaching the null branch.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = ViewBindings.findChildViewById(rootView, id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img44;
      ImageView img44 = ViewBindings.findChildViewById(rootView, id);
      if (img44 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img55;
      ImageView img55 = ViewBindings.findChildViewById(rootView, id);
      if (img55 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img66;
      ImageView img66 = ViewBindings.findChildViewById(rootView, id);
      if (img66 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      // The root itself is bound here instead of being looked up, since the lookup searches below
      // the root. This cast runs before the rlTop check, so a root that is not a LinearLayout
      // throws ClassCastException even when later ids are missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.ttCaseProgress;
      TemplateTitle ttCaseProgress = ViewBindings.findChildViewById(rootView, id);
      if (ttCaseProgress == null) {
        break missingId;
      }

      id = R.id.tvCaseProgressNow;
      TextView tvCaseProgressNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseProgressNow == null) {
        break missingId;
      }

      id = R.id.tvDQJDTag;
      TextView tvDQJDTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDQJDTag == null) {
        break missingId;
      }

      id = R.id.tvJA;
      TextView tvJA = ViewBindings.findChildViewById(rootView, id);
      if (tvJA == null) {
        break missingId;
      }

      id = R.id.tvKT;
      TextView tvKT = ViewBindings.findChildViewById(rootView, id);
      if (tvKT == null) {
        break missingId;
      }

      id = R.id.tvQDHT;
      TextView tvQDHT = ViewBindings.findChildViewById(rootView, id);
      if (tvQDHT == null) {
        break missingId;
      }

      id = R.id.tvSLAQ;
      TextView tvSLAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvSLAQ == null) {
        break missingId;
      }

      id = R.id.tvSQTJ;
      TextView tvSQTJ = ViewBindings.findChildViewById(rootView, id);
      if (tvSQTJ == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTimeNow;
      TextView tvTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNow == null) {
        break missingId;
      }

      id = R.id.tvYLA;
      TextView tvYLA = ViewBindings.findChildViewById(rootView, id);
      if (tvYLA == null) {
        break missingId;
      }

      id = R.id.tvYXPJS;
      TextView tvYXPJS = ViewBindings.findChildViewById(rootView, id);
      if (tvYXPJS == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block; rootView is passed both as the root and
      // as main.
      return new ActivityCaseProgressBinding((LinearLayout) rootView, img1, img11, img2, img22, img3,
          img33, img4, img44, img5, img55, img6, img66, img7, main, rlTop, ttCaseProgress,
          tvCaseProgressNow, tvDQJDTag, tvJA, tvKT, tvQDHT, tvSLAQ, tvSQTJ, tvTag, tvTimeNow, tvYLA,
          tvYXPJS);
    }
    // Reached only through a break, so id still holds the id that was tried last, which is the one
    // that came back null; getResourceName turns it into a readable package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
