/*
 * Batch-loads question solutions by id and attaches keypoint lists to them, serving single lookups
 * through the cached BatchDataSource methods. loadBatch zips a solutions request with a keypoints
 * request and merges both into a map keyed by solution id. The solutions come from solutionsMapper
 * when it is set and returns non-null, otherwise from the question API for course. course must be
 * set before a batch loads, since it selects the host and the API.
 */
package unnamed;

import io.reactivex.Observable;

import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.gwy.question.common.SolutionRenderUtils;
import com.vallenix.android.business.question.data.Solution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SolutionDataSource extends BatchDataSource<Long, Solution> implements SolutionProvider {
    public KeyFunction<List<Long>, Observable<List<Solution>>> solutionsMapper;
    public String course;

    public SolutionDataSource() {
        new HashMap<>();
    }

    @Override
    public Solution getSolution(long id) {
        return getValue(id);
    }

    @Override
    public ValueHolder<Solution> getSolutionHolder(long id) {
        return getValueHolder(id);
    }

    @Override
    public void prefetch(long id) {
        super.preload(id);
    }

    @Override
    public UserAnswer getUserAnswer(long id) {
        // Every question gets the same default answer; this source keeps no per-question answer.
        return SolutionRenderUtils.DEFAULT_USER_ANSWER;
    }

    @Override
    public Observable<Map<Long, Solution>> loadBatch(final List<Long> questionIds) {
        final KeypointApi likeApi = RetrofitManager.getDefault().getApi(TiCourseHost.getBaseUrl(course), KeypointApi.class);
        final String ids = IdListParams.from(questionIds).toString();
        KeyFunction<List<Long>, Observable<List<Solution>>> mapper = this.solutionsMapper;
        Observable<List<Solution>> solutions = mapper != null ? mapper.apply(questionIds) : null;
        // When keypoints are disabled for the course, an empty list takes their place, so the zip
        // still emits and nothing gets attached.
        return Observable.zip(solutions == null ? QuestionApis.forKey(course, 0).getSolutions(IdListParams.from(questionIds)) : solutions, CourseSettings.isKeypointEnabled(course) ? likeApi.listKeypoints(ids) : Observable.just(new ArrayList<List<IdName>>()),
                (solutionList, keypoints) -> {
            Map<Long, Solution> map = new HashMap<>();
            Iterator<Solution> iterator = solutionList.iterator();
            while (iterator.hasNext()) {
                Solution solution = iterator.next();
                map.put(solution.getId(), solution);
            }
            // Attach the keypoints that share a question's position in the request
            for (int i = 0; i < questionIds.size(); i++) {
                Solution solution = map.get(questionIds.get(i));
                if (solution != null && CollectionUtils.isNotEmpty(keypoints) && CollectionUtils.isNotEmpty(keypoints.get(i))) {
                    solution.keypoints = keypoints.get(i).toArray(new IdName[0]);
                }
            }
            return map;
        });
    }

    @Override
    public Object getExtra(long questionId) {
        return null;
    }
}
