/*
 * Binds the fragment_invite_record layout. Both inflate overloads build the tree and pass its root
 * to bind, which looks up nine child ids in order and hands them to the private constructor. A
 * missing id stops bind at the first failed lookup and throws naming that id, so a returned
 * binding has every field set. The root must be a RelativeLayout, because bind casts it.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.SlideRecyclerView;
import com.mivadex.tgsf.R;

/**
 * A view binding class that can be used to inflate a layout XML file. This class has a name
 * matching the layout file that it inflates, and it contains references to all child views of the
 * inflated layout.
 */
public final class FragmentInviteRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTop1;

    /**
     * Declared as SlideRecyclerView rather than a plain RecyclerView, so that subclass's own
     * methods can be called without a cast.
     */
    @NonNull
    public final SlideRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvAllCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so only bind creates instances, after confirming that each view exists.
     */
    private FragmentInviteRecordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llTop1, @NonNull SlideRecyclerView recyclerView,
            @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvAllCount, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.llTop1 = llTop1;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAllCount = tvAllCount;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build the root's LayoutParams.
        // Attachment happens solely through the addView call below.
        View root = inflater.inflate(R.layout.fragment_invite_record, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that finds nothing breaks out of this block with id set to the missing
        // view's id, so only the first absent view in this order is reported. For example, if
        // llTop1 and tvTime are both missing, the error names llTop1.
        missingId: {
            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llTop1;
            LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
            if (llTop1 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAllCount;
            TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all nine views were found. The cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new FragmentInviteRecordBinding((RelativeLayout) rootView, llTop, llTop1,
                    recyclerView, rlTop, swipeRefreshLayout, tvAllCount, tvName, tvPhone, tvTime);
        }
        // The numeric id is converted back to its resource name so the exception message
        // identifies the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
