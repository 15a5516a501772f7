package app.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/*
 * The type adapter factories the Drive backup registers when it writes and reads. The backed-up
 * entities hold no dates, times or durations, only numbers, booleans and strings (createdAt is
 * SQLite's text), which Gson handles itself, so none of them adapts a type.
 */

class LocalDateAdapter : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
}

class LocalTimeAdapter : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
}

class DurationAdapter : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
}
