package com.torbenia.screenrecorder.utils.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the detail screen. The image is fitted to the view; a pinch zooms it about the
 * fingers' focus, from the fitted size up to MAX_SCALE times it, and the image is kept over the
 * view with no gap at an edge it covers. A single tap still reaches the click listener.
 */
public class PinchImageView extends AppCompatImageView {
  private static final float MAX_SCALE = 4f;

  /**
   * Zoom on top of the fitting matrix. Still null while the super constructor runs, which may set
   * an image before this field is assigned.
   */
  private final Matrix zoom = new Matrix();
  private final RectF bounds = new RectF();
  private float currentScale = 1f;
  private boolean pinching;
  private final ScaleGestureDetector scaleDetector;

  public PinchImageView(@NonNull Context context) {
    this(context, null);
  }

  public PinchImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PinchImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(@NonNull ScaleGestureDetector detector) {
        float target = Math.max(1f, Math.min(MAX_SCALE, currentScale * detector.getScaleFactor()));
        float factor = target / currentScale;
        currentScale = target;
        zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        applyMatrix();
        return true;
      }
    });
    setScaleType(ScaleType.MATRIX);
    resetZoom();
  }

  @Override
  public void setImageDrawable(@Nullable Drawable drawable) {
    super.setImageDrawable(drawable);
    resetZoom();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    resetZoom();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    scaleDetector.onTouchEvent(event);
    int action = event.getActionMasked();
    if (!pinching && (scaleDetector.isInProgress() || event.getPointerCount() > 1)) {
      // A pinch is no click: the press the first finger began is cancelled.
      pinching = true;
      MotionEvent cancel = MotionEvent.obtain(event);
      cancel.setAction(MotionEvent.ACTION_CANCEL);
      super.onTouchEvent(cancel);
      cancel.recycle();
    }
    if (pinching) {
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        pinching = false;
      }
      return true;
    }
    return super.onTouchEvent(event);
  }

  private void resetZoom() {
    if (zoom == null) {
      return;
    }
    currentScale = 1f;
    zoom.reset();
    applyMatrix();
  }

  private void applyMatrix() {
    Drawable drawable = getDrawable();
    int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    if (drawable == null || viewWidth <= 0 || viewHeight <= 0
        || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      return;
    }
    Matrix matrix = new Matrix();
    matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
        new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
    matrix.postConcat(zoom);
    bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    matrix.mapRect(bounds);
    float dx = shift(bounds.left, bounds.right, viewWidth);
    float dy = shift(bounds.top, bounds.bottom, viewHeight);
    if (dx != 0 || dy != 0) {
      zoom.postTranslate(dx, dy);
      matrix.postTranslate(dx, dy);
    }
    setImageMatrix(matrix);
  }

  /**
   * Centres an image side smaller than the view, and otherwise pulls in a side that has left a
   * gap at the view's edge.
   */
  private static float shift(float start, float end, int size) {
    if (end - start <= size) {
      return (size - (end - start)) / 2f - start;
    }
    if (start > 0) {
      return -start;
    }
    if (end < size) {
      return size - end;
    }
    return 0;
  }
}
