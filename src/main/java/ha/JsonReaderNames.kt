package ha

import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException

/** Gson's JsonReader under its R8 name. */
typealias a_2 = JsonReader

/** Gson's MalformedJsonException under its R8 name. */
typealias c_2 = MalformedJsonException
