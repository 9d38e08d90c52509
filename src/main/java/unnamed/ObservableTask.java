package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * 一次 GET 请求（竞价的竞胜、竞败与曝光通知）：结果交给成功或失败的回调
 */
public class ObservableTask<T> {
    private static RequestQueue queue;
    private final Context context;
    private String url;
    private Callback<String> onSuccess;
    private Callback<VolleyError> onError;

    public interface Callback<V> {
        void accept(V value);
    }

    private ObservableTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public static <T> ObservableTask<T> create(Context context) {
        return new ObservableTask<>(context);
    }

    public ObservableTask<T> request(String url) {
        this.url = url;
        return this;
    }

    public ObservableTask<T> url(String url) {
        return request(url);
    }

    public ObservableTask<T> map(Callback<String> onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public ObservableTask<T> onSuccess(Callback<String> onSuccess) {
        return map(onSuccess);
    }

    public ObservableTask<T> onError(Callback<VolleyError> onError) {
        this.onError = onError;
        return this;
    }

    public ObservableTask<T> build() {
        return this;
    }

    public void execute() {
        if (url == null || url.isEmpty()) {
            if (onError != null) {
                onError.accept(new VolleyError("no url"));
            }
            return;
        }
        synchronized (ObservableTask.class) {
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }
        }
        queue.add(new StringRequest(Request.Method.GET, url,
                response -> {
                    if (onSuccess != null) {
                        onSuccess.accept(response);
                    }
                },
                error -> {
                    if (onError != null) {
                        onError.accept(error);
                    }
                }));
    }

    public void subscribe() {
        execute();
    }
}
