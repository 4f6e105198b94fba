package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.question.data.Solution;

/**
 * The scope of one question's solution page: built from the question's solution, its id and the
 * lifecycle its page lives in, it makes the page.
 */
public interface SolutionScopeComponent {

    SolutionPage solutionPage();

    interface SolutionScopeBuilder {
        SolutionScopeComponent build();

        SolutionScopeBuilder solution(Solution solution);

        SolutionScopeBuilder lifecycleHost(LifecycleOwner host);

        SolutionScopeBuilder module(SolutionItemModule module);

        SolutionScopeBuilder episodeId(long episodeId);
    }
}
