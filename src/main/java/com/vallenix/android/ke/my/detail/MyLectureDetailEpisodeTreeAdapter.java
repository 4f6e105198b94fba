/*
 * Shows episode sets and their episodes as one flat RecyclerView list, with one tree node per row
 * of the paging list. Set rows are bound with an expand callback that goes to an
 * OnExpandClickListener. DefaultOnExpandClickListener either reinserts children already cached on
 * the node or fetches them through MyLectureDetailEpisodeTreeVM. It keeps at most one pending
 * request per episode set id. Collapsing removes the child rows from the list but keeps them on
 * the node, so a later expand needs no request.
 */
package com.vallenix.android.ke.my.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.EpisodeSetViewHolder;
import unnamed.EpisodeViewHolder;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PagingListAdapter;
import unnamed.TreeNode;
import unnamed.TreeNodeUtils;
import unnamed.ValueConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public class MyLectureDetailEpisodeTreeAdapter extends PagingListAdapter<TreeNode<EpisodeNode>,RecyclerView.ViewHolder> {

    /**
     * Receives the adapter position read when the click fires, the set node, and the requested
     * state: true to expand, false to collapse.
     */
    public interface OnExpandClickListener {
        void onExpandClick(int position,TreeNode<EpisodeNode> node,boolean expanded);
    }
    @NonNull
    public final LifecycleOwner lifecycleOwner;
    public final String lectureId;
    @Nullable
    public final Lecture lecture;
    @NonNull
    public final ValueConsumer<Episode> episodeListener;
    /**
     * When false, no set row is bound as expandable; see onBindViewHolder.
     */
    public boolean expandable;
    public OnExpandClickListener expandClickListener;

    /**
     * Time in milliseconds of the last row animation that actually played; playHolderAnimation
     * uses it to throttle.
     */
    public long lastClickTime = 0L;

    public MyLectureDetailEpisodeTreeAdapter(LifecycleOwner lifecycleOwner, String lectureId, @Nullable Lecture lecture, @NonNull ValueConsumer<Episode> listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.lectureId = lectureId;
        this.lecture = lecture;
        episodeListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        TreeNode<EpisodeNode> node = getNodeAt(position);
        if (node == null) {
            return RecyclerView.INVALID_TYPE;
        }
        // 1: 章节节点, 3: 课节节点
        switch (node.getData().getNodeType()) {
            // Set nodes map to view type 101 and episode nodes to 102, the two values
            // onCreateViewHolder handles; any other node type gives INVALID_TYPE.
            case 1 :
                return 101;
            case 3 :
                return 102;
        }
        return RecyclerView.INVALID_TYPE;
    }

    public TreeNode<EpisodeNode> getNodeAt(int position) {
        // The bounds check lets callers ask for the neighbours of the first or last row:
        // getNodeAt(-1) and getNodeAt(getItemCount()) return null instead of throwing.
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return getItem(position);
    }

    public void playHolderAnimation(@NonNull RecyclerView.ViewHolder holder) {
        // Skips the animation if one played less than 100 ms ago, and the timestamp moves only
        // when an animation plays, so rows attached at 0, 60 and 120 ms animate at 0 and 120 only.
        if (System.currentTimeMillis() - lastClickTime < 100) {
            return;
        }
        if (holder instanceof EpisodeSetViewHolder) {
            ((EpisodeSetViewHolder)holder).playAnimation();
        } else if (holder instanceof EpisodeViewHolder) {
            ((EpisodeViewHolder)holder).playAnimation();
        }
        lastClickTime = System.currentTimeMillis();
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setExpandClickListener(OnExpandClickListener expandClickListener) {
        this.expandClickListener = expandClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EpisodeViewHolder) {
            EpisodeViewHolder viewHolder = (EpisodeViewHolder)holder;
            // Each holder also gets the previous and next nodes, which are null at the list edges.
            viewHolder.bind(lectureId,lecture,getNodeAt(position),getNodeAt(position - 1),getNodeAt(position + 1),episodeListener);
        } else if (holder instanceof EpisodeSetViewHolder) {
            EpisodeSetViewHolder viewHolder = (EpisodeSetViewHolder)holder;
            TreeNode<EpisodeNode> node = getNodeAt(position);
            // A set row offers expansion only for a top-level node that is collapsed and has never
            // been clicked. onExpandClick marks the node touched, so after the first click the row
            // no longer qualifies, even when collapsed again.
            boolean isExpandable = expandable && node.getLevel() == 0 && !node.isExpanded() && !node.isTouched();
            viewHolder.bind(isExpandable, lectureId, lecture,node, getNodeAt(position - 1), getNodeAt(position + 1), expanded -> {
                if (expandClickListener != null) {
                    // The position is read at click time, so it reflects rows inserted or removed
                    // since the row was bound.
                    expandClickListener.onExpandClick(holder.getBindingAdapterPosition(),node,expanded);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 101: {
                return new EpisodeSetViewHolder(parent);
            }
            case 102: {
                return new EpisodeViewHolder(parent);
            }
        }
        return null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Every attach tries the animation, subject to the 100 ms throttle.
        playHolderAnimation(holder);
    }

    public static class DefaultOnExpandClickListener implements OnExpandClickListener {

        public final MyLectureDetailEpisodeTreeVM viewModel;
        public final MyLectureDetailEpisodeTreeAdapter adapter;
        public final String lectureId;
        public final long courseId;
        public final long classId;

        /**
         * Pending page requests keyed by episode set id; an entry is added in onSubscribe and
         * removed on success, on failure or on collapse.
         */
        public final Map<Long,Disposable> nodeRequests = new HashMap<>();

        public DefaultOnExpandClickListener(@NonNull MyLectureDetailEpisodeTreeVM viewModel,
                                            @NonNull MyLectureDetailEpisodeTreeAdapter adapter,
                                            String lectureId, long courseId, long classId) {
            this.viewModel = viewModel;
            this.adapter = adapter;
            this.lectureId = lectureId;
            this.courseId = courseId;
            this.classId = classId;
        }

        @Override
        public void onExpandClick(int position,TreeNode<EpisodeNode> node,boolean expanded) {
            EpisodeSet episodeSet = node.getData().getEpisodeSet();
            // Marking the node touched stops onBindViewHolder from offering it as expandable
            // again.
            node.setTouched(true);
            if (!expanded) {
                // Collapsing cancels any fetch still running for this set, so its result is never
                // inserted under a collapsed row.
                Disposable pending = nodeRequests.remove(episodeSet.getId());
                if (pending != null) pending.dispose();
            }
            if (expanded) {
                // 展开,如果已经加载过,则把通过加载更多加载的Episode重新添加到列表里
                node.setExpandState(1);
                // Children already fetched are reinserted from the node's cache, flattened, right
                // after the set row.
                if (node.hasChildren() && node.isLoaded()) {
                    // 本地已经加载过,直接取出缓存重新添加到列表里.
                    viewModel.insertItems(position + 1,TreeNodeUtils.flattenChildren(node),viewModel.getCurrentKey());
                } else {
                    // A repeated expand replaces any still-running request for the same set.
                    Disposable nr = nodeRequests.get(node.getData().getEpisodeSet().getId());
                    if (nr != null && !nr.isDisposed()) {
                        nr.dispose();
                    }
                    // Fetching resumes after the children already held; for example, a node with
                    // 20 cached children asks from offset 20.
                    int offset = !CollectionUtils.isEmpty(node.getChildren()) ? node.getChildren().size() : 0;
                    Single<List<EpisodeNode>> o = viewModel.loadEpisodeNodesPage(lectureId,
                            courseId,
                            classId,
                            episodeSet.getId(),
                            viewModel.joinTags(), offset);
                    // loadEpisodeNodesPage makes blocking calls, so it is subscribed on the io
                    // scheduler; results are observed on the main thread, where the list is
                    // changed.
                    o.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseApiObserver<List<EpisodeNode>>(adapter.lifecycleOwner) {
                                @Override
                                public void onFailed(int code, Throwable e) {
                                    super.onFailed(code, e);
                                    nodeRequests.remove(node.getData().getEpisodeSet().getId());
                                }

                                @Override
                                public void onSuccess(@NonNull List<EpisodeNode> result) {
                                    // The row index is looked up again because rows may have moved
                                    // while the request ran.
                                    int position = viewModel.indexOfNode(node);
                                    // 做一份本地缓存
                                    List<TreeNode<EpisodeNode>> tmpList = new ArrayList<>();
                                    if (!CollectionUtils.isEmpty(node.getChildren())) {
                                        tmpList.addAll(node.getChildren());
                                    }
                                    if (!CollectionUtils.isEmpty(result)) {
                                        // New nodes are wrapped one level below the set, with the
                                        // set as parent, and appended after any existing children.
                                        tmpList.addAll(TreeNodeUtils.wrapList(result, node.getLevel() + 1, node));
                                    }
                                    node.setChildren(tmpList);
                                    if (CollectionUtils.isEmpty(node.getChildren())) {
                                        // With no children there is nothing to insert, so a full
                                        // refresh rebinds the set row with its new state.
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        viewModel.insertItems(position + 1,node.getChildren(), viewModel.getCurrentKey());
                                    }
                                    // Marking the node loaded makes the next expand take the cache
                                    // branch instead of fetching.
                                    node.setLoaded(true);
                                    nodeRequests.remove(node.getData().getEpisodeSet().getId());
                                }

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    // Recording the disposable here lets a collapse or a repeated
                                    // expand cancel this request.
                                    nodeRequests.put(node.getData().getEpisodeSet().getId(),d);
                                }
                            });
                }
            } else if (node.hasChildren()){
                // 收起,把Episode的级别Item移除,但不改变缓存
                viewModel.removeItems(TreeNodeUtils.flattenChildren(node),viewModel.getCurrentKey());
                node.setExpandState(0);
            } else {
                node.setExpandState(0);
                // A set with no children has no rows to remove, so the list is refreshed to rebind
                // the row in its collapsed state.
                adapter.notifyDataSetChanged();
            }

        }
    }
}
