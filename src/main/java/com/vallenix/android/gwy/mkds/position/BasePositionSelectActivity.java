/*
 * Builds a bottom panel in code with two alternative inputs, a code field with a hint line and a
 * container of stacked drop-down levels, plus a confirm button that starts disabled. A subclass
 * shows one input through showDetailLayout or showCategoryLayout, prepares it with the matching
 * init call, and supplies the code lookup and its cancellation. In the code field each edit resets
 * the found position and then either starts the lookup at full length or cancels it; the subclass
 * answers through showPositionFound, after setting selectedMeta, or showPositionNotFound. In the
 * cascade, spinners mirrors the views in selectContainer, one per level, top level first.
 */
package com.vallenix.android.gwy.mkds.position;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkds.data.JamEnrollPositionMeta;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the position a candidate enrolls in a mock exam with, in one of two ways: typing the
 * position's 13-character code (detail), or choosing it level by level (category). The confirm
 * button is enabled once a position is chosen.
 */
public abstract class BasePositionSelectActivity extends BaseActivity implements MkdsPositionSpinner.SelectListener {
    /**
     * Length of a complete position code: the input filter caps typing at it, and reaching it is
     * what starts the lookup.
     */
    public static final int POSITION_CODE_LENGTH = 13;

    public LinearLayout panel;
    public LinearLayout detailLayout;
    public EditText editText;
    public TextView positionHint;
    public LinearLayout selectContainer;
    public Button btnFinish;
    /**
     * Position found by the code lookup; cleared on every edit of the code and read by
     * showPositionFound, which needs it set.
     */
    public JamEnrollPositionMeta selectedMeta;
    /**
     * Kept in step with selectContainer's children, since each add or remove below touches both.
     */
    public final List<MkdsPositionSpinner> spinners = new ArrayList<>();
    public boolean confirmRequested;
    /**
     * Latest text of the code field, empty until the first edit.
     */
    public String positionIdStr = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        detailLayout = new LinearLayout(this);
        detailLayout.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(this);
        positionHint = new TextView(this);
        detailLayout.addView(editText);
        detailLayout.addView(positionHint);
        selectContainer = new LinearLayout(this);
        selectContainer.setOrientation(LinearLayout.VERTICAL);
        btnFinish = new Button(this);
        panel.addView(detailLayout);
        panel.addView(selectContainer);
        panel.addView(btnFinish);
        // Both inputs start hidden and the button disabled until a subclass chooses a mode.
        detailLayout.setVisibility(View.GONE);
        selectContainer.setVisibility(View.GONE);
        setFinishEnabled(false);
        // Added on top of whatever content the activity already has, at full width and pinned to
        // the bottom.
        addContentView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void showDetailLayout() {
        detailLayout.setVisibility(View.VISIBLE);
        selectContainer.setVisibility(View.GONE);
    }

    public void showCategoryLayout() {
        detailLayout.setVisibility(View.GONE);
        selectContainer.setVisibility(View.VISIBLE);
    }

    public void initDetailInput() {
        // Replaces any filters the field had; with the cap, typed text can never exceed 13
        // characters, so checking for equal length is enough to detect a full code.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(POSITION_CODE_LENGTH)});
        editText.setSingleLine(true);
    }

    public void initCategorySelect() {
        // Drops every level, views and list together, so a new cascade starts empty and the two
        // stay in step.
        selectContainer.removeAllViews();
        spinners.clear();
    }

    /** A full code is looked up as it is typed; any change drops the position found before. */
    public void bindDetailInput() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                positionIdStr = s.toString();
                // Any edit invalidates the earlier result before deciding what to do next.
                confirmRequested = false;
                selectedMeta = null;
                positionHint.setText("");
                // The button turns on as soon as 13 characters are in, before the lookup answers;
                // showPositionNotFound turns it off again.
                setFinishEnabled(positionIdStr.length() == POSITION_CODE_LENGTH);
                if (positionIdStr.length() == POSITION_CODE_LENGTH) {
                    loadPositionByIdStr();
                } else {
                    // Shorter code: the subclass cancels whatever lookup it has started.
                    cancelRequest();
                }
            }
        });
    }

    public void setFinishEnabled(boolean enabled) {
        btnFinish.setEnabled(enabled);
    }

    public MkdsPositionSpinner createSpinner(int index) {
        // The activity itself receives every level's picks.
        return new MkdsPositionSpinner(this, index, this);
    }

    /** Shows the positions of a level, in place of that level and the ones below it. */
    public void showLevel(int level, List<JamEnrollPositionMeta> positions) {
        // Keeps levels 0 to level-1; e.g. showLevel(2, …) with four spinners removes indexes 3 and
        // 2, then adds the new spinner as index 2.
        removeLevelsAfter(level - 1);
        MkdsPositionSpinner spinner = createSpinner(level);
        spinner.setData(positions);
        spinners.add(spinner);
        selectContainer.addView(spinner);
    }

    public void removeLevelsAfter(int index) {
        // Pops from the end until index+1 remain; an index of -1 clears all levels, and an index
        // at or past the last one leaves the list as it is.
        while (spinners.size() > index + 1) {
            MkdsPositionSpinner last = spinners.remove(spinners.size() - 1);
            selectContainer.removeView(last);
        }
    }

    /** A level can be picked from only while the level above it has a pick. */
    public void updateLevelsFrom(int index) {
        // Starts at 1 at least, since level 0 has no level above it; e.g. updateLevelsFrom(0) with
        // three levels enables level 1 only if level 0 has a pick, and level 2 only if level 1 has
        // one.
        for (int i = Math.max(index, 1); i < spinners.size(); i++) {
            spinners.get(i).setEnabled(spinners.get(i - 1).getSelectedPosition() != null);
        }
    }

    public void showPositionNotFound() {
        positionHint.setText("没有找到该职位代码");
        // Keeps the button from confirming a code that matched no position.
        setFinishEnabled(false);
    }

    public void showPositionFound() {
        positionHint.setText(selectedMeta.getPositionName());
        setFinishEnabled(true);
    }

    public abstract void cancelRequest();

    public abstract void loadPositionByIdStr();
}
