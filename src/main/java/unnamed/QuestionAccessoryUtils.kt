package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.sujective.input.ImageProcessor
import com.vallenix.android.question.common.view.OptionPanel
import com.vallenix.android.question.common.view.UbbMarkProcessor

/**
 * Binds what a question's accessories add to its options. The code names no accessory type
 * that options carry, so there is none to bind until one is named.
 */
object QuestionAccessoryUtils {

    @JvmStatic
    fun bindAccessories(
        optionPanel: OptionPanel,
        question: Question,
        parent: ViewGroup?,
        markProcessorFactory: (String) -> UbbMarkProcessor?,
        imageProcessor: ImageProcessor
    ) {
    }
}
