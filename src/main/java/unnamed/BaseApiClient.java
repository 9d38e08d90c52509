package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * A Volley request client built by {@link BaseApiClientBuilder}: method, address, JSON body and
 * callbacks; {@link #execute()} puts the request the subclass makes into the queue.
 *
 * @param <C> the client type its builder builds
 * @param <R> the type of a successful answer
 */
public abstract class BaseApiClient<C extends BaseApiClient<C, R>, R> {

    protected Context context;
    protected RequestQueue queue;
    /**
     * POST unless the builder sets another Volley method. The builder defaults to POST as well.
     */
    protected int method = Request.Method.POST;
    protected String url;
    protected String baseUrl;
    protected JSONObject defaultParams;
    protected Callbacks.BeanAction<R> successCallback;
    protected Response.Listener<R> responseCallback;
    protected Callbacks.ErrorCallback errorCallback;
    protected com.android.volley.RetryPolicy retryPolicy;
    /**
     * True unless the builder's rawMode() was called, because the builder constructor stores the
     * negation of raw.
     */
    protected boolean shouldDecompress = true;
    protected int mode;
    protected int retryCount;
    protected int priority;

    /** A client without a builder; its subclass makes its own requests. */
    protected BaseApiClient() {
    }

    /**
     * Copies the builder's fields once, so later builder calls do not reach this client. The
     * params JSONObject is the same object, though, so changes made to it after build() still show
     * in defaultParams.
     */
    protected BaseApiClient(BaseApiClientBuilder<C, R> builder) {
        context = builder.context;
        queue = builder.queue;
        method = builder.method;
        // url and baseUrl both start as the builder's address.
        url = builder.baseUrl;
        baseUrl = builder.baseUrl;
        defaultParams = builder.params;
        successCallback = builder.successCallback;
        // The one listener object is kept in both fields.
        responseCallback = builder.successCallback;
        errorCallback = builder.errorCallback;
        retryPolicy = builder.retryPolicy;
        shouldDecompress = !builder.raw;
        retryCount = builder.retryCount;
        priority = builder.priority;
    }

    /** Sends the request; its header value is the JSON of {@link HeaderManager}'s headers. */
    public void execute() {
        // The headers are read and turned into JSON on every call, so each send carries the
        // current headers. queue must not be null, or add throws a NullPointerException. Each call
        // sends the same defaultParams object.
        queue.add(createRequest(HeaderManager.INSTANCE.headers().toString(), defaultParams));
    }

    /** The request to send; a subclass makes it here or in {@link #buildRequest}. */
    public Request<?> createRequest(String token, JSONObject param) {
        // By default this hands over to buildRequest, so a subclass can override either method.
        return buildRequest(token, param);
    }

    public Request<?> buildRequest(String headerValue, JSONObject jsonBody) {
        // Unless a subclass overrides createRequest or buildRequest, execute() throws here before
        // anything is queued.
        throw new UnsupportedOperationException(getClass().getName() + " makes no request");
    }

    /** Collects what a client needs; {@link #build()} makes the client. */
    public abstract static class BaseApiClientBuilder<C extends BaseApiClient<C, R>, R> {
        protected final Context context;
        protected RequestQueue queue;
        protected int method = Request.Method.POST;
        protected String baseUrl;
        protected JSONObject params;
        protected Callbacks.BeanAction<R> successCallback;
        protected Callbacks.ErrorCallback errorCallback;
        protected com.android.volley.RetryPolicy retryPolicy;
        protected boolean raw;
        protected int retryCount;
        protected int priority;

        protected BaseApiClientBuilder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
        }

        public abstract C build();

        /**
         * setUrl, url and request all write the same field, so the last call wins. With none of
         * them called, the client's url is null.
         */
        public BaseApiClientBuilder<C, R> setUrl(String url) {
            baseUrl = url;
            return this;
        }

        public BaseApiClientBuilder<C, R> url(String url) {
            return setUrl(url);
        }

        public BaseApiClientBuilder<C, R> request(String url) {
            return setUrl(url);
        }

        public BaseApiClientBuilder<C, R> setMethod(int method) {
            this.method = method;
            return this;
        }

        public BaseApiClientBuilder<C, R> setBody(JSONObject body) {
            params = body;
            return this;
        }

        public BaseApiClientBuilder<C, R> params(JSONObject body) {
            return setBody(body);
        }

        public BaseApiClientBuilder<C, R> setSuccessListener(Callbacks.BeanAction<R> listener) {
            successCallback = listener;
            return this;
        }

        public BaseApiClientBuilder<C, R> onSuccess(Callbacks.BeanAction<R> listener) {
            return setSuccessListener(listener);
        }

        public BaseApiClientBuilder<C, R> successListener(Callbacks.BeanAction<R> listener) {
            return setSuccessListener(listener);
        }

        public BaseApiClientBuilder<C, R> setErrorListener(Callbacks.ErrorCallback listener) {
            errorCallback = listener;
            return this;
        }

        public BaseApiClientBuilder<C, R> onError(Callbacks.ErrorCallback listener) {
            return setErrorListener(listener);
        }

        public BaseApiClientBuilder<C, R> setRetryPolicy(com.android.volley.RetryPolicy policy) {
            retryPolicy = policy;
            return this;
        }

        /**
         * Only stored on the client as retryCount. It is separate from the RetryPolicy set through
         * setRetryPolicy.
         */
        public BaseApiClientBuilder<C, R> retry(int count) {
            retryCount = count;
            return this;
        }

        public BaseApiClientBuilder<C, R> setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /** The answer is used as it comes, not decoded. */
        public BaseApiClientBuilder<C, R> rawMode() {
            // Nothing sets raw back to false, so once this is called the builder stays raw for
            // every client it builds.
            raw = true;
            return this;
        }
    }
}
