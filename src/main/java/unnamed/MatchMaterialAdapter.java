/*
 * RecyclerView adapter that shows one row for each match material. Each row shows its number, the
 * material text, and an answer panel. On binding, a row collects its own entry from every match
 * column of the answer. It passes those entries to the panel together with the current selection
 * pair. Only in ANSWER mode do rows react to setSelection and to clicks, and a click reports the
 * row back through the listener.
 */
package unnamed;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.question.common.databinding.QuestionMatchMaterialItemBinding;
import com.vallenix.android.question.common.view.match.MatchAnswerPanel;
import com.vallenix.android.question.common.view.match.MatchAnswerType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MatchMaterialAdapter extends RecyclerView.Adapter<MatchMaterialAdapter.MatchMaterialViewHolder> {
    public final MatchAnswerType answerType;
    public final MatchAnswerListener listener;
    public final MatchAccessory accessory;
    public MatchAnswer answer;
    /**
     * first is the row that is highlighted and that the panel is told about. Because the default
     * is (0, 0), row 0 starts selected in ANSWER mode.
     */
    public Pair<Integer, Integer> selection = new Pair<>(0, 0);

    public MatchMaterialAdapter(MatchAnswerType answerType, MatchAnswerListener listener, MatchAccessory accessory, MatchAnswer answer) {
        this.answerType = answerType;
        this.listener = listener;
        this.accessory = accessory;
        this.answer = answer;
    }

    @Override
    public int getItemCount() {
        return accessory.getMatchMaterials().size();
    }

    public void setSelection(Pair<Integer, Integer> selection) {
        // The selection is ignored in SOLUTION and CORRECT_ANSWER modes, so those screens never
        // highlight a row.
        if (answerType != MatchAnswerType.ANSWER) {
            return;
        }
        this.selection = selection;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MatchMaterialViewHolder holder, int position) {
        List<MatchAnswer.MatchItem> items = new ArrayList<>();
        // answer.getAnswers() must hold at least getMatchCount() lists, each long enough to be
        // indexed by this row. For example, with match count 3 and position 2, items becomes
        // [answers[0][2], answers[1][2], answers[2][2]].
        for (int i = 0; i < accessory.getMatchCount(); i++) {
            items.add(answer.getAnswers().get(i).get(position));
        }

        switch (answerType) {
            case ANSWER:
                holder.bind(position, selection, items);
                break;
            case SOLUTION:
            case CORRECT_ANSWER:
                // Row positions are never negative, so (-1, -1) means no row counts as selected in
                // read-only modes.
                holder.bind(position, new Pair<>(-1, -1), items);
                break;
        }
    }

    @NonNull
    @Override
    public MatchMaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MatchMaterialViewHolder(parent);
    }

    /**
     * Replaces the answer and rebinds every row. Each row rebuilds its items from the new answer
     * on its next bind.
     */
    public void setAnswer(MatchAnswer answer) {
        this.answer = answer;
        notifyDataSetChanged();
    }

    public class MatchMaterialViewHolder extends BindingViewHolder<QuestionMatchMaterialItemBinding> {
        public MatchAnswerPanel answerPanel;

        public MatchMaterialViewHolder(@NonNull ViewGroup parent) {
            super(parent, QuestionMatchMaterialItemBinding.class);
        }

        public void bind(int position, Pair<Integer, Integer> selection, List<MatchAnswer.MatchItem> items) {
            // Highlights this row only when its position equals selection.first.
            binding.getRoot().setSelected(position == selection.first);
            // Shows the row number as position + 1, padded to two digits. For example, position 0
            // shows "01".
            binding.indexView.setText(String.format(Locale.getDefault(), "%02d", position + 1));

            binding.materialView.setText(accessory.getMatchMaterials().get(position));

            // Holders are reused, so the panel setup and the click listener are attached only once
            // per holder, not on each bind.
            if (answerPanel == null) {
                answerPanel = binding.answerPanel;
                answerPanel.setup(answerType, accessory, listener);
                if (answerType == MatchAnswerType.ANSWER) {
                    binding.getRoot()
                            .setOnClickListener(v -> {
                                // getAdapterPosition is read when the click happens, so a reused
                                // holder reports the row it is showing at that moment, not the row
                                // it was created for.
                                listener.onSelect(getAdapterPosition(), 0);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                }
            }

            // Runs on every bind, so the panel always reflects the latest position, selection and
            // items.
            answerPanel.update(position, selection, items);
        }
    }
}
