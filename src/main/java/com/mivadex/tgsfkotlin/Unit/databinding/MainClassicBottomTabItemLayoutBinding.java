/*
 * Binds one bottom-tab item: a RelativeLayout root with an icon, a text label and an unread-count
 * view. inflate creates the tree detached and optionally adds it to the parent, then bind finds
 * the three children by ID, in icon, text, unread order, and returns a holder, throwing with the
 * missing ID's resource name when a child is absent. Callers read the public fields to set each
 * tab's icon, label and unread count.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public final class MainClassicBottomTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  /**
   * Unread-count view from the chat component library; bind requires it to be present, so a tab
   * layout without it cannot be bound.
   */
  @NonNull
  public final UnreadCountTextView unreadView;

  private MainClassicBottomTabItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tabIcon, @NonNull TextView tabText,
      @NonNull UnreadCountTextView unreadView) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainClassicBottomTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainClassicBottomTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater only borrows layout parameters from the parent; the
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_classic_bottom_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainClassicBottomTabItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID is reported: if tab_text and unread_view are both absent,
    // only tab_text appears in the message, because the block exits at the first miss.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.unread_view;
      UnreadCountTextView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      // All three children are known non-null at this point; the root must be a RelativeLayout for
      // the cast to succeed.
      return new MainClassicBottomTabItemLayoutBinding((RelativeLayout) rootView, tabIcon, tabText,
          unreadView);
    }
    // getResourceName gives the package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
