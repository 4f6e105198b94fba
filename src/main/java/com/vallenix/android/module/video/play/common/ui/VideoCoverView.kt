/*
 * Shows a video cover with a logo, a title, a teacher name and a class-time line, where sizes
 * scale to the view's width. The binding is created in initView, and every other method reads it,
 * so none of them can run before initView. On each layout pass, onLayout turns the pixel width
 * into dp and calls updateLayoutSize. That method scales the logo's size and the three text sizes
 * against a 500 dp reference width. bindEpisode fills the texts, and setCoverBg swaps the
 * background image.
 */
package com.vallenix.android.module.video.play.common.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.video.databinding.VideoCoverViewBinding
import unnamed.DensityUtils
import unnamed.TimeFormatter

class VideoCoverView : FbLinearLayout {
    /**
     * Only set in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoCoverViewBinding

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        binding = VideoCoverViewBinding.inflate(inflater, this, true)
    }

    // Sizes are laid out for a view BASE_WIDTH dp wide and scaled to the actual width.
    fun updateLayoutSize(screenWidthInDp: Int) {
        // Example: a 250 dp wide view gives a scale of 0.5.
        val scale = screenWidthInDp.toFloat() / BASE_WIDTH

        // With a scale of 0.5, the logo becomes 36.5 dp in pixels, truncated to an Int.
        val logoWidth = (DensityUtils.dp2px(BASE_LOGO_WIDTH.toFloat()) * scale).toInt()
        binding.coverLogo.layoutParams.width = logoWidth
        // The height follows from the width, so the logo keeps its aspect ratio at every scale.
        binding.coverLogo.layoutParams.height = (logoWidth * LOGO_WIDTH_HEIGHT_RATIO).toInt()
        // With a scale of 0.5, the title becomes 11.5 sp; the teacher name and time lines below
        // scale the same way.
        binding.coverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, BASE_TITLE_SIZE_SP * scale)
        binding.coverTeacherName.setTextSize(TypedValue.COMPLEX_UNIT_SP, BASE_TEACHER_NAME_SIZE_SP * scale)
        binding.coverTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, BASE_TIME_SIZE_SP * scale)
    }

    fun bindEpisode(episode: Episode) {
        binding.coverTitle.text = episode.title
        binding.coverTeacherName.text = episode.teacher.name
        // The time line is a fixed label, then the start date, then the start and end times of the
        // episode.
        val durationText = String.format("上课时间: %s %s-%s",
                TimeFormatter.formatDate(episode.startTime),
                TimeFormatter.formatTime(episode.startTime),
                TimeFormatter.formatTime(episode.endTime))
        binding.coverTime.text = durationText
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs on every layout pass, so the sizes follow any change in the view's width.
        updateLayoutSize(DensityUtils.px2dp(right - left))
    }

    fun setCoverBg(@DrawableRes res: Int) {
        binding.coverBg.setImageResource(res)
    }

    companion object {
        private const val LOGO_WIDTH_HEIGHT_RATIO = 0.32877
        private const val BASE_WIDTH = 500
        private const val BASE_LOGO_WIDTH = 73
        private const val BASE_TITLE_SIZE_SP = 23
        private const val BASE_TEACHER_NAME_SIZE_SP = 18
        private const val BASE_TIME_SIZE_SP = 13
    }
}
