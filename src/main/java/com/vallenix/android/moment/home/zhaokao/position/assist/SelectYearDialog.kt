/*
 * Shows a dialog that fetches the available exam years for provinceId and reports the tapped year
 * through onClickListener. Nothing is listed until getAssistExamYears succeeds; onSuccess then
 * wraps the returned years in a YearAdapter and attaches it. A row tap flows through the adapter's
 * listener to onYearSelected, which closes the dialog and then hands the year over. The close
 * button and root clicks just close the dialog.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import unnamed.PositionApi
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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

class SelectYearDialog(
    fbActivity: FbActivity,
    private val provinceId: Int,
    private val onClickListener: Consumer<Int>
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
     * Dismisses before reporting, so the caller receives the year once the dialog is already
     * closing; self is simply the tapped year.
     */
    private fun onYearSelected(self: Int) {
        dismiss()
        onClickListener.accept(self)
    }

    /**
     * Keeps the years in the order the response gave them; the list is fixed for the adapter's
     * lifetime.
     */
    private inner class YearAdapter(private val data: List<Int>) :
        RecyclerView.Adapter<YearViewHolder>() {

        private var clickListener: Consumer<Int>? = null

        fun setOnItemClickListener(clickListener: Consumer<Int>?) {
            this.clickListener = clickListener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
            return YearViewHolder(parent)
        }

        override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
            holder.bindYear(data[position], clickListener)
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    private inner class YearViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentResumeDialogItemBinding>(parent, MomentResumeDialogItemBinding::class.java) {
        fun bindYear(year: Int, listener: Consumer<Int>?) {
            // Rows show the number as plain decimal text, while the click passes on the Int
            // itself.
            binding.title.text = year.toString()
            binding.root.setOnClickListener { view: View -> onItemClick(listener, year, view) }
        }

        @SensorsDataInstrumented
        private fun onItemClick(listener: Consumer<Int>?, year: Int, view: View) {
            // Throws if no listener was set before a tap; onCreate sets it before the adapter
            // reaches the RecyclerView.
            listener!!.accept(year)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener { view: View -> onCloseClick(view) }
        // Clicks that reach the root view close the dialog without a selection.
        binding.root.setOnClickListener { view: View -> onOutsideClick(view) }
        // Only success is handled here, so if the request fails the RecyclerView gets no adapter
        // and closing is the only action left.
        PositionApi.get().getAssistExamYears(provinceId)
            .subscribe(object : BaseRspObserver<List<Int>>(activity) {
                override fun onSuccess(data: List<Int>) {
                    val adapter = YearAdapter(data)
                    adapter.setOnItemClickListener {  self: Int ->
                        onYearSelected(self)
                    }
                    binding.recyclerView.adapter = adapter
                }
            })
    }
}
