/*
 * A TextSwitcher that shows notices one line at a time and either cycles through a list or shows a
 * single plain or red-highlighted text. setTextStyle must come before setAnimTime, because
 * setAnimTime installs this class as the view factory and makeView reads the style fields when the
 * two child TextViews are built. setTextStillTime creates the Handler that does all text changes
 * through messages. startScroll and stopScroll need it to be called first, while showText and
 * showHighlightedText do nothing visible without it. Clicks report the position of the currently
 * scrolled item.
 */
package com.mivadex.common.widgets.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.Objects;

public class NoticeTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public static final int MSG_SCROLL_NEXT = 0;//滚动到下一个
    public static final int MSG_STOP_SCROLL = 1;//停止滚动
    public final static int MSG_SHOW_TEXT = 2;//显示第一条内容
    public final static int MSG_SHOW_HIGHLIGHT = 3;//高亮显示第一条内容

    public Context context;
    public float textSize = 16f;//文字大小
    public int padding = 5;//文字padding
    public int textColor = 0xff000000;//文字颜色
    public ArrayList<String> textList;//文字资源
    /**
     * Counts every scroll step without wrapping. The shown item and the clicked position are
     * currentIndex modulo the list size. The value -1 means nothing has been scrolled into view
     * since the text was last set.
     */
    public int currentIndex = -1;//当前文本位置,默认不从0开始

    public OnItemClickListener onItemClickListener;
    public Handler scrollHandler;


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public NoticeTextView(Context context) {
        this(context, null);
    }

    public NoticeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        textList = new ArrayList<>();
    }

    public void cancelScroll() {
        if (null != scrollHandler) {
            // Passing null removes every pending message, including the self-reposting scroll
            // chain, so scrolling stops until startScroll is called again.
            scrollHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setTextStyle(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
    }

    public void showHighlightedText(final String textResource) {
        textList.clear();
        textList.add(textResource);
        // Resetting to -1 makes clicks on this single text report nothing, and makes the next
        // scroll step start at index 0.
        currentIndex = -1;

        if (Objects.nonNull(scrollHandler)) {
            scrollHandler.sendEmptyMessage(MSG_SHOW_HIGHLIGHT);
        }
    }

    public void showText(final String textResource) {
        textList.clear();
        textList.add(textResource);
        currentIndex = -1;

        if (Objects.nonNull(scrollHandler)) {
            scrollHandler.sendEmptyMessage(MSG_SHOW_TEXT);
        }
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        // Throws NullPointerException if setTextStillTime has not been called, because
        // scrollHandler is then null.
        scrollHandler.sendEmptyMessage(MSG_SCROLL_NEXT);
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        scrollHandler.sendEmptyMessage(MSG_STOP_SCROLL);
    }

    /**
     * ViewSwitcher的现实模式是显示两个View，
     * 一个即将显示的，一个即将隐藏的，
     * 当调用setText时，相当于替换了即将显示的View的内容
     * animation为身入动画和身出动画
     */
    public View makeView() {
        TextView t = new TextView(context);
        //设置文字对齐方式
        t.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        //设置最多显示的行数
        t.setMaxLines(1);

        // The style fields are read only here, so changing them later does not affect the two
        // views that already exist.
        t.setPadding(padding, padding, padding, padding);
        //设置文字颜色
        t.setTextColor(textColor);
        //设置文字尺寸
        t.setTextSize(textSize);

        t.setClickable(true);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with three items after five scroll steps, currentIndex is 4 and a
                // click reports position 1.
                if (onItemClickListener != null && textList.size() > 0 && currentIndex != -1) {
                    onItemClickListener.onItemClick(currentIndex % textList.size());
                }
            }
        });

        return t;
    }

    public void setAnimTime(long animeTime) {
        //设置noticeTextView中内部TextView的动画,setFactory必须在setInAnimation与setOutAnimation之前
        setFactory(this);

        //自定义X轴入场动画
        Animation slideInFromRightAnimation = new TranslateAnimation(animeTime * 2, 0, 0, 0);
        slideInFromRightAnimation.setDuration(animeTime * 2);
        slideInFromRightAnimation.setInterpolator(new AccelerateInterpolator());
        /**
         * 自定义X轴出场动画，向左位移animeTime像素
         */
        Animation slideOutToLeftAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -animeTime,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        slideOutToLeftAnimation.setDuration(animeTime);
        slideOutToLeftAnimation.setInterpolator(new AccelerateInterpolator());

        setInAnimation(slideInFromRightAnimation);
        setOutAnimation(slideOutToLeftAnimation);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTextList(ArrayList<String> textList1) {
        // The items are copied into this view's own list, so later changes to the caller's list do
        // not affect it.
        textList.clear();
        textList.addAll(textList1);
        currentIndex = -1;
    }

    /**
     * 文字静止时间
     *
     * @param pauseTime 文字停留时常
     */
    public void setTextStillTime(final long pauseTime) {
        // The Handler binds to the Looper of the calling thread, so this must be called on a
        // thread that has one, normally the main thread. Calling it again replaces the handler.
        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SCROLL_NEXT:
                        // An empty list shows nothing, but the chain still reposts itself every
                        // pauseTime until it is stopped or cancelled.
                        if (textList.size() > 0) {
                            currentIndex += 1;
                            //第一个参数为即将显示的View中的内容，noticeTextView内部则是会创建一个TextView(上面代码的t)
                            setText(textList.get(currentIndex % textList.size()));
                        }
                        //循环调用
                        scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL_NEXT, pauseTime);
                        break;
                    case MSG_SHOW_TEXT:
                        if (textList.size() > 0) {
                            //第一个参数为即将显示的View中的内容，noticeTextView内部则是会创建一个TextView(上面代码的t)
                            setText(textList.get(textList.size() - 1));
                        }
                        break;
                    case MSG_SHOW_HIGHLIGHT:
                        if (textList.size() > 0) {
                            //第一个参数为即将显示的View中的内容，noticeTextView内部则是会创建一个TextView(上面代码的t)

                            String str = textList.get(textList.size() - 1);
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                            // The red span covers the whole string. EXCLUSIVE_EXCLUSIVE keeps the
                            // span from growing when text is inserted at either end.
                            spannableStringBuilder.setSpan(colorSpan,0,spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            setText(spannableStringBuilder);
                        }
                        break;
                    case MSG_STOP_SCROLL:
                        // Removes only pending scroll steps. A display message that is already
                        // queued still runs.
                        scrollHandler.removeMessages(MSG_SCROLL_NEXT);
                        break;
                }
            }
        };
    }

}
