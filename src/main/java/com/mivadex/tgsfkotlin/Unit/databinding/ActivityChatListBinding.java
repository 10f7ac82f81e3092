/*
 * Holds direct references to the four child views of the activity_chat_list layout, whose root is
 * a RelativeLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * finds the navigation bar, title bar, tab list and pager in that order and constructs the binding
 * only when all four exist. A missing view ends in a NullPointerException that names its id.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivadex.tgsf.widgets.TabRecyclerView;
import com.mivadex.tgsfkotlin.Unit.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView mainNavigationBar;

  @NonNull
  public final TitleBarLayout mainTitleBar;

  @NonNull
  public final TabRecyclerView tabList;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView mainNavigationBar, @NonNull TitleBarLayout mainTitleBar,
      @NonNull TabRecyclerView tabList, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainNavigationBar = mainNavigationBar;
    this.mainTitleBar = mainTitleBar;
    this.tabList = tabList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the root is attached below
    // when requested.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The layout ids here use underscores while the fields use camel case; the lookup goes by
      // the R.id value alone, so renaming a field does not change what is found.
      id = R.id.main_navigation_bar;
      CardView mainNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationBar == null) {
        break missingId;
      }

      id = R.id.main_title_bar;
      TitleBarLayout mainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_list;
      TabRecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException unless the layout's root is a
      // RelativeLayout.
      return new ActivityChatListBinding((RelativeLayout) rootView, mainNavigationBar, mainTitleBar,
          tabList, viewPager);
    }
    // Uses the id of the failed lookup; for example, if only view_pager is absent, the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
