package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProtobufRequest<T extends Message> extends BaseApiClient<ProtobufRequest<T>, T> {

	private final Message requestMessage;//请求参数
	private final T prototype;
	private boolean cacheEnabled;

	public ProtobufRequest(Builder<T> builder) {
		super(builder);
		requestMessage = Builder.getRequestMessage(builder);
		prototype = (T) Builder.getMessage(builder);
		cacheEnabled = Builder.isCacheEnabled(builder);
		retryCount = 0;
	}

	private void handleResponse(String headerValue, Message data) {
		long currentTimeMillis = System.currentTimeMillis();
		final boolean isDebugMode = Logger2.isDebug();
		if (isDebugMode) {
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + method);
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString((requestMessage)) : ""));
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + headerValue);
			if (data == null || data.getClass().getSimpleName().equals(StringDecoder.decode(""))|| data.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
				Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
			} else {
				Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(data));
			}
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
		}
		final Response.Listener<T> l = responseCallback;
		if (l != null) {
			((Response.Listener) l).onResponse(data);
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1729063334828L) {
			System.out.println(elapsed + "ms)");
		}
	}

	private void handleError(String headerValue, VolleyError error) {
		long currentTimeMillis = System.currentTimeMillis();
		final boolean isDebugMode = Logger2.isDebug();
		if (isDebugMode) {
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + method);
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString((requestMessage)) : ""));
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + headerValue);
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
		}
		final Response.ErrorListener errorCallback = this.errorCallback;
		if (errorCallback != null) {
			errorCallback.onErrorResponse(error);
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1729063334828L) {
			System.out.println(elapsed + "ms)");
		}
	}

	public static class ProtoRequest<T extends Message> extends Request<byte[]> {

		public static final int DEFAULT_FLAGS = 0;
		private final Object lock = new Object();
		private final MessageLite body;
		private final Response.Listener<T> listener;
		private final String headerValue;
		private final T template;
		private final boolean rawResponse;

		public ProtoRequest(int method,
							String url,
							String headerValue,
							MessageLite body,
							T template,
							boolean rawResponse,
							Response.Listener<T> listener,
							@Nullable Response.ErrorListener errorCallback) {
			super(method, url, errorCallback);
			this.headerValue = headerValue;
			this.body = body;
			this.listener = listener;
			this.template = template;
			this.rawResponse = rawResponse;
		}

		@Override
		public byte[] getBody() {
			long currentTimeMillis = System.currentTimeMillis();
			byte[] bytes = body != null ? body.toByteArray() : null;
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334827L) {
				System.out.println(elapsed + "ms)");
			}
			return bytes;
		}

		@Override
		public String getBodyContentType() {
			long currentTimeMillis = System.currentTimeMillis();
			String contentType = StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334827L) {
				System.out.println(elapsed + "ms)");
			}
			return contentType;
		}

		private void deliverMessage(ByteString data) throws InvalidProtocolBufferException {
			long currentTimeMillis = System.currentTimeMillis();
			if (listener != null) {
				final Response.Listener l;
				synchronized (lock) {
					l = listener;
				}
				l.onResponse(template.newBuilderForType().mergeFrom(data).build());
			}
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334827L) {
				System.out.println(elapsed + "ms)");
			}
		}

		@Override
		public void deliverResponse(byte[] response) {
			long currentTimeMillis = System.currentTimeMillis();
			parseResponse(response);
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334827L) {
				System.out.println(elapsed + "ms)");
			}
		}

		public void parseResponse(byte[] response) {
			long currentTimeMillis = System.currentTimeMillis();
			try {
				if (rawResponse) {
					deliverMessage(ByteString.copyFrom(response));
				} else {
					final NetProtobuf.Response resp = NetProtobuf.Response.parseFrom(response);
					// Log for develop
					if (Logger2.isDebug()) {
						final int dataSize = resp.getData().size() / 1000;
						if (dataSize <= 7) {
							Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(resp));
						} else {
							Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + dataSize + StringDecoder.decode(""));
						}
					}
					// 若服务器返回成功的code，则将返回结果反序列化，回调到接收对象上
					if (resp.getCode() == 0) {
						deliverMessage(resp.getData());

					} else {// 若服务器返回了其他的code，证明结果出错，构建错误信息通过deliverError回传
						final YGServerError serverError = new YGServerError();
						serverError.setErrorCode(resp.getCode());
						serverError.setMessage(resp.getMsg());
						deliverError(serverError);
					}
				}
			} catch (Throwable t) {
				if (Logger2.isDebug()) {
					t.printStackTrace();
				}
				ParseError volleyError = new ParseError(t);
				volleyError.setStackTrace(t.getStackTrace());
				deliverError(volleyError);
			}
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334827L) {
				System.out.println(elapsed + "ms)");
			}
		}

		@Override
		public Map<String, String> getHeaders() throws AuthFailureError {
			long currentTimeMillis = System.currentTimeMillis();
			if (!TextUtils.isEmpty(headerValue)) {
				Map<String, String> headers = new HashMap<>();
				headers.put(ApiUrls.HEADER_PARAMS, headerValue);
				long elapsed = System.currentTimeMillis() - currentTimeMillis;
				if (elapsed > 1729063334827L) {
					System.out.println(elapsed + "ms)");
				}
				return headers;
			} else {
				Map<String, String> headers = super.getHeaders();
				long elapsed = System.currentTimeMillis() - currentTimeMillis;
				if (elapsed > 1729063334827L) {
					System.out.println(elapsed + "ms)");
				}
				return headers;
			}
		}

		@Override
		public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
			long currentTimeMillis = System.currentTimeMillis();
			Response<byte[]> result;
			try {
				result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
			} catch (Exception e) {
				Response<byte[]> errorResult = Response.error(new ParseError(e));
				long elapsed = System.currentTimeMillis() - currentTimeMillis;
				if (elapsed > 1729063334827L) {
					System.out.println(elapsed + "ms)");
				}
				return errorResult;
			}
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334827L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}
	}

	public static <T extends Message> Builder<T> createBuilder(Context context, T clazz) {
		long currentTimeMillis = System.currentTimeMillis();
		final RequestQueue queue = RequestQueues.getQueue(context);
		Builder<T> builder = Builder.withMessage(new Builder<T>(context, queue), clazz);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1729063334828L) {
			System.out.println(elapsed + "ms)");
		}
		return builder;
	}

	@Override
	public Request<?> buildRequest(final String headerValue, final JSONObject jsonBody) {
		long currentTimeMillis = System.currentTimeMillis();
		final Response.Listener responseListener = new Response.Listener<Message>() {
			@Override
			public void onResponse(Message t) {
				handleResponse(headerValue, t);
			}
		};
		final Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(headerValue, error);
			}
		};

		final ProtoRequest<T> request = new ProtoRequest<>(method, url, headerValue, requestMessage, prototype, cacheEnabled, responseListener, errorListener);
		// 用于修改接口重试，超时时间
		if (retryPolicy != null) {
			request.setRetryPolicy(retryPolicy);
		} else {
			request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		final boolean isDebugMode = Logger2.isDebug();
		if (isDebugMode) {
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + method);
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
			if (queue != null) {
				Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + queue.toString());
			} else {
				Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
			}
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + headerValue);
			Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1729063334828L) {
			System.out.println(elapsed + "ms)");
		}
		return request;
	}

	public static class Builder<T extends Message> extends BaseApiClientBuilder {
		private T message;
		private Message requestMessage;
		private boolean cacheEnabled = false;

		private Builder(Context context, RequestQueue queue) {
			super(context, queue);
		}

		public <M extends Message> Builder<T> setRequestMessage(M requestMessage) {
			long currentTimeMillis = System.currentTimeMillis();
			this.requestMessage = requestMessage;
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334826L) {
				System.out.println(elapsed + "ms)");
			}
			return this;
		}

		public static Builder withMessage(Builder builder, Message message) {
			long currentTimeMillis = System.currentTimeMillis();
			Builder result = builder.setMessage(message);
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334826L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}

		public static Message getRequestMessage(Builder builder) {
			long currentTimeMillis = System.currentTimeMillis();
			Message result = builder.requestMessage;
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334826L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}

		public static Message getMessage(Builder builder) {
			long currentTimeMillis = System.currentTimeMillis();
			Message result = builder.message;
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334826L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}

		public static boolean isCacheEnabled(Builder builder) {
			long currentTimeMillis = System.currentTimeMillis();
			boolean result = builder.cacheEnabled;
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334826L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}

		public Builder<T> enableCache() {
			long currentTimeMillis = System.currentTimeMillis();
			cacheEnabled = true;
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334826L) {
				System.out.println(elapsed + "ms)");
			}
			return this;
		}

		private Builder<T> setMessage(T message) {
			long currentTimeMillis = System.currentTimeMillis();
			this.message = message;
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334826L) {
				System.out.println(elapsed + "ms)");
			}
			return this;
		}

		@Override
		public BaseApiClient build() {
			long currentTimeMillis = System.currentTimeMillis();
			ProtobufRequest<T> request = createRequest();
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1729063334826L) {
				System.out.println(elapsed + "ms)");
			}
			return request;
		}

		public ProtobufRequest<T> createRequest() {
			long currentTimeMillis = System.currentTimeMillis();
			if (this.params == null) {
				this.params = new JSONObject();
			}
			if (this.queue == null) {
				IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
				long elapsed = System.currentTimeMillis() - currentTimeMillis;
				if (elapsed > 1729063334826L) {
					System.out.println(elapsed + "ms)");
				}
				throw e;
			} else {
				ProtobufRequest<T> request = new ProtobufRequest<T>(this);
				long elapsed = System.currentTimeMillis() - currentTimeMillis;
				if (elapsed > 1729063334826L) {
					System.out.println(elapsed + "ms)");
				}
				return request;
			}
		}
	}
}
