/*
 * Gives typed access to the views of the activity_settled_type_agree layout so callers need no
 * findViewById calls. The one-argument inflate passes no parent to the three-argument inflate,
 * which builds the view tree and hands its root to bind. bind looks up each required child by id
 * and stops at the first one absent; only when all are found does it call the private constructor,
 * which stores them in final fields. The layout root must be a RelativeLayout, and it is reachable
 * both through getRoot and the public main field.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * A view binding class for the layout file {@code activity_settled_type_agree.xml}.
 */
public final class ActivitySettledTypeAgreeBinding implements ViewBinding {
  /**
   * The root view of the generated layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView img;

  /**
   * Holds the same object as the root view, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TemplateTitle titlePrivacy;

  @NonNull
  public final WebView webView;

  private ActivitySettledTypeAgreeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnCancel, @NonNull ImageView img,
      @NonNull RelativeLayout main, @NonNull TemplateTitle titlePrivacy,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.img = img;
    this.main = main;
    this.titlePrivacy = titlePrivacy;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledTypeAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledTypeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the layout's own root rather than the parent. Attaching happens separately below,
    // so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_settled_type_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledTypeAgreeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in lookup order. For example, with btn_agree present and btn_cancel absent, the block
    // exits with id equal to R.id.btn_cancel.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, and it runs only
      // after the first three lookups have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.titlePrivacy;
      TemplateTitle titlePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacy == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySettledTypeAgreeBinding((RelativeLayout) rootView, btnAgree, btnCancel,
          img, main, titlePrivacy, webView);
    }
    // Converts the numeric id into its full resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
