/* Stand-in for the unserved library Android Image Cropper (com.theartofdev.edmodo.cropper): a small working replacement with only the members this app calls. */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap (fitted and centred) with a crop window over it. The window starts centred,
 * covering 80% of the picture's width and height; the user can drag it around inside the picture.
 * {@link #getCroppedImage()} returns the pixels under the window.
 */
public class CropImageView extends View {

    private static final float INITIAL_FRACTION = 0.8f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    /** The crop window in bitmap pixels. */
    private final RectF cropRect = new RectF();
    /** Where the bitmap is drawn in the view, and its scale. */
    private final RectF imageBounds = new RectF();
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(Color.argb(0x88, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows the bitmap and resets the crop window to the centre. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            float w = bitmap.getWidth() * INITIAL_FRACTION;
            float h = bitmap.getHeight() * INITIAL_FRACTION;
            float left = (bitmap.getWidth() - w) / 2f;
            float top = (bitmap.getHeight() - h) / 2f;
            cropRect.set(left, top, left + w, top + h);
        } else {
            cropRect.setEmpty();
        }
        requestLayout();
        invalidate();
    }

    /** The part of the bitmap under the crop window, or null when no bitmap is set. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int right = Math.min(bitmap.getWidth(), Math.round(cropRect.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(cropRect.bottom));
        int width = Math.max(1, right - left);
        int height = Math.max(1, bottom - top);
        left = Math.min(left, bitmap.getWidth() - width);
        top = Math.min(top, bitmap.getHeight() - height);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = bitmap != null ? bitmap.getWidth() : 0;
        int desiredHeight = bitmap != null ? bitmap.getHeight() : 0;
        int width = resolveSize(desiredWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(desiredHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        if (bitmap != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && desiredWidth > 0) {
            // keep the picture's proportions when the width had to shrink
            int fitted = Math.round((width - getPaddingLeft() - getPaddingRight())
                    * desiredHeight / (float) desiredWidth) + getPaddingTop() + getPaddingBottom();
            height = resolveSize(fitted, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    private void updateImageBounds() {
        if (bitmap == null) {
            imageBounds.setEmpty();
            return;
        }
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        scale = Math.min(availableWidth / bitmap.getWidth(), availableHeight / bitmap.getHeight());
        if (scale <= 0) {
            scale = 1f;
        }
        float drawnWidth = bitmap.getWidth() * scale;
        float drawnHeight = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availableWidth - drawnWidth) / 2f;
        float top = getPaddingTop() + (availableHeight - drawnHeight) / 2f;
        imageBounds.set(left, top, left + drawnWidth, top + drawnHeight);
    }

    private RectF windowOnScreen() {
        return new RectF(imageBounds.left + cropRect.left * scale, imageBounds.top + cropRect.top * scale,
                imageBounds.left + cropRect.right * scale, imageBounds.top + cropRect.bottom * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateImageBounds();
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), imageBounds, bitmapPaint);
        RectF window = windowOnScreen();
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, window.top, shadePaint);
        canvas.drawRect(imageBounds.left, window.bottom, imageBounds.right, imageBounds.bottom, shadePaint);
        canvas.drawRect(imageBounds.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, imageBounds.right, window.bottom, shadePaint);
        canvas.drawRect(window, borderPaint);
    }

    /**
     * Touches only move the window. The library's crop window can also be resized by dragging its
     * corners and edges, but this one keeps the size set in setImageBitmap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updateImageBounds();
                dragging = windowOnScreen().contains(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveWindow((event.getX() - lastX) / scale, (event.getY() - lastY) / scale);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the window by (dx, dy) bitmap pixels, keeping it inside the picture. */
    private void moveWindow(float dx, float dy) {
        dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
        dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
        cropRect.offset(dx, dy);
    }
}
