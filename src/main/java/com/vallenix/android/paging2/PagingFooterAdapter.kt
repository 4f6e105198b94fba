/*
 * Shows at most one footer row, whose kind follows the latest paging load state. setLoadStatus
 * stores the state, maps it to a ViewType with resolveViewType and refreshes the adapter.
 * getItemCount then reports zero or one row, and getItemViewType reports that type's ordinal.
 * onCreateViewHolder turns the ordinal back into a call on the supplied ViewHolderCreator, passing
 * the stored error and the retry listener for the failed phase. All footer content is fixed when
 * the holder is created, because binding does nothing.
 */
package com.vallenix.android.paging2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable

import com.vallenix.android.paging.R

import unnamed.LoadState
import unnamed.LoadingGifTransformation
import unnamed.LoadingOptions
import unnamed.PagingUtils
import unnamed.ValueConsumer

/**
 * Adapter for the list footer: loading, empty and error states.
 */
class PagingFooterAdapter(
    private val viewHolderCreator: ViewHolderCreator,
    private var initRetryListener: ValueConsumer<Void>?,
    private var nextRetryListener: ValueConsumer<Void>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType and onCreateViewHolder use ordinal, not value. The two agree only while the
     * constants stay declared in value order.
     */
    enum class ViewType(val value: Int) {
        IGNORE(0),
        INIT_EMPTY(1),
        INIT_ERROR(2),

        NEXT_LOADING(3),
        NEXT_ERROR(4),
        FINISHED(5)
    }

    /**
     * Builds the view for each footer kind. The two shouldShow hooks default to true; overriding
     * either to return false makes getItemCount drop the empty or finished row.
     */
    interface ViewHolderCreator {
        fun createInitEmptyViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder
        fun createInitErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            error: Throwable?,
            retryListener: ValueConsumer<Void>?
        ): RecyclerView.ViewHolder

        fun createNextLoadingViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder
        fun createNextErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            error: Throwable?,
            retryListener: ValueConsumer<Void>?
        ): RecyclerView.ViewHolder

        fun createFinishedViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder

        fun shouldShowInitEmpty(): Boolean {
            return true
        }

        fun shouldShowFinished(): Boolean {
            return true
        }
    }

    /**
     * Default footers built from the paging2 layouts. Subclasses can change the texts and the
     * empty icon through the open hooks at the end.
     */
    open class DefaultViewHolderCreator : ViewHolderCreator {
        override fun createNextErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            error: Throwable?,
            retryListener: ValueConsumer<Void>?
        ): RecyclerView.ViewHolder {
            // The next-page error reuses the no-more-data layout. Tapping its text calls the retry
            // listener with null, and nothing happens when the listener is null.
            val view = inflater.inflate(R.layout.paging2_footer_no_more_data, parent, false)
            val vh = object : RecyclerView.ViewHolder(view) {}
            val text = vh.itemView.findViewById<TextView>(R.id.text)
            text?.apply {
                this.text = loadFailedText()
                setOnClickListener { view ->
                    retryListener?.accept(null)
                }
            }
            return vh
        }

        override fun createNextLoadingViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater
        ): RecyclerView.ViewHolder {
            // The supplied inflater is unused, because LoadingViewHolder inflates its own layout
            // from the parent's context.
            return LoadingViewHolder(parent)
        }

        override fun createInitErrorViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            error: Throwable?,
            retryListener: ValueConsumer<Void>?
        ): RecyclerView.ViewHolder {
            // The initial error reuses the empty layout with the failure text. Tapping it calls
            // whichever retry listener was passed in.
            val view = inflater.inflate(R.layout.paging2_footer_empty, parent, false)
            val vh = object : RecyclerView.ViewHolder(view) {}
            val text = vh.itemView.findViewById<TextView>(R.id.text)
            text?.apply {
                this.text = loadFailedText()
                setOnClickListener { view ->
                    retryListener?.accept(null)
                }
            }
            return vh
        }

        override fun createInitEmptyViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.paging2_footer_empty, parent, false)
            val vh = object : RecyclerView.ViewHolder(view) {}
            val text = vh.itemView.findViewById<TextView>(R.id.text)
            text?.apply {
                this.text = emptyText()
                // An icon id of 0, the default, means no icon. Otherwise the drawable is given
                // bounds at its minimum size, because setCompoundDrawables draws with the bounds
                // already set, and it is placed above the text.
                if (emptyIconResId() > 0) {
                    ResourcesCompat.getDrawable(
                        parent.resources,
                        emptyIconResId(),
                        null
                    )?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                        setCompoundDrawables(null, this, null, null)
                    }
                }
                // Fixed padding of 30dp left and right and 100dp top and bottom, converted to
                // pixels.
                setPadding(
                    PagingUtils.dp2px(30f),
                    PagingUtils.dp2px(100f),
                    PagingUtils.dp2px(30f),
                    PagingUtils.dp2px(100f)
                )
            }
            return vh
        }

        override fun createFinishedViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.paging2_footer_no_more_data, parent, false)
            val vh = object : RecyclerView.ViewHolder(view) {}
            val text = vh.itemView.findViewById<TextView>(R.id.text)
            text?.apply {
                this.text = noMoreDataText()
            }
            return vh
        }

        open fun emptyIconResId(): Int {
            return 0
        }

        /**
         * Default texts for the empty, finished and failed footers. Override these to change the
         * wording.
         */
        open fun emptyText(): String {
            return "\u6ca1\u6709\u5185\u5bb9"
        }

        open fun noMoreDataText(): String {
            return "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86"
        }

        open fun loadFailedText(): String {
            return "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5"
        }

        private class LoadingViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.paging2_footer_loading,
                    parent,
                    false
                )
            ) {
            init {
                itemView.findViewById<ImageView>(R.id.loading)?.apply {
                    val options = LoadingOptions()
                    // The animation is loaded only when PagingUtils.isActivityAlive accepts the
                    // view's context; otherwise the ImageView is left empty.
                    if (PagingUtils.isActivityAlive(itemView.context)) {
                        // optionalTransform applies LoadingGifTransformation only when the loaded
                        // resource is a GifDrawable, and skips it for other drawable types.
                        Glide.with(itemView.context)
                            .load(R.drawable.paging2_loading)
                            .apply(options)
                            .optionalTransform(GifDrawable::class.java, LoadingGifTransformation(options))
                            .into(this)
                    }
                }
            }
        }
    }

    /**
     * Both stay null until the first setLoadStatus call, so the adapter shows no row before then.
     */
    private var viewType: ViewType? = null
    private var loadStatus: LoadState? = null

    /**
     * Only NEXT loading shows a spinner; INIT loading maps to IGNORE. For a LoadEvent of type
     * INIT, no data gives INIT_EMPTY whatever hasMore says, and data with hasMore false gives
     * FINISHED. A LoadEvent of any other type gives FINISHED only when hasMore is false. Errors
     * map to INIT_ERROR or NEXT_ERROR by load type. Every other combination gives IGNORE, which
     * hides the footer.
     */
    private fun resolveViewType(event: LoadState): ViewType {
        return if (event is LoadState.Loading && event.loadType == LoadType.NEXT) {
            ViewType.NEXT_LOADING
        } else if (event is LoadState.LoadEvent) {
            if (event.loadType == LoadType.INIT) {
                if (!event.hasData) {
                    ViewType.INIT_EMPTY
                } else if (!event.hasMore)
                    ViewType.FINISHED
                else
                    ViewType.IGNORE
            } else {
                if (!event.hasMore)
                    ViewType.FINISHED
                else
                    ViewType.IGNORE
            }
        } else if (event is LoadState.Error) {
            if (event.loadType == LoadType.INIT) {
                ViewType.INIT_ERROR
            } else if (event.loadType == LoadType.NEXT) {
                ViewType.NEXT_ERROR
            } else {
                ViewType.IGNORE
            }
        } else {
            ViewType.IGNORE
        }
    }

    fun setLoadStatus(loadStatus: LoadState) {
        // The state is stored before the type is resolved and the adapter notified, so
        // onCreateViewHolder can read its error. The whole adapter refreshes on every call, even
        // when the type is unchanged.
        this.loadStatus = loadStatus
        this.viewType = resolveViewType(loadStatus)
        notifyDataSetChanged()
    }

    /**
     * A null type, IGNORE, and empty or finished footers that the creator hides all give no row.
     * Every other type gives exactly one row.
     */
    override fun getItemCount(): Int {
        if (viewType == null || viewType == ViewType.IGNORE)
            return 0
        if (viewType == ViewType.INIT_EMPTY && !viewHolderCreator.shouldShowInitEmpty())
            return 0
        if (viewType == ViewType.FINISHED && !viewHolderCreator.shouldShowFinished())
            return 0
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // The !! holds because RecyclerView asks only for positions below getItemCount, which is 0
        // while viewType is null.
        return viewType!!.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type not matched here, FINISHED included, falls through to the finished holder. The
        // error is read from the stored state only when it is a LoadState.Error, and is null
        // otherwise.
        return if (viewType == ViewType.INIT_EMPTY.ordinal)
            viewHolderCreator.createInitEmptyViewHolder(parent, inflater)
        else if (viewType == ViewType.INIT_ERROR.ordinal)
            viewHolderCreator.createInitErrorViewHolder(
                parent,
                inflater,
                if (loadStatus is LoadState.Error) (loadStatus as LoadState.Error).error else null,
                initRetryListener
            )
        else if (viewType == ViewType.NEXT_LOADING.ordinal)
            viewHolderCreator.createNextLoadingViewHolder(parent, inflater)
        else if (viewType == ViewType.NEXT_ERROR.ordinal)
            viewHolderCreator.createNextErrorViewHolder(
                parent,
                inflater,
                if (loadStatus is LoadState.Error) (loadStatus as LoadState.Error).error else null,
                nextRetryListener
            )
        else
            viewHolderCreator.createFinishedViewHolder(parent, inflater)
    }
}
