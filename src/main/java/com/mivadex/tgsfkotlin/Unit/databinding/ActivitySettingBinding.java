/*
 * Binds the views of the activity_setting layout to typed final fields. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up eleven child views by ID in
 * declaration order. Only when all eleven are found does bind build the holder, with the root cast
 * to RelativeLayout; otherwise it throws with the first missing ID's resource name.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.widgets.CustomSwitchView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed CustomSwitchView from a separate widgets package; the element with this ID must be that
   * class or a subclass, or bind fails at the assignment.
   */
  @NonNull
  public final CustomSwitchView customSwitch;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlChangeTel;

  @NonNull
  public final RelativeLayout rlKG;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlYHXY;

  @NonNull
  public final RelativeLayout rlYSZC;

  @NonNull
  public final RelativeLayout rlZXZH;

  /**
   * Typed TemplateTitle from a common widgets package; a view of another class under this ID fails
   * in bind.
   */
  @NonNull
  public final TemplateTitle titleSetting;

  /**
   * Private; bind calls it only after all eleven lookups have succeeded.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSwitchView customSwitch, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlChangeTel,
      @NonNull RelativeLayout rlKG, @NonNull RelativeLayout rlLoginOut,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlYHXY,
      @NonNull RelativeLayout rlYSZC, @NonNull RelativeLayout rlZXZH,
      @NonNull TemplateTitle titleSetting) {
    this.rootView = rootView;
    this.customSwitch = customSwitch;
    this.rlAboutUs = rlAboutUs;
    this.rlChangePassword = rlChangePassword;
    this.rlChangeTel = rlChangeTel;
    this.rlKG = rlKG;
    this.rlLoginOut = rlLoginOut;
    this.rlUserInfo = rlUserInfo;
    this.rlYHXY = rlYHXY;
    this.rlYSZC = rlYSZC;
    this.rlZXZH = rlZXZH;
    this.titleSetting = titleSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, which returns the layout's own root, then adds it to parent
   * only when asked. parent must be non-null if attachToParent is true, and the root is attached
   * before bind can throw.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // After a break, id holds the ID that failed. For example, if rlKG is missing, the four
    // lookups before it passed and the exception names R.id.rlKG's resource.
    missingId: {
      id = R.id.customSwitch;
      CustomSwitchView customSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customSwitch == null) {
        break missingId;
      }

      id = R.id.rlAboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rlChangePassword;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rlChangeTel;
      RelativeLayout rlChangeTel = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeTel == null) {
        break missingId;
      }

      id = R.id.rlKG;
      RelativeLayout rlKG = ViewBindings.findChildViewById(rootView, id);
      if (rlKG == null) {
        break missingId;
      }

      id = R.id.rlLoginOut;
      RelativeLayout rlLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOut == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rlYHXY;
      RelativeLayout rlYHXY = ViewBindings.findChildViewById(rootView, id);
      if (rlYHXY == null) {
        break missingId;
      }

      id = R.id.rlYSZC;
      RelativeLayout rlYSZC = ViewBindings.findChildViewById(rootView, id);
      if (rlYSZC == null) {
        break missingId;
      }

      id = R.id.rlZXZH;
      RelativeLayout rlZXZH = ViewBindings.findChildViewById(rootView, id);
      if (rlZXZH == null) {
        break missingId;
      }

      id = R.id.titleSetting;
      TemplateTitle titleSetting = ViewBindings.findChildViewById(rootView, id);
      if (titleSetting == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivitySettingBinding((RelativeLayout) rootView, customSwitch, rlAboutUs,
          rlChangePassword, rlChangeTel, rlKG, rlLoginOut, rlUserInfo, rlYHXY, rlYSZC, rlZXZH,
          titleSetting);
    }
    // Reached only through a break; getResourceName turns the int ID into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
