/*
 * Drives a two-page chat area for one episode, with a message tab and a mic tab. It keeps one view
 * set per orientation and points the shared MessagePresenter and MicBasePresenter at whichever set
 * is on screen. onOrientationChanged picks the set; showPortrait and showLandscape inflate it on
 * first use, run setupPager, setupTabs and setupFilterView, and on every call re-attach the
 * presenters. pageIndex and filterVisible carry page and filter state across switches, and
 * pendingCallback is re-sent to the newly shown panel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.databinding.VideoChatMsgAndMicViewBinding;
import com.vallenix.android.module.video.databinding.VideoChatViewBinding;
import com.vallenix.android.module.video.play.common.chat.ChatMsgFilterView;
import com.vallenix.android.module.video.play.common.chat.ChatTabMicCustomView;
import com.vallenix.android.module.video.play.common.chat.ChatTabMsgCustomView;
import com.vallenix.android.module.video.play.common.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.play.common.chat.msg.MessagePresenter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChatTabsPresenter implements ChatTabCallback, ChatTabLifecycle {
    /**
     * Read for its prefix in setOnlineCount and passed along with every tracked filter click.
     */
    public final Episode episode;
    /**
     * Consulted only for the source type and page code sent with filter click events.
     */
    public final LivePresenter tabConfig;
    public final MessagePresenter messagePresenter;
    public final MicBasePresenter micPresenter;
    public final ViewGroup portraitContainer;
    public final ViewGroup landscapeContainer;
    public final ChatTabsPresenter.PanelFactory panelFactory;
    public final ChatTabsPresenter.MicPanelFactory micFactory;

    /**
     * Each binding stays null until its show method first runs; once non-null, setupTabs has
     * already put the custom views on tabs 0 and 1.
     */
    public VideoChatMsgAndMicViewBinding portraitBinding;
    public VideoChatMsgAndMicViewBinding landscapeBinding;
    /**
     * Panels come from the factories once per orientation and are reused on every later show.
     */
    public ChatPanel portraitPanel;
    public ChatPanel landscapePanel;
    public MicPanel portraitMicPanel;
    public MicPanel landscapeMicPanel;
    /**
     * Last position reported by the pager's scroll callback; each show call restores it, so a
     * switch of orientation keeps the same page.
     */
    public int pageIndex;
    /**
     * Set when a message-tab tap opens the filter and cleared by the filter's onDismiss; each show
     * call uses it to show or hide that orientation's filter.
     */
    public boolean filterVisible;
    /**
     * Holds the result of the last isLandscape check; true selects the portrait-built panel in
     * pausePanel and notifyPanelCallback, false the landscape one.
     */
    public boolean landscape;
    /**
     * Kept so onOrientationChanged can hand the callback to whichever panel becomes current.
     */
    public Consumer<Void> pendingCallback;

    public interface PanelFactory {
        ChatPanel createPanel(boolean portrait);
    }

    /**
     * Both calls in this class pass window index 1, and the landscape call passes a null
     * container.
     */
    public interface MicPanelFactory {
        MicPanel createMicPanel(int windowIndex, boolean portrait, MicBasePresenter presenter, ViewGroup container);
    }

    public ChatTabsPresenter(
        @NonNull Episode episode,
        @NonNull LivePresenter tabConfig,
        MessagePresenter messagePresenter,
        MicBasePresenter micPresenter,
        ViewGroup portraitContainer,
        ViewGroup landscapeContainer,
        ChatTabsPresenter.PanelFactory panelFactory,
        ChatTabsPresenter.MicPanelFactory micFactory) {
        this.episode = episode;
        this.tabConfig = tabConfig;
        this.messagePresenter = messagePresenter;
        this.micPresenter = micPresenter;
        this.portraitContainer = portraitContainer;
        this.landscapeContainer = landscapeContainer;
        this.panelFactory = panelFactory;
        this.micFactory = micFactory;
    }

    @Override
    public void setOnlineCount(int onlineCount) {
        // Courses with this prefix never show an online count
        onlineCount = CharSequenceUtils.isEqual(episode.getKePrefix(), "shjn") ? 0 : onlineCount;
        if (this.portraitBinding != null) {
            // A count of zero or less hides the label, so a course with the excluded prefix never
            // shows it; the text is still rewritten while the label is hidden.
            this.portraitBinding.landOnlineUserCount.setVisibility(onlineCount > 0 ? View.VISIBLE : View.GONE);
            this.portraitBinding.landOnlineUserCount.setText(String.format("%s人在线", onlineCount));
        }
        // The landscape count goes to the message tab's custom view only when tab 0 exists and
        // carries the ChatTabMsgCustomView that setupTabs installs.
        if (this.landscapeBinding != null && this.landscapeBinding.tabLayout.getTabAt(0) != null &&
            this.landscapeBinding.tabLayout.getTabAt(0).getCustomView() instanceof ChatTabMsgCustomView) {
            ((ChatTabMsgCustomView) this.landscapeBinding.tabLayout.getTabAt(0).getCustomView()).setOnlineCount(onlineCount);
        }
    }

    @Override
    public void updateTabLabels(boolean isTeacher) {
        if (this.portraitBinding != null) {
            ((ChatTabMsgCustomView) this.portraitBinding.tabLayout.getTabAt(0).getCustomView()).setTitle(getTabLabel(isTeacher));
        }
        if (this.landscapeBinding != null) {
            ((ChatTabMsgCustomView) this.landscapeBinding.tabLayout.getTabAt(0).getCustomView()).setTitle(getTabLabel(isTeacher));
        }
    }

    public View getMsgTabView() {
        // Covers the portrait message tab only and returns null until showPortrait has run.
        return this.portraitBinding == null ? null : this.portraitBinding.tabLayout.getTabAt(0).getCustomView();
    }

    public final void setupFilterView(boolean portrait, ChatMsgFilterView filterView) {
        filterView.setPortrait(portrait);
        // The listener keeps filterVisible in step with dismissal and switches the message
        // presenter between teacher-only and all messages, logging chat.teacher or chat.all.
        filterView.setOnFilterListener(new ChatMsgFilterView.OnFilterListener() {
            @Override
            public void onDismiss() {
                ChatTabsPresenter.this.filterVisible = false;
            }

            @Override
            public void onTeacherSelected() {
                ChatTabsPresenter.this.messagePresenter.showTeacherMessages();
                EventTracker.track(ChatTabsPresenter.this.episode, "fb_course_live_click", "chat.teacher", ChatTabsPresenter.this.tabConfig.getSourceType(), ChatTabsPresenter.this.tabConfig.getPageCode());
            }

            @Override
            public void onAllSelected() {
                ChatTabsPresenter.this.messagePresenter.showAllMessages();
                EventTracker.track(ChatTabsPresenter.this.episode, "fb_course_live_click", "chat.all", ChatTabsPresenter.this.tabConfig.getSourceType(), ChatTabsPresenter.this.tabConfig.getPageCode());
            }
        });
    }

    public final void setupTabs(boolean portrait, TabLayout tabLayout, ChatMsgFilterView filterView, ViewPager pager) {
        // Replaces the views of tabs 0 and 1 with custom views and leaves any other index
        // untouched. The show methods call this after setupPager because setupWithViewPager
        // rebuilds the tabs from the adapter, which would drop custom views set earlier.
        for (int index = 0; index < tabLayout.getTabCount(); ++index) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                if (index == 0) {
                    ChatTabMsgCustomView msgView = new ChatTabMsgCustomView(tabLayout.getContext());
                    msgView.setOnClickListener(v -> {
                        // Tapping the selected message tab toggles the filter panel
                        if (pager.getCurrentItem() == 0) {
                            // With the filter hidden, a tap opens it, passing the inverse of
                            // isTeacherOnly to show, and records filterVisible; otherwise the tap
                            // only hides it.
                            if (filterView.getVisibility() == View.GONE) {
                                msgView.setFilterExpanded(true);
                                filterView.show(!messagePresenter.isTeacherOnly());
                                filterVisible = true;
                            } else {
                                msgView.setFilterExpanded(false);
                                filterView.hide();
                            }
                        } else {
                            // From the mic page, a tap on the message tab just returns to page 0
                            // without touching the filter.
                            pager.setCurrentItem(0);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    msgView.setPortrait(portrait);
                    // The initial title follows the presenter's current teacher-only state.
                    msgView.setTitle(getTabLabel(messagePresenter.isTeacherOnly()));
                    tab.setCustomView(msgView);
                    ((LinearLayout.LayoutParams)msgView.getLayoutParams()).height = LinearLayout.LayoutParams.MATCH_PARENT;
                } else if (index == 1) {
                    ChatTabMicCustomView micView = new ChatTabMicCustomView(tabLayout.getContext());
                    micView.setOnClickListener(v -> {
                        // The mic tab has no toggle; a tap always selects page 1.
                        pager.setCurrentItem(1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    micView.setPortrait(portrait);
                    tab.setCustomView(micView);
                    ((LinearLayout.LayoutParams)micView.getLayoutParams()).height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
            }
        }

        // Keeps each SelectableTab custom view's selected look in step with the TabLayout
        // selection; reselecting a tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof SelectableTab) {
                    ((SelectableTab)tab.getCustomView()).setTabSelected(true);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof SelectableTab) {
                    ((SelectableTab)tab.getCustomView()).setTabSelected(false);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void setupPager(TabLayout tabLayout, ViewPager pager, View msgView, View micView) {
        // The adapter always reports two pages, with the message panel view first and the mic
        // panel view second.
        pager.setAdapter(new ChatPagerAdapter(msgView, micView));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // pageIndex comes from scroll callbacks, which report the leftmost visible page,
                // rather than from onPageSelected.
                ChatTabsPresenter.this.pageIndex = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setupWithViewPager(pager);
    }

    public void pausePanel() {
        // When landscape is true but the portrait panel is not built yet, the landscape panel is
        // paused instead; the branch order matches notifyPanelCallback.
        if (this.landscape && this.portraitPanel != null) {
            this.portraitPanel.pause();
        } else if (this.landscapePanel != null) {
            this.landscapePanel.pause();
        }
    }

    public void showPortrait() {
        if (this.portraitBinding == null) {
            // The view is inflated with attachToParent set to true so it joins the portrait
            // container directly. Its root is then rebound as VideoChatMsgAndMicViewBinding to
            // reach the tab layout, pager and filter view.
            VideoChatViewBinding videoChatViewBinding = VideoChatViewBinding.inflate(
                LayoutInflater.from(this.portraitContainer.getContext()),
                this.portraitContainer,
                true);
            this.portraitBinding = VideoChatMsgAndMicViewBinding.bind(videoChatViewBinding.getRoot());
            this.portraitPanel = this.panelFactory.createPanel(true);
            // Only the portrait mic panel receives a container, namely the chat view's
            // micContainer.
            this.portraitMicPanel = this.micFactory.createMicPanel(1, true, this.micPresenter, videoChatViewBinding.micContainer);
            this.setupPager(this.portraitBinding.tabLayout, this.portraitBinding.viewMsgAndMicViewPager, this.portraitPanel.getView(), this.portraitMicPanel.getView());
            this.setupTabs(true, this.portraitBinding.tabLayout, this.portraitBinding.msgFilterView, this.portraitBinding.viewMsgAndMicViewPager);
            this.setupFilterView(true, this.portraitBinding.msgFilterView);
        }
        // Runs on every call, not only the first, so the shared presenters move to the portrait
        // views whenever this set becomes current.
        this.messagePresenter.setTabCallback(this);
        this.messagePresenter.attachView(this.portraitPanel);
        this.micPresenter.setMicView(this.portraitMicPanel);
        // Restores the page and filter state left behind by the other orientation.
        this.portraitBinding.viewMsgAndMicViewPager.setCurrentItem(this.pageIndex);
        if (this.filterVisible) {
            this.portraitBinding.msgFilterView.show(!this.messagePresenter.isTeacherOnly());
        } else {
            this.portraitBinding.msgFilterView.hide();
        }

    }

    public void showLandscape() {
        if (this.landscapeBinding == null) {
            this.landscapeBinding = VideoChatMsgAndMicViewBinding.inflate(
                LayoutInflater.from(this.landscapeContainer.getContext()),
                this.landscapeContainer);
            this.landscapePanel = this.panelFactory.createPanel(false);
            // The landscape mic panel is built without a container.
            this.landscapeMicPanel = this.micFactory.createMicPanel(1, false, this.micPresenter, null);
            this.setupPager(this.landscapeBinding.tabLayout, this.landscapeBinding.viewMsgAndMicViewPager, this.landscapePanel.getView(), this.landscapeMicPanel.getView());
            this.setupTabs(false, this.landscapeBinding.tabLayout, this.landscapeBinding.msgFilterView, this.landscapeBinding.viewMsgAndMicViewPager);
            this.setupFilterView(false, this.landscapeBinding.msgFilterView);
        }
        // Performs the same re-attachment as showPortrait, but targets the landscape views.
        this.messagePresenter.setTabCallback(this);
        this.messagePresenter.attachView(this.landscapePanel);
        this.micPresenter.setMicView(this.landscapeMicPanel);
        this.landscapeBinding.viewMsgAndMicViewPager.setCurrentItem(this.pageIndex);
        if (this.filterVisible) {
            this.landscapeBinding.msgFilterView.show(!this.messagePresenter.isTeacherOnly());
        } else {
            this.landscapeBinding.msgFilterView.hide();
        }

    }

    public void notifyPanelCallback(Consumer<Void> callback) {
        // The callback is stored before dispatch so a later orientation change can re-send it; the
        // target panel is chosen the same way as in pausePanel.
        this.pendingCallback = callback;
        if (this.landscape && this.portraitPanel != null) {
            this.portraitPanel.setCallback(callback);
        } else if (this.landscapePanel != null) {
            this.landscapePanel.setCallback(callback);
        }
    }

    @Override
    public void onOrientationChanged(int angle) {
        // The assignment updates the landscape flag. True shows the set built by showPortrait and
        // false the set built by showLandscape, matching how pausePanel and notifyPanelCallback
        // choose panels.
        if (this.landscape = ScreenUtils.isLandscape(angle)) {
            this.showPortrait();
        } else {
            this.showLandscape();
        }
        if (this.pendingCallback != null) {
            // Re-sends the stored callback so the panel now shown also receives it;
            // notifyPanelCallback stores the same value again.
            this.notifyPanelCallback(this.pendingCallback);
        }
    }

    public final String getTabLabel(boolean isTeacher) {
        // Returns one of two fixed labels, chosen by isTeacher, for the message tab title.
        return isTeacher ? "老师" : "聊天";
    }

    /**
     * Serves the same two views for the pager's lifetime; instantiateItem adds the chosen view to
     * the container and returns the view itself as the page key.
     */
    public static class ChatPagerAdapter extends PagerAdapter {
        public final View firstView;
        public final View secondView;

        public ChatPagerAdapter(View firstView, View secondView) {
            this.firstView = firstView;
            this.secondView = secondView;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity check is enough because the page object is the view itself.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = position == 0 ? firstView : secondView;
            ScreenUtils.addView(container, view);
            return view;
        }
    }
}
