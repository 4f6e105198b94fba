/*
 * Binds a profile card showing the user's lecture episodes grouped into time periods, plus a
 * public-class promotion block. The constructor inflates two view stubs and wires a horizontal tab
 * strip, with one tab per period start time, to a vertical episode list; selecting a tab scrolls
 * the strip and reloads the list with that period's episodes. bindData fills the public-class
 * block, caches periods and course configs, and picks the period that matches the current time. It
 * then clicks that tab after a short delay, so the list is loaded through the normal tab-selection
 * path. The selected index lives in a static field shared by every instance.
 */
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
  /**
   * Static, so all instances of this holder read and write one selected index; the tab listener
   * compares against it to work out the scroll direction.
   */
  public static int selectedPosition;
  public EpisodeTabAdapter tabAdapter;
  public RecyclerView tabContainer;
  public RecyclerView episodeList;
  public LinearLayoutManager tabLayoutManager;
  public List<ContentEpisodePeriod> periodEpisodes;
  public Map<Integer, LectureCourse> courseConfigs;
  public TextView allLectureButton;
  public MyEpisodeTodayAdapter todayAdapter;
  
  public MyEpisodeViewHolder(@NonNull ViewGroup parent, LifecycleOwner lifecycleOwner, @LayoutRes int layoutId)
  {
    super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    ((ViewStub)this.itemView.findViewById(R.id.card_my_episode_today)).inflate();
    ((ViewStub)this.itemView.findViewById(R.id.setting_profile_public_class)).inflate();
    // Both stubs were inflated just above, before these lookups, so ids inside them can resolve.
    this.titleContainer = ((ViewGroup)this.itemView.findViewById(R.id.title_container));
    this.allLectureButton = ((TextView)this.itemView.findViewById(R.id.all_lecture_btn));
    this.myLectureButton = ((TextView)this.itemView.findViewById(R.id.myLecture));
    this.tabContainer = ((RecyclerView)this.itemView.findViewById(R.id.tab_container));
    this.episodeList = ((RecyclerView)this.itemView.findViewById(R.id.episode_list));
    this.emptyContainer = this.itemView.findViewById(R.id.empty_episodes_container);
    this.tabLayoutManager = new LinearLayoutManager(this.itemView.getContext());
    this.tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    this.tabContainer.setLayoutManager(this.tabLayoutManager);
    // The snap helper settles the strip on the nearest tab after a fling.
    new LinearSnapHelper().attachToRecyclerView(this.tabContainer);
    this.tabAdapter = new EpisodeTabAdapter();
    this.tabAdapter.setOnTabSelectedListener(position -> {
      // Scroll one tab past the selected one in the direction of travel so the neighbour stays visible
      int finalPosition;
      if (position > selectedPosition)
      {
        // With no neighbour past the last tab, the strip scrolls to the tab itself; e.g. with 5
        // tabs and selectedPosition 1, tapping 3 scrolls to 4 and tapping 4 scrolls to 4.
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
        // Covers re-selecting the same tab and moving back to tab 0, where there is no earlier
        // neighbour.
        finalPosition = position;
      }
      this.tabContainer.scrollToPosition(finalPosition);
      // Updated only after the scroll target is computed, so the comparisons above see the
      // previous selection.
      selectedPosition = position;
      // Depends on cacheCourseData having stored periodEpisodes; the position must index into that
      // cached list.
      updateTodayEpisodes(this.periodEpisodes.get(position).getEpisodes());
    });
    this.tabContainer.setAdapter(this.tabAdapter);
    LinearLayoutManager episodeLayoutManager = new LinearLayoutManager(this.itemView.getContext());
    episodeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    this.episodeList.setLayoutManager(episodeLayoutManager);
    new LinearSnapHelper().attachToRecyclerView(this.episodeList);
    this.todayAdapter = new MyEpisodeTodayAdapter();
    this.episodeList.setAdapter(this.todayAdapter);
    // The adapter observes the owner's lifecycle, so it receives its state changes.
    lifecycleOwner.getLifecycle().addObserver(this.todayAdapter);
  }
  
  /**
   * Linear scan that returns true on the first episode whose play status equals the given code; an
   * empty list gives false.
   */
  public final boolean hasEpisodeWithStatus(List<ContentEpisode> episodes, int playStatus)
  {
    Iterator iterator = episodes.iterator();
    while (iterator.hasNext()) {
      if (((ContentEpisode)iterator.next()).getEpisode().getPlayStatus() == playStatus) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Listeners are set again on every bind, replacing earlier ones, so they capture the latest
   * wrapper.
   */
  public void bindData(@NonNull PeriodEpisodesWrapper periodEpisodesWrapper)
  {
    bindPublicClass(periodEpisodesWrapper);
    this.titleContainer.setVisibility(View.VISIBLE);
    // Emptiness is checked at click time on the captured wrapper to choose which analytics event
    // to send.
    this.allLectureButton.setOnClickListener(view -> {
      if (AnswerFormatter.isEmpty(periodEpisodesWrapper.getPeriodEpisodes())) {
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
    // The empty path returns before cacheCourseData, so periodEpisodes and courseConfigs keep
    // whatever an earlier bind stored, and no tab selection is scheduled.
    if (AnswerFormatter.isEmpty(periodEpisodesWrapper.getPeriodEpisodes()))
    {
      Analytics.trackEvent(40010501L);
      this.tabContainer.setVisibility(View.GONE);
      this.episodeList.setVisibility(View.GONE);
      this.emptyContainer.setVisibility(View.VISIBLE);
      return;
    }
    // Serves as a 0/1 flag and also as the starting position 0.
    int hasLiveOrUpcoming = 0;
    Analytics.trackEvent(40010500L);
    this.tabContainer.setVisibility(View.VISIBLE);
    this.episodeList.setVisibility(View.VISIBLE);
    this.emptyContainer.setVisibility(View.GONE);
    cacheCourseData(periodEpisodesWrapper);
    // One start time per period, in list order; the interval search below treats them as
    // ascending.
    ArrayList startTimes = new ArrayList();
    Iterator iterator = periodEpisodesWrapper.getPeriodEpisodes().iterator();
    while (iterator.hasNext()) {
      startTimes.add(Long.valueOf(((ContentEpisodePeriod)iterator.next()).getStartTime()));
    }
    updateTabTimes(startTimes);
    long now = System.currentTimeMillis();
    // Starting at 0 means a current time at or before the first start selects the first tab.
    int position = hasLiveOrUpcoming;
    // Pick the period the current time falls into; prefer it while it still has live or upcoming
    // episodes, otherwise move on to the next period unless that one has live episodes
    if (now > ((Long)startTimes.get(0)).longValue()) {
      // At or past the last start, the last period is chosen.
      if (now >= ((Long)startTimes.get(startTimes.size() - 1)).longValue()) {
        position = startTimes.size() - 1;
      } else {
        // Example: starts [100, 200, 300] and now 250 give k = 1; position is 1 if period 1 has
        // status-1 or status-0 episodes and period 2 has no status-1 episode, else 2.
        for (int k = 0; k < startTimes.size() - 1; k++) {
          if ((now > ((Long)startTimes.get(k)).longValue()) && (now <= ((Long)startTimes.get(k + 1)).longValue()))
          {
            // The flag is never reset inside the loop, but the loop breaks at the first matching
            // k, so it only reflects that period.
            if ((hasEpisodeWithStatus(periodEpisodesWrapper.getPeriodEpisodes().get(k).getEpisodes(), 1)) || (hasEpisodeWithStatus(periodEpisodesWrapper.getPeriodEpisodes().get(k).getEpisodes(), 0))) {
              hasLiveOrUpcoming = 1;
            }
            boolean nextHasLive = hasEpisodeWithStatus(periodEpisodesWrapper.getPeriodEpisodes().get(k + 1).getEpisodes(), 1);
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
    // Stored in the static field so the delayed callbacks and the tab listener read the chosen
    // index.
    selectedPosition = position;
    // new Handler() uses the calling thread's Looper, so bindData must run on a thread that has
    // one, as RecyclerView binding on the main thread does.
    Handler handler = new Handler();
    // The delays give the tab adapter time to lay out after notifyDataSetChanged; the scroll at
    // 200 ms brings the tab on screen before the 300 ms lookup.
    handler.postDelayed(() -> this.tabContainer.scrollToPosition(selectedPosition), 200L);
    handler.postDelayed(() -> {
      // findViewByPosition returns null when the tab is not laid out yet; then no click happens
      // and the episode list keeps its previous data.
      View selectedTab = this.tabLayoutManager.findViewByPosition(selectedPosition);
      if (selectedTab != null) {
        // A real click on the tab view is used instead of calling updateTodayEpisodes directly, so
        // the tab's own click handling runs too.
        selectedTab.performClick();
      }
    }, 300L);
  }
  
  /**
   * The block is hidden when there is no today-episode data, or when its count is zero or less and
   * there is no featured episode; otherwise it is shown with a count hint.
   */
  public final void bindPublicClass(@NonNull PeriodEpisodesWrapper periodEpisodesWrapper)
  {
    // A new holder wraps the stub-inflated view on every bind.
    ViewHolder viewHolder = new ViewHolder(this.itemView.findViewById(R.id.setting_profile_public_class));
    if ((periodEpisodesWrapper.getUserTodayEpisode() == null) || ((periodEpisodesWrapper.getUserTodayEpisode().getPublicEpisodeCount() <= 0) && (periodEpisodesWrapper.getUserTodayEpisode().getPublicEpisode() == null)))
    {
      viewHolder.setVisible(R.id.setting_profile_public_class, false);
      return;
    }
    boolean hasPeriodEpisodes = CollectionUtils.isNotEmpty(periodEpisodesWrapper.getPeriodEpisodes());
    int publicEpisodeCount = periodEpisodesWrapper.getUserTodayEpisode().getPublicEpisodeCount();
    PublicClassEpisode publicEpisode = periodEpisodesWrapper.getUserTodayEpisode().getPublicEpisode();
    // The count is formatted into a resource string that is then parsed as HTML for the hint.
    String hint = String.format(this.itemView.getResources().getString(R.string.public_class_count), new Object[] { Integer.valueOf(publicEpisodeCount) });
    // The hint and header taps share this handler; both open the public-class home route and log
    // with a null episode.
    View.OnClickListener openPublicClassHome = view -> {
      Router.getInstance().open(this.itemView.getContext(), "/public/class/home");
      PublicClassLogger.logClick(hasPeriodEpisodes, publicEpisodeCount, null, "福利公开课");
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };
    viewHolder.setVisible(R.id.setting_profile_public_class, true);
    viewHolder.setText(R.id.hint, Html.fromHtml(hint));
    // The episode row is visible whenever a featured episode exists, but its fields are filled
    // only when that episode, its inner episode and its teacher are all non-null.
    viewHolder.setVisible(R.id.episode_view_group, CollectionUtils.isNotNull(publicEpisode));
    viewHolder.setOnClick(R.id.hint, openPublicClassHome);
    viewHolder.setOnClick(R.id.header, openPublicClassHome);
    if ((publicEpisode != null) && (publicEpisode.getEpisode() != null) && (publicEpisode.getEpisode().getTeacher() != null))
    {
      viewHolder.setText(R.id.title, publicEpisode.getEpisode().getTitle());
      // The avatar URL is requested for a 25 dp size converted to pixels.
      viewHolder.loadImage(R.id.teacher_avatar, publicEpisode.getEpisode().getTeacher().getAvatarUrl(DensityUtils.dpToPx(25.0F)), R.drawable.user_avatar_default, true);
      viewHolder.setText(R.id.teacher_name, publicEpisode.getEpisode().getTeacher().getName());
      viewHolder.setText(R.id.sub_title, TimeRangeFormatter.format(publicEpisode.getEpisode().getStartTime(), publicEpisode.getEpisode().getEndTime()));
      PlayStatusButton playStatusButton = (PlayStatusButton)viewHolder.findView(R.id.play_status_button);
      PublicClassListVH.bindPlayStatus(viewHolder.findView(R.id.setting_profile_public_class), playStatusButton, publicEpisode, episode -> {
        PublicClassLogger.logClick(hasPeriodEpisodes, publicEpisodeCount, publicEpisode, "外露公开课");
        return Boolean.valueOf(true);
      });
    }
    // Exposure is logged on every visible bind, including when there is no featured episode.
    PublicClassLogger.logExposure(hasPeriodEpisodes, publicEpisodeCount, publicEpisode);
  }
  
  public final void updateTodayEpisodes(List<ContentEpisode> episodes)
  {
    // Pairs the episodes with the course configs cached by the last non-empty bindData; notifying
    // a full data-set change rebinds every row.
    this.todayAdapter.setData(episodes, this.courseConfigs);
    this.todayAdapter.notifyDataSetChanged();
  }
  
  /**
   * Must run before any tab selection, because the tab listener reads periodEpisodes.
   */
  public final void cacheCourseData(PeriodEpisodesWrapper periodEpisodesWrapper)
  {
    this.periodEpisodes = periodEpisodesWrapper.getPeriodEpisodes();
    this.courseConfigs = periodEpisodesWrapper.getCourseConfigs();
  }
  
  public final void updateTabTimes(List<Long> startTimes)
  {
    this.tabAdapter.setStartTimes(startTimes);
    this.tabAdapter.notifyDataSetChanged();
  }
  
  public final void openMyLecture()
  {
    // Opens the list from whatever activity the runtime reports as current, rather than from
    // itemView's context.
    ActivityUtil.openLectureList(FbRuntime.getInstance().getCurrentActivity(), LectureLogger.INSTANCE);
  }
}
