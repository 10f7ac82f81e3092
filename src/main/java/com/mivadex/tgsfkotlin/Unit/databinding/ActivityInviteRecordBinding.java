/*
 * Holds references into the activity_invite_record layout, whose RelativeLayout root carries an ID
 * of its own and is exposed twice, through getRoot and as the main field. inflate creates the
 * hierarchy and passes it to bind. bind finds six descendants, among them a FixedIndicatorView and
 * a ViewPager, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop1;

  /**
   * Refers to the same RelativeLayout as rootView; it is taken from the root rather than found by
   * a search.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleInviteRecord;

  @NonNull
  public final TextView tvYQR;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInviteRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop1, @NonNull RelativeLayout main, @NonNull RelativeLayout rlTop,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleInviteRecord,
      @NonNull TextView tvYQR, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llTop1 = llTop1;
    this.main = main;
    this.rlTop = rlTop;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleInviteRecord = titleInviteRecord;
    this.tvYQR = tvYQR;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root; when attachToParent is true with
    // a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are looked up in the order llTop1, rlTop, scrolledIndicatorView, titleInviteRecord,
    // tvYQR, viewPager, and the first null breaks out with its ID left in id.
    missingId: {
      id = R.id.llTop1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      // The root itself is main, so it is cast directly instead of being looked up; this step
      // cannot break, and id keeps the llTop1 value until rlTop is assigned.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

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

      id = R.id.tvYQR;
      TextView tvYQR = ViewBindings.findChildViewById(rootView, id);
      if (tvYQR == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast twice, once here as the root and once above as main; both casts need a
      // RelativeLayout as the top element.
      return new ActivityInviteRecordBinding((RelativeLayout) rootView, llTop1, main, rlTop,
          scrolledIndicatorView, titleInviteRecord, tvYQR, viewPager);
    }
    // Builds the message from the resource name of the ID left in id, for example one ending in
    // id/viewPager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
