/*
 * Keeps one provider per constructor argument of SolutionPageAdapter and, on each get, resolves
 * all six and builds a new adapter from them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the pager of a solution screen's pages.
 */
public final class SolutionPageAdapterFactory implements Factory<SolutionPageAdapter> {
    public final Provider<SolutionPageAdapter.ItemFactory> itemFactory;
    public final Provider<QuestionSource> questionSource;
    public final Provider<KeyFunction<ViewGroup, View>> viewFactory;
    public final Provider<NoticeUI> noticeUI;
    public final Provider<FavoriteUI> favoriteUI;
    public final Provider<QuickAskUI> quickAskUI;

    public SolutionPageAdapterFactory(Provider<SolutionPageAdapter.ItemFactory> itemFactory, Provider<QuestionSource> questionSource, Provider<KeyFunction<ViewGroup, View>> viewFactory, Provider<NoticeUI> noticeUI, Provider<FavoriteUI> favoriteUI, Provider<QuickAskUI> quickAskUI) {
        this.itemFactory = itemFactory;
        this.questionSource = questionSource;
        this.viewFactory = viewFactory;
        this.noticeUI = noticeUI;
        this.favoriteUI = favoriteUI;
        this.quickAskUI = quickAskUI;
    }

    /**
     * Static form of the constructor, taking the providers in the same order.
     */
    public static SolutionPageAdapterFactory create(Provider<SolutionPageAdapter.ItemFactory> itemFactory, Provider<QuestionSource> questionSource, Provider<KeyFunction<ViewGroup, View>> viewFactory, Provider<NoticeUI> noticeUI, Provider<FavoriteUI> favoriteUI, Provider<QuickAskUI> quickAskUI) {
        return new SolutionPageAdapterFactory(itemFactory, questionSource, viewFactory, noticeUI, favoriteUI, quickAskUI);
    }

    @Override
    public SolutionPageAdapter get() {
        // Providers are resolved at each get, not at construction, so whether two adapters share
        // an item factory, favorite control or other part depends on each provider's own scoping;
        // the adapter marks the view factory nullable.
        return new SolutionPageAdapter(itemFactory.get(), questionSource.get(), viewFactory.get(), noticeUI.get(), favoriteUI.get(), quickAskUI.get());
    }
}
