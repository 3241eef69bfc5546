// Replacement written for this project for com.anupkumarpanwar.scratchview.ScratchView (not served by any
// registry): a scratch-off view. Touch erases a grey cover along the finger; the reveal listener hears once
// when enough of it is gone. ScratchResetTask draws the cover back after a reset.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {
    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    public static final float REVEAL_SHARE = 0.5f;
    public Bitmap overlayBitmap;
    public Canvas overlayCanvas;
    public Bitmap coverBitmap;
    public Paint bitmapPaint = new Paint();
    public float coverLeft;
    public final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    public IRevealListener listener;
    public boolean revealed;
    public float lastX, lastY;

    public ScratchView(Context context, AttributeSet attrs) {
        // Style attributes go only to View. The library reads its overlay image and sizes from
        // them, while this cover is always plain grey.
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(40 * context.getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    // a new, empty overlay (the caller draws the cover back on it)
    public void resetOverlay() {
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlayBitmap);
        revealed = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverBitmap.eraseColor(Color.GRAY);
        resetOverlay();
        overlayCanvas.drawBitmap(coverBitmap, coverLeft, 0, bitmapPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            return true;
        }
        overlayCanvas.drawLine(lastX, lastY, x, y, eraser);
        lastX = x;
        lastY = y;
        invalidate();
        float share = erasedShare();
        if (listener != null) {
            listener.onRevealPercentChangedListener(this, share);
            if (!revealed && share >= REVEAL_SHARE) {
                revealed = true;
                listener.onRevealed(this);
            }
        }
        return true;
    }

    // the share of transparent pixels, sampled on a 20 x 20 grid
    public float erasedShare() {
        int clear = 0;
        for (int i = 0; i < 20; i++) {
            for (int k = 0; k < 20; k++) {
                if (Color.alpha(overlayBitmap.getPixel((2 * i + 1) * overlayBitmap.getWidth() / 40,
                        (2 * k + 1) * overlayBitmap.getHeight() / 40)) == 0) {
                    clear++;
                }
            }
        }
        return clear / 400f;
    }
}
