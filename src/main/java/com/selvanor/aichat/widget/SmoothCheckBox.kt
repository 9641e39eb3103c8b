package com.selvanor.aichat.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.selvanor.aichat.R
import com.selvanor.aichat.utils.DeviceUtils

/**
 * A round check box: a tap toggles it, and the checked fill and the tick grow in over duration.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val colorChecked: Int
    private val colorTick: Int
    private val colorUnchecked: Int
    private val colorUncheckedStroke: Int
    private val duration: Int
    private val strokeWidth: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPath = Path()

    // 0 shows the unchecked box, 1 the full checked one.
    private var progress = 0f
    private var animator: ValueAnimator? = null

    var isChecked: Boolean = false
        set(checked) {
            if (field == checked) return
            field = checked
            animator?.cancel()
            val target = if (checked) 1f else 0f
            // Set before the view is on screen (from code at start), it shows at once.
            if (!isAttachedToWindow) {
                progress = target
                invalidate()
                return
            }
            animator = ValueAnimator.ofFloat(progress, target).apply {
                duration = this@SmoothCheckBox.duration.toLong()
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox, defStyleAttr, 0)
        colorChecked = a.getColor(R.styleable.SmoothCheckBox_color_checked, Color.parseColor("#FF4A6CF7"))
        colorTick = a.getColor(R.styleable.SmoothCheckBox_color_tick, Color.WHITE)
        colorUnchecked = a.getColor(R.styleable.SmoothCheckBox_color_unchecked, Color.WHITE)
        colorUncheckedStroke =
            a.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, Color.parseColor("#FFDFDFDF"))
        duration = a.getInt(R.styleable.SmoothCheckBox_duration, 300)
        strokeWidth = a.getDimension(R.styleable.SmoothCheckBox_stroke_width, DeviceUtils.dip2px(context, 1))
        a.recycle()
        isClickable = true
    }

    override fun performClick(): Boolean {
        isChecked = !isChecked
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(width, height) / 2f - strokeWidth
        if (radius <= 0) return

        // Unchecked box with its outline
        paint.style = Paint.Style.FILL
        paint.color = colorUnchecked
        canvas.drawCircle(cx, cy, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = colorUncheckedStroke
        canvas.drawCircle(cx, cy, radius, paint)
        if (progress <= 0f) return

        // Checked fill, growing from the centre
        paint.style = Paint.Style.FILL
        paint.color = colorChecked
        canvas.drawCircle(cx, cy, (radius + strokeWidth) * progress, paint)

        // Tick
        tickPath.reset()
        tickPath.moveTo(cx - radius * 0.45f, cy)
        tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f)
        tickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth * 1.5f
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = colorTick
        paint.alpha = (255 * progress).toInt()
        canvas.drawPath(tickPath, paint)
    }
}
