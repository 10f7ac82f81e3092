/*
 * Holds typed references to the views of the item_comment layout: a LinearLayout root with an
 * avatar image and three text views for content, time and user name. The inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id and either builds the holder
 * or throws. Callers may also call bind directly on a view they inflated elsewhere. The fields are
 * final, so a holder stays tied to the one view tree it was bound to.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * ItemCommentBinding 表示布局文件 item_comment
 */
public final class ItemCommentBinding implements ViewBinding {

    /**
     * Kept as the concrete LinearLayout so getRoot needs no cast. bind casts the view it receives,
     * so a root of any other type fails with ClassCastException.
     */
    @NonNull  //不能为空
    private final LinearLayout rootView;

    /**
     * 头像
     */
    @NonNull
    public final RoundedImageView ivAvatar;

    /**
     * 评论内容
     */
    @NonNull
    public final TextView tvContent;

    /**
     * 时间
     */
    @NonNull
    public final TextView tvTime;

    /**
     * 用户名
     */
    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup returned non-null.
     */
    private ItemCommentBinding(
            @NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivAvatar,
            @NonNull TextView tvContent,
            @NonNull TextView tvTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * 解析布局, 实例化对象
     *
     * @param rootView view
     * @return 组件关联对象
     */
    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // id is reused across the lookups so that, when one comes back null, it still holds the id
        // that failed and the error message below can name it.
        int id = R.id.ivAvatar;
        RoundedImageView ivAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = R.id.tvTime;
                TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTime != null) {
                    id = R.id.tvUserName;
                    TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvUserName != null) {
                        // Reached only when all four lookups succeeded, in the order avatar,
                        // content, time, user name.
                        return new ItemCommentBinding((LinearLayout) rootView, ivAvatar, tvContent, tvTime, tvUserName);
                    }
                }
            }
        }
        // Example: if ivAvatar and tvContent exist but tvTime does not, id is still R.id.tvTime
        // here. The message then ends with its full resource name in package:id/tvTime form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * 加载布局
     *
     * @param inflater 布局加载器
     * @return 组件关联对象
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have nothing to be resolved against,
        // so use the three-argument form when the view will live in a list or container.
        return inflate(inflater, null, false);
    }


    /**
     * 加载布局
     *
     * @param inflater      布局加载器
     * @param parent        父布局
     * @param attachToParent 是否添加到parent中
     * @return 组件关联对象
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        //加载布局
        View view = inflater.inflate(R.layout.item_comment, parent, false);
        //是否添加到父布局
        if (attachToParent) {
            // The view is inflated with attach set to false and added here by hand, so parent must
            // be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        //解析布局返回对象
        return bind(view);
    }


}
