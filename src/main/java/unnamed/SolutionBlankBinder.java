/*
 * Renders a solution's content into a UbbView with fill-in blanks and then shows the given answers
 * in those blanks. bindBlanks sets the view's content, using the circle-blank accessory taken from
 * the solution's accessories. It then posts a refresh that puts the BlanksManager into solution
 * mode and fills both answers. The four-argument overload goes through
 * createBlanksManager$default, which builds the BlanksManager and calls back into the
 * five-argument bindBlanks.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.accessory.CircleBlankAccessory;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.BlanksManager;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.ubb.UbbView;

public final class SolutionBlankBinder {
    
    public final Solution solution;
    public final BaseActivity activity;
    
    public SolutionBlankBinder(@NonNull Solution question, @NonNull BaseActivity baseActivity) {
        this.solution = question;
        this.activity = baseActivity;
    }
    
    @NonNull
    public final BlanksManager bindBlanks(@NonNull ViewGroup parent, @Nullable FillingCommutativeAnswer answerContent, @Nullable FillingCommutativeAnswer myAnswerFillingRule, @NonNull UbbView ubbView, @NonNull BlanksManager blanksManager) {
        UbbBuilder ubbBuilder = new UbbBuilder();
        UbbCallback ubbCallback = new UbbCallback(ubbView, new UbbTheme());
        // The accessory that findAccessory returns for 117 is cast to CircleBlankAccessory, so an
        // accessory of another type throws ClassCastException.
        ubbView.setUbb(ubbBuilder.build(this.solution.content, new UbbRenderer(new BlankAccessoryFactory((CircleBlankAccessory) AccessoryLookup.findAccessory(this.solution.accessories, 117)))), ubbCallback);
        ubbView.setSelectable(true);
        ubbView.setScrollView(parent);
        // The refresh runs later from the view's message queue, after setUbb, setSelectable and
        // setScrollView have returned, so the manager is handed back before any answer is filled.
        ubbView.post(() -> {
            refreshBlanks(blanksManager, answerContent, myAnswerFillingRule);
        });
        return blanksManager;
    }
    
    /** Binds the blanks with a BlanksManager of their own. */
    @NonNull
    public final BlanksManager bindBlanks(@NonNull ViewGroup parent, @Nullable FillingCommutativeAnswer answerContent, @Nullable FillingCommutativeAnswer myAnswerFillingRule, @NonNull UbbView ubbView) {
        // Mask 16 sets only bit 16, so the given ubbView is kept and only the null manager
        // argument is replaced with a new BlanksManager.
        return createBlanksManager$default(this, parent, answerContent, myAnswerFillingRule, ubbView, null, 16, null);
    }

    public static final void refreshBlanks(@NonNull BlanksManager blanksManager, FillingCommutativeAnswer answerContent, FillingCommutativeAnswer myAnswerFillingRule) {
        blanksManager.setSolutionMode(true);
        blanksManager.fillAnswers(answerContent, myAnswerFillingRule);
    }
    
    // Fills in the UbbView (mask bit 8) and the BlanksManager (mask bit 16) when they are not given
    public static BlanksManager createBlanksManager$default(SolutionBlankBinder solutionBlankBinder, ViewGroup viewGroup, FillingCommutativeAnswer answerContent, FillingCommutativeAnswer myAnswerFillingRule, UbbView ubbView, BlanksManager blanksManager, int mask, Object obj) {
        if ((8 & mask) != 0) {
            // A newly created view gets 20 dp of padding on every side.
            ubbView = QuestionViewHelper.createUbbView(solutionBlankBinder.activity);
            ubbView.setPadding(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F));
        }
        if ((16 & mask) != 0) {
            blanksManager = new BlanksManager(solutionBlankBinder.solution, ubbView, viewGroup, new KeyboardUI(solutionBlankBinder.activity));
        }
        solutionBlankBinder.bindBlanks(viewGroup, answerContent, myAnswerFillingRule, ubbView, blanksManager);
        return blanksManager;
    }
}
