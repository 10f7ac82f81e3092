// Stand-in for BGAPhotoPicker (not served by any registry here): only the members this app calls.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** A grid of photo thumbnails, a "+" cell while more may be added, and a delete mark when editable. */
public class BGASortableNinePhotoLayout extends RecyclerView {
    private ArrayList<String> data = new ArrayList<>();
    private boolean sortable, plusEnable = true, editable = true;
    private final int maxItemCount = 9;
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new PhotoAdapter());
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                return sortable && editable;
            }

            @Override
            public int getDragDirs(@NonNull RecyclerView rv, @NonNull ViewHolder holder) {
                return holder.getAdapterPosition() < data.size() ? super.getDragDirs(rv, holder) : 0;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                int fromPosition = from.getAdapterPosition(), toPosition = to.getAdapterPosition();
                if (toPosition >= data.size()) return false;
                data.add(toPosition, data.remove(fromPosition));
                getAdapter().notifyItemMoved(fromPosition, toPosition);
                if (delegate != null) delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, data);
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder holder, int direction) {}
        }).attachToRecyclerView(this);
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
        getAdapter().notifyDataSetChanged();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void removeItem(int position) {
        data.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public int getItemCount() {
        return data.size();
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    public boolean isSortable() {
        return sortable;
    }

    public void setPlusEnable(boolean plusEnable) {
        this.plusEnable = plusEnable;
        getAdapter().notifyDataSetChanged();
    }

    public boolean isPlusEnable() {
        return plusEnable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        getAdapter().notifyDataSetChanged();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return data.size() + (editable && plusEnable && data.size() < maxItemCount ? 1 : 0);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    super.onMeasure(widthSpec, widthSpec);
                }
            };
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            cell.setPadding(pad, pad, pad, pad);
            ImageView image = new ImageView(parent.getContext());
            cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(parent.getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(0x99000000);
            delete.setGravity(Gravity.CENTER);
            delete.setMinWidth(pad * 10);
            delete.setMinHeight(pad * 10);
            cell.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            TextView add = new TextView(parent.getContext());
            add.setText("添加图片");
            add.setTextColor(0xFF666666);
            cell.addView(add, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            return new ViewHolder(cell) {};
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            View delete = cell.getChildAt(1), add = cell.getChildAt(2);
            BGASortableNinePhotoLayout layout = BGASortableNinePhotoLayout.this;
            if (position >= data.size()) {
                Glide.with(image).clear(image);
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setBackgroundColor(0xFFEEEEEE);
                image.setImageResource(android.R.drawable.ic_input_add);
                delete.setVisibility(GONE);
                add.setVisibility(VISIBLE);
                cell.setOnClickListener(v -> {
                    if (delegate != null) delegate.onClickAddNinePhotoItem(layout, v, holder.getAdapterPosition(), data);
                });
                return;
            }
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0);
            Glide.with(image).load(data.get(position)).into(image);
            delete.setVisibility(editable ? VISIBLE : GONE);
            add.setVisibility(GONE);
            cell.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (delegate != null) delegate.onClickNinePhotoItem(layout, v, p, data.get(p), data);
            });
            delete.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (delegate != null) delegate.onClickDeleteNinePhotoItem(layout, v, p, data.get(p), data);
            });
        }
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
