package com.vallenix.android.gwy.mkds.position;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.vallenix.android.gwy.mkds.data.JamEnrollPositionMeta;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the position cascade: a drop-down of the positions at that level, "请选择" until
 * the user picks one. A pick is handed on with the level's index.
 */
public class MkdsPositionSpinner extends Spinner {
    public static final String PLACEHOLDER = "请选择";

    public final int index;
    public final SelectListener listener;
    public final List<JamEnrollPositionMeta> data = new ArrayList<>();
    public final ArrayAdapter<String> adapter;

    public MkdsPositionSpinner(Context context, int index, SelectListener listener) {
        super(context, Spinner.MODE_DROPDOWN);
        this.index = index;
        this.listener = listener;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                JamEnrollPositionMeta meta = getSelectedPosition();
                if (meta != null) {
                    listener.onPositionSelected(MkdsPositionSpinner.this.index, meta);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setData(List<JamEnrollPositionMeta> positions) {
        data.clear();
        data.addAll(positions);
        adapter.clear();
        adapter.add(PLACEHOLDER);
        for (JamEnrollPositionMeta meta : positions) {
            adapter.add(meta.getPositionName());
        }
        setSelection(0);
    }

    /** Shows the position of that id as picked; an unknown id leaves the pick as it is. */
    public void setSelectedPosition(long positionId) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPositionId() == positionId) {
                setSelection(i + 1);
                return;
            }
        }
    }

    /** The picked position, or null while none is. */
    public JamEnrollPositionMeta getSelectedPosition() {
        int position = getSelectedItemPosition();
        return position >= 1 && position <= data.size() ? data.get(position - 1) : null;
    }

    public interface SelectListener {
        void onPositionSelected(int index, JamEnrollPositionMeta meta);
    }
}
