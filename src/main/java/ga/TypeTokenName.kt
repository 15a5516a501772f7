package ga

import com.google.gson.reflect.TypeToken

/** Gson's TypeToken under its R8 name; its type is read as b (see app.drive's GsonCalls). */
typealias a_2<T> = TypeToken<T>
