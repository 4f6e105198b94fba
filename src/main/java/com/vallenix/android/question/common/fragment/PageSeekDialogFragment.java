/*
 * Builds a dialog with a label and a slider over a page count taken from its arguments, which
 * createArguments packs and onCreateDialog reads back. Dragging rewrites the label through
 * pageText. Releasing the thumb hands the chosen position plus the offset to the listener, if one
 * is set, and then closes the dialog. The listener sits in a plain field rather than in the
 * arguments, so a fragment the framework recreates has none until setListener is called again.
 */
package com.vallenix.android.question.common.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Locale;

/**
 * A slider over the pages of an exercise: letting go of it seeks to the page chosen.
 */
public class PageSeekDialogFragment extends DialogFragment {

    public static final String KEY_MAX = "page.seek.max";
    public static final String KEY_CURRENT = "page.seek.current";
    public static final String KEY_OFFSET = "page.seek.offset";

    public SeekCallback listener;

    /** max pages, the current one, and the index the first page stands for. */
    public static Bundle createArguments(int max, int current, int offset) {
        Bundle args = new Bundle();
        args.putInt(KEY_MAX, max);
        args.putInt(KEY_CURRENT, current);
        args.putInt(KEY_OFFSET, offset);
        return args;
    }

    public void setListener(SeekCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int max = args.getInt(KEY_MAX);
        int offset = args.getInt(KEY_OFFSET);
        TextView label = new TextView(requireContext());
        SeekBar seekBar = new SeekBar(requireContext());
        // Progress runs from 0 to max - 1, one zero-based position per page, so a max of 10 gives
        // positions 0 to 9. Math.max keeps a count of zero or less from giving a negative maximum.
        seekBar.setMax(Math.max(0, max - 1));
        // The current page is read as a zero-based progress with no offset applied, and SeekBar
        // clamps it into range.
        seekBar.setProgress(args.getInt(KEY_CURRENT));
        // The label is set here because the change listener is attached only after this line.
        label.setText(pageText(seekBar.getProgress(), max));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                label.setText(pageText(progress, max));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    // The offset maps a position back to the caller's index; with offset 1 and
                    // progress 4, onSeek gets 5.
                    listener.onSeek(bar.getProgress() + offset);
                }
                // The state-loss variant closes the dialog even after state is saved, where a
                // plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(label);
        content.addView(seekBar);
        return new AlertDialog.Builder(requireContext()).setView(content).create();
    }

    /**
     * Turns a zero-based index into one-based text, so index 0 of 10 gives "1/10". Locale.ROOT
     * keeps the digits ASCII.
     */
    public static String pageText(int index, int max) {
        return String.format(Locale.ROOT, "%d/%d", index + 1, max);
    }

    public abstract static class SeekCallback {
        public abstract void onSeek(int index);
    }
}
