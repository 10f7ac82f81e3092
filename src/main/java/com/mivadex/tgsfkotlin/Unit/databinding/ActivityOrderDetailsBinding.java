/*
 * Holds typed references to the views of the activity_order_details layout, so callers reach them
 * without repeated id lookups. A binding comes either from one of the two inflate methods, which
 * both end in bind, or from calling bind directly on a view tree that was inflated elsewhere. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so any binding that exists has every field set. After construction no
 * field is reassigned, though the views they point to stay mutable for the owning code to
 * configure.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances can only
 * come from bind because the constructor is private.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind fills it by casting
   * the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's RoundedImageView rather than a plain ImageView, so bind requires the
   * view with this id to be that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView img;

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
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView imgCopy;

  /**
   * Declared as a TextView, so text methods apply to it and ImageView calls such as
   * setImageResource will not compile against this field.
   */
  @NonNull
  public final TextView imgKF;

  @NonNull
  public final ImageView imgXXDKPZ;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Declared as a RelativeLayout, not a LinearLayout, so code that builds layout params for views
   * added to it must use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llJD;

  @NonNull
  public final LinearLayout llTOPP;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager, so
   * the owning code must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAllInfo;

  @NonNull
  public final RelativeLayout rlFWZ;

  @NonNull
  public final RelativeLayout rlPZSHSBYY;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final RelativeLayout rlPayWay;

  @NonNull
  public final RelativeLayout rlRrrr;

  @NonNull
  public final RelativeLayout rlSXLS;

  @NonNull
  public final RelativeLayout rlTelOrder;

  @NonNull
  public final RelativeLayout rlWZF;

  @NonNull
  public final RelativeLayout rlXXDKPZ;

  @NonNull
  public final RelativeLayout rlYZF;

  @NonNull
  public final TemplateTitle titleConfirmOrder;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tv003;

  @NonNull
  public final TextView tv004;

  @NonNull
  public final TextView tvCJTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvJDTag;

  @NonNull
  public final TextView tvLXKF;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPZSHSBYY;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRlTelTag;

  @NonNull
  public final TextView tvSFORWSF;

  @NonNull
  public final TextView tvSQSH;

  @NonNull
  public final TextView tvSXLS;

  @NonNull
  public final TextView tvSpecPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTelCount;

  @NonNull
  public final TextView tvTelRecord;

  @NonNull
  public final TextView tvTelRecordEmpty;

  @NonNull
  public final TextView tvTelTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYHQ;

  @NonNull
  public final TextView tvvvv1;

  /**
   * Private so the only path to an instance runs through bind, which has already checked every
   * argument for null before calling; the NonNull marks therefore hold for every binding built.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView img, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView imgCopy,
      @NonNull TextView imgKF, @NonNull ImageView imgXXDKPZ, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout llJD, @NonNull LinearLayout llTOPP, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAllInfo, @NonNull RelativeLayout rlFWZ,
      @NonNull RelativeLayout rlPZSHSBYY, @NonNull RelativeLayout rlPayTime,
      @NonNull RelativeLayout rlPayWay, @NonNull RelativeLayout rlRrrr,
      @NonNull RelativeLayout rlSXLS, @NonNull RelativeLayout rlTelOrder,
      @NonNull RelativeLayout rlWZF, @NonNull RelativeLayout rlXXDKPZ,
      @NonNull RelativeLayout rlYZF, @NonNull TemplateTitle titleConfirmOrder, @NonNull TextView tv001,
      @NonNull TextView tv002, @NonNull TextView tv003, @NonNull TextView tv004,
      @NonNull TextView tvCJTime, @NonNull TextView tvCancel, @NonNull TextView tvCheck,
      @NonNull TextView tvCount, @NonNull TextView tvDes, @NonNull TextView tvJDTag,
      @NonNull TextView tvLXKF, @NonNull TextView tvNo, @NonNull TextView tvPZSHSBYY,
      @NonNull TextView tvPay, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayWay, @NonNull TextView tvPrice, @NonNull TextView tvRlTelTag,
      @NonNull TextView tvSFORWSF, @NonNull TextView tvSQSH, @NonNull TextView tvSXLS,
      @NonNull TextView tvSpecPrice, @NonNull TextView tvState, @NonNull TextView tvTelCount,
      @NonNull TextView tvTelRecord, @NonNull TextView tvTelRecordEmpty,
      @NonNull TextView tvTelTime, @NonNull TextView tvTitle, @NonNull TextView tvYHQ,
      @NonNull TextView tvvvv1) {
    // Plain one-to-one assignments; the parameter order must match the argument order in bind
    // exactly, because many neighbouring parameters share a type and a swap would still compile
    // but wire the wrong view to a field.
    this.rootView = rootView;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.imgCopy = imgCopy;
    this.imgKF = imgKF;
    this.imgXXDKPZ = imgXXDKPZ;
    this.llInfo = llInfo;
    this.llJD = llJD;
    this.llTOPP = llTOPP;
    this.recyclerView = recyclerView;
    this.rlAllInfo = rlAllInfo;
    this.rlFWZ = rlFWZ;
    this.rlPZSHSBYY = rlPZSHSBYY;
    this.rlPayTime = rlPayTime;
    this.rlPayWay = rlPayWay;
    this.rlRrrr = rlRrrr;
    this.rlSXLS = rlSXLS;
    this.rlTelOrder = rlTelOrder;
    this.rlWZF = rlWZF;
    this.rlXXDKPZ = rlXXDKPZ;
    this.rlYZF = rlYZF;
    this.titleConfirmOrder = titleConfirmOrder;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tv003 = tv003;
    this.tv004 = tv004;
    this.tvCJTime = tvCJTime;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvJDTag = tvJDTag;
    this.tvLXKF = tvLXKF;
    this.tvNo = tvNo;
    this.tvPZSHSBYY = tvPZSHSBYY;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvPrice = tvPrice;
    this.tvRlTelTag = tvRlTelTag;
    this.tvSFORWSF = tvSFORWSF;
    this.tvSQSH = tvSQSH;
    this.tvSXLS = tvSXLS;
    this.tvSpecPrice = tvSpecPrice;
    this.tvState = tvState;
    this.tvTelCount = tvTelCount;
    this.tvTelRecord = tvTelRecord;
    this.tvTelRecordEmpty = tvTelRecordEmpty;
    this.tvTelTime = tvTelTime;
    this.tvTitle = tvTitle;
    this.tvYHQ = tvYHQ;
    this.tvvvv1 = tvvvv1;
  }

  /**
   * When the binding came from inflate without attaching, this view has no parent yet and the
   * caller must put it on screen, for example by passing it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for callers that will place the root themselves.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout root gets no layout params derived from a
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because this method calls parent.addView
   * itself.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach: with a non-null parent
    // the inflater still builds layout params from it, and the returned view is the layout root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Added after the detached inflate, so the root lands as the last child of parent, the same
      // as addView with no index.
      parent.addView(root);
    }
    // The view is added before bind runs, so if bind throws for a missing view, root stays
    // attached to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that holds every id below, not only
   * one built by inflate here.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was last looked up.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to one
    // shared error path, instead of one throw per view.
    missingId: {
      // id is assigned before each lookup, so at any break it holds exactly the id that came back
      // null. Example: if img through rlPayWay are found but rlRrrr is not, id equals R.id.rlRrrr
      // when control leaves the block.
      id = R.id.img;
      // findChildViewById is generic, so its result is cast to the declared local type; a view
      // with this id of an unrelated class fails here with a ClassCastException, not with the
      // missing-view error.
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order written and stop at the first null, so when several views are
      // missing only the earliest one in this sequence is reported.
      if (img == null) {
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

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgKF;
      // Bound as a TextView; if the layout puts this id on a view that is not a TextView, the cast
      // at this assignment fails.
      TextView imgKF = ViewBindings.findChildViewById(rootView, id);
      if (imgKF == null) {
        break missingId;
      }

      id = R.id.imgXXDKPZ;
      ImageView imgXXDKPZ = ViewBindings.findChildViewById(rootView, id);
      if (imgXXDKPZ == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llJD;
      RelativeLayout llJD = ViewBindings.findChildViewById(rootView, id);
      if (llJD == null) {
        break missingId;
      }

      id = R.id.llTOPP;
      LinearLayout llTOPP = ViewBindings.findChildViewById(rootView, id);
      if (llTOPP == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAllInfo;
      RelativeLayout rlAllInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAllInfo == null) {
        break missingId;
      }

      id = R.id.rlFWZ;
      RelativeLayout rlFWZ = ViewBindings.findChildViewById(rootView, id);
      if (rlFWZ == null) {
        break missingId;
      }

      id = R.id.rlPZSHSBYY;
      RelativeLayout rlPZSHSBYY = ViewBindings.findChildViewById(rootView, id);
      if (rlPZSHSBYY == null) {
        break missingId;
      }

      id = R.id.rlPayTime;
      RelativeLayout rlPayTime = ViewBindings.findChildViewById(rootView, id);
      if (rlPayTime == null) {
        break missingId;
      }

      id = R.id.rlPayWay;
      RelativeLayout rlPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rlPayWay == null) {
        break missingId;
      }

      id = R.id.rlRrrr;
      RelativeLayout rlRrrr = ViewBindings.findChildViewById(rootView, id);
      if (rlRrrr == null) {
        break missingId;
      }

      id = R.id.rlSXLS;
      RelativeLayout rlSXLS = ViewBindings.findChildViewById(rootView, id);
      if (rlSXLS == null) {
        break missingId;
      }

      id = R.id.rlTelOrder;
      RelativeLayout rlTelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTelOrder == null) {
        break missingId;
      }

      id = R.id.rlWZF;
      RelativeLayout rlWZF = ViewBindings.findChildViewById(rootView, id);
      if (rlWZF == null) {
        break missingId;
      }

      id = R.id.rlXXDKPZ;
      RelativeLayout rlXXDKPZ = ViewBindings.findChildViewById(rootView, id);
      if (rlXXDKPZ == null) {
        break missingId;
      }

      id = R.id.rlYZF;
      RelativeLayout rlYZF = ViewBindings.findChildViewById(rootView, id);
      if (rlYZF == null) {
        break missingId;
      }

      id = R.id.titleConfirmOrder;
      TemplateTitle titleConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv002;
      TextView tv002 = ViewBindings.findChildViewById(rootView, id);
      if (tv002 == null) {
        break missingId;
      }

      id = R.id.tv003;
      TextView tv003 = ViewBindings.findChildViewById(rootView, id);
      if (tv003 == null) {
        break missingId;
      }

      id = R.id.tv004;
      TextView tv004 = ViewBindings.findChildViewById(rootView, id);
      if (tv004 == null) {
        break missingId;
      }

      id = R.id.tvCJTime;
      TextView tvCJTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCJTime == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvJDTag;
      TextView tvJDTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJDTag == null) {
        break missingId;
      }

      id = R.id.tvLXKF;
      TextView tvLXKF = ViewBindings.findChildViewById(rootView, id);
      if (tvLXKF == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPZSHSBYY;
      TextView tvPZSHSBYY = ViewBindings.findChildViewById(rootView, id);
      if (tvPZSHSBYY == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRlTelTag;
      TextView tvRlTelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRlTelTag == null) {
        break missingId;
      }

      id = R.id.tvSFORWSF;
      TextView tvSFORWSF = ViewBindings.findChildViewById(rootView, id);
      if (tvSFORWSF == null) {
        break missingId;
      }

      id = R.id.tvSQSH;
      TextView tvSQSH = ViewBindings.findChildViewById(rootView, id);
      if (tvSQSH == null) {
        break missingId;
      }

      id = R.id.tvSXLS;
      TextView tvSXLS = ViewBindings.findChildViewById(rootView, id);
      if (tvSXLS == null) {
        break missingId;
      }

      id = R.id.tvSpecPrice;
      TextView tvSpecPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTelCount;
      TextView tvTelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCount == null) {
        break missingId;
      }

      id = R.id.tvTelRecord;
      TextView tvTelRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTelRecord == null) {
        break missingId;
      }

      // Every id in this chain is required; deleting any of them from the layout, even a view kept
      // gone or invisible, makes every call to bind throw.
      id = R.id.tvTelRecordEmpty;
      TextView tvTelRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTelRecordEmpty == null) {
        break missingId;
      }

      id = R.id.tvTelTime;
      TextView tvTelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTelTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYHQ;
      TextView tvYHQ = ViewBindings.findChildViewById(rootView, id);
      if (tvYHQ == null) {
        break missingId;
      }

      // Last lookup; reaching the line after its check means every required id resolved.
      id = R.id.tvvvv1;
      TextView tvvvv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvvvv1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeded, so a tree that holds
      // all ids but has a different root type fails here with a ClassCastException rather than the
      // missing-view error.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, img, img1, img2, img3, img4,
          img5, img6, img7, imgCopy, imgKF, imgXXDKPZ, llInfo, llJD, llTOPP, recyclerView,
          rlAllInfo, rlFWZ, rlPZSHSBYY, rlPayTime, rlPayWay, rlRrrr, rlSXLS, rlTelOrder, rlWZF,
          rlXXDKPZ, rlYZF, titleConfirmOrder, tv001, tv002, tv003, tv004, tvCJTime, tvCancel,
          tvCheck, tvCount, tvDes, tvJDTag, tvLXKF, tvNo, tvPZSHSBYY, tvPay, tvPayPrice, tvPayTime,
          tvPayWay, tvPrice, tvRlTelTag, tvSFORWSF, tvSQSH, tvSXLS, tvSpecPrice, tvState, tvTelCount,
          tvTelRecord, tvTelRecordEmpty, tvTelTime, tvTitle, tvYHQ, tvvvv1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name of the
    // form package:type/entry, which can be matched against the layout file more easily than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // exception types will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
