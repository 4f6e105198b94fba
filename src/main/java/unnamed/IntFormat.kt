package unnamed

/** The number as it is shown in titles: its decimal digits. */
fun Int.format(): String = toString()
