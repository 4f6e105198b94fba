/*
 * Keeps a RecyclerView's list in step with newly submitted lists. submitList bumps a generation
 * counter and handles three cases at once on the calling thread: the same list, a null list and a
 * first list. Any other list goes to the config's background executor, where ComputeDiffRunnable
 * runs DiffUtil.calculateDiff through ListDiffCallback. The result is posted to the main-thread
 * executor as a LatchListRunnable. That runnable applies it via latchList only if no newer
 * submission has bumped maxScheduledGeneration in the meantime. latchList swaps the lists,
 * dispatches the diff to updateCallback and then lets notifyCurrentListChanged inform listeners
 * and run the commit callback.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class AsyncListDiffer<T> {
    @NonNull
    public List<T> readOnlyList;
    public final AsyncDifferConfig<T> config;
    public final ListUpdateCallback updateCallback;
    /**
     * Set in the constructor to the config's main-thread executor when there is one, otherwise to
     * the shared MAIN_THREAD_EXECUTOR; every LatchListRunnable is posted here.
     */
    public Executor mainThreadExecutor;
    public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while notifyCurrentListChanged is
     * iterating without a ConcurrentModificationException.
     */
    public final List<ListChangeListener<T>> listeners;
    /**
     * Incremented on every submitListInternal call, and a pending diff is applied only if its
     * generation still equals this value. Example: list A gets generation 1, then list B gets
     * generation 2 before A's diff returns; A's latch sees 2 != 1 and is dropped.
     */
    public int maxScheduledGeneration;

    @Nullable
    public List<T> submittedList;

    public AsyncListDiffer(@NonNull ListUpdateCallback listUpdateCallback,
                           @NonNull AsyncDifferConfig<T> config) {
        this.listeners = new CopyOnWriteArrayList();
        this.readOnlyList = Collections.emptyList();
        this.updateCallback = listUpdateCallback;
        this.config = config;
        if (config.getMainThreadExecutor() != null) {
            this.mainThreadExecutor = config.getMainThreadExecutor();
        } else {
            this.mainThreadExecutor = MAIN_THREAD_EXECUTOR;
        }
    }


    public AsyncListDiffer(@NonNull RecyclerView.Adapter adapter,
                           @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        // Wraps the adapter in AdapterListUpdateCallback so diff updates reach it as item-range
        // notifications, and builds a default config from the item callback.
        this(new AdapterListUpdateCallback(adapter),
                new AsyncDifferConfig.Builder<T>(diffCallback).build());
    }

    @NonNull
    public List<T> getCurrentList() {
        return this.readOnlyList;
    }

    public void latchList(@NonNull List<T> newList, @NonNull DiffUtil.DiffResult diffResult,
                   @Nullable Runnable commitCallback) {
        // Captured before the swap so listeners can receive both the old and the new contents.
        List<T> previousList = this.readOnlyList;
        this.submittedList = newList;
        this.readOnlyList = Collections.unmodifiableList(newList);
        // Dispatched only after both fields are swapped, so any callback that reads getCurrentList
        // already sees the new contents.
        diffResult.dispatchUpdatesTo(this.updateCallback);
        notifyCurrentListChanged(previousList, commitCallback);
    }

    private class LatchListRunnable implements Runnable {
        private final ComputeDiffRunnable diffComputer;
        private final DiffUtil.DiffResult diffResult;

        LatchListRunnable(ComputeDiffRunnable diffComputer,
                          DiffUtil.DiffResult diffResult) {
            this.diffComputer = diffComputer;
            this.diffResult = diffResult;
        }

        @Override
        public void run() {
            // Stale-result guard; diffComputer.asyncListDiffer is this same differ, because
            // submitListInternal passes this.
            if (diffComputer.asyncListDiffer.maxScheduledGeneration == diffComputer.generation) {
                latchList(diffComputer.newList, this.diffResult, diffComputer.commitCallback);
            }
        }
    }

    public final void notifyCurrentListChanged(@NonNull List<T> previousList, @Nullable Runnable commitCallback) {
        // Listeners all run before commitCallback, each getting the previous list and the new
        // read-only list.
        for (ListChangeListener<T> listener : listeners) {
            listener.onCurrentListChanged(previousList, readOnlyList);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public void submitList(@Nullable List<T> newList) {
        submitListInternal(newList, null);
    }

    public void submitListInternal(@Nullable List<T> newList, @Nullable final Runnable commitCallback) {
        // Incremented before the early returns too, so any diff still in flight becomes stale.
        // Example: submitting null while a diff is computing makes that diff's latch a no-op.
        final int runGeneration = ++maxScheduledGeneration;

        // Reference equality only, so resubmitting the same list instance after mutating it
        // reports no change.
        if (newList == submittedList) {
            // nothing to do (Note - still had to inc generation, since may have ongoing work)
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }

        final List<T> previousList = readOnlyList;
        // fast simple remove all
        if (newList == null) {
            // submittedList cannot be null here, because null == null already returned above.
            // Example: an old list of 4 items gives onRemoved(0, 4).
            int countRemoved = submittedList.size();
            submittedList = null;
            readOnlyList = Collections.emptyList();
            // notify last, after list is updated
            updateCallback.onRemoved(0, countRemoved);
            notifyCurrentListChanged(previousList, commitCallback);
            return;
        }

        // fast simple first insert
        if (submittedList == null) {
            submittedList = newList;
            readOnlyList = Collections.unmodifiableList(newList);
            // notify last, after list is updated
            updateCallback.onInserted(0, newList.size());
            notifyCurrentListChanged(previousList, commitCallback);
            return;
        }

        // The background diff reads both of these list objects directly, and runGeneration travels
        // with them for the later stale check.
        final List<T> oldList = submittedList;
        config.getBackgroundThreadExecutor().execute(new ComputeDiffRunnable(this, oldList, newList, runGeneration, commitCallback));
    }


    public interface ListChangeListener<T> {
        void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
    }

    public static class MainThreadExecutor implements Executor {
        /**
         * Handler bound to the main looper, so posted commands run on the main thread in post
         * order.
         */
        public final Handler mHandler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        public void execute(@NonNull Runnable command) {
            this.mHandler.post(command);
        }
    }

    private class ComputeDiffRunnable implements Runnable {
        final AsyncListDiffer asyncListDiffer;
        final List oldList;
        final List newList;
        final int generation;
        final Runnable commitCallback;

        ComputeDiffRunnable(AsyncListDiffer asyncListDiffer,
                            List oldList,
                            List newList,
                            int generation,
                            Runnable commitCallback) {
            this.asyncListDiffer = asyncListDiffer;
            this.oldList = oldList;
            this.newList = newList;
            this.generation = generation;
            this.commitCallback = commitCallback;
        }

        public void run() {
            // Runs on the background executor thread; ListDiffCallback reads oldList and newList
            // from this runnable.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(this));
            // The result always returns through mainThreadExecutor, so latchList and the listener
            // callbacks run there, not on the background thread.
            mainThreadExecutor.execute(new LatchListRunnable(this, result));
        }

        class ListDiffCallback extends DiffUtil.Callback {
            private final ComputeDiffRunnable computeDiffRunnable;

            ListDiffCallback(ComputeDiffRunnable computeDiffRunnable) {
                this.computeDiffRunnable = computeDiffRunnable;
            }

            public int getOldListSize() {
                return oldList.size();
            }

            public int getNewListSize() {
                return newList.size();
            }

            /**
             * Both null counts as equal contents, and one null throws AssertionError. DiffUtil
             * asks this only for pairs areItemsTheSame accepted, and that method never accepts a
             * null paired with a non-null item.
             */
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return asyncListDiffer.config.getDiffCallback().areContentsTheSame(oldItem, newItem);
                } else if (oldItem == null && newItem == null) {
                    return true;
                } else {
                    throw new AssertionError();
                }
            }

            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return asyncListDiffer.config.getDiffCallback().areItemsTheSame(oldItem, newItem);
                } else {
                    // A null item matches only another null, never a non-null item.
                    return oldItem == null && newItem == null;
                }
            }

            @Nullable
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return asyncListDiffer.config.getDiffCallback().getChangePayload(oldItem, newItem);
                } else {
                    throw new AssertionError();
                }
            }
        }
    }
}
