/*
 * Draws a grey arc across the top of its bounds and a blue arc over it that grows from the start
 * to a share of the full length. setProgress turns a current/total pair into an angle and animates
 * progressAngle from 0 to it over 2.5 seconds. Each animation frame stores the new angle and
 * requests a redraw. onDraw rebuilds the paint every time, which resets its color to grey before
 * the blue arc is drawn.
 */
package com.galtavik.hdzb.common.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 弧形控件
 */
public class ArcView extends View {
    /**
     * With the 30° offset the arc starts at 210° and sweeps 120°, ending at 330°, so it sits
     * symmetrically over the top of the oval.
     */
    private float angleOffset = 30f;
    private float startAngle = 180f + angleOffset;
    private float sweepAngle = 360f / 2f - 2 * angleOffset;
    private float progressAngle = 0f;
    /**
     * Used as the inset of the arc bounds in pixels and, converted from dp, as the stroke width.
     */
    private float arcMargin = 30f;

    private Paint paint;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 绘制圆弧
     *
     * @param canvas Canvas
     */
    private void drawArcs(Canvas canvas) {
        // 计算圆弧的矩形范围
        RectF mArcRect = new RectF(arcMargin, arcMargin + dpToPx(5), getWidth() - arcMargin, getHeight() * 2);

        // 绘制底部圆弧
        canvas.drawArc(mArcRect, startAngle, sweepAngle, false, paint);
        // The same paint is reused for the progress arc; initPaint in the next onDraw turns it
        // grey again.
        paint.setColor(Color.parseColor("#FF5B90EF"));

        // 绘制进度圆弧
        canvas.drawArc(mArcRect, startAngle, progressAngle, false, paint);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFEDEDED"));
        paint.setAlpha(100);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(arcMargin));
    }

    /**
     * 更新进度动画
     *
     * @param valueAnimator valueAnimator
     */
    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.progressAngle = (float) valueAnimator.getAnimatedValue();
        postInvalidate();
    }

    /**
     * 开始进度动画
     *
     * @param progressAngle    progressAngle
     * @param sweepAngle       sweepAngle
     * @param animationCycTime animationCycTime
     */
    private void startAnimation(float progressAngle, float sweepAngle, int animationCycTime) {
        ValueAnimator animator = ValueAnimator.ofFloat(progressAngle, sweepAngle);
        animator.setDuration(animationCycTime);
        animator.setTarget(this.progressAngle);
        animator.addUpdateListener(valueAnimator -> onAnimationUpdate(valueAnimator));
        animator.start();
    }

    public float dpToPx(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (dp * scale);
    }

    /**
     * 进度设置
     *
     * @param total   最大值
     * @param current 当前值
     */
    public void setProgress(float total, float current) {
        float percentage;
        // A zero total shows the full arc; a current above total is clamped so the arc stops at
        // its end. For total 200 and current 50, the target is 120 × 0.25 = 30°.
        if (total == 0) {
            percentage = 1f;
        } else {
            if (current > total) {
                current = total;
            }
            percentage = current / total;
        }

        startAnimation(0f, this.sweepAngle * percentage, 2500);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint();
        drawArcs(canvas);
    }
}
