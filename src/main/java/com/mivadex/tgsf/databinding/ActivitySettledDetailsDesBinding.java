/*
 * Inflates or wraps the activity_settled_details_des layout and keeps typed references to its
 * title and its WebView beside the RelativeLayout root. The inflate overloads end in bind, which
 * looks up both views by id and throws, naming the id, if either is absent.
 */
package com.mivadex.tgsf.databinding;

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
import com.mivadex.tgsf.R;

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
    // attachToParent is not forwarded to the inflater; the root is added to parent manually below,
    // so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_settled_details_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledDetailsDesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The title is checked first, so when both views are absent the exception names
    // titleSettledDetailsDes, not webView.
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

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivitySettledDetailsDesBinding((RelativeLayout) rootView, titleSettledDetailsDes,
          webView);
    }
    // id still holds whichever lookup failed, and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
