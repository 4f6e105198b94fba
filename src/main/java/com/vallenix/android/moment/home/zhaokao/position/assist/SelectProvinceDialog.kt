/*
 * Shows a dialog that fetches a list of ArticleTag items and reports the name of the tapped one
 * through onClickListener. The list stays blank until getFilterTags succeeds, at which point a
 * ProvinceAdapter over the returned tags is built and attached. A row tap goes through the
 * adapter's listener to onProvinceSelected, which closes the dialog and then passes the tag's name
 * upward. The close button and root clicks only close the dialog.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import unnamed.PositionApi
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentAssistRequireSelectSingleLevelDialogBinding
import com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.RetrofitManager
import unnamed.BaseDialog
import unnamed.BindingViewHolder
import unnamed.Consumer

class SelectProvinceDialog(
    fbActivity: FbActivity,
    private val onClickListener: Consumer<String>
) : BaseDialog(fbActivity, fbActivity.getDialogManager(), null) {

    private val activity: FbActivity

    @ViewBinding
    lateinit var binding: MomentAssistRequireSelectSingleLevelDialogBinding

    init {
        this.activity = fbActivity
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onOutsideClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Closes the dialog before reporting the chosen name, so the callback runs after dismissal has
     * been requested.
     */
    private fun onProvinceSelected(province: String) {
        dismiss()
        onClickListener.accept(province)
    }

    /**
     * Holds the tag list it was built with for its whole life; a new response means a new adapter.
     */
    private inner class ProvinceAdapter(private val data: List<ArticleTag>) :
        RecyclerView.Adapter<ProvinceViewHolder>() {

        private var clickListener: Consumer<String>? = null

        fun setOnItemClickListener(clickListener: Consumer<String>?) {
            this.clickListener = clickListener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
            return ProvinceViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
            holder.bindTag(data[position], clickListener)
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    private inner class ProvinceViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentResumeDialogItemBinding>(parent, MomentResumeDialogItemBinding::class.java) {
        fun bindTag(tag: ArticleTag, listener: Consumer<String>?) {
            binding.title.text = tag.name
            binding.root.setOnClickListener { view: View -> onItemClick(listener, tag, view) }
        }

        @SensorsDataInstrumented
        private fun onItemClick(listener: Consumer<String>?, tag: ArticleTag, view: View) {
            // Only the tag's name is passed on, not the ArticleTag; the non-null assertion throws
            // if no listener was set, which onCreate avoids by setting one before attaching the
            // adapter.
            listener!!.accept(tag.name)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener { view: View -> onCloseClick(view) }
        // Clicks that reach the root view close the dialog without a selection.
        binding.root.setOnClickListener { view: View -> onOutsideClick(view) }
        // Only onSuccess is overridden, so on any other outcome no adapter is attached and the
        // list stays empty.
        PositionApi.get().getFilterTags(0L, 1).subscribe(object : BaseRspObserver<List<ArticleTag>>(activity) {
            override fun onSuccess(tags: List<ArticleTag>) {
                val adapter = ProvinceAdapter(tags)
                adapter.setOnItemClickListener { province: String -> onProvinceSelected(province) }
                binding.recyclerView.adapter = adapter
            }
        })
    }
}
