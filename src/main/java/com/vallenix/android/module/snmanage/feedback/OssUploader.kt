/*
 * Pairs a resource id with its resource upload URL.
 */
package com.vallenix.android.module.snmanage.feedback

import com.vallenix.android.common.data.BaseData

class OssUploader(
    val resourceId: String,
    val resourceUploadUrl: String
) : BaseData()
