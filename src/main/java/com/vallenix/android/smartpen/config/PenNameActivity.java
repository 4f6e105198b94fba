/*
 * Name editor that prefills and fully selects an optional current name, then opens the keyboard.
 * On confirm it returns the typed text as the "name" extra with RESULT_OK and closes. Empty input
 * shows a toast, reopens the keyboard and keeps the screen open.
 */
package com.vallenix.android.smartpen.config;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.smartpen.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.EmptyChecker;

@Route("/smartpen/config/name")
public class PenNameActivity extends BaseActivity {

    /**
     * Assigned by the generated binder from the layout, so it is null before binding.
     */
    @BindView(R.id.edit)
    public EditText editTextView;
    @BindView(R.id.confirm)
    public View confirmView;
    @RequestParam
    public String name;

    @Override
    public int getLayoutId() {
        return R.layout.smartpen_config_name_activity;
    }

    public final String getInputName() {
        return editTextView.getEditableText().toString();
    }

    public final void showKeyboard() {
        KeyboardUtils.showSoftInput(editTextView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (EmptyChecker.isNotEmpty(name)) {
            editTextView.setText(name);
            // Selecting the whole text lets the first keystroke replace the old name.
            editTextView.setSelection(0, name.length());
        }

        showKeyboard();

        confirmView.setOnClickListener(v -> {
            // Read from the editable on each click, so the check and the returned value match the
            // current text.
            if (EmptyChecker.isEmpty(getInputName())) {
                ToastUtils.showShort("名字为空");
                showKeyboard();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("name", getInputName());
            setResult(RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onDestroy() {
        // Releases soft-input references tied to this activity before teardown.
        KeyboardUtils.fixSoftInputLeaks(this);
        super.onDestroy();
    }
}
