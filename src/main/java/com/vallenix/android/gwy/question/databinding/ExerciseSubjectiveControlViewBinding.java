/*
 * Binds a control view made of fifteen typed children: image views, text views, an EditText, a
 * Space, a QMSwitchView, a SpeechInputView and a CollapsableInputView. Unlike the bindings that
 * create their own root, inflate adds the layout straight into a parent the caller supplies and
 * then binds against that parent. As a result, rootView is the caller's parent itself. bind
 * resolves all fifteen ids in the constructor's parameter order and throws on the first one
 * absent, with that id's resource name in the message.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.exercise.sujective.input.CollapsableInputView;
import com.vallenix.android.exercise.sujective.ui.QMSwitchView;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.speech.SpeechInputView;

public final class ExerciseSubjectiveControlViewBinding implements ViewBinding {
    /**
     * Typed as a plain View because it holds whatever parent the caller passed to inflate, not a
     * view that this layout created.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView cameraView;

    @NonNull
    public final Space collapseHandle;

    @NonNull
    public final ImageView collapseHandleImage;

    @NonNull
    public final QMSwitchView handover;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView inputLimit;

    @NonNull
    public final SpeechInputView inputSpeechInput;

    @NonNull
    public final ImageView keyboardInputClose;

    @NonNull
    public final CollapsableInputView keyboardInputPart;

    @NonNull
    public final TextView keyboardInputSave;

    @NonNull
    public final TextView keyboardView;

    @NonNull
    public final TextView notSupportAnswer;

    @NonNull
    public final TextView questionTitle;

    @NonNull
    public final ImageView smartpenState;

    @NonNull
    public final ImageView voiceView;

    /**
     * Takes views that are already resolved and only stores them; it performs no lookups or null
     * checks.
     */
    public ExerciseSubjectiveControlViewBinding(@NonNull View rootView,
            @NonNull ImageView cameraView, @NonNull Space collapseHandle,
            @NonNull ImageView collapseHandleImage, @NonNull QMSwitchView handover,
            @NonNull EditText inputEdit, @NonNull TextView inputLimit,
            @NonNull SpeechInputView inputSpeechInput, @NonNull ImageView keyboardInputClose,
            @NonNull CollapsableInputView keyboardInputPart, @NonNull TextView keyboardInputSave,
            @NonNull TextView keyboardView, @NonNull TextView notSupportAnswer,
            @NonNull TextView questionTitle, @NonNull ImageView smartpenState,
            @NonNull ImageView voiceView) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.collapseHandle = collapseHandle;
        this.collapseHandleImage = collapseHandleImage;
        this.handover = handover;
        this.inputEdit = inputEdit;
        this.inputLimit = inputLimit;
        this.inputSpeechInput = inputSpeechInput;
        this.keyboardInputClose = keyboardInputClose;
        this.keyboardInputPart = keyboardInputPart;
        this.keyboardInputSave = keyboardInputSave;
        this.keyboardView = keyboardView;
        this.notSupportAnswer = notSupportAnswer;
        this.questionTitle = questionTitle;
        this.smartpenState = smartpenState;
        this.voiceView = voiceView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parameter is annotated non-null, but this explicit check still throws a
        // NullPointerException naming "parent" before any inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attachToRoot flag, LayoutInflater attaches the inflated
        // layout to parent, so no addView call is needed here.
        inflater.inflate(R.layout.exercise_subjective_control_view, parent);
        // bind receives parent rather than the inflated view, so every lookup searches the whole
        // parent subtree and the finished binding's root is parent.
        return bind(parent);
    }

    @NonNull
    public static ExerciseSubjectiveControlViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        // The ids are checked in the constructor's parameter order. For example, if camera_view
        // and collapse_handle are present but collapse_handle_image is absent, the block exits
        // with id equal to R.id.collapse_handle_image and none of the later twelve ids are
        // searched.
        missingId: {
            id = R.id.camera_view;
            // findViewById returns a generic type that is assigned to the declared field type. A
            // view of another class under this id therefore fails with ClassCastException at the
            // assignment, not with the missing-view error.
            ImageView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.collapse_handle;
            Space collapseHandle = rootView.findViewById(id);
            if (collapseHandle == null) {
                break missingId;
            }

            id = R.id.collapse_handle_image;
            ImageView collapseHandleImage = rootView.findViewById(id);
            if (collapseHandleImage == null) {
                break missingId;
            }

            id = R.id.handover;
            QMSwitchView handover = rootView.findViewById(id);
            if (handover == null) {
                break missingId;
            }

            id = R.id.input_edit;
            EditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_limit;
            TextView inputLimit = rootView.findViewById(id);
            if (inputLimit == null) {
                break missingId;
            }

            id = R.id.input_speech_input;
            SpeechInputView inputSpeechInput = rootView.findViewById(id);
            if (inputSpeechInput == null) {
                break missingId;
            }

            id = R.id.keyboard_input_close;
            ImageView keyboardInputClose = rootView.findViewById(id);
            if (keyboardInputClose == null) {
                break missingId;
            }

            id = R.id.keyboard_input_part;
            CollapsableInputView keyboardInputPart = rootView.findViewById(id);
            if (keyboardInputPart == null) {
                break missingId;
            }

            id = R.id.keyboard_input_save;
            TextView keyboardInputSave = rootView.findViewById(id);
            if (keyboardInputSave == null) {
                break missingId;
            }

            id = R.id.keyboard_view;
            TextView keyboardView = rootView.findViewById(id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.not_support_answer;
            TextView notSupportAnswer = rootView.findViewById(id);
            if (notSupportAnswer == null) {
                break missingId;
            }

            id = R.id.question_title;
            TextView questionTitle = rootView.findViewById(id);
            if (questionTitle == null) {
                break missingId;
            }

            id = R.id.smartpen_state;
            ImageView smartpenState = rootView.findViewById(id);
            if (smartpenState == null) {
                break missingId;
            }

            id = R.id.voice_view;
            ImageView voiceView = rootView.findViewById(id);
            if (voiceView == null) {
                break missingId;
            }

            // The views are passed by position, so this argument order must match the
            // constructor's parameter order exactly. Swapping two views of the same type, such as
            // two TextViews, would still compile but would bind the wrong widgets.
            return new ExerciseSubjectiveControlViewBinding(rootView, cameraView, collapseHandle,
                    collapseHandleImage, handover, inputEdit, inputLimit, inputSpeechInput,
                    keyboardInputClose, keyboardInputPart, keyboardInputSave, keyboardView,
                    notSupportAnswer, questionTitle, smartpenState, voiceView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // This line is reached only after a break, so id always holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
