/*
 * Wraps the inflated activity_graphic_and_text layout in an object that holds a typed reference to
 * its root RelativeLayout and to 21 descendant views found by ID. Callers get an instance either
 * from inflate, which builds the hierarchy from the layout resource and then hands it to bind, or
 * from bind alone when the view tree already exists. bind looks up every required ID in a fixed
 * order and fails with a NullPointerException naming the first one that is absent, so a returned
 * binding never has a null field. The fields are read-only handles into that single view tree.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.AvatarCircleImageView;
import com.mivadex.tgsfkotlin.Unit.R;
import com.youth.banner.Banner;

public final class ActivityGraphicAndTextBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; it is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView edtContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdt;

  @NonNull
  public final ImageView imgFX;

  @NonNull
  public final ImageView imgSC;

  @NonNull
  public final AvatarCircleImageView ivImg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView name;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlEdt;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLoveNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance; it stores the references exactly as
   * bind found them, with no checks of its own.
   */
  private ActivityGraphicAndTextBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView edtContent, @NonNull ImageView imgBack, @NonNull ImageView imgEdt,
      @NonNull ImageView imgFX, @NonNull ImageView imgSC, @NonNull AvatarCircleImageView ivImg,
      @NonNull View line, @NonNull LinearLayout llBottom, @NonNull TextView name,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlEdt, @NonNull RelativeLayout rlLove, @NonNull RelativeLayout rlShare,
      @NonNull LinearLayout titleBack, @NonNull TextView tvComment, @NonNull TextView tvDes,
      @NonNull TextView tvLoveNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.edtContent = edtContent;
    this.imgBack = imgBack;
    this.imgEdt = imgEdt;
    this.imgFX = imgFX;
    this.imgSC = imgSC;
    this.ivImg = ivImg;
    this.line = line;
    this.llBottom = llBottom;
    this.name = name;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlEdt = rlEdt;
    this.rlLove = rlLove;
    this.rlShare = rlShare;
    this.titleBack = titleBack;
    this.tvComment = tvComment;
    this.tvDes = tvDes;
    this.tvLoveNum = tvLoveNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached and any layout
   * params that would come from a parent are not applied.
   */
  @NonNull
  public static ActivityGraphicAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityGraphicAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_graphic_and_text, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated RelativeLayout, which
    // is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphicAndTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding exactly the
    // ID that was not found. Lookups run in the listed order, so if several views are absent only
    // the first is reported: with both banner and tvTitle missing, the message names banner.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edtContent;
      TextView edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEdt;
      ImageView imgEdt = ViewBindings.findChildViewById(rootView, id);
      if (imgEdt == null) {
        break missingId;
      }

      id = R.id.imgFX;
      ImageView imgFX = ViewBindings.findChildViewById(rootView, id);
      if (imgFX == null) {
        break missingId;
      }

      id = R.id.imgSC;
      ImageView imgSC = ViewBindings.findChildViewById(rootView, id);
      if (imgSC == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AvatarCircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlEdt;
      RelativeLayout rlEdt = ViewBindings.findChildViewById(rootView, id);
      if (rlEdt == null) {
        break missingId;
      }

      id = R.id.rlLove;
      RelativeLayout rlLove = ViewBindings.findChildViewById(rootView, id);
      if (rlLove == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.titleBack;
      LinearLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLoveNum;
      TextView tvLoveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityGraphicAndTextBinding((RelativeLayout) rootView, banner, edtContent,
          imgBack, imgEdt, imgFX, imgSC, ivImg, line, llBottom, name, recyclerView, rlBack, rlEdt,
          rlLove, rlShare, titleBack, tvComment, tvDes, tvLoveNum, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID back into a readable name of the form package:id/entry,
    // for example one ending in id/tvTime when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
