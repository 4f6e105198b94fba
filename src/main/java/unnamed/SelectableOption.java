package unnamed;

/** A view of one option of an OptionGroup. */
public interface SelectableOption<T> {
    void bind(T data, boolean selected);

    void updateSelected(boolean selected);

    void setSelectListener(SelectListener listener);

    boolean isOptionSelected();

    T getOptionData();
}
