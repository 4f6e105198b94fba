/*
 * A panel view that shows marks, exercises and the note as ViewPager2 pages, each with a matching
 * tab. Each MarkEvent from the adapter is passed to the MarkActionListener set in setup. setup
 * must run before showData, because showData hands the stored course, episode and tiku source to a
 * new MarkAdapter. updateMark and deleteMark work on the adapter that the latest showData created.
 */
package com.vallenix.android.module.video.play.common.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.databinding.MarkListViewBinding;
import com.vallenix.android.module.video.play.common.ketangexercise.data.KeTangExercise;
import com.vallenix.android.module.video.play.common.mark.data.Note;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Objects;

import unnamed.PlayerConfig;
import unnamed.PdfManager;
import unnamed.MarkAdapter;
import unnamed.MarkEvent;
import unnamed.ValueConsumer;
import unnamed.CharSequenceUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import unnamed.TikuSource;

public class MarkListView extends FbLinearLayout {
    public int bizType;
    public String courseId;
    public Episode episode;
    public MarkListView.MarkActionListener listener;
    public TikuSource source;
    public PlayerConfig.Builder playerConfig;
    public PdfManager helper;
    public ValueConsumer<MarkEvent> eventConsumer;
    public MarkListViewBinding binding;
    public MarkAdapter adapter;
    /**
     * Both are kept so the next showData can remove them before adding new ones.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public void initView(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.initView(context, layoutInflater, attributeSet);
        // The binding is inflated into this view. Tapping the root container hides the whole
        // panel.
        binding = MarkListViewBinding.inflate(layoutInflater, this, true);
        binding.rootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarkListView.this.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Taps on the background container are only tracked and do not hide the panel.
        binding.backgroundContainer.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Turns adapter events into listener calls by type: 0 to 2 are view, edit and delete for a
        // mark. 3 and 4 are click and view for an exercise, and 5 is the note. Other types, or a
        // null listener, do nothing. The listener field is read when the event happens, so a later
        // setup call still takes effect.
        eventConsumer = event -> {
            int type = event.getType();
            switch (type) {
                case 0:
                    if (listener != null) {
                        listener.onMarkView(event.getPosition(), event.getMark());
                    }
                    break;
                case 1:
                    if (listener != null) {
                        listener.onMarkEdit(event.getPosition(), event.getMark());
                    }
                    break;
                case 2:
                    if (listener != null) {
                        listener.onMarkDelete(event.getPosition(), event.getMark());
                    }
                    break;
                case 3:
                    if (listener != null) {
                        listener.onExerciseClick(event.getPosition(), event.getExercise());
                    }
                    break;
                case 4:
                    if (listener != null) {
                        listener.onExerciseView(event.getPosition(), event.getExercise());
                    }
                    break;
                case 5:
                    if (listener != null) {
                        listener.onNoteView(event.getPdfUrl());
                    }
                    break;
            }
        };

    }

    /**
     * Only stores values, and draws nothing. showData reads them later.
     */
    public void setup(int bizType, @NonNull String courseId, @NonNull Episode episode,
                      TikuSource source, MarkListView.MarkActionListener listener) {
        this.bizType = bizType;
        this.courseId = courseId;
        this.episode = episode;
        this.source = source;
        this.listener = listener;
    }

    public void showData(List<Mark> marks, boolean supportExercise,
                         List<KeTangExercise> exercises, boolean padPencilEnabled, Note note) {
        // The old page callback and tab mediator are removed first, so that calling showData again
        // does not stack callbacks or bind the tabs twice.
        if (pageChangeCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // A new adapter is created for every call. Any earlier row edits exist only in the data
        // passed in now.
        adapter = new MarkAdapter();
        binding.viewPager.setAdapter(adapter);

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab in step with the page and then tells the listener. requireNonNull
                // throws if the tab layout has no tab at that position.
                Objects.requireNonNull(binding.tabLayout.getTabAt(position)).select();
                if (listener != null) {
                    listener.onPageSelected(position);
                }

            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Example without exercises: position 1 is titled 笔记, the note, and position 2 is never
        // reached. With exercises, the tabs are 标记, 互动题 and 笔记.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            String content = "";
            if (position == 0) {
                content = "标记";
            } else if (position == 1) {
                if (supportExercise) {
                    content = "互动题";
                } else {
                    // 无互动题时第二页为笔记
                    content = "笔记";
                }
            } else if (position == 2) {
                content = "笔记";
            }
            tab.setText(content);
        });
        tabLayoutMediator.attach();
        // The PDF manager is made only once, and only when the source has a non-empty key. Later
        // calls reuse it. Without such a source it stays null and is passed to the adapter as
        // null.
        if (source != null && !CharSequenceUtils.isEmpty(source.getKey())) {
            if (playerConfig == null) {
                playerConfig = PlayerConfig.builder(source.getKey());
            }
            if (helper == null) {
                helper = new PdfManager(binding.getRoot().getContext(), playerConfig.build(), true, false);
            }
        }
        adapter.setData(bizType, marks, supportExercise, exercises, padPencilEnabled, note,
                courseId, episode, helper, eventConsumer);
    }

    /**
     * Needs showData to have run first, since the adapter is created there.
     */
    public void updateMark(Mark mark) {
        adapter.updateMark(mark);
    }

    public void deleteMark(Mark mark) {
        adapter.removeMark(mark);
    }

    public MarkListView(Context context) {
        super(context);
    }

    public MarkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Callbacks for panel actions, called from eventConsumer and from the page callback in
     * showData.
     */
    public interface MarkActionListener {
        void onMarkView(int position, Mark mark);

        void onMarkEdit(int position, Mark mark);

        void onMarkDelete(int position, Mark mark);

        void onExerciseView(int position, KeTangExercise exercise);

        void onExerciseClick(int position, KeTangExercise exercise);

        void onNoteView(String pdfUrl);

        void onPageSelected(int position);
    }
}
