package unnamed;

/** Shows one item of the user's bag in its row. */
public interface MyBagItemBinder<T> {
    void bindItem(EBookViewHolder holder, int position, T item);
}
