/*
 * Backs a view pager with one page per question id. Each page is an empty frame that observes its
 * question's solution LiveData under the hosting activity's lifecycle and, on every emission,
 * swaps in a freshly scoped solution page from ItemFactory. The observer's removal is stored in
 * the frame's tag and run when the pager destroys the page. Separately, the favorite control is
 * bound to the question of the page in view, both at attach time and on every page selection.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.solution.NoticeUI;

import java.util.List;

import javax.inject.Provider;

/**
 * The pages of a solution screen, one for each question: a page shows its question's solution
 * page once the question source has loaded the solution. The favorite icon follows the page
 * shown.
 */
public class SolutionPageAdapter implements SolutionAdapter {
    public final ItemFactory itemFactory;
    public final QuestionSource questionSource;
    @Nullable
    public final KeyFunction<ViewGroup, View> viewFactory;
    public final NoticeUI noticeUI;
    public final FavoriteUI favoriteUI;
    public final QuickAskUI quickAskUI;

    public SolutionPageAdapter(ItemFactory itemFactory, QuestionSource questionSource, @Nullable KeyFunction<ViewGroup, View> viewFactory,
                               NoticeUI noticeUI, FavoriteUI favoriteUI, QuickAskUI quickAskUI) {
        this.itemFactory = itemFactory;
        this.questionSource = questionSource;
        this.viewFactory = viewFactory;
        this.noticeUI = noticeUI;
        this.favoriteUI = favoriteUI;
        this.quickAskUI = quickAskUI;
    }

    @Override
    public void attachPager(ViewPager viewPager, List<Long> questionIds) {
        // The pager's context must lead to a FragmentActivity, or the cast fails; that activity's
        // lifecycle also ends every observer still registered when it is destroyed.
        LifecycleOwner host = (FragmentActivity) ViewUtils.findActivity(viewPager.getContext());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return questionIds.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the frame itself as the page key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                long questionId = questionIds.get(position);
                LiveData<Solution> solutionLiveData = questionSource.getSolutionLiveData(questionId);
                // Clearing first keeps a single solution view in the frame; each emission builds a
                // new scope and page rather than rebinding the old one.
                Observer<Solution> observer = solution -> {
                    page.removeAllViews();
                    page.addView(itemFactory.create(solution, questionId, host).createView(page));
                };
                // If the LiveData already holds a solution and the activity is at least started,
                // the page fills at once; otherwise it stays blank until a value arrives.
                solutionLiveData.observe(host, observer);
                // destroyItem depends on this tag holding the removal runnable, so nothing else
                // may set the frame's tag.
                page.setTag((Runnable) () -> solutionLiveData.removeObserver(observer));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                ((Runnable) ((View) object).getTag()).run();
            }
        });
        // An empty id list would make get throw, so no question is bound then.
        if (!questionIds.isEmpty()) {
            favoriteUI.bindToQuestionId(questionIds.get(viewPager.getCurrentItem()));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position indexes questionIds, so the list must stay the same size as the
                // adapter's count.
                favoriteUI.bindToQuestionId(questionIds.get(position));
            }
        });
    }

    /** Makes the solution page of a question, each in its own scope. */
    public static class ItemFactory {
        public final Provider<SolutionScopeComponent.SolutionScopeBuilder> scopeBuilders;
        public final SessionHolder session;

        public ItemFactory(Provider<SolutionScopeComponent.SolutionScopeBuilder> scopeBuilders, SessionHolder session) {
            this.scopeBuilders = scopeBuilders;
            this.session = session;
        }

        /**
         * A new builder comes from the provider on each call, so pages never share a scope; the
         * question id goes in as episodeId.
         */
        public SolutionPage create(Solution solution, long questionId, LifecycleOwner host) {
            return scopeBuilders.get().solution(solution).episodeId(questionId).lifecycleHost(host).build().solutionPage();
        }
    }
}
