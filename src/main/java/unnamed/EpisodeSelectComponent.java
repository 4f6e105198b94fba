/*
 * Builds an overlay panel listing every episode found in a tree of episode nodes, and marks the
 * one now playing. The constructor flattens the tree into a list once and hides the container.
 * show rebuilds the panel from that list, while hide and a tap on the backdrop collapse it.
 * Picking another episode routes to its play page and finishes the current activity.
 * getNextEpisodeId reads the same flat list to find what follows an episode.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.NodeWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The episode list of a play page: the episodes of the tree in order, the playing one marked. A
 * pick opens that episode's play page in place of this one.
 */
public class EpisodeSelectComponent {
    public final Activity activity;
    public final ViewGroup container;
    public final LivePresenter livePresenter;
    public final String kePrefix;
    public final Episode episode;
    public final List<Episode> episodes = new ArrayList<>();

    public EpisodeSelectComponent(@NonNull Activity activity, @NonNull ViewGroup container, LivePresenter livePresenter,
                                  String kePrefix, @NonNull Episode episode, @NonNull NodeWrapper<EpisodeNode> tree) {
        this.activity = activity;
        this.container = container;
        this.livePresenter = livePresenter;
        this.kePrefix = kePrefix;
        this.episode = episode;
        // Flattened once here, so later changes to the tree do not reach the list.
        collect(tree, episodes);
        container.setVisibility(View.GONE);
        container.setOnClickListener(v -> hide());
    }

    /**
     * Pre-order walk: a node's own episode is added before those of its children; a null node, or
     * a node without an episode, adds only its children.
     */
    private static void collect(NodeWrapper<EpisodeNode> node, List<Episode> out) {
        if (node.getNode() != null && node.getNode().getEpisode() != null) {
            out.add(node.getNode().getEpisode());
        }
        if (node.getChildren() != null) {
            for (NodeWrapper<EpisodeNode> child : node.getChildren()) {
                collect(child, out);
            }
        }
    }

    public void show() {
        // Clearing first lets show run again without stacking a second copy of the list.
        container.removeAllViews();
        ScrollView scrollView = new ScrollView(activity);
        scrollView.setBackgroundColor(0xE6000000);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dpToPx(15f);
        for (Episode item : episodes) {
            TextView view = new TextView(activity);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setText(item.getTitle());
            // Matched by id against the episode this page plays, so any row with that id gets the
            // highlight colour and the rest are white.
            boolean playing = item.getId() == episode.getId();
            view.setTextColor(playing ? 0xFF3C7CFC : Color.WHITE);
            view.setOnClickListener(v -> {
                hide();
                // Picking the playing episode only closes the panel; any other pick leaves this
                // page.
                if (!playing) {
                    playEpisode(activity, kePrefix, item.getId());
                }
            });
            list.addView(view);
        }
        scrollView.addView(list);
        container.addView(scrollView, new ViewGroup.LayoutParams(DensityUtils.dpToPx(300f),
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    /** The episode after the given one, or 0 when it is the last or not in the list. */
    public long getNextEpisodeId(long episodeId) {
        // Stops one short of the end so i + 1 stays in range: for ids [3, 7, 9], 7 gives 9, while
        // 9 and any id not listed give 0.
        for (int i = 0; i < episodes.size() - 1; i++) {
            if (episodes.get(i).getId() == episodeId) {
                return episodes.get(i + 1).getId();
            }
        }
        return 0;
    }

    /**
     * The business type and id sent come from this page's episode, not the picked one. The
     * activity finishes after routing, so the new play page takes its place.
     */
    public void playEpisode(Activity activity, String kePrefix, long episodeId) {
        Router.getInstance().open(activity, new RouteRequest.Builder()
                .uri(String.format("/%s/episode/%s/play", kePrefix, episodeId))
                .param("bizType", episode.getBizType())
                .param("bizId", episode.getBizId())
                .build());
        activity.finish();
    }
}
