package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.ContentEpisodePeriod;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.PeriodEpisodesWrapper;
import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.home.setting.view.MyEpisodeTodayAdapter;
import com.vallenix.android.ke.publicclass.PublicClassListVH;
import com.vallenix.android.ke.ui.PlayStatusButton;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.setting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyEpisodeViewHolder
  extends RecyclerView.ViewHolder
{
  public View emptyContainer;
  public TextView myLectureButton;
  public ViewGroup titleContainer;
  public static int selectedPosition;
  public EpisodeTabAdapter tabAdapter;
  public RecyclerView tabContainer;
  public RecyclerView episodeList;
  public LinearLayoutManager tabLayoutManager;
  public List<ContentEpisodePeriod> periodEpisodes;
  public Map<Integer, LectureCourse> courseConfigs;
  public TextView allLectureButton;
  public MyEpisodeTodayAdapter todayAdapter;
  
  public MyEpisodeViewHolder(@NonNull ViewGroup paramViewGroup, LifecycleOwner paramLifecycleHost, @LayoutRes int paramInt)
  {
    super(LayoutInflater.from(paramViewGroup.getContext()).inflate(paramInt, paramViewGroup, false));
    ((ViewStub)this.itemView.findViewById(R.id.card_my_episode_today)).inflate();
    ((ViewStub)this.itemView.findViewById(R.id.setting_profile_public_class)).inflate();
    this.titleContainer = ((ViewGroup)this.itemView.findViewById(R.id.title_container));
    this.allLectureButton = ((TextView)this.itemView.findViewById(R.id.all_lecture_btn));
    this.myLectureButton = ((TextView)this.itemView.findViewById(R.id.myLecture));
    this.tabContainer = ((RecyclerView)this.itemView.findViewById(R.id.tab_container));
    this.episodeList = ((RecyclerView)this.itemView.findViewById(R.id.episode_list));
    this.emptyContainer = this.itemView.findViewById(R.id.empty_episodes_container);
    this.tabLayoutManager = new LinearLayoutManager(this.itemView.getContext());
    this.tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    this.tabContainer.setLayoutManager(this.tabLayoutManager);
    new LinearSnapHelper().attachToRecyclerView(this.tabContainer);
    this.tabAdapter = new EpisodeTabAdapter();
    this.tabAdapter.setOnTabSelectedListener(position -> {
      // Scroll one tab past the selected one in the direction of travel so the neighbour stays visible
      int finalPosition;
      if (position > selectedPosition)
      {
        if (position < this.tabAdapter.getItemCount() - 1) {
          finalPosition = position + 1;
        } else {
          finalPosition = position;
        }
      }
      else if ((position < selectedPosition) && (position > 0))
      {
        finalPosition = position - 1;
      }
      else
      {
        finalPosition = position;
      }
      this.tabContainer.scrollToPosition(finalPosition);
      selectedPosition = position;
      updateTodayEpisodes(this.periodEpisodes.get(position).getEpisodes());
    });
    this.tabContainer.setAdapter(this.tabAdapter);
    LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(this.itemView.getContext());
    localLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    this.episodeList.setLayoutManager(localLinearLayoutManager);
    new LinearSnapHelper().attachToRecyclerView(this.episodeList);
    this.todayAdapter = new MyEpisodeTodayAdapter();
    this.episodeList.setAdapter(this.todayAdapter);
    paramLifecycleHost.getLifecycle().addObserver(this.todayAdapter);
  }
  
  public final boolean hasEpisodeWithStatus(List<ContentEpisode> paramList, int paramInt)
  {
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext()) {
      if (((ContentEpisode)localIterator.next()).getEpisode().getPlayStatus() == paramInt) {
        return true;
      }
    }
    return false;
  }
  
  public void bindData(@NonNull PeriodEpisodesWrapper paramPeriodEpisodesWrapper)
  {
    bindPublicClass(paramPeriodEpisodesWrapper);
    this.titleContainer.setVisibility(View.VISIBLE);
    this.allLectureButton.setOnClickListener(view -> {
      if (AnswerFormatter.isEmpty(paramPeriodEpisodesWrapper.getPeriodEpisodes())) {
        Analytics.trackEvent(40010503L);
      } else {
        Analytics.trackEvent(40010502L);
      }
      openMyLecture();
      ClickTracker.getInstance().trackClick(this.allLectureButton, "myhome.lecture");
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    this.myLectureButton.setOnClickListener(view -> {
      ActivityUtil.openMyLecture(view.getContext(), "profile_my_lecture");
      ClickTracker.getInstance().trackClick(this.myLectureButton, "calendar");
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    if (AnswerFormatter.isEmpty(paramPeriodEpisodesWrapper.getPeriodEpisodes()))
    {
      Analytics.trackEvent(40010501L);
      this.tabContainer.setVisibility(View.GONE);
      this.episodeList.setVisibility(View.GONE);
      this.emptyContainer.setVisibility(View.VISIBLE);
      return;
    }
    int hasLiveOrUpcoming = 0;
    Analytics.trackEvent(40010500L);
    this.tabContainer.setVisibility(View.VISIBLE);
    this.episodeList.setVisibility(View.VISIBLE);
    this.emptyContainer.setVisibility(View.GONE);
    cacheCourseData(paramPeriodEpisodesWrapper);
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = paramPeriodEpisodesWrapper.getPeriodEpisodes().iterator();
    while (localIterator.hasNext()) {
      localArrayList.add(Long.valueOf(((ContentEpisodePeriod)localIterator.next()).getStartTime()));
    }
    updateTabTimes(localArrayList);
    long now = System.currentTimeMillis();
    int position = hasLiveOrUpcoming;
    // Pick the period the current time falls into; prefer it while it still has live or upcoming
    // episodes, otherwise move on to the next period unless that one has live episodes
    if (now > ((Long)localArrayList.get(0)).longValue()) {
      if (now >= ((Long)localArrayList.get(localArrayList.size() - 1)).longValue()) {
        position = localArrayList.size() - 1;
      } else {
        for (int k = 0; k < localArrayList.size() - 1; k++) {
          if ((now > ((Long)localArrayList.get(k)).longValue()) && (now <= ((Long)localArrayList.get(k + 1)).longValue()))
          {
            if ((hasEpisodeWithStatus(paramPeriodEpisodesWrapper.getPeriodEpisodes().get(k).getEpisodes(), 1)) || (hasEpisodeWithStatus(paramPeriodEpisodesWrapper.getPeriodEpisodes().get(k).getEpisodes(), 0))) {
              hasLiveOrUpcoming = 1;
            }
            boolean nextHasLive = hasEpisodeWithStatus(paramPeriodEpisodesWrapper.getPeriodEpisodes().get(k + 1).getEpisodes(), 1);
            if ((hasLiveOrUpcoming != 0) && (!nextHasLive)) {
              position = k;
            } else {
              position = k + 1;
            }
            break;
          }
        }
      }
    }
    selectedPosition = position;
    Handler localHandler = new Handler();
    localHandler.postDelayed(() -> this.tabContainer.scrollToPosition(selectedPosition), 200L);
    localHandler.postDelayed(() -> {
      View localView = this.tabLayoutManager.findViewByPosition(selectedPosition);
      if (localView != null) {
        localView.performClick();
      }
    }, 300L);
  }
  
  public final void bindPublicClass(@NonNull PeriodEpisodesWrapper paramPeriodEpisodesWrapper)
  {
    ViewHolder localViewHolder = new ViewHolder(this.itemView.findViewById(R.id.setting_profile_public_class));
    if ((paramPeriodEpisodesWrapper.getUserTodayEpisode() == null) || ((paramPeriodEpisodesWrapper.getUserTodayEpisode().getPublicEpisodeCount() <= 0) && (paramPeriodEpisodesWrapper.getUserTodayEpisode().getPublicEpisode() == null)))
    {
      localViewHolder.setVisible(R.id.setting_profile_public_class, false);
      return;
    }
    boolean hasPeriodEpisodes = CollectionUtils.isNotEmpty(paramPeriodEpisodesWrapper.getPeriodEpisodes());
    int publicEpisodeCount = paramPeriodEpisodesWrapper.getUserTodayEpisode().getPublicEpisodeCount();
    PublicClassEpisode localPublicClassEpisode = paramPeriodEpisodesWrapper.getUserTodayEpisode().getPublicEpisode();
    String hint = String.format(this.itemView.getResources().getString(R.string.public_class_count), new Object[] { Integer.valueOf(publicEpisodeCount) });
    View.OnClickListener local1 = view -> {
      Router.getInstance().open(this.itemView.getContext(), "/public/class/home");
      PublicClassLogger.logClick(hasPeriodEpisodes, publicEpisodeCount, null, "福利公开课");
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };
    localViewHolder.setVisible(R.id.setting_profile_public_class, true);
    localViewHolder.setText2(R.id.hint, Html.fromHtml(hint));
    localViewHolder.setVisible(R.id.episode_view_group, CollectionUtils.isNotNull(localPublicClassEpisode));
    localViewHolder.setOnClick(R.id.hint, local1);
    localViewHolder.setOnClick(R.id.header, local1);
    if ((localPublicClassEpisode != null) && (localPublicClassEpisode.getEpisode() != null) && (localPublicClassEpisode.getEpisode().getTeacher() != null))
    {
      localViewHolder.setText2(R.id.title, localPublicClassEpisode.getEpisode().getTitle());
      localViewHolder.loadImage(R.id.teacher_avatar, localPublicClassEpisode.getEpisode().getTeacher().getAvatarUrl(DensityUtils.dpToPx(25.0F)), R.drawable.user_avatar_default, true);
      localViewHolder.setText2(R.id.teacher_name, localPublicClassEpisode.getEpisode().getTeacher().getName());
      localViewHolder.setText2(R.id.sub_title, TimeRangeFormatter.format(localPublicClassEpisode.getEpisode().getStartTime(), localPublicClassEpisode.getEpisode().getEndTime()));
      PlayStatusButton localPlayStatusButton = (PlayStatusButton)localViewHolder.findView(R.id.play_status_button);
      PublicClassListVH.bindPlayStatus(localViewHolder.findView(R.id.setting_profile_public_class), localPlayStatusButton, localPublicClassEpisode, localObject -> {
        PublicClassLogger.logClick(hasPeriodEpisodes, publicEpisodeCount, localPublicClassEpisode, "外露公开课");
        return Boolean.valueOf(true);
      });
    }
    PublicClassLogger.logExposure(hasPeriodEpisodes, publicEpisodeCount, localPublicClassEpisode);
  }
  
  public final void updateTodayEpisodes(List<ContentEpisode> paramList)
  {
    this.todayAdapter.setData(paramList, this.courseConfigs);
    this.todayAdapter.notifyDataSetChanged();
  }
  
  public final void cacheCourseData(PeriodEpisodesWrapper paramPeriodEpisodesWrapper)
  {
    this.periodEpisodes = paramPeriodEpisodesWrapper.getPeriodEpisodes();
    this.courseConfigs = paramPeriodEpisodesWrapper.getCourseConfigs();
  }
  
  public final void updateTabTimes(List<Long> paramList)
  {
    this.tabAdapter.setStartTimes(paramList);
    this.tabAdapter.notifyDataSetChanged();
  }
  
  public final void openMyLecture()
  {
    ActivityUtil.openLectureList(FbRuntime.getInstance().getCurrentActivity(), LectureLogger.INSTANCE);
  }
}
