/*
 * Draws one rounded bar with a filled part, and turns a touch at x into progress x / width ×
 * maxProgress, clamped to the bar. The library instead draws a bar for each wave sample.
 */
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import waveform.WaveformProgressListener;
import waveutils.WaveGravity;

/**
 * Stand-in for WaveformSeekBar (com.masoudss.lib, served by no registry here): the members the app
 * calls. It draws a plain bar, filled up to the progress, that the user can drag; it draws no waves.
 */
public class WaveformSeekBar extends View {
    private float progress;
    private float maxProgress = 100f;
    private float waveMinHeight;
    private float waveCornerRadius;
    private WaveformProgressListener onProgressChanged;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.DKGRAY);
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    private void setProgress(float progress, boolean fromUser) {
        this.progress = progress;
        invalidate();
        if (onProgressChanged != null) onProgressChanged.onProgressChanged(this, progress, fromUser);
    }

    public void setOnProgressChanged(WaveformProgressListener listener) {
        onProgressChanged = listener;
    }

    public void setWaveMinHeight(float waveMinHeight) {
        this.waveMinHeight = waveMinHeight;
        invalidate();
    }

    public void setWaveCornerRadius(float waveCornerRadius) {
        this.waveCornerRadius = waveCornerRadius;
        invalidate();
    }

    // The plain bar has no waves to size, space, align or shape from a sample.
    public void setWaveWidth(float waveWidth) {}

    public void setWaveGap(float waveGap) {}

    public void setWaveGravity(WaveGravity waveGravity) {}

    public void setSample(int[] sample) {}

    @Override
    protected void onDraw(Canvas canvas) {
        // Here waveMinHeight is the bar's height, capped by the view's; in the library it is only
        // the least height a wave may have.
        float barHeight = waveMinHeight > 0 ? Math.min(waveMinHeight, getHeight()) : getHeight();
        float top = (getHeight() - barHeight) / 2;
        rect.set(0, top, getWidth(), top + barHeight);
        canvas.drawRoundRect(rect, waveCornerRadius, waveCornerRadius, trackPaint);
        rect.right = maxProgress > 0 ? getWidth() * Math.min(progress / maxProgress, 1f) : 0;
        canvas.drawRoundRect(rect, waveCornerRadius, waveCornerRadius, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float fraction = Math.max(0f, Math.min(event.getX() / getWidth(), 1f));
            setProgress(fraction * maxProgress, true);
        }
        return true;
    }
}
