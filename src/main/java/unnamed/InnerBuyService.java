/*
 * Handles purchases, code activation and membership state for one app user. Order calls go through
 * OrderApi. The decrypted payment data from the server goes to a payment plugin chosen by channel,
 * and each outcome reaches the caller through its success or error callback. Membership expiry,
 * the activated token, the last sync time and a signature sit in fields and in one MMKV store. The
 * constructor loads them, and they are written back after a successful payment, activation or
 * server fetch. getMemberInfo answers from this cache while it holds and otherwise asks the
 * server; order calls send userId as set by setUserId, null until then.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyService implements FunctionInnerBuy {
   /**
    * All cached values share one MMKV store, and clearCache wipes that whole store, not just these
    * keys.
    */
   private final static String storeName = MemberInfo.STORE;
   private final static String expireKey = MemberInfo.KEY_EXPIRE;
   private final static String tokenKey = MemberInfo.KEY_TOKEN;
   private final static String lastSyncKey = MemberInfo.KEY_LAST_SYNC;
   private final static String signatureKey = MemberInfo.KEY_SIGNATURE;

   private Application application;
   private OrderApi api;
   /**
    * token is "" when no code is activated or the server sent none, and it is compared with
    * equals, so it must not be null.
    */
   private String userId, token;
   /**
    * expireTime > 0 counts as an active membership; lastSyncTime 0 means no recorded server fetch,
    * so getMemberInfo will fetch.
    */
   private long expireTime, lastSyncTime;
   private String signature;


   public InnerBuyService(Application application) {
      this.application = application;
      api = new OrderApi(application);
      MMKV store = MmkvProvider.getMmkv(storeName);
      expireTime = store.decodeLong(expireKey, 0);
      // MMKV returns 0 for a missing long key, so a fresh store forces a server fetch.
      lastSyncTime = store.decodeLong(lastSyncKey);
      token = store.decodeString(tokenKey, "");
      // A missing key gives null here, and an empty or null signature makes getMemberInfo skip its
      // signature check.
      signature = store.decodeString(signatureKey);
   }

   // Identifies the device and app configuration the cached membership belongs to
   private String buildSignature() {
      // Concatenates one device-info field with the app key and the config secret; a change in any
      // of them makes the stored signature stop matching.
      var deviceInfo = ApiRequestHelper.buildDeviceInfo(application);
      return deviceInfo.optString(StringDecoder.decode("")) + SdkManager.getAppKey() + SdkManager.getConfig().getSecret();
   }

   /**
    * Builds a JSON event of order id, channel, status code and message and logs it through
    * AppConfig; if a put fails, the trace is printed and the event is logged with the fields set
    * so far.
    */
   private void sendEvent(String orderId, int type, int status, String message) {
      JSONObject event = new JSONObject();
      try {
         event.put(StringDecoder.decode(""), orderId);
         event.put(StringDecoder.decode(""), type);
         event.put(StringDecoder.decode(""), status);
         event.put(StringDecoder.decode(""), message);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      ServiceLocator.get(AppConfig.class).logEvent(StringDecoder.decode(""), event);
   }

   /**
    * Persists the expiry together with a fresh signature, so the cached membership also passes the
    * signature check in getMemberInfo on later runs.
    */
   private void setExpireTime(long expireTime) {
      this.expireTime = expireTime;
      var store = MmkvProvider.getMmkv(storeName);
      store.encode(expireKey, expireTime);
      store.encode(signatureKey, buildSignature());
   }

   /**
    * clearAll also drops the token and last sync keys, so callers must reset the matching fields
    * themselves, as getMemberInfo does.
    */
   private void clearCache() {
      var store = MmkvProvider.getMmkv(storeName);
      store.clearAll();
   }

   @Override
   public void getOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback) {
      api.fetchOrderStatus(orderId,
            new Callbacks.BeanAction<JSONObject>() {
               public void onResponse(JSONObject data) {
                  // fastjson maps the whole response; a null result goes to the error callback
                  // with code -1.
                  OrderStatus status = JSON.parseObject(data.toString(), OrderStatus.class);
                  if (status != null) {
                     successCallback.onSuccess(status);
                  } else {
                     errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                  }
               }
            },
            new Callbacks.ErrorListener() {
               @Override
               public void onError(VolleyError error) {
                  errorCallback.onError(ApiError.from(error));
               }
            });
   }

   @Override
   public void payWithType(Activity activity, int channel, BuyRequest buyRequest, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback) {
      // Only channels 0, 1 and 2 pass; 0 is then treated as 1, so channel 0 takes the
      // OrderService.queryOrder path.
      if (channel != 0 && channel != 1 && channel != 2) {
         errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
         return;
      }
      if (channel == 0) {
         channel = 1;
      }
      // Copied into a local that is never reassigned so the listeners below can capture it;
      // channel itself is reassigned above.
      var channelType = channel;


      // Both the request's own channel and the normalised channel are sent; the response carries
      // the order id, encrypted pay data and the new expiry.
      api.createPayOrder(userId, buyRequest.getGoodsId(), buyRequest.getChannel(), channel, buyRequest.getExtra(),
            new Callbacks.BeanAction<JSONObject>() {
               public void onResponse(JSONObject data) {
                  if (data == null) {
                     errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                     return;
                  }
                  var orderId = data.optString(OrderApi.KEY_ORDER_ID);
                  var payDataEnc = data.optString(OrderApi.KEY_PAY_DATA);
                  // optLong yields 0 when the key is absent, and storing 0 leaves getMemberInfo
                  // treating the user as non-member.
                  var expireTime = data.optLong(OrderApi.KEY_EXPIRE_TIME);

                  try {
                     // A decryption failure, or any exception the plugin calls throw
                     // synchronously, lands in the catch below with code -1.
                     var payData = CryptoUtil.decrypt(payDataEnc);
                     if (channelType == 1) {
                        var paymentPlugin = ServiceLocator.get(OrderService.class);
                        paymentPlugin.queryOrder(application, payData, new ResultListener2() {
                           @Override
                           public void onSuccess() {
                              // Expiry is stored before the caller's callback runs, so a
                              // getMemberInfo call made from inside it already sees the
                              // membership.
                              setExpireTime(expireTime);
                              AdLogHelper.logAdEvent(orderId);
                              var result = new PayResult();
                              // On this path the order id, not a URL, is put in the pay-url field.
                              result.setPayUrl(orderId);
                              successCallback.onSuccess(result);
                              // Status 200 marks success in the logged event; failures log the
                              // plugin's own code.
                              sendEvent(orderId, channelType, 200, "");
                           }

                           @Override
                           public void onError(int code, String msg) {
                              AdLogHelper.logErrorCode(code, msg);
                              errorCallback.onError(new ApiError(code, msg));
                              sendEvent(orderId, channelType, code, msg);
                           }
                        });
                     } else if (channelType == 2) {
                        var paymentPlugin = ServiceLocator.get(PaymentPlugin.class);
                        // Channel 2 passes the activity to the plugin, while channel 1 passes only
                        // the application.
                        paymentPlugin.pay(activity, payData, orderId, new FailListener() {
                           @Override
                           public void onSuccess() {
                              setExpireTime(expireTime);
                              AdLogHelper.logAdEvent(orderId);
                              var result = new PayResult();
                              result.setPayUrl(orderId);
                              successCallback.onSuccess(result);
                              sendEvent(orderId, channelType, 200, "");
                           }

                           @Override
                           public void onError(int code, String msg) {
                              AdLogHelper.logErrorCode(code, msg);
                              errorCallback.onError(new ApiError(code, msg));
                              sendEvent(orderId, channelType, code, msg);
                           }
                        });
                     }
                  } catch (Exception e) {
                     // This path logs an error code but sends no event, since the order may not
                     // have reached a plugin.
                     AdLogHelper.logErrorCode(-1, StringDecoder.decode(""));
                     errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                  }
               }
            },
            error -> {
               var apiError = ApiError.from(error);
               // The ApiError tag is logged as the code, with a prefix in front of its message.
               AdLogHelper.logErrorCode(apiError.getTag(), StringDecoder.decode("") + apiError.getMessage());
               errorCallback.onError(apiError);
            });
   }

   @Override
   public void pay(BuyRequest buyRequest, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback) {
      // Uses the current top activity and fixed channel 1, so it always takes the
      // OrderService.queryOrder path.
      payWithType(ActivityUtils.getTopActivity(), 1, buyRequest, successCallback, errorCallback);
   }

   @Override
   public void buyMember(BuyRequest buyRequest, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback) {
      // Fails at once with code -1 unless one specific package is installed on the device.
      if (!PackageUtils.isAppInstalled(application, StringDecoder.decode(""))) {
         errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
         return;
      }
      api.createMemberOrder(userId, buyRequest.getGoodsId(), 2,
            new Callbacks.BeanAction<JSONObject>() {
               @Override
               public void onResponse(JSONObject data) {
                  if (data == null) {
                     errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                     return;
                  }
                  var payDataEnc = data.optString(OrderApi.KEY_PAY_DATA);
                  var payUrl = data.optString(OrderApi.KEY_PAY_URL);
                  // Resetting the last sync time in memory and store means that, with expireTime
                  // 0, both cache shortcuts in getMemberInfo are skipped and the next call asks
                  // the server.
                  InnerBuyService.this.lastSyncTime = 0;
                  MmkvProvider.getMmkv(storeName).encode(lastSyncKey, 0L);
                  try {
                     var payData = CryptoUtil.decrypt(payDataEnc);
                     var paymentPlugin = ServiceLocator.get(PaymentPlugin.class);
                     // The decrypted data is handed to saveToken instead of a pay call, and no
                     // expiry is stored here; membership shows up only through a later server
                     // fetch.
                     paymentPlugin.saveToken(SdkManager.getApplication(), payData);
                     var result = new PayResult();
                     result.setPayUrl(payUrl);
                     successCallback.onSuccess(result);
                  } catch (Exception e) {
                     e.printStackTrace();
                     errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                  }
               }
            },
            error -> {
               errorCallback.onError(ApiError.from(error));
            });
   }


   @Override
   public void getGoodsList(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
      api.fetchGoodsList(userId,
            data -> {
               // optJSONArray returns null when the key is missing or not an array, which is
               // reported as error -1.
               var list = data.optJSONArray(OrderApi.KEY_LIST);
               if (list != null) {
                  successCallback.onSuccess(list);
               } else {
                  errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
               }
            }, error -> {
               errorCallback.onError(ApiError.from(error));
            });
   }

   @Override
   public void activateCode(String code, SuccessCallback<String> successCallback, ErrorCallback errorCallback) {
      // A null or empty code is rejected; only this branch tolerates a null error callback.
      if (TextUtils.isEmpty(code)) {
         if (errorCallback != null) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
         }
         return;
      }
      // A code was already activated: only the same code is accepted again
      if (!TextUtils.isEmpty(token)) {
         // Example: with stored token "A1", activating "A1" succeeds without a network call, while
         // "B2" fails with code 2.
         if (token.equals(code)) {
            successCallback.onSuccess(StringDecoder.decode(""));
         } else {
            errorCallback.onError(new ApiError(2, StringDecoder.decode("")));
         }
         return;
      }
      api.activate(code,
            new Callbacks.BeanAction<JSONObject>() {
               public void onResponse(JSONObject data) {
                  // A missing status reads as 0 and falls to the default branch, reporting code 0.
                  var status = data.optInt(OrderApi.KEY_STATUS);
                  switch (status) {
                     case 1 -> {
                        // Only status 1 stores the code, after which the token check above answers
                        // every later call locally.
                        InnerBuyService.this.token = code;
                        var store = MmkvProvider.getMmkv(storeName);
                        store.encode(tokenKey, code);
                        successCallback.onSuccess(StringDecoder.decode(""));
                     }
                     case 2 -> {
                        errorCallback.onError(new ApiError(2, StringDecoder.decode("")));
                     }
                     case 3 -> {
                        errorCallback.onError(new ApiError(3, StringDecoder.decode("")));
                     }
                     default -> {
                        errorCallback.onError(new ApiError(0, StringDecoder.decode("")));
                     }
                  }
               }
            }, new Callbacks.ErrorListener() {
               @Override
               public void onError(VolleyError error) {
                  // Network failures become code 500 with the Volley message, unlike other methods
                  // here that use ApiError.from.
                  errorCallback.onError(new ApiError(500, error.getMessage()));
               }
            });
   }

   @Override
   public void getOrdersById(String orderId, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
      api.queryOrderById(orderId,
            data -> {
               var list = data.optJSONArray(OrderApi.KEY_LIST);
               if (list != null) {
                  successCallback.onSuccess(list);
               } else {
                  errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
               }
            }, error -> {
               errorCallback.onError(ApiError.from(error));
            });
   }

   @Override
   public String getUserId() {
      return userId;
   }

   @Override
   public void setUserId(String userId) {
      this.userId = userId;
   }

   @Override
   public void getOrders(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
      // Passes null as the order id to the same query that getOrdersById uses.
      getOrdersById(null, successCallback, errorCallback);
   }

   @Override
   public void getMemberInfo(SuccessCallback<MemberInfo> successCallback) {
      // Cached membership is dropped when it was stored under another signature
      if (!TextUtils.isEmpty(signature) && !buildSignature().equals(signature)) {
         // Fields are reset along with the store so the checks below fall through to a server
         // fetch.
         clearCache();
         expireTime = 0;
         token = "";
         lastSyncTime = 0;
      }
      // A positive cached expiry is returned without comparing it with the current time or calling
      // the server.
      if (expireTime > 0) {
         var info = new MemberInfo();
         info.setExpireTime(expireTime);
         info.setToken(token);
         successCallback.onSuccess(info);
         return;
      }
      if (lastSyncTime > 0) {
         // Reached only when expireTime is 0 or less, so a recent sync that found no membership is
         // reused instead of calling the server again.
         if (TimeStampStore.isWithinInterval(System.currentTimeMillis(), lastSyncTime)) {
            var info = new MemberInfo();
            info.setExpireTime(expireTime);
            info.setToken(token);
            successCallback.onSuccess(info);
            return;
         }
      }
      api.fetchMemberInfo(new Callbacks.BeanAction<JSONObject>() {
         public void onResponse(JSONObject data) {
            var newToken = data.optString(OrderApi.KEY_TOKEN);
            var newExpire = data.optLong(OrderApi.KEY_EXPIRE_TIME);
            // One particular token value from the server is normalised to an empty token.
            if (StringDecoder.decode("").equals(newToken)) {
               newToken = "";
            }
            var info = new MemberInfo();
            info.setExpireTime(newExpire);
            info.setToken(newToken);
            InnerBuyService.this.expireTime = newExpire;
            InnerBuyService.this.token = newToken;
            // Sync time, values and signature are stored so the result survives restarts and
            // passes the signature check next time.
            InnerBuyService.this.lastSyncTime = System.currentTimeMillis();
            var store = MmkvProvider.getMmkv(storeName);
            store.encode(expireKey, newExpire);
            store.encode(tokenKey, newToken);
            store.encode(lastSyncKey, InnerBuyService.this.lastSyncTime);
            store.encode(signatureKey, buildSignature());
            successCallback.onSuccess(info);
         }

      }, new Callbacks.ErrorListener() {
         @Override
         public void onError(VolleyError error) {
            // A failed fetch reports a non-member through the success callback and caches nothing,
            // so lastSyncTime stays as it was.
            var info = new MemberInfo();
            info.setExpireTime(0);
            info.setToken("");
            successCallback.onSuccess(info);
         }
      });
   }
}
