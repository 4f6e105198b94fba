/*
 * Static analytics helpers for the discovery page. The follow helpers read the follow count from
 * the activity-scoped NotificationViewModel and log an event only when it is above zero.
 * trackTabClick logs a per-tab event and a page event named after the tab, plus an extra event for
 * two of the tabs. A null count or null tab logs nothing.
 */
package com.vallenix.android.home.moment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.Analytics;
import unnamed.ArticleTagApi;
import unnamed.EventTracker;
import unnamed.NotificationViewModel;
import androidx.lifecycle.ViewModelProvider;

public class TrackerHelper {

    public static void trackFollowedClick(FragmentActivity activity) {
        NotificationCount count = getNotificationCount(activity);
        // A missing count and a count of zero are treated the same, so no event is sent before the
        // count has loaded.
        if (null != count && count.getFollowCount() > 0) {
            Analytics.trackEvent(30040120);
        }
    }

    public static void trackFollowExposure(FragmentActivity activity) {
        NotificationCount notificationCount = getNotificationCount(activity);
        if (null == notificationCount) {
            return;
        }
        if (notificationCount.getFollowCount() > 0) {
            Analytics.trackEvent(30040119);
        }
    }

    public static void trackTabClick(TabInfo tabInfo) {
        if (tabInfo == null) {
            return;
        }
        // Ids outside 1 to 5 get no tab event but still get the page event below.
        switch (tabInfo.getId()) {
            case 1:
                Analytics.trackEvent(30020001);
                break;
            case 2:
                Analytics.trackEvent(30040100);
                break;
            case 3:
                Analytics.trackEvent(30030001);
                break;
            case 4:
                Analytics.trackEvent(30060001);
                break;
            case 5:
                Analytics.trackEvent(30070001);
                break;
        }
        EventTracker logger = EventTracker.getInstance();
        logger.addCommonParams();
        logger.addParam("current_page", tabInfo.getName());
        logger.track("fb_discovery_page");

        // Tab 1 logs its extra event at once, while tab 5 first has to fetch tag groups.
        if (tabInfo.getId() == 1) {
            EventTracker sharingLogger = EventTracker.getInstance();
            sharingLogger.addCommonParams();
            sharingLogger.track("fb_excellent_sharing");
        } else if (tabInfo.getId() == 5) {
            // The recruit event is sent from onSuccess, with the city, recruit type and status
            // read from the returned tag groups.
            ArticleTagApi.get().getTagGroups(1)
                    .subscribe(new BaseRspObserver<List<List<ArticleTag>>>() {
                        @Override
                        public void onSuccess(@NonNull List<List<ArticleTag>> lists) {
                            EventTracker recruitLogger = EventTracker.getInstance();
                            recruitLogger.addListParam("select_city", ZhaokaoFilterBannerView.getLastTagNames(lists));
                            recruitLogger.addListParam("select_recruit_type", ZhaokaoFilterBannerView.getTypeTwoNames(lists));
                            recruitLogger.addParam("recruit_status", ZhaokaoFilterBannerView.getTypeSixId(lists));
                            recruitLogger.addCommonParams();
                            recruitLogger.track("fb_recruit_detail");
                        }
                    });
        }
    }

    public static NotificationCount getNotificationCount(FragmentActivity activity) {
        // A ViewModelProvider keyed by the activity returns the same NotificationViewModel to
        // every caller in that activity, so these helpers see the count the rest of the screen
        // holds.
        NotificationViewModel notificationViewModel = new ViewModelProvider(activity).get(NotificationViewModel.class);
        LiveData<NotificationCount> notificationCountLiveData = notificationViewModel.getNotificationCount();
        // Null when the view model has no LiveData or the LiveData has not received a value yet.
        return null != notificationCountLiveData ? notificationCountLiveData.getValue() : null;
    }
}
