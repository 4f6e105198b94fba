package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.gwy.mkds.question.AnswerCardFragment;
import com.vallenix.android.gwy.mkds.question.BlankFillingFragment;
import com.vallenix.android.gwy.mkds.question.ChoiceFragment;
import com.vallenix.android.gwy.mkds.question.ExerciseViewModel;
import com.vallenix.android.gwy.mkds.question.WritingFragment;
import com.vallenix.android.question.common.fragment.BaseBlankFillingFragment;
import com.vallenix.android.question.common.fragment.BaseWritingFragment;

/**
 * The pages of a mock exam: a page for each chapter and question, in the exam's order (choice,
 * blank filling or writing, by the kind of the question's correct answer), then the answer card,
 * from which the exam is handed in.
 */
public class ExercisePagerAdapter extends FragmentStatePagerAdapter {
    public final ExerciseViewModel viewModel;

    public ExercisePagerAdapter(FragmentManager manager, ExerciseViewModel viewModel) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        return viewModel.chapterIndex.getCount() + 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ExerciseContext pages = viewModel.chapterIndex;
        if (position == pages.getCount()) {
            return AnswerCardFragment.newInstance(false);
        }
        if (pages.isChapter(position)) {
            return ChapterFragment.newInstance(pages.getChapter(position).name);
        }
        Question question = viewModel.getQuestion(pages.getQuestionId(position));
        if (question != null && BaseWritingFragment.isSupported(question)) {
            return WritingFragment.newInstance(question.id, viewModel.keyPrefix);
        }
        if (question != null && BaseBlankFillingFragment.isSupported(question)) {
            return BlankFillingFragment.newInstance(question.id, viewModel.getExercise().sheet.name);
        }
        return ChoiceFragment.newInstance(pages.getQuestionId(position), viewModel.getExercise().sheet.name);
    }

    /** Pages are made again when the data changes, so answers merged in are shown. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /** The page that opens a chapter: its name. */
    public static class ChapterFragment extends Fragment {
        public static ChapterFragment newInstance(String name) {
            ChapterFragment fragment = new ChapterFragment();
            Bundle args = new Bundle();
            args.putString("name", name);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(getArguments().getString("name"));
            return view;
        }
    }
}
