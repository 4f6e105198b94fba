package unnamed

/** Events of the item management screens. */
object ItemAnalytics {
    @JvmStatic
    fun trackItemAdded(category: String?) {
        EventBuilder.create().put("category", category ?: "").track("shouna_item_add")
    }
}
