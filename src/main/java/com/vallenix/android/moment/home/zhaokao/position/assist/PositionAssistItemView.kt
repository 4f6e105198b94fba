/*
 * A list-row view that walks the user through choosing a year, then a province, then an exam for
 * one exam query config, and routes to a condition page once the required choices are set. bind
 * picks the config, wires the three row containers and the next-step button. Each dialog callback
 * writes the shared fields year, province and exam, clears the choices that depend on it, and runs
 * refreshRunnable, which calls updateViews to restyle all three rows from those fields. The click
 * handlers keep the order by showing a toast instead of a dialog while an earlier shown choice is
 * still missing.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPositionAssistItemBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExam
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExamType

import unnamed.RouteRequest
import unnamed.Router

class PositionAssistItemView : FbLinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Inflated and attached to this view in initView, so it exists before bind reads it.
     */
    lateinit var binding: MomentPositionAssistItemBinding
    /**
     * Both dialogs are created on the first tap and then reused, so each keeps the callback and
     * the refreshRunnable it captured at creation.
     */
    var yearDialog: SelectYearDialog? = null
    var provinceDialog: SelectProvinceDialog? = null

    /**
     * config and fbActivity are set only in bind; a tap or an updateViews call before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: PositionAssistExamType.ExamQueryConfig
    lateinit var fbActivity: FbActivity
    /**
     * Sentinel values mean "not chosen yet": year 0, province null or empty, exam null.
     */
    var year: Int = 0
    var province: String? = null
    var exam: PositionAssistExam? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentPositionAssistItemBinding.inflate(inflater, this, true)
    }

    /**
     * index selects one entry of data.examQueryConfigs, so an index out of range throws. Binding
     * again swaps config but keeps year, province, exam and the cached dialogs.
     */
    fun bind(fbActivity: FbActivity, data: PositionAssistExamType, index: Int) {
        this.config = data.examQueryConfigs[index]
        this.fbActivity = fbActivity
        // config must be assigned first because updateViews reads showYear and showProvince.
        updateViews()
        bindYearView(refreshRunnable)
        bindProvinceView(refreshRunnable)
        bindExamView(refreshRunnable)

        binding.nextStep.setOnClickListener {
            // Rows that are hidden are not required. For example, with showYear true, showProvince
            // false, year 2023, province null and an exam set, the check passes.
            if ((!config.showYear || year != 0) && (!config.showProvince || !TextUtils.isEmpty(province)) && exam != null) {
                // The exam id fills the %d slot of the path, and the exam name goes along as a
                // route parameter.
                val request = RouteRequest.Builder().uri(
                    "/moment/position/assist/condition/%d".format(
                        exam!!.examId
                    )
                ).addParam("examName", exam!!.name).build()
                Router.getInstance().route(context, request)
            } else {
                ToastUtils.showShort("请填写完成筛选信息")
            }
        }
    }

    /**
     * The property initializer runs during construction, so it is non-null by the time bind passes
     * it to the three row binders.
     */
    val refreshRunnable = Runnable { updateViews() }

    fun bindYearView(refreshRunnable: Runnable?) {
        if (config.showYear) {
            binding.yearContainer.visibility = VISIBLE
            binding.yearContainer.setOnClickListener {
                if (yearDialog == null) {
                    yearDialog = SelectYearDialog(
                        fbActivity, config.examType
                    ) { year: Int ->
                        if (year != this@PositionAssistItemView.year) {
                            this@PositionAssistItemView.year = year
                            // An empty string counts as unset, the same as null, because every
                            // check uses TextUtils.isEmpty.
                            province = ""
                            exam = null
                            refreshRunnable?.run()
                        }
                    }
                }
                yearDialog!!.show()

            }
        } else {
            binding.yearContainer.visibility = GONE
        }
    }

    fun bindProvinceView(refreshRunnable: Runnable?) {
        if (config.showProvince) {
            binding.provinceContainer.visibility = VISIBLE
            binding.provinceContainer.setOnClickListener {
                // When the year row is shown, a province can only be chosen after a year.
                if (config.showYear && year == 0) {
                    ToastUtils.showShort("请按顺序筛选")
                } else {
                    // The province dialog is not given the year, so one cached instance serves
                    // every year.
                    if (provinceDialog == null) {
                        provinceDialog =
                            SelectProvinceDialog(fbActivity) { province: String ->
                                if (!TextUtils.equals(
                                        province,
                                        this@PositionAssistItemView.province
                                    )
                                ) {
                                    // A new province leaves the year alone but drops the exam,
                                    // which was chosen for the old province.
                                    this@PositionAssistItemView.province = province
                                    exam = null
                                    refreshRunnable?.run()
                                }
                            }
                    }
                    provinceDialog!!.show()
                }
            }
        } else {
            binding.provinceContainer.visibility = GONE
        }
    }

    fun bindExamView(refreshRunnable: Runnable?) {
        binding.examContainer.visibility = VISIBLE
        binding.examContainer.setOnClickListener {
            if ((!config.showYear || year != 0) && (!config.showProvince || !TextUtils.isEmpty(
                    province
                ))
            ) {
                // A new dialog is built on each tap because its choices depend on the current year
                // and province.
                SelectExamDialog(
                    fbActivity,
                    config.examType,
                    year,
                    province
                ) { exam: PositionAssistExam ->
                    if (exam != this@PositionAssistItemView.exam) {
                        this@PositionAssistItemView.exam = exam
                        refreshRunnable?.run()
                    }
                }.show()
            } else {
                ToastUtils.showShort("请按顺序筛选")
            }
        }
    }

    /**
     * Three row states are used: blue and bold for the next needed choice, gray and normal for a
     * locked row, and dark and bold for a filled row.
     */
    fun updateViews() {
        val grayTextColor = Color.parseColor("#BDC2D2")
        val lightBlue = resources.getColor(R.color.fb_blue)
        val boldTextColor = resources.getColor(R.color.fb_dark)
        val grayBorderColor = Color.parseColor("#DEE2EA")
        val lightBlueBorder = resources.getColor(R.color.fb_blue)
        val demandYear = year == 0
        val demandProvince = TextUtils.isEmpty(province)
        val demandExam = exam == null

        // A hidden year row is left unstyled.
        if (config.showYear) {
            if (demandYear) {
                // blue
                binding.year.setTextColor(lightBlue)
                binding.year.text = "选择年份"
                binding.year.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.yearArrow.setImageResource(R.drawable.moment_assist_arrow_blue)
                binding.yearContainer.setColor(lightBlueBorder)
            } else {
                // gray
                binding.year.setTextColor(boldTextColor)
                binding.year.text = year.toString()
                binding.year.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.yearArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
                binding.yearContainer.setColor(grayBorderColor)
            }
        }

        if (config.showProvince) {
            // The province row stays locked while a shown year is missing, even if a province is
            // somehow set.
            if (config.showYear && demandYear) {
                // disabled
                binding.province.setTextColor(grayTextColor)
                binding.province.text = "选择省份"
                binding.province.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.provinceArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
                binding.provinceContainer.setColor(grayBorderColor)
            } else if (demandProvince) {
                // light blue
                binding.province.setTextColor(lightBlue)
                binding.province.text = "选择省份"
                binding.province.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.provinceArrow.setImageResource(R.drawable.moment_assist_arrow_blue)
                binding.provinceContainer.setColor(lightBlueBorder)
            } else {
                // gray
                binding.province.setTextColor(boldTextColor)
                binding.province.text = province.toString()
                binding.province.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.provinceArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
                binding.provinceContainer.setColor(grayBorderColor)
            }
        }

        // The exam row is locked if any shown earlier choice is missing. For example, with
        // showYear false, showProvince true and province "", it is gray.
        if (config.showYear && demandYear || config.showProvince && demandProvince) {
            binding.exam.setTextColor(grayTextColor)
            binding.exam.text = "选择考试"
            binding.exam.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.examArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
            binding.examContainer.setColor(grayBorderColor)
        } else if (demandExam) {
            // light blue
            binding.exam.setTextColor(lightBlue)
            binding.exam.text = "选择考试"
            binding.exam.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.examArrow.setImageResource(R.drawable.moment_assist_arrow_blue)
            binding.examContainer.setColor(lightBlueBorder)
        } else {
            // bold
            binding.exam.setTextColor(boldTextColor)
            // exam is non-null here because demandExam is false in this branch.
            binding.exam.text = exam!!.name
            binding.exam.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.examArrow.setImageResource(R.drawable.moment_assist_arrow_gray)
            binding.examContainer.setColor(grayBorderColor)
        }

    }
}
