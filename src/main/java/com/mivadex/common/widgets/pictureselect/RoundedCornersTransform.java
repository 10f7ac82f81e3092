/*
 * A Glide bitmap transformation that crops the source to the target's aspect ratio around its
 * centre and paints it into a rounded rectangle. The corner radius is scaled into source pixels.
 * Each of the four corner flags, when true, paints a square patch of the image over that corner,
 * so the corner ends up square. The result bitmap is taken from Glide's pool when one is available
 * and is returned wrapped so it can go back to that pool.
 */
package com.mivadex.common.widgets.pictureselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

public class RoundedCornersTransform implements Transformation<Bitmap> {

    public BitmapPool bitmapPool;
    public float radius;

    /**
     * A true flag squares off this corner, because transform paints a radius-sized square of the
     * image over it after the rounded rectangle. With every flag false, all four corners stay
     * rounded.
     */
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;

    public RoundedCornersTransform(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setCornerRounding(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.roundTopLeft = topLeft;
        this.roundTopRight = topRight;
        this.roundBottomLeft = bottomLeft;
        this.roundBottomRight = bottomRight;
    }

    @Override
    @NonNull
    public Resource<Bitmap> transform(@NonNull Context context,
                                      @NonNull Resource<Bitmap> resource,
                                      int outWidth,
                                      int outHeight) {
        Bitmap source = resource.get();

        // The crop keeps the target's aspect ratio at the largest size the source allows. For
        // example, a 200x100 target on a 1000x800 source gives a ratio of 0.5, so the crop is
        // 1000x500. On a 1000x400 source, 500 exceeds 400, so the crop becomes 400 tall and 400*2
        // = 800 wide.
        int width;
        int height;
        if (outWidth > outHeight) {
            float ratio = (float) outHeight / (float) outWidth;
            width = source.getWidth();
            height = (int) (source.getWidth() * ratio);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            float ratio = (float) outWidth / (float) outHeight;
            height = source.getHeight();
            width = (int) (source.getHeight() * ratio);
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // With a square target, both sides take the shorter source side.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }

        // The radius is given in target pixels and converted to crop pixels. For example, a radius
        // of 10 with a crop height of 500 and an outHeight of 100 draws with 50.
        float radius = this.radius * ((float) height / outHeight);

        // A pooled bitmap of the exact crop size is reused if the pool has one. Only when the pool
        // returns null is a new bitmap allocated.
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader is shifted by half the excess on each axis so that the crop is centred. For
        // example, a 1000x800 source with a 1000x500 crop gives dy = 150, which trims 150 rows
        // from the top and 150 from the bottom.
        int dx = (source.getWidth() - width)/2;
        int dy = (source.getHeight() - height) /2;
        if(dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(- dx,  -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF r = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(r, radius, radius, paint);

        if (roundTopLeft) {
            // Cover the corner with a square so it is drawn without rounding.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,
                    canvas.getWidth(), canvas.getHeight(), paint);
        }

        // The result is wrapped together with the pool so that Glide can return the bitmap to the
        // pool when the resource is released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

}
