package bb

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

/** JsonReader.peek under the name bb.j0_2 calls it. */
internal fun JsonReader.Y(): JsonToken = peek()

/** TypeAdapter.read under the name bb.j0_2 calls it. */
internal fun <T> TypeAdapter<T>.c(reader: JsonReader): T = read(reader)
