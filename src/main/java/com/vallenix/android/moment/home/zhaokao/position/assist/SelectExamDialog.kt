/*
 * Shows a dialog that loads the assist exams for one position and year, lets the user narrow them
 * by typing, and hands the tapped exam back through onClickListener. onCreate wires the close and
 * root clicks, attaches an initially empty ExamAdapter, installs a search watcher, then requests
 * the exams. The request's onSuccess stores the result in exams and pushes it into the adapter.
 * The watcher reads exams, so typing has no effect until that request has succeeded. A row tap
 * goes from ExamViewHolder through the adapter's listener to onExamSelected, which closes the
 * dialog before reporting the choice.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentResumeDialogItemBinding
import com.vallenix.android.moment.databinding.MomentResumeSearchSchoolDialogBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExam
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.PositionApi
import unnamed.BaseDialog
import unnamed.BindingViewHolder
import unnamed.CollectionUtils
import unnamed.Consumer

class SelectExamDialog(
    fbActivity: FbActivity,
    private val positionId: Int,
    private val year: Int,
    private var keyword: String?,
    private val onClickListener: Consumer<PositionAssistExam>
) : BaseDialog(fbActivity, fbActivity.getDialogManager(), null) {

    private val activity: FbActivity
    /**
     * Holds the unfiltered result of the last successful load and stays null until then; the
     * search watcher always filters from this list, never from what the adapter currently shows.
     */
    private var exams: List<PositionAssistExam>? = null

    @ViewBinding
    lateinit var binding: MomentResumeSearchSchoolDialogBinding

    init {
        this.activity = fbActivity
    }

    /**
     * Switches between the empty placeholder and the list; a null list counts as empty, so the
     * placeholder shows when the request returned nothing.
     */
    private fun updateEmptyView(list: List<PositionAssistExam>?) {
        if (list == null || list.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps items whose name contains query, in their original order. The match is case-sensitive.
     * The caller never passes an empty query, because an empty query shows the full list instead.
     */
    private fun filterByName(
        list: List<PositionAssistExam>,
        query: String
    ): List<PositionAssistExam> {
        // Example: names Spring exam, Autumn exam and Spring test with the query Spring give
        // Spring exam and Spring test, while the query spring gives an empty list.
        val foundList = mutableListOf<PositionAssistExam>()
        for (item in list) {
            if (item.name.contains(query)) {
                foundList.add(item)
            }
        }
        return foundList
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
     * Dismisses first and then reports the exam, so the listener runs with the dialog already
     * closed.
     */
    private fun onExamSelected(exam: PositionAssistExam) {
        dismiss()
        onClickListener.accept(exam)
    }

    /**
     * Shows whatever list it was last given; the list is replaced as a whole rather than edited in
     * place.
     */
    private inner class ExamAdapter(private var data: List<PositionAssistExam>) :
        RecyclerView.Adapter<ExamViewHolder>() {

        private var clickListener: Consumer<PositionAssistExam>? = null

        fun setOnItemClickListener(clickListener: Consumer<PositionAssistExam>?) {
            this.clickListener = clickListener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
            return ExamViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
            holder.bindExam(data[position], clickListener)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        fun updateData(data: List<PositionAssistExam>) {
            this.data = data
            // Redraws every row, since the new list may differ in length and order from the old
            // one.
            notifyDataSetChanged()
        }
    }

    private inner class ExamViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentResumeDialogItemBinding>(parent, MomentResumeDialogItemBinding::class.java) {
        fun bindExam(assistExam: PositionAssistExam, listener: Consumer<PositionAssistExam>?) {
            binding.title.text = assistExam.name
            binding.root.setOnClickListener {
                onItemClick(listener, assistExam, it)
            }
        }

        @SensorsDataInstrumented
        private fun onItemClick(
            listener: Consumer<PositionAssistExam>?,
            assistExam: PositionAssistExam,
            view: View
        ) {
            // The non-null assertion throws if no listener was set before a row is tapped;
            // onCreate sets one before the adapter is attached.
            listener!!.accept(assistExam)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener { view: View -> onCloseClick(view) }
        binding.root.setOnClickListener { view: View -> onOutsideClick(view) }
        // Starts with an empty list so the RecyclerView has an adapter while the request is in
        // flight.
        val adapter = ExamAdapter(ArrayList())
        adapter.setOnItemClickListener { exam: PositionAssistExam ->
            onExamSelected(exam)
        }
        binding.recyclerView.adapter = adapter
        binding.searchBarContent.hint = "搜索考试名词"
        // Filters the loaded exams by the text typed into the search bar
        binding.searchBarContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Ignores typing until exams has been loaded, and also when the load returned an
                // empty list.
                if (CollectionUtils.isEmpty(exams)) {
                    return
                }
                val queryText = binding.searchBarContent.text.toString()
                // Clearing the search bar restores the full loaded list instead of filtering on an
                // empty query.
                if (TextUtils.isEmpty(queryText)) {
                    adapter.updateData(exams!!)
                } else {
                    adapter.updateData(filterByName(exams!!, queryText))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        PositionApi.get()
            .getAssistExams(positionId, year, keyword)
            .subscribe(object : BaseRspObserver<List<PositionAssistExam>>(activity) {
                override fun onSuccess(data: List<PositionAssistExam>) {
                    // Stores the full list before showing it, so that later searches filter
                    // against every exam returned.
                    exams = data
                    adapter.updateData(data)
                    updateEmptyView(exams)
                }
            })
    }
}
