/*
 * Binds the home fragment layout to typed references so callers can use its child views without
 * looking each one up. Callers get an instance from one of the two inflate methods or from bind.
 * Both inflate methods funnel into bind, which checks that every expected child exists with the
 * declared type and builds one immutable holder. After that, callers read the public final fields
 * and return getRoot() as the fragment's view. An instance holds nothing beyond these view
 * references, so it is only as long-lived as the view tree it points into.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.view.NoticeTextView;
import com.mivadex.tgsfkotlin.Unit.R;
import com.youth.banner.Banner;

/**
 * Every field is final and set only through the private constructor, so a binding can never hold a
 * partial or reassigned set of views; a fresh tree needs a fresh bind call.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type; Java keeps type names and variable names apart, which
   * is also why the local declaration in bind compiles.
   */
  @NonNull
  public final CardView CardView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView edt;

  @NonNull
  public final ImageView imgChangeType;

  @NonNull
  public final ImageView imgCustomizedProduct;

  @NonNull
  public final ImageView imgEnterpriseServices;

  @NonNull
  public final ImageView imgLegalConsultation;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgStandardProduct;

  @NonNull
  public final ImageView imgZMLS1;

  @NonNull
  public final ImageView imgZMLS2;

  @NonNull
  public final ImageView imgZMLS3;

  @NonNull
  public final ImageView imgZMLS4;

  @NonNull
  public final RelativeLayout llClass;

  @NonNull
  public final RelativeLayout llInff;

  /**
   * This and lsuoRecyclerView use the list-library subclass, while recyclerView below is a plain
   * RecyclerView; adapter and layout-manager setup written against one type may not carry over to
   * the other.
   */
  @NonNull
  public final VerticalRecyclerView lshiRecyclerView;

  @NonNull
  public final VerticalRecyclerView lsuoRecyclerView;

  @NonNull
  public final NoticeTextView noticeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEdt;

  /**
   * Despite the rl prefix, this is a TextView, and rlLawyerConsultation below is an ImageView;
   * code that treats them as layouts will not compile against these fields.
   */
  @NonNull
  public final TextView rlLawRoom;

  @NonNull
  public final ImageView rlLawyerConsultation;

  @NonNull
  public final RelativeLayout rlSeach;

  @NonNull
  public final RelativeLayout rlXWSQ;

  @NonNull
  public final RelativeLayout rlZMLSUO;

  @NonNull
  public final TextView tvLshiMore;

  @NonNull
  public final TextView tvLsuoMore;

  @NonNull
  public final TextView tvNewsMore;

  @NonNull
  public final TextView tvRMFW;

  @NonNull
  public final TextView tvZMLS;

  @NonNull
  public final TextView tvZMLS1;

  @NonNull
  public final TextView tvZMLS2;

  @NonNull
  public final TextView tvZMLS3;

  @NonNull
  public final TextView tvZMLS4;

  @NonNull
  public final TextView tvZMLSSS;

  @NonNull
  public final TextView tvZMLSSSS;

  /**
   * Stores its arguments as given with no checks of its own; the only caller is bind, which has
   * already rejected nulls and wrong types.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView CardView,
      @NonNull Banner banner, @NonNull TextView edt, @NonNull ImageView imgChangeType,
      @NonNull ImageView imgCustomizedProduct, @NonNull ImageView imgEnterpriseServices,
      @NonNull ImageView imgLegalConsultation, @NonNull ImageView imgLogo,
      @NonNull ImageView imgSearch, @NonNull ImageView imgStandardProduct,
      @NonNull ImageView imgZMLS1, @NonNull ImageView imgZMLS2, @NonNull ImageView imgZMLS3,
      @NonNull ImageView imgZMLS4, @NonNull RelativeLayout llClass, @NonNull RelativeLayout llInff,
      @NonNull VerticalRecyclerView lshiRecyclerView, @NonNull VerticalRecyclerView lsuoRecyclerView,
      @NonNull NoticeTextView noticeTextView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlEdt, @NonNull TextView rlLawRoom,
      @NonNull ImageView rlLawyerConsultation, @NonNull RelativeLayout rlSeach,
      @NonNull RelativeLayout rlXWSQ, @NonNull RelativeLayout rlZMLSUO,
      @NonNull TextView tvLshiMore, @NonNull TextView tvLsuoMore, @NonNull TextView tvNewsMore,
      @NonNull TextView tvRMFW, @NonNull TextView tvZMLS, @NonNull TextView tvZMLS1,
      @NonNull TextView tvZMLS2, @NonNull TextView tvZMLS3, @NonNull TextView tvZMLS4,
      @NonNull TextView tvZMLSSS, @NonNull TextView tvZMLSSSS) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.banner = banner;
    this.edt = edt;
    this.imgChangeType = imgChangeType;
    this.imgCustomizedProduct = imgCustomizedProduct;
    this.imgEnterpriseServices = imgEnterpriseServices;
    this.imgLegalConsultation = imgLegalConsultation;
    this.imgLogo = imgLogo;
    this.imgSearch = imgSearch;
    this.imgStandardProduct = imgStandardProduct;
    this.imgZMLS1 = imgZMLS1;
    this.imgZMLS2 = imgZMLS2;
    this.imgZMLS3 = imgZMLS3;
    this.imgZMLS4 = imgZMLS4;
    this.llClass = llClass;
    this.llInff = llInff;
    this.lshiRecyclerView = lshiRecyclerView;
    this.lsuoRecyclerView = lsuoRecyclerView;
    this.noticeTextView = noticeTextView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlEdt = rlEdt;
    this.rlLawRoom = rlLawRoom;
    this.rlLawyerConsultation = rlLawyerConsultation;
    this.rlSeach = rlSeach;
    this.rlXWSQ = rlXWSQ;
    this.rlZMLSUO = rlZMLSUO;
    this.tvLshiMore = tvLshiMore;
    this.tvLsuoMore = tvLsuoMore;
    this.tvNewsMore = tvNewsMore;
    this.tvRMFW = tvRMFW;
    this.tvZMLS = tvZMLS;
    this.tvZMLS1 = tvZMLS1;
    this.tvZMLS2 = tvZMLS2;
    this.tvZMLS3 = tvZMLS3;
    this.tvZMLS4 = tvZMLS4;
    this.tvZMLSSS = tvZMLSSS;
    this.tvZMLSSSS = tvZMLSSSS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams are applied to the root, but with false so the
    // inflater itself never attaches it; attaching, if wanted, happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly. The view is
    // added before bind runs, so if bind throws, the inflated view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere. rootView must itself be a RelativeLayout, or the
   * cast when building the result throws ClassCastException after all lookups pass. Lookups run in
   * field order and stop at the first miss, so only one missing id is reported per call.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any miss jump straight past the constructor call. Each lookup stores
    // its id into id before searching, so after a break the variable still names the view that was
    // not found.
    missingId: {
      id = R.id.CardView;
      // findChildViewById searches inside rootView and returns null when nothing matches. Its
      // result is generic, so a view found under this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-id message.
      CardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edt;
      TextView edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.imgChangeType;
      ImageView imgChangeType = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeType == null) {
        break missingId;
      }

      id = R.id.imgCustomizedProduct;
      ImageView imgCustomizedProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomizedProduct == null) {
        break missingId;
      }

      id = R.id.imgEnterpriseServices;
      ImageView imgEnterpriseServices = ViewBindings.findChildViewById(rootView, id);
      if (imgEnterpriseServices == null) {
        break missingId;
      }

      id = R.id.imgLegalConsultation;
      ImageView imgLegalConsultation = ViewBindings.findChildViewById(rootView, id);
      if (imgLegalConsultation == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgStandardProduct;
      ImageView imgStandardProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgStandardProduct == null) {
        break missingId;
      }

      id = R.id.imgZMLS1;
      ImageView imgZMLS1 = ViewBindings.findChildViewById(rootView, id);
      if (imgZMLS1 == null) {
        break missingId;
      }

      id = R.id.imgZMLS2;
      ImageView imgZMLS2 = ViewBindings.findChildViewById(rootView, id);
      if (imgZMLS2 == null) {
        break missingId;
      }

      id = R.id.imgZMLS3;
      ImageView imgZMLS3 = ViewBindings.findChildViewById(rootView, id);
      if (imgZMLS3 == null) {
        break missingId;
      }

      id = R.id.imgZMLS4;
      ImageView imgZMLS4 = ViewBindings.findChildViewById(rootView, id);
      if (imgZMLS4 == null) {
        break missingId;
      }

      id = R.id.llClass;
      RelativeLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.llInff;
      RelativeLayout llInff = ViewBindings.findChildViewById(rootView, id);
      if (llInff == null) {
        break missingId;
      }

      id = R.id.lshiRecyclerView;
      VerticalRecyclerView lshiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lshiRecyclerView == null) {
        break missingId;
      }

      id = R.id.lsuoRecyclerView;
      VerticalRecyclerView lsuoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lsuoRecyclerView == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      NoticeTextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlEdt;
      RelativeLayout rlEdt = ViewBindings.findChildViewById(rootView, id);
      if (rlEdt == null) {
        break missingId;
      }

      id = R.id.rlLawRoom;
      TextView rlLawRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlLawRoom == null) {
        break missingId;
      }

      id = R.id.rlLawyerConsultation;
      ImageView rlLawyerConsultation = ViewBindings.findChildViewById(rootView, id);
      if (rlLawyerConsultation == null) {
        break missingId;
      }

      id = R.id.rlSeach;
      RelativeLayout rlSeach = ViewBindings.findChildViewById(rootView, id);
      if (rlSeach == null) {
        break missingId;
      }

      id = R.id.rlXWSQ;
      RelativeLayout rlXWSQ = ViewBindings.findChildViewById(rootView, id);
      if (rlXWSQ == null) {
        break missingId;
      }

      id = R.id.rlZMLSUO;
      RelativeLayout rlZMLSUO = ViewBindings.findChildViewById(rootView, id);
      if (rlZMLSUO == null) {
        break missingId;
      }

      id = R.id.tvLshiMore;
      TextView tvLshiMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLshiMore == null) {
        break missingId;
      }

      id = R.id.tvLsuoMore;
      TextView tvLsuoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLsuoMore == null) {
        break missingId;
      }

      id = R.id.tvNewsMore;
      TextView tvNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsMore == null) {
        break missingId;
      }

      id = R.id.tvRMFW;
      TextView tvRMFW = ViewBindings.findChildViewById(rootView, id);
      if (tvRMFW == null) {
        break missingId;
      }

      id = R.id.tvZMLS;
      TextView tvZMLS = ViewBindings.findChildViewById(rootView, id);
      if (tvZMLS == null) {
        break missingId;
      }

      id = R.id.tvZMLS1;
      TextView tvZMLS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZMLS1 == null) {
        break missingId;
      }

      id = R.id.tvZMLS2;
      TextView tvZMLS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZMLS2 == null) {
        break missingId;
      }

      id = R.id.tvZMLS3;
      TextView tvZMLS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvZMLS3 == null) {
        break missingId;
      }

      id = R.id.tvZMLS4;
      TextView tvZMLS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvZMLS4 == null) {
        break missingId;
      }

      id = R.id.tvZMLSSS;
      TextView tvZMLSSS = ViewBindings.findChildViewById(rootView, id);
      if (tvZMLSSS == null) {
        break missingId;
      }

      id = R.id.tvZMLSSSS;
      TextView tvZMLSSSS = ViewBindings.findChildViewById(rootView, id);
      if (tvZMLSSSS == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share a type, such as
      // the many TextViews, so a swapped pair would still compile and would silently wire the
      // wrong views.
      return new FragmentHomeBinding((RelativeLayout) rootView, CardView, banner, edt, imgChangeType,
          imgCustomizedProduct, imgEnterpriseServices, imgLegalConsultation, imgLogo, imgSearch,
          imgStandardProduct, imgZMLS1, imgZMLS2, imgZMLS3, imgZMLS4, llClass, llInff,
          lshiRecyclerView, lsuoRecyclerView, noticeTextView, recyclerView, rlBottom, rlEdt,
          rlLawRoom, rlLawyerConsultation, rlSeach, rlXWSQ, rlZMLSUO, tvLshiMore, tvLsuoMore,
          tvNewsMore, tvRMFW, tvZMLS, tvZMLS1, tvZMLS2, tvZMLS3, tvZMLS4, tvZMLSSS, tvZMLSSSS);
    }
    // Example: if every view up to imgLogo is found but imgLogo is not, id holds R.id.imgLogo.
    // getResourceName turns it into the full name, package, type id and entry imgLogo, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so callers never see an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
