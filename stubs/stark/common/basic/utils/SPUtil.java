/*
 * Stand-in for the maker's SDK class stark.common.basic.utils.SPUtil (not served by any registry):
 * a small working replacement that keeps Gson JSON in SharedPreferences, keyed by the type.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {
    public static final String PREFS_NAME = "sp_util";
    private static final Gson GSON = new Gson();

    private SPUtil() {
    }

    public static <T> T getObject(Context context, Type type) {
        String json = prefs(context).getString(type.toString(), null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object value, Type type) {
        prefs(context).edit().putString(type.toString(), GSON.toJson(value, type)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
