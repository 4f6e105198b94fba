/*
 * Opens a full-screen page over the activity's content where text can be typed, or spoken in at
 * the cursor, and hands the text back when the OK button is tapped. InputController keeps one
 * pending callback per key in a static map. requestInput stores the callback and adds the page,
 * deliver removes and runs it, and the page's onDestroy drops any callback still left, so each
 * callback runs at most once. InputBar only wires a click listener onto a container.
 */
package com.vallenix.android.question.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.question.common.view.speech.SpeechInputView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A full-screen input page over the exercise: what the user writes or says here goes back to the
 * input that asked for it.
 */
public class BaseInputFragment extends Fragment {
    public static final String ARG_INPUT_KEY = "input_key";
    public static final String ARG_DISPLAY_INDEX = "display_index";

    public EditText inputEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // An opaque white background and a clickable page keep the exercise below hidden and stop
        // taps from reaching it.
        page.setBackgroundColor(0xFFFFFFFF);
        page.setClickable(true);
        inputEdit = new EditText(inflater.getContext());
        // Zero height with weight 1 lets the field take all the height the button and the speech
        // view leave over.
        page.addView(inputEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(inflater.getContext());
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            // The text is handed back before the page removes itself, while its arguments are
            // still there.
            InputController.deliver(requireArguments().getString(ARG_INPUT_KEY), inputEdit.getText().toString());
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        });
        page.addView(done);
        // Spoken text goes in at the cursor, as typed text does.
        SpeechInputView speech = new SpeechInputView(inflater.getContext());
        // The selection start can come after its end, so min and max put them in order. With no
        // selection both are the cursor and the text is inserted there; otherwise it replaces the
        // selection.
        speech.setSpeechListener(text -> inputEdit.getText().replace(Math.min(inputEdit.getSelectionStart(), inputEdit.getSelectionEnd()),
                Math.max(inputEdit.getSelectionStart(), inputEdit.getSelectionEnd()), text));
        page.addView(speech);
        return page;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After OK, deliver has already removed the key, so this only drops a callback whose page
        // closed without OK.
        InputController.pending.remove(requireArguments().getString(ARG_INPUT_KEY));
    }

    /** Opens the input page and hands its text to the caller that asked under the same key. */
    public static class InputController {
        /**
         * Shared by every page and caller; each key holds one callback at a time.
         */
        public static final Map<String, Function1<? super String, Unit>> pending = new HashMap<>();

        public static void requestInput(FragmentActivity activity, String inputKey, long displayIndex, Function1<? super String, Unit> callback) {
            // A second request under the same key replaces the earlier callback.
            pending.put(inputKey, callback);
            BaseInputFragment fragment = new BaseInputFragment();
            Bundle args = new Bundle();
            args.putString(ARG_INPUT_KEY, inputKey);
            args.putLong(ARG_DISPLAY_INDEX, displayIndex);
            fragment.setArguments(args);
            // The key is also the fragment's tag, and the page is placed over the activity's
            // content view.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, inputKey)
                    .commitAllowingStateLoss();
        }

        public static void deliver(String inputKey, String text) {
            Function1<? super String, Unit> callback = pending.remove(inputKey);
            if (callback != null) {
                callback.invoke(text);
            }
        }
    }

    /** The input bar under a question: a tap on it starts the input, by pen when the exercise takes one. */
    public static class InputBar {
        public final Activity activity;
        public final ViewGroup container;
        public final boolean isSmartpen;

        public InputBar(Activity activity, ViewGroup container, boolean isSmartpen, View.OnClickListener listener) {
            this.activity = activity;
            this.container = container;
            this.isSmartpen = isSmartpen;
            // The whole container is the tap target.
            container.setOnClickListener(listener);
        }
    }
}
