package da

import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters

/** Gson's TypeAdapters under its R8 name: t is JSON_ELEMENT. */
object q_2 {
    @JvmField
    val t: TypeAdapter<JsonElement> = TypeAdapters.JSON_ELEMENT
}
