/*
 * Stand-in for the maker's SDK class stark.common.api.StkApi (not served by any registry): a small
 * working replacement that really requests the tag resource list with OkHttp. The system property
 * stk.api.base (e.g. http://127.0.0.1:8765) replaces the scheme, host and port of the given url.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResourceBean;

public class StkApi {
    public static final String BASE_PROPERTY = "stk.api.base";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private StkApi() {
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
            final IReqRetCallback<List<StkResourceBean>> callback) {
        HttpUrl.Builder builder;
        try {
            builder = rebase(url).newBuilder();
        } catch (IllegalArgumentException e) {
            deliver(callback, false, "bad url: " + url, null);
            return;
        }
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, false, String.valueOf(e.getMessage()), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliver(callback, false, "HTTP " + response.code(), null);
                        return;
                    }
                    Result result = GSON.fromJson(body.string(), Result.class);
                    if (result == null || result.code != 0) {
                        deliver(callback, false, result == null ? "empty response" : result.msg, null);
                        return;
                    }
                    Type type = new TypeToken<List<StkResourceBean>>() {}.getType();
                    List<StkResourceBean> list = GSON.fromJson(result.data, type);
                    deliver(callback, true, result.msg, list == null ? new ArrayList<StkResourceBean>() : list);
                } catch (Exception e) {
                    deliver(callback, false, String.valueOf(e.getMessage()), null);
                }
            }
        });
    }

    private static HttpUrl rebase(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return parsed;
        }
        HttpUrl b = HttpUrl.get(base);
        return parsed.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
    }

    private static <T> void deliver(final IReqRetCallback<T> callback, final boolean success,
            final String msg, final T result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(success, msg, result);
            }
        });
    }

    private static class Result {
        int code;
        String msg;
        com.google.gson.JsonElement data;
    }
}
