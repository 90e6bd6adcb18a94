/*
 * Draws the text itself in onDraw and keeps redrawing while scrolling is on. init captures the
 * paint, the text, its measured width and the view width, so text set later is not shown until
 * init runs again.
 */
package com.welnevo.mytd.widget.marqueeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * One line of text that scrolls from the right edge to the left and starts over, speed pixels a
 * frame. setText, then init, then startScroll.
 */
public class CustomMarqueeView extends TextView {

    private Paint paint;
    private String text = "";
    private float textLength;
    private float viewWidth;
    private float step;
    private int speed = 1;
    private boolean isStarting;

    public CustomMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(WindowManager windowManager) {
        paint = getPaint();
        paint.setColor(getCurrentTextColor());
        text = getText().toString();
        textLength = paint.measureText(text);
        // The width is 0 before layout, so the screen width is used instead.
        viewWidth = getWidth();
        if (viewWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            viewWidth = metrics.widthPixels;
        }
        step = 0;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    public void stopScroll() {
        isStarting = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before init there is no paint, so the view draws as a plain TextView.
        if (paint == null) {
            super.onDraw(canvas);
            return;
        }
        // The ascent is negative, so this baseline centres the text vertically.
        float y = (getHeight() - paint.descent() - paint.ascent()) / 2;
        // Step 0 puts the text's left edge at the right border, and each frame moves it speed
        // pixels left.
        canvas.drawText(text, viewWidth - step, y, paint);
        if (isStarting) {
            step += speed;
            // Step resets once the text has fully left the view. With a width of 1080 and a text
            // 300 wide at speed 1, this happens when step reaches 1381.
            if (step > viewWidth + textLength) {
                step = 0;
            }
            // Asking for another draw from inside onDraw keeps the animation going until
            // stopScroll.
            invalidate();
        }
    }
}
