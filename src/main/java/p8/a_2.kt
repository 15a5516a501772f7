@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p8

import kotlinx.coroutines.internal.REUSABLE_CLAIMED

/** kotlinx.coroutines' internal symbols under their R8 name: G marks a claimed reusable continuation. */
object a_2 {
    @JvmField
    val G: Any = REUSABLE_CLAIMED
}
