/*
 * Handles a failure for x. The cause comes from x.s(r()), and x.p(cause) runs unless the cause can
 * be parked in the reusableContinuation slot of x.w, the slot j0_2.b claims with p8.a_2.G. x.q()
 * then follows only when x.y() is false. h(o) casts o and forwards it to q.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package bb

class j_2(@JvmField val x: h_2<*>) : e1_2() {

    override fun q(e: Throwable?) {
        val continuation = x
        val cause = continuation.s(r())

        var postponed = false
        if (continuation.y()) {
            // A reusable continuation hands the cause to its dispatched continuation instead of cancelling now
            val dispatched = continuation.w as gb.g_2<*>
            while (true) {
                val updater = reusableContinuation
                val state = updater.get(dispatched)
                val claimed = p8.a_2.G
                // A slot holding p8.a_2.G takes the cause by compareAndSet, and a Throwable
                // already there stays; both cases park the cause. Any other value is cleared to
                // null, and the cause is applied now. A failed compareAndSet rereads the slot.
                if (state == claimed) {
                    var stored = false
                    while (true) {
                        if (updater.compareAndSet(dispatched, claimed, cause)) {
                            stored = true
                            break
                        }
                        if (updater.get(dispatched) !== claimed) {
                            stored = false
                            break
                        }
                    }
                    if (!stored) continue
                } else if (state !is Throwable) {
                    var cleared = true
                    while (!updater.compareAndSet(dispatched, state, null)) {
                        if (updater.get(dispatched) !== state) {
                            cleared = false
                            break
                        }
                    }
                    if (cleared) break
                    continue
                }
                postponed = true
                break
            }
        }

        if (!postponed) {
            continuation.p(cause)
            if (!continuation.y()) continuation.q()
        }
    }

    override fun h(o: Any?): Any {
        q(o as Throwable?)
        return Unit
    }

}
