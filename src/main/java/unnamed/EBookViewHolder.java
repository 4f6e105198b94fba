/*
 * View holder for one e-book row, inflated from its binding without attaching to the parent so
 * RecyclerView can add it itself. bind sets every view on each call and hides the badges that do
 * not apply, because a recycled holder still shows what the previous book set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.module.vip.databinding.VipEbookListAdapterItemBinding;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;

import java.util.Locale;

/**
 * One e-book of a list: its cover with its category badge, what it is about and how often it
 * was read; a locked book says the membership has run out, a bought one says so.
 */
public class EBookViewHolder extends RecyclerView.ViewHolder {
    public final VipEbookListAdapterItemBinding binding;

    public EBookViewHolder(ViewGroup parent) {
        this(VipEbookListAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private EBookViewHolder(VipEbookListAdapterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(EBookItemBean item, boolean locked, View.OnClickListener onClick) {
        Glide.with(binding.ebookCoverPanel.ebookCoverImg).load(item.getCover()).into(binding.ebookCoverPanel.ebookCoverImg);
        // The category badge shows only when the item has a tag with a URL. Otherwise it is
        // hidden, so a recycled row drops the last book's badge.
        if (item.getTag() != null && item.getTag().getUrl() != null) {
            binding.ebookCoverPanel.categoryImg.setVisibility(View.VISIBLE);
            Glide.with(binding.ebookCoverPanel.categoryImg).load(item.getTag().getUrl()).into(binding.ebookCoverPanel.categoryImg);
        } else {
            binding.ebookCoverPanel.categoryImg.setVisibility(View.GONE);
        }
        // The expired badge follows the caller's locked flag, not the item, while the purchased
        // mark depends only on isPaid.
        binding.ebookCoverPanel.memberExpires.setVisibility(locked ? View.VISIBLE : View.GONE);
        binding.ebookCoverPanel.purchased.setVisibility(item.isPaid() ? View.VISIBLE : View.GONE);
        binding.ebookDescription.setText(item.getTitle());
        // Formatted with the default locale, so a count of 1200 reads "1200人已读" in a locale with
        // Latin digits.
        binding.viewCount.setText(String.format(Locale.getDefault(), "%d人已读", item.getViewCount()));
        // Replaces any listener left from an earlier bind of this holder.
        itemView.setOnClickListener(onClick);
    }
}
