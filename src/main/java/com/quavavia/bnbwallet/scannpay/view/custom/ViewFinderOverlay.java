/*
 * The window is sized whenever the view's size changes, and onDraw only paints from the cached
 * rectangle and path, so drawing does no geometry of its own.
 */
package com.quavavia.bnbwallet.scannpay.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview of the scan-and-pay screen: dims everything but a centred square
 * window and outlines that window, where the QR code is to be held.
 */
public class ViewFinderOverlay extends View {
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();
    private final Path dimPath = new Path();

    public ViewFinderOverlay(Context context) {
        this(context, null);
    }

    public ViewFinderOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 150 of 255 darkens the area around the window while the preview still
        // shows through.
        dimPaint.setColor(Color.argb(150, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // Four density-independent pixels are turned into screen pixels, so the frame keeps the
        // same apparent thickness on screens of different density.
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The side of the square is 70% of the shorter side. For 1080 by 1920 it is 756, which
        // gives left 162 and top 582.
        float side = Math.min(w, h) * 0.7f;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        window.set(left, top, left + side, top + side);
        // The path is reset first because this runs again on each resize, and adding to the old
        // path would stack rectangles.
        dimPath.reset();
        // With even-odd filling, the area inside both rectangles stays unfilled, which cuts the
        // window out of the dimmed full-view rectangle.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, w, h, Path.Direction.CW);
        dimPath.addRect(window, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(window, framePaint);
    }
}
