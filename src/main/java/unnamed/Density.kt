package unnamed

/** dp in pixels of the screen, rounded as DensityConverter rounds them. Java sees it as DensityKt. */
fun dp2px(dp: Float): Int = DensityConverter.dpToPx(dp)
