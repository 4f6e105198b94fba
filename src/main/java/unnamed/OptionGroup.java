/*
 * Keeps its options in the order they were added and allows one selection at a time. When an
 * option reports that it became selected, the group marks that option alone as selected, clears
 * the rest, and passes the selected data to the listener. Reports of an option turning off are
 * ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Options of which one is selected at a time; a change reports the selected data. */
public class OptionGroup<T> {
    private final List<SelectableOption<T>> options = new ArrayList<>();
    private OnSelectChangedListener<T> listener;

    public interface OnSelectChangedListener<T> {
        void onSelectChanged(List<T> selected);
    }

    public void setOnSelectChangedListener(OnSelectChangedListener<T> listener) {
        this.listener = listener;
    }

    public void addOption(SelectableOption<T> option) {
        options.add(option);
        option.setSelectListener(selected -> {
            if (selected) {
                select(option);
            }
        });
    }

    public void select(SelectableOption<T> option) {
        for (SelectableOption<T> o : options) {
            // Options are compared by identity, so selecting an option that is not in the group
            // clears every option.
            o.updateSelected(o == option);
        }
        if (listener != null) {
            // The list is rebuilt from each option's own selected state, in the order the options
            // were added.
            listener.onSelectChanged(getSelected());
        }
    }

    public List<T> getSelected() {
        List<T> selected = new ArrayList<>();
        for (SelectableOption<T> o : options) {
            if (o.isOptionSelected()) {
                selected.add(o.getOptionData());
            }
        }
        return selected;
    }
}
