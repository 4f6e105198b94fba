/*
 * Keeps its own copy of the search results and binds each row to a BrandItemViewHolder together
 * with the current keyword. The click handler passed in goes to every holder this adapter creates.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.snmanage.brand.Brand
import com.vallenix.android.module.snmanage.brand.BrandItemViewHolder

/** The brands that match a search, the keyword marked in each name. */
class BrandSearchAdapter(val brandClickListener: (brand: Brand) -> Boolean) : RecyclerView.Adapter<BrandItemViewHolder>() {
    private val brands = ArrayList<Brand>()
    private var keyword: String? = null

    /**
     * Takes effect only on rows bound after this call, such as after the next updateData.
     */
    fun updateKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * A null list clears all rows. The elements are copied in, so later changes to the caller's
     * list do not show.
     */
    fun updateData(data: List<Brand>?) {
        brands.clear()
        data?.let { brands.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = brands.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BrandItemViewHolder(parent, brandClickListener)

    override fun onBindViewHolder(holder: BrandItemViewHolder, position: Int) {
        holder.setData(brands[position], keyword)
    }
}
