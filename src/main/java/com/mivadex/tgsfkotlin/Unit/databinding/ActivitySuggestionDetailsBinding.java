/*
 * Gives typed access to the nine required views of the activity_suggestion_details layout, whose
 * root must be a RelativeLayout. inflate builds the tree, attaches it to parent only when asked,
 * and passes the root to bind. bind finds each child by id in a fixed order, recording the current
 * id before each lookup. On the first child it cannot find, it throws a NullPointerException
 * naming that id; otherwise it calls the private constructor, which stores every view in a final
 * field.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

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
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * A view binding class for the layout file {@code activity_suggestion_details.xml}.
 */
public final class ActivitySuggestionDetailsBinding implements ViewBinding {
  /**
   * The root view of the generated layout.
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

  /**
   * Called only from bind, after each of the nine lookups has returned a view, so no field is
   * null.
   */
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
    // Exposes the private root as a RelativeLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_suggestion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so breaking out of this block leaves id pointing at
    // the first missing view. For example, if img, lll and photoLayout are found but titleCPD is
    // not, id is R.id.titleCPD when the block exits.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all nine lookups have passed.
      return new ActivitySuggestionDetailsBinding((RelativeLayout) rootView, img, lll, photoLayout,
          titleCPD, tvContent, tvHF, tvTime, tvType, webView);
    }
    // Uses the full resource name of the failing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
