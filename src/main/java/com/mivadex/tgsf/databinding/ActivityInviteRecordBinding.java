/*
 * Gives typed access to the activity_invite_record layout: a RelativeLayout root holding a
 * FixedIndicatorView, a TemplateTitle and a ViewPager. inflate inflates the layout and passes its
 * root to bind, which also accepts roots inflated elsewhere. bind confirms all three children
 * before building the binding, so none of the fields is ever null.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.R;

public final class ActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleInviteRecord;

  @NonNull
  public final ViewPager viewPager;

  /**
   * bind passes the same view as rootView and main, so getRoot() and main refer to one
   * RelativeLayout.
   */
  private ActivityInviteRecordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleInviteRecord,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleInviteRecord = titleInviteRecord;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      // main is the root itself, taken by cast rather than by a child lookup, so it can never be
      // reported missing. A root of any other type throws ClassCastException here, before any
      // child is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleInviteRecord;
      TemplateTitle titleInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleInviteRecord == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityInviteRecordBinding((RelativeLayout) rootView, main, scrolledIndicatorView,
          titleInviteRecord, viewPager);
    }
    // For example, a root that has the title and pager but no indicator stops at the first lookup,
    // so id is R.id.scrolledIndicatorView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
