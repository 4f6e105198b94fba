/*
 * Accessory carrying a list of stage keypoints, with its type set to 2001 at construction. Each
 * StageKeypoint is a tree node built on BaseKeypoint, holding counts, display flags, tree position
 * and its own array of children.
 */
package com.vallenix.android.business.question.data.accessory.kaoyan

import com.vallenix.android.business.question.data.BaseKeypoint
import com.vallenix.android.business.question.data.accessory.Accessory

/**
 * 分阶段备考
 *
 */
class StageKeypointAccessory(val stageKeypoints: List<StageKeypoint>) : Accessory() {
    /**
     * The type code is assigned after Accessory's own initialization runs, so it replaces any
     * default set there.
     */
    init {
        this.type = 2001
    }

    class StageKeypoint(
            var desc: String? = null,//知识点名称
            var count: Int = 0,//题量
            var answerCount: Int = 0,//预定题量
            var requestNum: Int = 0,//请求数量
            var requestType: Int = 0,//请求类型
            var keypointType: Int = 0, //staticKeypoint：0，周期性：1，客观性的：2
            var giantOnly: Boolean = false, //true-只做解析题模式; false-显示答案模式
            var choiceOnly: Boolean = false, //true-只做选择题模式; false-非只做选择题模式 显示全部题型
            override var level: Int = 0,//对应树根节点层数
            var expanded: Boolean = false,//在多级列表中是否展开,
            var parentId: Int = 0,   //二级知识点的id,根节点id为0
            var keypointTips: String? = null,   //二级知识点的描述
            private val children: Array<StageKeypoint>?,
            var importance: Boolean = false,
            var frequency: String? = null,
            var localLevel: Int = 0,//-2：最后一级父节点，-1：最顶级父节点，0：子节点，1：最底级父节点
            var start: Boolean = false,
            var end: Boolean = false
    ) : BaseKeypoint<StageKeypoint>() {
        /**
         * A null children array becomes a new empty array, so tree walks can iterate without null
         * checks.
         */
        override fun getChildren(): Array<StageKeypoint> {
            return children ?: arrayOf()
        }
    }
}
