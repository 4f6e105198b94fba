package unnamed

import com.vallenix.android.gwy.mkds.Api

/**
 * Where a course's question services live: the API host's /android/{course}/ path. Java sees
 * these as ApiPathKt.
 */
fun String.apiPath(): String = LogConstants.API_HOST + "/android/" + this + "/"

fun apiUrl(tiCourse: String): String = tiCourse.apiPath()

fun baseUrl(tiCourse: String): String = tiCourse.apiPath()

fun getBaseUrl(tiCourse: String): String = tiCourse.apiPath()

/** The mock exam service of a course. */
fun getApi(tiCourse: String): Api =
    RetrofitManager.getDefault().getApi(tiCourse.apiPath(), Api::class.java)
