/*
 * RecyclerView adapter over the book list inside a Rights.EBook; each row shows a book's title and
 * cover, and a tap hands that book to the Kotlin callback given at construction. updateBooks swaps
 * the whole Rights.EBook and redraws every row, with no per-item change notifications.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.module.vip.databinding.VipRightsEbookItemBinding;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.module.vip.rights.data.Rights;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The e-book right's row of covers with their names; a tap hands the book to the listener. */
public class EbookAdapter extends RecyclerView.Adapter<EbookAdapter.BookHolder> {
    public Rights.EBook books;
    public final Function1<EBookItemBean, Unit> onClick;

    public EbookAdapter(Rights.EBook books, Function1<EBookItemBean, Unit> onClick) {
        this.books = books;
        this.onClick = onClick;
    }

    public void updateBooks(Rights.EBook books) {
        this.books = books;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null Rights.EBook or a null list counts as zero rows, so onBindViewHolder is reached
        // only when both exist.
        return books == null || books.geteBooks() == null ? 0 : books.geteBooks().size();
    }

    @NonNull
    @Override
    public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the view itself.
        return new BookHolder(VipRightsEbookItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookHolder holder, int position) {
        // The book is looked up at bind time and captured by the listener, so a tap reports the
        // book that was bound even if the list changed before the next rebind.
        EBookItemBean book = books.geteBooks().get(position);
        holder.binding.nameText.setText(book.title);
        Glide.with(holder.binding.coverImage).load(book.cover).into(holder.binding.coverImage);
        holder.itemView.setOnClickListener(v -> onClick.invoke(book));
    }

    public static class BookHolder extends RecyclerView.ViewHolder {
        public final VipRightsEbookItemBinding binding;

        public BookHolder(VipRightsEbookItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
