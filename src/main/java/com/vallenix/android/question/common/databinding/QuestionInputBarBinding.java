/*
 * Binds the input bar layout's answer button, camera and speech icons and option row to typed
 * fields. bind looks up the four views by id in order and throws naming the first one not found.
 * Both inflate and the writing question binding reach the bar through bind, the latter for its
 * included bar.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

/**
 * Binds R.layout.question_input_bar. The bar under a writing question: the answer button, camera and speech entries, and the row the input options go in.
 */
public final class QuestionInputBarBinding implements ViewBinding {
    /**
     * The bar's own root, which is the included view itself when the bar is bound from a writing
     * question.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundCornerButton inputStatus;

    @NonNull
    public final ImageView inputCamera;

    @NonNull
    public final ImageView inputSpeech;

    @NonNull
    public final LinearLayout inputContainer;

    public QuestionInputBarBinding(@NonNull LinearLayout rootView,
            @NonNull RoundCornerButton inputStatus,
            @NonNull ImageView inputCamera,
            @NonNull ImageView inputSpeech,
            @NonNull LinearLayout inputContainer) {
        this.rootView = rootView;
        this.inputStatus = inputStatus;
        this.inputCamera = inputCamera;
        this.inputSpeech = inputSpeech;
        this.inputContainer = inputContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionInputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view the bar's root; a null
        // parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.question_input_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionInputBarBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            // The status button is checked first, so if it is missing the error names it before
            // the icons or the container.
            id = R.id.input_status;
            RoundCornerButton inputStatus = rootView.findViewById(id);
            if (inputStatus == null) {
                break missingId;
            }

            id = R.id.input_camera;
            ImageView inputCamera = rootView.findViewById(id);
            if (inputCamera == null) {
                break missingId;
            }

            id = R.id.input_speech;
            ImageView inputSpeech = rootView.findViewById(id);
            if (inputSpeech == null) {
                break missingId;
            }

            id = R.id.input_container;
            LinearLayout inputContainer = rootView.findViewById(id);
            if (inputContainer == null) {
                break missingId;
            }

            // The root cast means the bar layout must have a LinearLayout at its top.
            return new QuestionInputBarBinding((LinearLayout) rootView, inputStatus, inputCamera, inputSpeech, inputContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
