/*
 * Binds the activity_suggestion_details layout, rooted at a RelativeLayout, to final fields for an
 * image, a LinearLayout, a BGASortableNinePhotoLayout, a TemplateTitle, four TextViews and a
 * WebView. Both inflate overloads end in bind, which resolves the nine children by ID in field
 * order and hands them to the private constructor. A missing child makes bind throw rather than
 * return, so each public field of a binding is set once and never null.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.R;

public final class ActivitySuggestionDetailsBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot(); this binding keeps no public field for
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final TemplateTitle titleCPD;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHF;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webView;

  private ActivitySuggestionDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout lll, @NonNull BGASortableNinePhotoLayout photoLayout,
      @NonNull TemplateTitle titleCPD, @NonNull TextView tvContent, @NonNull TextView tvHF,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull WebView webView) {
    this.rootView = rootView;
    this.img = img;
    this.lll = lll;
    this.photoLayout = photoLayout;
    this.titleCPD = titleCPD;
    this.tvContent = tvContent;
    this.tvHF = tvHF;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root has no parent.
   */
  @NonNull
  public static ActivitySuggestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root. addView then attaches
   * it if requested, and needs a non-null parent to do so.
   */
  @NonNull
  public static ActivitySuggestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggestion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block knows which ID was being searched when it
    // broke out.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.titleCPD;
      TemplateTitle titleCPD = ViewBindings.findChildViewById(rootView, id);
      if (titleCPD == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHF;
      TextView tvHF = ViewBindings.findChildViewById(rootView, id);
      if (tvHF == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The WebView is searched last, so its absence is reported only when every other child
      // exists.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the root must be a RelativeLayout here
      // or the cast throws ClassCastException.
      return new ActivitySuggestionDetailsBinding((RelativeLayout) rootView, img, lll, photoLayout,
          titleCPD, tvContent, tvHF, tvTime, tvType, webView);
    }
    // Converts the int ID to its resource name for the message. For example, a layout lacking
    // titleCPD, the fourth lookup, fails with that name after img, lll and photoLayout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
