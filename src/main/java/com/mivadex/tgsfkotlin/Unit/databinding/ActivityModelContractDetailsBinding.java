/*
 * Inflates the contract details screen and keeps its save row, title, save text and web view in
 * final fields. inflate passes the root to bind, which casts it to RelativeLayout and looks up
 * each required child in turn. The first absent child ends binding with a NullPointerException
 * naming its id. The main field refers to the root view itself.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityModelContractDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final TemplateTitle titleModelContractDetails;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this constructor, and only after every lookup has found its view, so no field
   * is ever null.
   */
  private ActivityModelContractDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlSave,
      @NonNull TemplateTitle titleModelContractDetails, @NonNull TextView tvSave,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.rlSave = rlSave;
    this.titleModelContractDetails = titleModelContractDetails;
    this.tvSave = tvSave;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching happens solely through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_model_contract_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelContractDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing child can be reported.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      // The order rlSave, title, tvSave, webView decides which id the error names when more than
      // one view is absent.
      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.titleModelContractDetails;
      TemplateTitle titleModelContractDetails = ViewBindings.findChildViewById(rootView, id);
      if (titleModelContractDetails == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityModelContractDetailsBinding((RelativeLayout) rootView, rlTitle, rlSave,
          titleModelContractDetails, tvSave, webView);
    }
    // id still holds the lookup that failed, so the message names that view's resource, such as
    // its id/webView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
