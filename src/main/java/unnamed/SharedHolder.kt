/*
 * Exposes MemberStore.getInstance() as a static property, fetched on every read.
 */
package unnamed

object SharedHolder {

    @JvmStatic
    val shared: MemberStore
        get() = MemberStore.getInstance()
}
