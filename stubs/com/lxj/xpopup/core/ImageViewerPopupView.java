// Stand-in for XPopup (not served by any registry here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.util.List;

/** A pager over the urls; each page is the loader's view, a tap closes the viewer. */
public class ImageViewerPopupView extends BasePopupView {
    /**
     * Unlike XPopup's viewer, this stub builds its views in code with no page-number indicator and
     * no drag-to-close; the real viewer shows the current page out of the total and can be dragged
     * away to close.
     */
    public ImageView srcView;
    public List<?> urls;
    public int position;
    public int bgColor = Color.rgb(32, 36, 46);
    public OnSrcViewUpdateListener srcViewUpdateListener;
    public XPopupImageLoader imageLoader;
    public OnImageViewerLongPressListener longPressListener;
    private boolean isShowSaveBtn = true;

    public ImageViewerPopupView(Context context) {
        super(context, Gravity.FILL);
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
        return this;
    }

    @Override
    protected void onCreate() {
        FrameLayout root = (FrameLayout) getPopupImplView();
        root.setBackgroundColor(bgColor);
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                FrameLayout page = new FrameLayout(getContext());
                PhotoView snapshot = new PhotoView(getContext());
                ProgressBar progressBar = new ProgressBar(getContext());
                progressBar.setVisibility(GONE);
                if (i == position) imageLoader.loadSnapshot(urls.get(i), snapshot, srcView);
                page.addView(snapshot);
                page.addView(imageLoader.loadImage(i, urls.get(i), ImageViewerPopupView.this, snapshot, progressBar));
                page.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                page.setOnClickListener(v -> dismiss());
                if (longPressListener != null) page.setOnLongClickListener(v -> {
                    longPressListener.onLongPressed(ImageViewerPopupView.this, i);
                    return true;
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, i);
            }
        });
        root.addView(pager);
        if (!isShowSaveBtn) return;
        TextView save = new TextView(getContext());
        save.setText("保存");
        save.setTextColor(Color.WHITE);
        save.setPadding(40, 40, 40, 40);
        // Saving here runs on a plain thread and tells the user nothing; XPopup's own save button
        // shows a toast once the image is stored.
        save.setOnClickListener(v -> {
            Object uri = urls.get(pager.getCurrentItem());
            new Thread(() -> {
                File file = imageLoader.getImageFile(getContext(), uri);
                try {
                    if (file != null) MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });
        root.addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }
}
