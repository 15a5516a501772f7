package aa

import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException

/** Gson's JsonElement under its R8 name. */
typealias n_2 = JsonElement

/** Gson's JsonSyntaxException under its R8 name. */
typealias u_2 = JsonSyntaxException

/** Gson's JsonIOException under its R8 name. */
typealias o_2 = JsonIOException

/** Gson's JsonNull under its R8 name: q is JsonNull.INSTANCE. */
object p {
    @JvmField
    val q: JsonNull = JsonNull.INSTANCE
}

/** Gson's GsonBuilder under its R8 name (its calls: see app.drive's GsonCalls). */
typealias j_2 = com.google.gson.GsonBuilder

/** Gson's JsonObject under its R8 name. */
typealias q_2 = com.google.gson.JsonObject
