/*
 * Builds the solution page for a question. It inflates the layout into a container, makes the
 * window immersive, and fills in the question content and the teacher's remark. bind creates the
 * binding and passes it to bindContent and then bindComment. The title bar and status bar fade
 * from transparent to white as the content scrolls past the title bar.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.snmanage.commom.ResourceCleaner;
import com.vallenix.android.snquestion.R;
import com.vallenix.android.snquestion.databinding.SnSolutionViewBinding;
import com.vallenix.android.snquestion.exercise.QuestionUI;
import com.vallenix.android.snquestion.exercise.SNQuestion;

public class SolutionViewController {

    public final BaseActivity activity;

    public SolutionViewController(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the top padding to the system window's top inset rather than adding to it, so repeated
     * inset passes don't stack. The insets are returned unconsumed.
     */
    public static WindowInsets applyTopInset(View view, WindowInsets insets) {
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }

    public void bind(ViewGroup container, SNQuestion question) {
        SnSolutionViewBinding binding = SnSolutionViewBinding.inflate(activity.getLayoutInflater(),
                container, true);

        WindowUtils.setImmersive(activity.getWindow());
        binding.container.setOnApplyWindowInsetsListener(SolutionViewController::applyTopInset);
        // Fade the title bar (and status bar) in as the content scrolls past it
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Example: with the title bar's top at 0 and a height of 200, scrollY 100 gives factor
            // 0.5 and alpha 127. Any scroll at or past 200 is capped at fully opaque white.
            float scrollFactor = Math.min(1, ((float) (scrollY))
                    / (binding.titleBar.getTop() + binding.titleBar.getMeasuredHeight()));
            int color = Color.argb((int) (255 * scrollFactor), 255, 255, 255);
            binding.titleBar.setBackgroundColor(color);
            WindowUtils.setStatusBarColor(activity.getWindow(), color);
        });
        binding.titleBar.getBackImageView().setImageResource(R.drawable.title_bar_back);

        bindContent(question, binding);
        bindComment(question, binding);
    }

    public final void bindContent(@NonNull SNQuestion question, SnSolutionViewBinding binding) {
        ResourceCleaner resourceCleaner = new ResourceCleaner(activity);
        // The image list gets a callback that does nothing, so image changes reported by the
        // adapter are ignored here.
        FeedbackImageAdapter loader = new FeedbackImageAdapter(activity.getPageRouter(), resourceCleaner, false, images -> {
        });
        loader.attachTo(binding.imageInput);
        loader.setItems(question.images);

        binding.input.setText(question.text);
        binding.question.setText(question.sheet.title);
        QuestionUI.loadHtml(binding.questionBrief, question.sheet.brief);
    }

    public final void bindComment(@NonNull SNQuestion question, SnSolutionViewBinding binding) {
        // Three outcomes: no remark section when the sheet needs none, a waiting state while no
        // remark exists, and the full remark otherwise.
        if (question.sheet.needComment) {
            binding.remarkPart.setVisibility(View.VISIBLE);
        } else {
            binding.remarkPart.setVisibility(View.GONE);

            return;
        }

        // A comment object whose isComment is false counts the same as no comment and shows the
        // waiting state.
        if (question.comment == null || !question.comment.isComment()) {
            binding.remarkGroup.setVisibility(View.GONE);
            binding.remarkImgList.setVisibility(View.GONE);
            binding.waitingRemarkGroup.setVisibility(View.VISIBLE);

            return;
        }

        // Remark images are optional; without them the image strip is hidden rather than shown
        // empty.
        if (CollectionUtils.isNotEmpty(question.comment.images)) {
            ResourceCleaner resourceCleaner = new ResourceCleaner(activity);
            FeedbackImageAdapter loader = new FeedbackImageAdapter(activity.getPageRouter(), resourceCleaner, false, images -> {
        });
            loader.attachTo(binding.remarkImgList);
            loader.setItems(question.comment.images);
            binding.remarkImgList.setVisibility(View.VISIBLE);
        } else {
            binding.remarkImgList.setVisibility(View.GONE);
        }

        binding.remarkGroup.setVisibility(View.VISIBLE);
        binding.waitingRemarkGroup.setVisibility(View.GONE);
        binding.remark.setText(question.comment.text);

        if (null == question.comment.teacher) {
            binding.remarkTeacher.setVisibility(View.GONE);
        } else {
            binding.remarkTeacher.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.teacherAvatar,
                    question.comment.teacher.getAvatarUrl(DensityUtils.dp2px(36)));
            binding.teacherName.setText(question.comment.teacher.getName());
            binding.teacherRemarkTime.setText(String.format("点评于%s", TimeFormatter.formatTime(question.comment.commentTime)));
        }
    }
}
