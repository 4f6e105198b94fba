/*
 * Supplies the paged rows of the episode tree and the requests behind them. The paging source is
 * keyed by row offset. loadPage fetches the top-level nodes for a key, and getNextKey advances the
 * key by the size of the page returned. loadEpisodeNodesPage gathers all children of one episode
 * set for the adapter's expand listener, fetching pages of 20 until a short page arrives. The
 * search and index helpers work on the rows currently listed, and expandToEpisode inserts the
 * children of collapsed ancestors so that a given episode becomes a row.
 */
package com.vallenix.android.ke.my.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.BaseEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.ke.data.EpisodeNodes;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.LectureApi;
import unnamed.GsonHolder;
import unnamed.PagingDataSource;
import unnamed.CharSequenceUtils;
import unnamed.TreeNode;
import unnamed.TreeNodeUtils;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.Single;

public class MyLectureDetailEpisodeTreeVM extends PagingDataSource<TreeNode<EpisodeNode>,Integer> {

    public final String lectureId;
    public final long courseId;
    public final long classId;
    /**
     * Selects which LectureApi endpoint requestEpisodeNodes and fetchEpisodeNodes both call.
     */
    public final boolean useNewApi;
    /**
     * Episode total from the first page load; it is posted only for LoadType.INIT.
     */
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public List<String> tags = new ArrayList<>();

    /**
     * Scratch list that findEpisode fills with every node it visits, in depth-first order;
     * expandToEpisode creates or clears it before each top-level search.
     */
    public List<TreeNode<EpisodeNode>> nodes;

    public MyLectureDetailEpisodeTreeVM(String lectureId, long courseId, long classId, boolean useNewApi) {
        this.lectureId = lectureId;
        this.courseId = courseId;
        this.classId = classId;
        this.useNewApi = useNewApi;
    }

    public Single<List<EpisodeNode>> loadEpisodeNodesPage(String lectureId,
                                                          long courseId,
                                                          long classId,
                                                          long episodeSetId, String tags, int startOffset) {
        // 基于网络的无限上拉分页转换成瀑布无限加前置条件和后置条件的分页写法如下
        // 返回本次获取数据的行数,用此字段判断是否有更多数据 <= pageSize
        return Observable.range(0, Integer.MAX_VALUE)
                .map(index -> {
                    int offset = startOffset + index * 20;
                    return fetchEpisodeNodes(lectureId, courseId, classId, episodeSetId, tags, offset, 20);
                })
                .takeUntil(response -> response.size() < 20)
                .reduce(new ArrayList<>(), (merged, page) -> {
                    merged.addAll(page);
                    return merged;
                });
    }

    public Observable<BaseRsp<EpisodeNodes>> requestEpisodeNodes(int activateOffset,int activateSize) {
        if (useNewApi) {
            return LectureApi.getInstance().getPartRefundEpisodeNodes(lectureId,
                    courseId,
                    classId,joinTags(),
                    activateOffset,
                    activateSize);
        }
        // The root request passes 0 in the episode set slot that fetchEpisodeNodes fills with a
        // real set id.
        return LectureApi.getInstance().getRootEpisodeNodes(lectureId,
                courseId,
                classId,0L,joinTags(),
                activateOffset,
                activateSize);
    }

    /**
     * Depth-first search below node. Episode nodes (type 3) match by id, while other nodes recurse
     * into their children and stop at the first hit. Every visited node is appended to nodes,
     * which must already exist before the call.
     */
    public final Episode findEpisode(TreeNode<EpisodeNode> node,long episodeId) {
        nodes.add(node);
        EpisodeNode episodeNode = node.getData();
        if (episodeNode.getNodeType() == 3) {
            Episode episode = episodeNode.getEpisode();
            if (episode != null && episode.getId() == episodeId) {
                return episode;
            }
            return null;
        } else {
            if (node.hasChildren()) {
                for (TreeNode<EpisodeNode> n : node.getChildren()) {
                    Episode episode = findEpisode(n,episodeId);
                    if (episode != null) {
                        return episode;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Searches each top-level node in turn, clearing nodes first. On a hit, every collapsed node
     * on the path to the match is expanded, top down. Its children are inserted right after the
     * node itself. Returns false for an empty list or no match.
     */
    public boolean expandToEpisode(long episodeId) {
        List<TreeNode<EpisodeNode>> list = getItems();
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        Episode episode;
        for (int j = 0; j < list.size(); j++) {
            TreeNode<EpisodeNode> node = list.get(j);
            if (nodes == null) {
                nodes = new ArrayList<>();
            } else {
                nodes.clear();
            }
            episode = findEpisode(node,episodeId);
            if (episode != null) {
                if (!CollectionUtils.isEmpty(nodes)) {
                    // Ancestors are expanded top down, so each parent's row is already in the list
                    // when indexOfNode looks for it to insert that parent's direct children.
                    for (TreeNode<EpisodeNode> n : pathTo(nodes)) {
                        if (n.hasChildren() && !n.isExpanded()) {
                            n.setExpandState(1);
                            insertItems(indexOfNode(n) + 1,n.getChildren(),getCurrentKey());
                        }
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Rebuilds the ancestor chain of the last visited node, which is the match, by walking
     * backwards and taking each earlier node whose children contain the current one. For example,
     * visited [A, B, b1, b2] with b2 matched gives [A, B]; the match itself is not included.
     */
    private List<TreeNode<EpisodeNode>> pathTo(List<TreeNode<EpisodeNode>> visited) {
        List<TreeNode<EpisodeNode>> path = new ArrayList<>();
        TreeNode<EpisodeNode> current = visited.get(visited.size() - 1);
        for (int i = visited.size() - 2; i >= 0; i--) {
            TreeNode<EpisodeNode> n = visited.get(i);
            if (n.hasChildren() && n.getChildren().contains(current)) {
                path.add(0, n);
                current = n;
            }
        }
        return path;
    }

    /**
     * Scans only the given flat list, not the children, for an episode node with the id; returns
     * null when none is found.
     */
    public TreeNode<EpisodeNode> findNodeByEpisodeId(long episodeId,List<TreeNode<EpisodeNode>> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        for (int i = 0;i < list.size();i ++) {
            TreeNode<EpisodeNode> node = list.get(i);
            if (node.getData().getNodeType() == 3) {
                BaseEpisode episode = node.getData().getEpisode();
                if (episode != null && episode.getId() == episodeId) {
                    return node;
                }
            }
        }
        return null;
    }

    public int indexOfEpisode(long episodeId) {
        List<TreeNode<EpisodeNode>> list = getItems();
        return indexOfEpisodeIn(episodeId, list);
    }

    /**
     * Gives the position of the episode row with the id in the given flat list, or -1 when it is
     * absent or the list is empty.
     */
    public int indexOfEpisodeIn(long episodeId,List<TreeNode<EpisodeNode>> list) {
        if (CollectionUtils.isEmpty(list)) {
            return -1;
        }
        for (int i = 0;i < list.size();i ++) {
            TreeNode<EpisodeNode> t = list.get(i);
            if (t.getData().getNodeType() == 3) {
                BaseEpisode episode = t.getData().getEpisode();
                if (episode != null && episode.getId() == episodeId) {
                    return i;
                }
            }
        }
        return -1;
    }


    public int indexOfNode(TreeNode<EpisodeNode> node) {
        List<TreeNode<EpisodeNode>> list = getItems();
        if (CollectionUtils.isEmpty(list)) {
            return -1;
        }
        for (int j = 0; j < list.size(); j++) {
            // Nodes are compared by identity, so an equal but different node instance is not
            // found.
            if (node == list.get(j)) {
                return j;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @NonNull
    @Override
    public Integer getNextKey(@NonNull Integer pageInfo, @Nullable List<TreeNode<EpisodeNode>> result) {
        // The next offset is the current one plus the rows returned; for example, 0 with 20 rows
        // gives 20. A null result keeps the key unchanged.
        return pageInfo + (result != null ? result.size() : 0);
    }

    public List<String> getTags() {
        return tags;
    }

    public String joinTags() {
        // Empty or null tags yield null; otherwise the tags are joined with commas.
        return CollectionUtils.isEmpty(tags) ? null : CharSequenceUtils.join(tags, ",");
    }

    public MutableLiveData<Integer> getCountLiveData() {
        return countLiveData;
    }


    @Override
    public void loadPage(@NonNull LoadType type, @NonNull Integer pageInfo, int pageSize, @NonNull LoadCallback<TreeNode<EpisodeNode>> callback) {
        // The key is used directly as the request offset, and pageSize as the count.
        Observable<BaseRsp<EpisodeNodes>> o = requestEpisodeNodes(pageInfo,pageSize);
        o.subscribe(new BaseObserver<BaseRsp<EpisodeNodes>>() {
            @Override
            public void onSuccess(@NonNull BaseRsp<EpisodeNodes> response) {
                List<EpisodeNode> episodeNodes = response.getData().getEpisodeNodes();
                if (type == LoadType.INIT) {
                    countLiveData.postValue(response.getData().getEpisodeCount());
                }
                // Loaded nodes become top-level tree nodes: level 0 with no parent.
                callback.onSuccess(TreeNodeUtils.wrapList(episodeNodes, 0,null));
            }

            @Override
            public void onFailed(int i, Throwable error) {
                super.onFailed(i, error);
                callback.onFailed(error);
            }
        });
    }

    /**
     * Blocks until the first response arrives and returns only its node list.
     */
    public List<EpisodeNode> fetchEpisodeNodes(String lectureId, long courseId, long classId, long episodeSetId, String tags, int offset, int size) {
        if (useNewApi) {
            return LectureApi.getInstance().getPartRefundEpisodeNodes(lectureId,
                            courseId,
                            episodeSetId,
                            tags,
                            offset,
                            size)
                    .map(data -> data.getData().getEpisodeNodes()).blockingFirst();
        }
        return LectureApi.getInstance().getRootEpisodeNodes(lectureId,
                courseId,
                classId,
                episodeSetId,
                tags,
                offset,
                size)
                .map(data -> data.getData().getEpisodeNodes()).blockingFirst();
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void updateEpisodeWatch(long episodeId, BaseEpisode.EpisodeWatch episodeWatch) {
        // Only rows currently in the list are updated; episodes held under a collapsed set are not
        // reached.
        List<TreeNode<EpisodeNode>> tre = getItems();
        if (CollectionUtils.isEmpty(tre)) {
            return;
        }
        int index = indexOfEpisode(episodeId);
        if (index >= 0) {
            TreeNode<EpisodeNode> currentNode = null;
            currentNode =  getItems().get(index);
            BaseEpisode episode = currentNode.getData().getEpisode();
            episode.setEpisodeWatch(episodeWatch);
            // The payload is rewritten from the updated episode so that it carries the new watch
            // state, and then updateItem replaces the row.
            currentNode.getData().setPayload(GsonHolder.get().toJsonTree(episode));
            updateItem(index,currentNode);
        }
    }
}
