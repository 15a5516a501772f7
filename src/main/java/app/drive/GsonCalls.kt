package app.drive

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/*
 * Gson's members under the R8 names the Drive backup and restore call them by.
 */

/** GsonBuilder.registerTypeAdapterFactory */
internal fun GsonBuilder.b(factory: TypeAdapterFactory): GsonBuilder = registerTypeAdapterFactory(factory)

/** GsonBuilder.create */
internal fun GsonBuilder.a(): Gson = create()

/** Gson.toJson(Object) */
internal fun Gson.g(src: Any?): String = toJson(src)

/** Gson.toJson(JsonElement) */
internal fun Gson.f(tree: JsonElement): String = toJson(tree)

/**
 * Gson.fromJson(JsonElement, Type), with the null check Kotlin makes where Java's result meets a
 * non-null type: a missing section (null) throws here, before a restore deletes anything.
 */
internal fun <T : Any> Gson.b(json: JsonElement?, typeOfT: Type): T =
    fromJson<T>(json, typeOfT) ?: throw NullPointerException("fromJson(...) must not be null")

/** JsonObject.add */
internal fun JsonObject.l(property: String, value: JsonElement) = add(property, value)

/** JsonElement.getAsJsonObject */
internal fun JsonElement.h(): JsonObject = asJsonObject

/** JsonObject.get */
internal fun JsonObject.m(memberName: String): JsonElement? = get(memberName)

/** TypeToken.getType */
internal val TypeToken<*>.b: Type
    get() = type
