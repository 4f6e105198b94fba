package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The pages of an exercise's pager: each page is an empty full-size frame that the subclass fills,
 * and each bound page gets its own lifecycle, which ends when the page is bound again or recycled.
 */
abstract class BaseQuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val pageLifecycles = PageLifecycles()

    open fun bindViewPager(viewPager: ViewPager2) {
        viewPager.adapter = this
    }

    fun lifecycleHelper(): PageLifecycles = pageLifecycles

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = FrameLayout(parent.context)
        // Each page has its own id, so a creator can add the question's fragment into it.
        page.id = View.generateViewId()
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return object : RecyclerView.ViewHolder(page) {}
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        pageLifecycles.end(holder)
        super.onViewRecycled(holder)
    }

    class PageLifecycles {
        private val owners = HashMap<RecyclerView.ViewHolder, PageOwner>()

        /** A new, resumed lifecycle for the page that the holder now shows; its earlier one ends. */
        fun lifecycleOwnerOf(holder: RecyclerView.ViewHolder, position: Int): LifecycleOwner {
            end(holder)
            val owner = PageOwner(position)
            owner.registry.currentState = Lifecycle.State.RESUMED
            owners[holder] = owner
            return owner
        }

        fun end(holder: RecyclerView.ViewHolder) {
            owners.remove(holder)?.registry?.currentState = Lifecycle.State.DESTROYED
        }
    }

    class PageOwner(val position: Int) : LifecycleOwner {
        val registry = LifecycleRegistry(this)

        override fun getLifecycle(): Lifecycle = registry
    }
}
