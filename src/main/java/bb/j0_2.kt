/*
 * Collects unrelated callbacks on one stateless class: it builds key data for the KmsAeadKey type
 * URL, parses key data for the AesCtrHmacAeadKey type URL and looks up Mac objects. Its static
 * helpers join items, read one value from a reader, test a byte, and resume or reuse
 * continuations. Each override serves its own interface, and none depends on another. b claims the
 * reusableContinuation slot of a gb.g_2 with p8.a_2.G, and j_2 later fills that same slot with a
 * cause or clears it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bb

import com.google.android.gms.internal.ads.bh2
import com.google.android.gms.internal.ads.cd2
import com.google.android.gms.internal.ads.cg2
import com.google.android.gms.internal.ads.df2
import com.google.android.gms.internal.ads.eo0
import com.google.android.gms.internal.ads.gh0
import com.google.android.gms.internal.ads.gl2
import com.google.android.gms.internal.ads.jy
import com.google.android.gms.internal.ads.ll0
import com.google.android.gms.internal.ads.mh2
import com.google.android.gms.internal.ads.nh2
import com.google.android.gms.internal.ads.o90
import com.google.android.gms.internal.ads.oe2
import com.google.android.gms.internal.ads.ot0
import com.google.android.gms.internal.ads.pe2
import com.google.android.gms.internal.ads.qm2
import com.google.android.gms.internal.ads.sj2
import com.google.android.gms.internal.ads.tc2
import com.google.android.gms.internal.ads.ts0
import com.google.android.gms.internal.ads.ul2
import com.google.android.gms.internal.ads.uo2
import com.google.android.gms.internal.ads.wc2
import com.google.android.gms.internal.ads.zl2
import com.google.android.gms.internal.ads.zn2
import com.google.android.gms.internal.ads.zo2
import com.google.android.gms.internal.measurement.ja_2
import java.io.EOFException
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Objects
import javax.crypto.Mac
import kotlin.coroutines.Continuation

class j0_2() : o90, ts0, bh2, cg2, uo2, n6.b1, qm2 {

    constructor(i: Int) : this()

    override fun a_7(): Any? {
        n6.d1_2.a
        return ja_2.u.a().a()
    }

    override fun f(tc: tc2): nh2 {
        // Any tc other than an oe2 throws ClassCastException. The result carries the KmsAeadKey
        // type URL and zl2.RAW, and its value is the b() output of a ul2 holding the key URI oe.a.
        val oe = tc as oe2
        pe2.a
        val fl = gl2.G()
        fl.q("type.googleapis.com/google.crypto.tink.KmsAeadKey")
        val jo = ul2.G()
        val keyUri = oe.a
        jo.o()
        ul2.L(jo.u as ul2, keyUri)
        fl.r((jo.m() as ul2).b())
        fl.p(zl2.RAW)
        return nh2.b(fl.m() as gl2)
    }

    /**
     * A wrong type URL throws IllegalArgumentException, because that check sits outside the try. A
     * nonzero version on the outer key or on either inner key throws GeneralSecurityException.
     * Only zo2 from sj2.J is caught, and it is rethrown as GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun h(mh: mh2): androidx.lifecycle.x0_2 {
        df2.a
        if (!mh.a.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey")
        }
        try {
            val sj = sj2.J(mh.c, zn2.c)
            if (sj.G() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            if (sj.K().G() != 0) {
                throw GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted")
            }
            if (sj.L().G() != 0) {
                throw GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted")
            }
            val cd = cd2()
            cd.a(sj.K().L().n())
            cd.b(sj.L().M().n())
            cd.c(sj.K().K().G())
            cd.d(sj.L().L().G())
            cd.e = df2.a(sj.L().L().H())
            cd.f = df2.b(mh.e)
            val fd = cd.e()
            val wc = wc2()
            wc.a = fd
            wc.b = jy.g(sj.K().L().h())
            wc.c = jy.g(sj.L().M().h())
            wc.d = mh.f
            return wc.a()
        } catch (e: zo2) {
            throw GeneralSecurityException("Parsing AesCtrHmacAeadKey failed")
        }
    }

    override fun a() {}

    /**
     * A null provider searches all installed providers; otherwise only the given one is asked.
     * Either way, an unknown s throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun c(s: String, provider: Provider?): Any {
        return if (provider == null) Mac.getInstance(s) else Mac.getInstance(s, provider)
    }

    override fun d(o: Any?) {
        (o as ot0).c()
    }

    companion object {
        @JvmField
        val q = j0_2()

        @JvmField
        val u = eo0(0)

        @JvmField
        val v = j0_2()

        @JvmField
        val w = ll0(1)

        @JvmField
        val x = gh0(2)

        @JvmField
        val y = j0_2()

        @JvmField
        val z = j0_2()

        @JvmField
        val A = j0_2()

        /**
         * Never returns normally: the checked IOException leaves wrapped in a RuntimeException.
         */
        @JvmStatic
        fun g(e: IOException) {
            n8.g_2.a
            val t: Throwable = e
            if (t is RuntimeException) {
                throw t
            }
            if (t !is Error) {
                throw RuntimeException(t)
            }
            throw t
        }

        /**
         * Appends the items of li to tapi with raw only between them, so ["a", 2] with ", "
         * appends "a, 2", and an empty li appends nothing. A null item throws NullPointerException
         * after everything before it, its separator included, has been appended.
         */
        @JvmStatic
        fun j(tapi: StringBuilder, li: Iterable<*>, raw: String) {
            try {
                var first = true
                for (o in li) {

                    if (first) {
                        first = false

                    }
                    else {
                        tapi.append(raw)
                    }

                    Objects.requireNonNull(o)
                    if (o is CharSequence) {
                        tapi.append(o as CharSequence)
                    } else {
                        tapi.append(o.toString())
                    }
                }
            } catch (e: IOException) {
                // Appending to a StringBuilder does not throw
                throw AssertionError(e)
            }
        }

        /**
         * End of input before reader.Y() returns gives aa.p.q rather than an error. End of input
         * after that point, ha.c_2 and NumberFormatException become aa.u_2, and any other
         * IOException becomes aa.o_2.
         */
        @JvmStatic
        fun e(reader: ha.a_2): aa.n_2 {
            // Stays true until the reader has seen a first token
            var isEmpty = true
            try {
                reader.Y()
                isEmpty = false
                return da.q_2.t.c(reader)
            } catch (e: EOFException) {
                if (!isEmpty) {
                    throw aa.u_2(e)
                }
                return aa.p.q
            } catch (e: ha.c_2) {
                throw aa.u_2(e)
            } catch (e: IOException) {
                throw aa.o_2(e)
            } catch (e: NumberFormatException) {
                throw aa.u_2(e)
            }
        }

        /**
         * True for -64 through 127, false for -128 through -65.
         */
        @JvmStatic
        fun k(Byte: Byte): Boolean {
            return Byte > -65
        }

        /**
         * Resumes block with a failure when delegate.c gives a cause, and otherwise with
         * delegate.d's value. If cancellable is true, block must be a gb.g_2, and the result goes
         * to its inner x continuation.
         */
        @JvmStatic
        fun <T> i(
            delegate: i0_2<T>,
            block: Continuation<T>,
            cancellable: Boolean
        ) {
            val taskState = delegate.k()
            val cause = delegate.c(taskState)
            val result = if (cause != null) {
                Result.failure<T>(cause)
            } else {
                @Suppress("UNCHECKED_CAST")
                Result.success(delegate.d(taskState) as T)
            }

            if (cancellable) {
                val dispatched = block as gb.g_2<T>
                val continuation = dispatched.x
                val context = continuation.context
                // Whatever gb.w_2.c returns is handed back to gb.w_2.a in finally, so it is
                // restored even if resumeWith throws. This is skipped only when t_2.c returned an
                // object whose l0() is false.
                val oldValue = gb.w_2.c(context, dispatched.z)
                val undispatched = if (oldValue !== gb.w_2.a_5) {
                    t_2.c(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.x.resumeWith(result)
                } finally {
                    if (undispatched == null || undispatched.l0()) {
                        gb.w_2.a(context, oldValue)
                    }
                }
            } else {
                block.resumeWith(result)
            }
        }

        /**
         * A c that is not a gb.g_2 gets a new h_2(1, c). Otherwise an h_2 left in c's slot is
         * reused when its state allows, and a new h_2(2, c) is returned in every other case.
         */
        @JvmStatic
        fun <T> b(c: Continuation<T>): h_2<T> {
            if (c !is gb.g_2<*>) {
                return h_2(1, c)
            }

            val taskState = c
            var handle: h_2<T>? = null
            outer@ while (true) {
                // null is replaced with a plain set, and an h_2 is taken only by compareAndSet, so
                // a racing change is retried. p8.a_2.G or a Throwable is reread until another
                // thread changes it, and anything else throws IllegalStateException.
                val o = reusableContinuation.get(taskState)
                val repeat = p8.a_2.G
                when {
                    o == null -> {
                        reusableContinuation.set(taskState, repeat)
                        handle = null
                        break@outer
                    }

                    o is h_2<*> -> {
                        if (reusableContinuation.compareAndSet(taskState, o, repeat)) {
                            @Suppress("UNCHECKED_CAST")
                            handle = o as h_2<T>
                            break@outer
                        }
                    }

                    o === repeat || o is Throwable -> continue@outer
                    else -> error("Inconsistent state $o")
                }
            }
            if (handle != null) {
                val state = continuationState.get(handle)
                // A completed continuation with an idempotent resume cannot be reused
                val remove = !(state is n_2<*> && state.d != null)

                // A reused handle has continuationDecision and continuationState reset before it
                // is returned. A rejected one gets q(), and p8.a_2.G stays in c's slot.
                if (remove) {
                    continuationDecision.set(handle, 536870911)
                    continuationState.set(handle, b_2.q)
                } else {
                    handle.q()
                }

                if (remove)
                    return handle
            }
            return h_2(2, c)
        }
    }
}
