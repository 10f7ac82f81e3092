/*
 * Wraps the inflated activity_settled_details_des layout: a RelativeLayout root holding a
 * TemplateTitle and a WebView. inflate builds the tree and passes its root to bind. bind returns a
 * binding only when both children are found, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivitySettledDetailsDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateTitle titleSettledDetailsDes;

  @NonNull
  public final WebView webView;

  private ActivitySettledDetailsDesBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateTitle titleSettledDetailsDes, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleSettledDetailsDes = titleSettledDetailsDes;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledDetailsDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledDetailsDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies LayoutParams. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_settled_details_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title is checked before the web view, so if both are missing the message names the title's
   * id.
   */
  @NonNull
  public static ActivitySettledDetailsDesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.titleSettledDetailsDes;
      TemplateTitle titleSettledDetailsDes = ViewBindings.findChildViewById(rootView, id);
      if (titleSettledDetailsDes == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed.
      return new ActivitySettledDetailsDesBinding((RelativeLayout) rootView,
          titleSettledDetailsDes, webView);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
