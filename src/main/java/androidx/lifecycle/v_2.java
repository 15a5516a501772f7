package androidx.lifecycle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** com.google.gson.JsonParser under the name the backup code calls it by: j(text) is parseString(text). */
public final class v_2 {
    private v_2() {}

    public static JsonElement j(String json) { return JsonParser.parseString(json); }
}
