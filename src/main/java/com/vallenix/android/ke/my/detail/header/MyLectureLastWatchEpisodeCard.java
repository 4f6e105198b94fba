/*
 * Card that shows the episode the user last watched, with a jump button and a watch-progress
 * label. bindEpisode stores the page key, lecture and episode in fields and fills the views.
 * trackExposure reads those fields, so it must run after bindEpisode.
 */
package com.vallenix.android.ke.my.detail.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailLastWatchEpisodeCardBinding;

import unnamed.LectureDetailTracker;
import unnamed.MyLectureDetailHeader;
import unnamed.ValueConsumer;

public class MyLectureLastWatchEpisodeCard extends FbLinearLayout implements MyLectureDetailHeader {

    public MyLectureDetailLastWatchEpisodeCardBinding binding;

    public String pageKey;
    public Lecture lecture;
    public Episode episode;

    public MyLectureLastWatchEpisodeCard(Context context) {
        super(context);
    }

    public MyLectureLastWatchEpisodeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureLastWatchEpisodeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        binding = MyLectureDetailLastWatchEpisodeCardBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        return 3;
    }

    @Override
    public void trackExposure() {
        // Unlike the title card's events, this one carries the real episode id instead of -1.
        LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), episode.getId(), "course.lastview");
    }

    @SuppressLint("SetTextI18n")
    public void bindEpisode(@NonNull String pageKey, @NonNull Lecture lecture, @NonNull Episode episode, ValueConsumer<Long> listener) {
        this.pageKey = pageKey;
        this.lecture = lecture;
        this.episode = episode;

        binding.title.setText(episode.getTitle());
        // The click passes the episode id to the caller's listener; with a null listener the
        // button does nothing.
        binding.toEpisode.setOnClickListener(v -> {
            if (listener != null) {
                listener.accept(episode.getId());
            }
        });

        // Progress is shown only when the play status is 3; any other status hides the label.
        if (episode.getPlayStatus() == 3) {
            binding.watchProgress.setVisibility(VISIBLE);
            // At 0.99 or more, a fixed finished label replaces the number.
            if (episode.getEpisodeWatch().getWatchedPercent() >= 0.99f) {
                binding.watchProgress.setText("已看完");
            } else {
                // The cast truncates toward zero, and the next line raises the result to at least
                // 1. So 0.456 shows 45% and 0.004 shows 1% instead of 0%. The %% in the format
                // prints a literal percent sign.
                int percent = (int) (episode.getEpisodeWatch().getWatchedPercent() * 100.0);
                percent = percent < 1 ? 1 : percent;
                binding.watchProgress.setText(String.format("已看 %s%%", percent));
            }
        } else {
            binding.watchProgress.setVisibility(GONE);
        }
    }
}
