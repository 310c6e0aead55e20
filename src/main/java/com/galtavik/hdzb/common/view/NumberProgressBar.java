/*
 * Draws a rounded horizontal track with a filled part for the reached share, a ring-shaped thumb
 * at the boundary and the percentage text centered above the thumb. Radii, padding and text size
 * are converted from dp and sp once in the constructor. onDraw recomputes every position from the
 * measured size and progress on each pass. setProgress stores a percentage and triggers a redraw.
 */
package com.galtavik.hdzb.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galtavik.hdzb.R;

/**
 * 带进度条
 */
public class NumberProgressBar extends View {
    private int backgroundColor = 0xFFe5e5e5;
    private Context context;
    private Paint reachedPaint = new Paint();
    private Paint unreachedPaint = new Paint();
    private Paint thumbPaint = new Paint();
    private Paint innerThumbPaint = new Paint();
    private Paint textPaint = new Paint();
    /**
     * Read as a percent: 100 puts the thumb at the right end of the track, and no range check is
     * applied.
     */
    private int progress;
    private RectF outerThumbRect;
    private RectF innerThumbRect;
    private int baseline;
    private int innerRadius;
    private int outerRadius;
    private float cornerRadius;
    private float textHeight;
    private int textWidth;
    private int contentWidth;
    private int padding;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.innerRadius = dpToPx(context, 4);
        this.outerRadius = dpToPx(context, 8);
        // dpToPx returns an int, so the halving is integer division: at density 3, 10dp is 30 px
        // and the radius is 15.
        this.cornerRadius = dpToPx(context, 10) / 2;
        this.padding = dpToPx(context, 6);
        initPaints();
    }

    /**
     * dp转px.
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return pxValue
     */
    private int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before the int cast to round to the nearest pixel: at density 2.75, 6dp is 16.5
        // and becomes 17.
        return (int) (dpValue * scale + 0.5f);
    }

    private void initPaints() {
        // 初始化进度条画笔
        unreachedPaint.setColor(backgroundColor);
        unreachedPaint.setStrokeWidth(dpToPx(context, 1));
        unreachedPaint.setDither(true);
        unreachedPaint.setAntiAlias(true);
        unreachedPaint.setStyle(Paint.Style.FILL);
        reachedPaint.setColor(context.getResources().getColor(R.color.color_fc));
        reachedPaint.setStrokeWidth(dpToPx(context, 1));
        reachedPaint.setAntiAlias(true);
        reachedPaint.setDither(true);
        reachedPaint.setStyle(Paint.Style.FILL);

        // 初始化指示点
        // inner virtual circle
        innerThumbPaint.setColor(0xFFFFFFFF);
        innerThumbPaint.setAntiAlias(true);
        innerThumbPaint.setStyle(Paint.Style.FILL);

        // outer virtual circle
        thumbPaint.setColor(context.getResources().getColor(R.color.color_fc));
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL);

        // 初始化文本paint
        int mTextSize = spToPx(context, 11);
        textPaint.setColor(context.getResources().getColor(R.color.text_color_4e));
        textPaint.setTextSize(mTextSize);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * sp转px.
     *
     * @param context 上下文
     * @param spValue sp值
     * @return pxValue
     */
    private int spToPx(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // progress is cast to float before dividing, so 37 gives 0.37 rather than 0.
        float ratio = ((float) progress) / 100;
        int height = getMeasuredHeight();
        // Example at density 3 (padding 18, radii 12 and 24) with width 1000 and progress 50:
        // contentWidth is 928, the track runs from x 36 to 964, and doneWidth is 464 + 36 = 500.
        int width = getMeasuredWidth();
        // 内容区域宽度
        contentWidth = width - 4 * padding;
        // 基线距顶部位置
        baseline = height - outerRadius;
        // 已完成ProgressBar宽度
        float doneWidth = contentWidth * ratio + padding * 2;

        // 绘制文本
        String displayText = (progress) + "%";

        Rect rect = new Rect();
        // The text is measured so it can be centered on doneWidth and shifted down by half its
        // height.
        textPaint.getTextBounds(displayText, 0, displayText.length(), rect);
        textWidth = rect.width();
        textHeight = rect.height();

        // 去掉高度的一半再去掉inner thumb加上innerRadius的一半
        canvas.drawText(displayText, doneWidth - textWidth / 2,
                baseline - innerRadius / 2 - outerRadius / 2 - 2 * padding + textHeight / 2, textPaint);
        // 绘制已完成的进度
        canvas.drawRoundRect(new RectF(2 * padding, baseline - cornerRadius, doneWidth, baseline
                + cornerRadius), cornerRadius, cornerRadius, reachedPaint);
        // 绘制未完成的进度
        canvas.drawRoundRect(
                new RectF(doneWidth, baseline - cornerRadius, contentWidth + 2 * padding, baseline
                        + cornerRadius), cornerRadius, cornerRadius,
                unreachedPaint);
        // 绘制指示点
        outerThumbRect = new RectF(doneWidth - outerRadius, baseline - outerRadius,
                outerRadius + doneWidth, baseline + outerRadius);
        // Both thumb circles are drawn after the two bar segments, so the thumb covers their
        // joint. The white inner circle over the colored outer one leaves a ring 4dp wide.
        innerThumbRect = new RectF(doneWidth - innerRadius, baseline - innerRadius, doneWidth
                + innerRadius, baseline + innerRadius);
        canvas.drawArc(outerThumbRect, 0, 360, true, thumbPaint);
        canvas.drawArc(innerThumbRect, 0, 360, true, innerThumbPaint);
    }

    /**
     * Keeps the default measurement, so the height from the layout decides where baseline falls.
     */
    @Override
    public void onMeasure(int w, int h) {
        super.onMeasure(w, h);
    }

    public void setProgress(int progress) {
        // invalidate must run on the UI thread; the new value is only read in the next onDraw.
        this.progress = progress;
        invalidate();
    }
}
