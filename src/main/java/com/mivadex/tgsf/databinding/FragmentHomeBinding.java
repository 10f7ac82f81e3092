/*
 * Holds direct references to the views of the fragment_home layout so callers skip repeated
 * lookups. Both inflate overloads build the tree from R.layout.fragment_home and pass its root to
 * bind, which looks up forty child ids in a fixed order and passes them with the root to the
 * private constructor. bind can also be called on a tree that was inflated elsewhere. Construction
 * succeeds only when every lookup finds a view, so no field of a returned binding is null. The
 * layout's top-level view must be a RelativeLayout, because bind casts the root to that type.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.view.NoticeTextView;
import com.mivadex.tgsf.R;
import com.youth.banner.Banner;

/**
 * A view binding class that can be used to inflate a layout XML file. This class has a name
 * matching the layout file that it inflates, and it contains references to all child views of the
 * inflated layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, kept private and exposed through getRoot. It is the
     * same object that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field has the same name as its type. Inside bind, the declaration CardView CardView
     * still resolves the first word as the type, and later uses of the name refer to the local
     * variable.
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
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView imgZMLS1;

    @NonNull
    public final ImageView imgZMLS2;

    @NonNull
    public final ImageView imgZMLS3;

    @NonNull
    public final ImageView imgZMLS4;

    @NonNull
    public final LinearLayout llClass;

    @NonNull
    public final RelativeLayout llInff;

    /**
     * One of three VerticalRecyclerView references, together with lsuoRecyclerView and
     * recyclerView. Each is a separate view under its own id, and the caller configures each one
     * on its own.
     */
    @NonNull
    public final VerticalRecyclerView lshiRecyclerView;

    @NonNull
    public final VerticalRecyclerView lsuoRecyclerView;

    @NonNull
    public final NoticeTextView noticeTextView;

    @NonNull
    public final VerticalRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlEdt;

    /**
     * Declared as a TextView, not as one of the RelativeLayout types used by the neighbouring rl
     * fields. Only TextView methods are available without a cast.
     */
    @NonNull
    public final TextView rlLawRoom;

    @NonNull
    public final RelativeLayout rlMSSS;

    @NonNull
    public final RelativeLayout rlSeach;

    @NonNull
    public final RelativeLayout rlXSSS;

    @NonNull
    public final RelativeLayout rlXZSS;

    @NonNull
    public final RelativeLayout rlZMLSUO;

    /**
     * The binding only keeps this reference. Refresh listeners and refreshing state are left
     * entirely to whoever owns the binding.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvHome1;

    @NonNull
    public final TextView tvHome2;

    @NonNull
    public final TextView tvHome3;

    @NonNull
    public final TextView tvHome4;

    @NonNull
    public final TextView tvHome5;

    @NonNull
    public final TextView tvHome6;

    @NonNull
    public final TextView tvLshiMore;

    @NonNull
    public final TextView tvLsuoMore;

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
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The constructor stores the references as given and does no further checks.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView CardView,
            @NonNull Banner banner, @NonNull TextView edt, @NonNull ImageView imgChangeType,
            @NonNull ImageView imgLogo, @NonNull ImageView imgSearch, @NonNull ImageView imgZMLS1,
            @NonNull ImageView imgZMLS2, @NonNull ImageView imgZMLS3, @NonNull ImageView imgZMLS4,
            @NonNull LinearLayout llClass, @NonNull RelativeLayout llInff,
            @NonNull VerticalRecyclerView lshiRecyclerView,
            @NonNull VerticalRecyclerView lsuoRecyclerView,
            @NonNull NoticeTextView noticeTextView, @NonNull VerticalRecyclerView recyclerView,
            @NonNull RelativeLayout rlEdt, @NonNull TextView rlLawRoom,
            @NonNull RelativeLayout rlMSSS, @NonNull RelativeLayout rlSeach,
            @NonNull RelativeLayout rlXSSS, @NonNull RelativeLayout rlXZSS,
            @NonNull RelativeLayout rlZMLSUO, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvHome1, @NonNull TextView tvHome2, @NonNull TextView tvHome3,
            @NonNull TextView tvHome4, @NonNull TextView tvHome5, @NonNull TextView tvHome6,
            @NonNull TextView tvLshiMore, @NonNull TextView tvLsuoMore, @NonNull TextView tvRMFW,
            @NonNull TextView tvZMLS, @NonNull TextView tvZMLS1, @NonNull TextView tvZMLS2,
            @NonNull TextView tvZMLS3, @NonNull TextView tvZMLS4, @NonNull TextView tvZMLSSS,
            @NonNull TextView tvZMLSSSS) {
        this.rootView = rootView;
        this.CardView = CardView;
        this.banner = banner;
        this.edt = edt;
        this.imgChangeType = imgChangeType;
        this.imgLogo = imgLogo;
        this.imgSearch = imgSearch;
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
        this.rlEdt = rlEdt;
        this.rlLawRoom = rlLawRoom;
        this.rlMSSS = rlMSSS;
        this.rlSeach = rlSeach;
        this.rlXSSS = rlXSSS;
        this.rlXZSS = rlXZSS;
        this.rlZMLSUO = rlZMLSUO;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvHome1 = tvHome1;
        this.tvHome2 = tvHome2;
        this.tvHome3 = tvHome3;
        this.tvHome4 = tvHome4;
        this.tvHome5 = tvHome5;
        this.tvHome6 = tvHome6;
        this.tvLshiMore = tvLshiMore;
        this.tvLsuoMore = tvLsuoMore;
        this.tvRMFW = tvRMFW;
        this.tvZMLS = tvZMLS;
        this.tvZMLS1 = tvZMLS1;
        this.tvZMLS2 = tvZMLS2;
        this.tvZMLS3 = tvZMLS3;
        this.tvZMLS4 = tvZMLS4;
        this.tvZMLSSS = tvZMLSSS;
        this.tvZMLSSSS = tvZMLSSSS;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout. This is the view to hand to the
     * host container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent. The root therefore gets no layout params from a
     * container and is not attached to anything; the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build the root's LayoutParams from the
        // parent while holding back attachment. The addView call below is then the only place the
        // root is attached.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attachment. If a required view is missing, the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child by id in field order. The labeled block missingId lets any
     * failed lookup jump straight to the error path, with id still holding the id that failed. For
     * example, if tvHome3 and tvZMLS4 were both absent, the block exits at tvHome3 and the message
     * names only that one.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failing id survives the break and can be
        // reported after it.
        int id;
        missingId: {
            id = R.id.CardView;
            // findChildViewById searches below rootView. Its generic result is checked against the
            // declared local type, so a view of another class under this id throws
            // ClassCastException rather than giving null.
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
            LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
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
            VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.rlMSSS;
            RelativeLayout rlMSSS = ViewBindings.findChildViewById(rootView, id);
            if (rlMSSS == null) {
                break missingId;
            }

            id = R.id.rlSeach;
            RelativeLayout rlSeach = ViewBindings.findChildViewById(rootView, id);
            if (rlSeach == null) {
                break missingId;
            }

            id = R.id.rlXSSS;
            RelativeLayout rlXSSS = ViewBindings.findChildViewById(rootView, id);
            if (rlXSSS == null) {
                break missingId;
            }

            id = R.id.rlXZSS;
            RelativeLayout rlXZSS = ViewBindings.findChildViewById(rootView, id);
            if (rlXZSS == null) {
                break missingId;
            }

            id = R.id.rlZMLSUO;
            RelativeLayout rlZMLSUO = ViewBindings.findChildViewById(rootView, id);
            if (rlZMLSUO == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvHome1;
            TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHome1 == null) {
                break missingId;
            }

            id = R.id.tvHome2;
            TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHome2 == null) {
                break missingId;
            }

            id = R.id.tvHome3;
            TextView tvHome3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHome3 == null) {
                break missingId;
            }

            id = R.id.tvHome4;
            TextView tvHome4 = ViewBindings.findChildViewById(rootView, id);
            if (tvHome4 == null) {
                break missingId;
            }

            id = R.id.tvHome5;
            TextView tvHome5 = ViewBindings.findChildViewById(rootView, id);
            if (tvHome5 == null) {
                break missingId;
            }

            id = R.id.tvHome6;
            TextView tvHome6 = ViewBindings.findChildViewById(rootView, id);
            if (tvHome6 == null) {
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

            // Reached only when all forty lookups succeeded. The cast throws ClassCastException if
            // the root view is not a RelativeLayout.
            return new FragmentHomeBinding((RelativeLayout) rootView, CardView, banner, edt,
                    imgChangeType, imgLogo, imgSearch, imgZMLS1, imgZMLS2, imgZMLS3, imgZMLS4,
                    llClass, llInff, lshiRecyclerView, lsuoRecyclerView, noticeTextView,
                    recyclerView, rlEdt, rlLawRoom, rlMSSS, rlSeach, rlXSSS, rlXZSS, rlZMLSUO,
                    swipeRefreshLayout, tvHome1, tvHome2, tvHome3, tvHome4, tvHome5, tvHome6,
                    tvLshiMore, tvLsuoMore, tvRMFW, tvZMLS, tvZMLS1, tvZMLS2, tvZMLS3, tvZMLS4,
                    tvZMLSSS, tvZMLSSSS);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        // The local variable can share the name missingId with the label because labels live in
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a binding never exists with an unset field. The
        // message tells the caller which view the inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
