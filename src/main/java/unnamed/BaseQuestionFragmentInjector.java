/*
 * A value provider whose get() runs BaseQuestionFragment.prepareComponent on the stored
 * QuestionComponent2 and then returns that same component, so preparation runs again on every
 * call.
 */
package unnamed;

import com.vallenix.android.gwy.question.exercise.recite.BaseQuestionFragment;

public final class BaseQuestionFragmentInjector implements ValueProvider {
    public final QuestionComponent2 component;

    public BaseQuestionFragmentInjector(final QuestionComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        final QuestionComponent2 component = this.component;
        BaseQuestionFragment.prepareComponent(component);
        return component;
    }
}
