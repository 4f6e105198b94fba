/*
 * Puts an optional banner row at position 0, ahead of the papers kept by MultiTypeAdapter.
 * offset() is 1 when a banner is set, and each position passed to the superclass or to
 * notifyItemChanged is shifted by it. The constructor used decides the paper rows: the history
 * listener gives HistoryPaperViewHolder rows, the other gives the label paper layout. mode is read
 * only when a row is bound, so setMode alone redraws nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.papers.history.HistoryPaperBanner;
import com.vallenix.android.module.shenlun.papers.history.HistoryPaperViewHolder;
import com.vallenix.android.module.shenlun.papers.paperlist.PaperViewHolder;

/**
 * The papers of a label, or the past papers with a banner on top. A long press puts a row in
 * download mode (its download button shows, state -2); the next tap leaves it.
 */
public class PaperAdapter<T, VH extends RecyclerView.ViewHolder> extends MultiTypeAdapter<T, VH> {
    public static final int TYPE_PAPER = 0;
    public static final int TYPE_BANNER = 1;

    private final PaperViewHolder.OnPaperActionListener paperListener;
    private final HistoryPaperViewHolder.OnPaperActionListener historyListener;
    private HistoryPaperBanner banner;
    private int mode = -1;
    private boolean downloading;

    public PaperAdapter(AdapterConfig config, PaperViewHolder.OnPaperActionListener listener) {
        super(config);
        paperListener = listener;
        historyListener = null;
    }

    public PaperAdapter(AdapterConfig config, HistoryPaperViewHolder.OnPaperActionListener listener) {
        super(config);
        paperListener = null;
        historyListener = listener;
    }

    /** The banner's size for these resources: the screen width less 15dp each side, at 345:100. */
    public static Pair<Integer, Integer> getBannerSize(Resources resources) {
        // Example: at density 3 on a screen 1080px wide, margin is 45, width is 990, and height is
        // 990 * 100 / 345 = 286, since integer division drops the remainder.
        int margin = Math.round(15 * resources.getDisplayMetrics().density);
        int width = resources.getDisplayMetrics().widthPixels - 2 * margin;
        return new Pair<>(width, width * 100 / 345);
    }

    public void setBanner(HistoryPaperBanner banner) {
        this.banner = banner;
        // The whole list is redrawn because adding or removing the banner moves every paper down
        // or up by one.
        notifyDataSetChanged();
    }

    private int offset() {
        return banner == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + offset();
    }

    @Override
    public int getItemViewType(int position) {
        // With a banner set, only position 0 is the banner; every other position is passed on one
        // lower.
        if (position < offset()) {
            return TYPE_BANNER;
        }
        return super.getItemViewType(position - offset());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < offset()) {
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image).load(banner.getImageUrl()).into(image);
            // The listener reads the banner field at tap time, so it follows the current banner;
            // with a null route the tap does nothing.
            image.setOnClickListener(v -> {
                if (banner.getRoute() != null) {
                    Router.getInstance().open(v.getContext(), banner.getRoute());
                }
            });
            return;
        }
        // The superclass gets the position with the banner row taken out.
        super.onBindViewHolder(holder, position - offset());
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The banner is a plain ImageView sized by getBannerSize, so it needs no layout file.
        if (viewType == TYPE_BANNER) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Pair<Integer, Integer> size = getBannerSize(parent.getResources());
            image.setLayoutParams(new RecyclerView.LayoutParams(size.first, size.second));
            return (VH) new RecyclerView.ViewHolder(image) {
            };
        }
        // Only the history constructor sets historyListener, so one adapter builds a single kind
        // of paper row.
        if (historyListener != null) {
            return (VH) new HistoryPaperViewHolder(parent);
        }
        return (VH) new PaperViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shenlun_label_paper_item, parent, false));
    }

    @Override
    public void bindItemViewHolder(@NonNull VH holder, int position) {
        Paper paper = (Paper) getItem(position);
        // Only the row whose position equals mode gets -2, so mode has to be given in the same
        // position this method receives.
        int state = position == mode ? -2 : -1;
        if (holder instanceof HistoryPaperViewHolder) {
            ((HistoryPaperViewHolder) holder).bind(paper, historyListener, state);
        } else {
            ((PaperViewHolder) holder).bind(paper, paperListener, state);
            // Only label paper rows get a long press; paperListener is non-null only in that
            // constructor. The position is captured when the row is bound.
            holder.itemView.setOnLongClickListener(v -> paperListener.onItemLongClick(position));
        }
    }

    /** -1: no row in download mode; else the position of the row that is. */
    public void setMode(int mode) {
        // Nothing is redrawn here; the caller must notify the adapter for the change to show.
        this.mode = mode;
    }

    public boolean isDownloadMode() {
        // Any value but -1 counts as download mode.
        return mode != -1;
    }

    /**
     * Another name for setMode.
     */
    public void setSelectedPosition(int position) {
        setMode(position);
    }

    /**
     * Another name for isDownloadMode.
     */
    public boolean hasSelection() {
        return isDownloadMode();
    }

    public void setDownloading(boolean downloading) {
        // Only stored; in this class it is read only by isDownloading and isBusy.
        this.downloading = downloading;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public boolean isBusy() {
        // Reports the same flag as isDownloading.
        return downloading;
    }

    /** Records the exercise the user made on a paper, so its row shows the new state. */
    public void updateExercise(long paperId, long exerciseId, boolean submitted) {
        // Every paper with that id is updated, not just the first match.
        for (int i = 0; i < getDataCount(); i++) {
            Paper paper = (Paper) getItem(i);
            if (paper.getId() == paperId) {
                // A paper with no exercise gets a new one to hold the id and status.
                if (paper.exercise == null) {
                    paper.exercise = new com.vallenix.android.business.tiku.common.paper.data.PaperExercise();
                }
                paper.exercise.id = exerciseId;
                // 1 when submitted, else 0.
                paper.exercise.status = submitted ? 1 : 0;
                // Adding offset() turns the data index into the adapter position.
                notifyItemChanged(i + offset());
            }
        }
    }
}
