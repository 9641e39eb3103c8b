/*
 * Animates nine bar images by giving each one a randomly chosen drawable on a main-thread handler.
 * The first touch of binding in onFinishInflate inflates the layout into this view and collects
 * the bars. The same step builds the repeating runnable. start and stop then post that runnable to
 * the shared handler or remove it. Both need inflation to have finished, because runnable stays
 * null until then and the !! would throw.
 */
package com.selvanor.aichat.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.selvanor.aichat.R
import com.selvanor.aichat.databinding.ViewRecordAnimationBinding

class RecordAnimationView : ConstraintLayout {
    private var imgList = mutableListOf<ImageView>()
    private var runnable: Runnable? = null
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * attachToRoot is true, so the first access both inflates the layout and adds its children to
     * this view.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ViewRecordAnimationBinding>(
            LayoutInflater.from(context),
            R.layout.view_record_animation,
            this,
            true,
        )
    }

    constructor(context: Context, attribution: AttributeSet?) : super(context, attribution)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.apply {
            imgList.add(img1)
            imgList.add(img2)
            imgList.add(img3)
            imgList.add(img4)
            imgList.add(img5)
            imgList.add(img6)
            imgList.add(img7)
            imgList.add(img8)
            imgList.add(img9)
            // Re-picks a random shape for every bar, then reschedules itself every 200 ms
            runnable = object : Runnable {
                override fun run() {
                    imgList.forEach {
                        // Each bar draws its own shape, so several bars can end up with the same
                        // shape in one frame.
                        val src = listOf(R.drawable.shape_record_anim_1,R.drawable.shape_record_anim_2,R.drawable.shape_record_anim_3).random()
                        it.setImageResource(src)
                    }
                    mHandler.postDelayed(this, 200)
                }
            }
        }
    }

    fun start(){
        // Removing first keeps only one pending callback, so calling start twice does not double
        // the update rate.
        mHandler.removeCallbacks(runnable!!)
        mHandler.postDelayed(runnable!!, 200)
    }

    fun stop(){
        // The bars keep whatever shapes they last showed.
        mHandler.removeCallbacks(runnable!!)
    }
}
