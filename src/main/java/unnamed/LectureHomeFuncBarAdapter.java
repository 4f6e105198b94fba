/*
 * Adapter for a single function-bar row on a lecture home page, with an interview entry, a lecture
 * calendar entry and an offline entry for one chosen lecture. Binding hands the prefix, keyword,
 * entrance and lecture list to the view holder. The holder shows or hides entries, rewires the
 * constraints and installs click handlers that open pages and log clicks. Exposure events are
 * logged each time the row is attached to the window, but only once setAttached(true) has been
 * called, so that flag gates exposure logging from outside.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.api.JPBKeApi;
import com.vallenix.android.ke.data.LectureMyEntrance;
import com.vallenix.android.ke.databinding.MyLectureHomeFuncBarBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

public class LectureHomeFuncBarAdapter extends BaseAdapter<LectureHomeFuncBarAdapter.FuncBarViewHolder> {
    public final String prefix;
    public final LectureMyEntrance entrance;

    public final String keyword;
    public final List<JPBKeApi.PrimeLectureItem> lectures;
    /**
     * Gate for exposure logging in onViewAttachedToWindow; it stays false until setAttached(true),
     * so an attach before that logs nothing.
     */
    public boolean attached;

    public LectureHomeFuncBarAdapter(String prefix, String keyword, LectureMyEntrance entrance, List<JPBKeApi.PrimeLectureItem> lectures) {
        this.prefix = prefix;
        this.keyword = keyword;
        this.entrance = entrance;
        this.lectures = lectures;
    }

    @Override
    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, so binding ignores the position.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull FuncBarViewHolder holder, int position) {
        holder.bind(prefix, keyword, entrance, lectures);
    }

    @Override
    @NonNull
    public FuncBarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FuncBarViewHolder(parent);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FuncBarViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!attached) {
            return;
        }
        // Without an entrance there is nothing to expose, and no log is written.
        if (entrance != null) {
            if (entrance.isHasInterview()) {
                LectureLogger.logExposure(prefix, LectureLogger.pageName, keyword, LectureLogger.interviewEntry);
            }

            // Calendar exposure uses the update entry name when today has episodes, the same
            // choice the calendar click handler makes, so exposure and click names match.
            if (entrance.getDailyEpisodeCount() > 0) {
                LectureLogger.logExposure(prefix, LectureLogger.pageName, keyword, LectureLogger.calendarUpdateEntry);
            } else {
                LectureLogger.logExposure(prefix, LectureLogger.pageName, keyword, LectureLogger.calendarEntry);
            }
        }
    }

    /**
     * Holds the function bar binding; bind resets visibility, constraints and listeners from the
     * data it is given.
     */
    public static class FuncBarViewHolder extends BaseViewHolder<MyLectureHomeFuncBarBinding> {
        public FuncBarViewHolder(@NonNull ViewGroup parent) {
            super(parent, MyLectureHomeFuncBarBinding.class);
        }

        public void bind(@NonNull String prefix, @Nullable String keyword,
                         @Nullable LectureMyEntrance entrance, @Nullable List<JPBKeApi.PrimeLectureItem> lectures) {
            // Both layout params objects are changed in place and then set back on their views so
            // the new constraints take effect.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)
                    binding.lectureMyCalendar.getLayoutParams();
            ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams)
                    binding.lectureMyCalenderContent.getLayoutParams();
            if (entrance != null) {
                // With an interview entry, the calendar's right edge is pinned to the divider so
                // it shares the row with the interview button, and its content loses the left
                // margin.
                if (entrance.isHasInterview()) {
                    binding.lectureMyMsfd.setVisibility(View.VISIBLE);
                    binding.lectureMyHideDivider.setVisibility(View.VISIBLE);
                    lp.rightToRight = R.id.lecture_my_hide_divider;
                    binding.lectureMyCalendar.setLayoutParams(lp);
                    contentLayoutParams.rightToRight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                    contentLayoutParams.leftMargin = 0;
                    binding.lectureMyCalenderContent.setLayoutParams(contentLayoutParams);
                    binding.lectureMyMsfd.setOnClickListener(v -> {
                        // The item view's context must be an FbActivity; any other context type
                        // fails the cast with ClassCastException.
                        ActivityUtil.openInterview((FbActivity) itemView.getContext(), prefix);
                        LectureLogger.logClick(prefix, LectureLogger.pageName,
                                keyword, LectureLogger.interviewEntry);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    // Without an interview entry, the button and divider are hidden, the calendar
                    // stretches to the parent's right edge, and its content is indented by 15dp.
                    binding.lectureMyMsfd.setVisibility(View.GONE);
                    binding.lectureMyHideDivider.setVisibility(View.GONE);
                    lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    binding.lectureMyCalendar.setLayoutParams(lp);
                    contentLayoutParams.rightToRight = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    contentLayoutParams.leftMargin = DensityUtils.dp2px(15);
                    binding.lectureMyCalenderContent.setLayoutParams(contentLayoutParams);
                }

                // The count label is only written when the daily count is positive; with zero or
                // less the view's existing text is left unchanged.
                if (entrance.getDailyEpisodeCount() > 0) {
                    binding.lectureNum.setText(
                            String.format(Locale.getDefault(),
                                    "(今日%d节)",
                                    entrance.getDailyEpisodeCount()));
                }
                binding.lectureMyCalendar.setOnClickListener(v -> {
                    ActivityUtil.openLectureCalendar(itemView.getContext(), "my_lecture");
                    // The count is read again at click time to choose between the update and the
                    // plain calendar log name.
                    if (entrance != null && entrance.getDailyEpisodeCount() > 0) {
                        LectureLogger.logClick(prefix, LectureLogger.pageName,
                                keyword, LectureLogger.calendarUpdateEntry);
                    } else {
                        LectureLogger.logClick(prefix, LectureLogger.pageName,
                                keyword, LectureLogger.calendarEntry);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // When the lecture list is empty, the offline entry is hidden and no listener is set
            // on it.
            if (CollectionUtils.isEmpty(lectures)) {
                binding.offlineJpbEntry.setVisibility(View.GONE);
            } else {
                // 优先取已选中的讲座，否则取第一个
                final JPBKeApi.PrimeLectureItem defaultItem = lectures.stream()
                        .filter(JPBKeApi.PrimeLectureItem::isSelected)
                        .findFirst().orElse(lectures.get(0));
                binding.offlineJpbEntry.setVisibility(View.VISIBLE);
                binding.jpbName.setText(defaultItem.getTitle());
                binding.offlineJpbEntry.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                Router router = Router.getInstance();
                                Context context = itemView.getContext();
                                RouteRequest.Builder builder = new RouteRequest.Builder();
                                // The route path is built from the prefix, e.g. prefix "abc" gives
                                // "/abc/offline/jingpinban/home/local", and the chosen lecture's
                                // id is passed as the lectureId parameter.
                                builder.uri(String.format("/%s/offline/jingpinban/home/local", prefix));
                                builder.addParam("lectureId", defaultItem.getId());
                                router.open(context, builder.build());
                                // Reports the click to the analytics auto-track helper after
                                // routing.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
            }
        }
    }
}
