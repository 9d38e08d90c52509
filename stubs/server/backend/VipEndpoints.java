package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * VIP products, orders and their checks, membership and activation codes (data/vip_products.json,
 * data/activation_codes.json). Orders stay unpaid: this host cannot pay, and only a test's own
 * {@link #markPaid} pays one, which makes its device VIP from its next login.
 *
 * <p>The app's pages ask /vip/products, /vip/order/check and /vip/pay-config (unnamed.ApiUrls);
 * the inner-buy service asks the paths of unnamed.OrderApi, the Alipay plugin those of
 * unnamed.SignRequester, with their field names.
 */
public final class VipEndpoints {

    static final String PRODUCTS = "/vip/products";
    static final String ORDER_CHECK = "/vip/order/check";
    static final String PAY_CONFIG = "/vip/pay-config";
    static final String GOODS = "/vip/goods";
    static final String PAY_ORDER = "/vip/order/create";
    static final String MEMBER_ORDER = "/vip/order/member";
    static final String ORDER_STATUS = "/vip/order/status";
    static final String ORDERS = "/vip/orders";
    static final String MEMBER = "/vip/member";
    static final String ACTIVATE = "/vip/activate";
    static final String ALIPAY_AUTH = "/vip/alipay/auth";
    static final String ALIPAY_SIGN = "/vip/alipay/sign";
    static final String ALIPAY_SIGN_RESULT = "/vip/alipay/sign-result";

    /** The order check sends the order id under an empty key (the app's key string is wiped). */
    static final String CHECK_ORDER_ID = "";

    private static final Map<BackendServer, VipEndpoints> ALL = new WeakHashMap<>();
    private static final long DAY = 24L * 3600 * 1000;

    private final Store store;
    private final List<JsonObject> orders = new ArrayList<>();
    private final AtomicInteger nextOrder = new AtomicInteger(1);
    /** Activated codes and the device each went to. */
    private final Map<String, String> usedCodes = new HashMap<>();

    private VipEndpoints(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        VipEndpoints vip = new VipEndpoints(server.store);
        synchronized (ALL) {
            ALL.put(server, vip);
        }
        Store store = server.store;
        server.handle(PRODUCTS, call -> store.array("vip_products.json"));
        server.handle(PAY_CONFIG, call -> new JsonObject());
        server.handle(ORDER_CHECK, call -> {
            JsonObject order = vip.order(call.string(CHECK_ORDER_ID), call.deviceId);
            JsonObject answer = new JsonObject();
            answer.addProperty("checkStatus", order.get("paid").getAsBoolean());
            return answer;
        });
        server.handle(GOODS, call -> list(store.array("vip_products.json")));
        server.handle(PAY_ORDER, call -> {
            JsonObject order = vip.create(call, false);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", order.get("orderId").getAsString());
            answer.addProperty("payData", payData(order));
            answer.addProperty("expireTime", order.get("expireTime").getAsLong());
            return answer;
        });
        server.handle(MEMBER_ORDER, call -> {
            JsonObject order = vip.create(call, true);
            JsonObject answer = new JsonObject();
            answer.addProperty("payData", payData(order));
            answer.addProperty("payUrl", server.url() + "/vip/sign/" + order.get("orderId").getAsString());
            return answer;
        });
        server.handle(ORDER_STATUS, call -> {
            JsonObject order = vip.order(call.string("orderId"), call.deviceId);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", order.get("orderId").getAsString());
            answer.addProperty("paid", order.get("paid").getAsBoolean());
            return answer;
        });
        server.handle(ORDERS, call -> {
            String id = call.string("orderId");
            JsonArray array = new JsonArray();
            synchronized (vip.orders) {
                for (JsonObject o : vip.orders) {
                    if (o.get("deviceId").getAsString().equals(call.deviceId)
                            && (id.isEmpty() || id.equals(o.get("orderId").getAsString()))) {
                        array.add(o.deepCopy());
                    }
                }
            }
            return list(array);
        });
        server.handle(MEMBER, call -> {
            JsonObject record = store.record(call.deviceId);
            long expire = record.has("memberExpire") ? record.get("memberExpire").getAsLong() : 0;
            JsonObject answer = new JsonObject();
            answer.addProperty("expireTime", expire > System.currentTimeMillis() ? expire : 0);
            answer.addProperty("token", record.has("activationCode") ? record.get("activationCode").getAsString() : "");
            return answer;
        });
        server.handle(ACTIVATE, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", vip.activate(call.string("code"), call.deviceId));
            return answer;
        });
        server.handle(ALIPAY_AUTH, call -> new JsonObject());
        server.handle(ALIPAY_SIGN, call -> {
            store.record(call.deviceId).addProperty("aliUserId", call.string("userId"));
            return new JsonObject();
        });
        server.handle(ALIPAY_SIGN_RESULT, call -> {
            vip.order(call.string("orderId"), call.deviceId).addProperty("signResult", call.string("signResult"));
            return new JsonObject();
        });
    }

    /** The ids of the orders created so far, oldest first. */
    public static List<String> orderIds(BackendServer server) {
        VipEndpoints vip = of(server);
        List<String> ids = new ArrayList<>();
        synchronized (vip.orders) {
            for (JsonObject o : vip.orders) ids.add(o.get("orderId").getAsString());
        }
        return ids;
    }

    /**
     * Pays the order (a test's own call): its device's membership runs to the order's expiry and
     * the device is VIP from its next login.
     */
    public static void markPaid(BackendServer server, String orderId) {
        VipEndpoints vip = of(server);
        JsonObject order;
        synchronized (vip.orders) {
            order = vip.find(orderId);
            if (order == null) throw new IllegalArgumentException("no order " + orderId);
            order.addProperty("paid", true);
        }
        String device = order.get("deviceId").getAsString();
        long expire = order.get("expireTime").getAsLong();
        vip.store.record(device).addProperty("memberExpire", expire);
        vip.store.markVip(device, true);
        vip.store.record(device).addProperty("vipDate", date(expire));
        vip.store.record(device).addProperty("prdId", order.get("goodsId").getAsString());
    }

    private static VipEndpoints of(BackendServer server) {
        synchronized (ALL) {
            return ALL.get(server);
        }
    }

    private JsonObject create(BackendServer.Call call, boolean member) {
        JsonObject product = product(call.string("goodsId"));
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "order" + nextOrder.getAndIncrement());
        order.addProperty("deviceId", call.deviceId);
        order.addProperty("goodsId", product.get("showGoodsId").getAsString());
        order.addProperty("payType", call.integer("payType", member ? 2 : 1));
        order.addProperty("member", member);
        order.addProperty("paid", false);
        order.addProperty("expireTime", System.currentTimeMillis() + product.get("durationDays").getAsLong() * DAY);
        synchronized (orders) {
            orders.add(order);
        }
        return order;
    }

    /** The goods, by its shown id or the id of one of its discounts. */
    private JsonObject product(String goodsId) {
        for (JsonElement e : store.array("vip_products.json")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("showGoodsId").getAsString().equals(goodsId)) return p;
            if (p.has("discountList")) {
                for (JsonElement d : p.getAsJsonArray("discountList")) {
                    if (goodsId.equals(d.getAsJsonObject().get("actualGoodsId").getAsString())) return p;
                }
            }
        }
        throw new BackendServer.Failure(404, "no goods " + goodsId);
    }

    private JsonObject order(String orderId, String deviceId) {
        synchronized (orders) {
            JsonObject order = find(orderId);
            if (order == null || !order.get("deviceId").getAsString().equals(deviceId)) {
                throw new BackendServer.Failure(404, "no order " + orderId);
            }
            return order;
        }
    }

    private JsonObject find(String orderId) {
        for (JsonObject o : orders) {
            if (o.get("orderId").getAsString().equals(orderId)) return o;
        }
        return null;
    }

    /**
     * 1: activated for this device (or again by it), 2: already used by another device,
     * 3: expired, 0: not a code of data/activation_codes.json.
     */
    private synchronized int activate(String code, String deviceId) {
        for (JsonElement e : store.array("activation_codes.json")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("code").getAsString().equals(code)) continue;
            String usedBy = usedCodes.get(code);
            if (usedBy != null && !usedBy.equals(deviceId)) return 2;
            long expire = c.get("expireTime").getAsLong();
            if (expire <= System.currentTimeMillis()) return 3;
            usedCodes.put(code, deviceId);
            JsonObject record = store.record(deviceId);
            record.addProperty("activationCode", code);
            record.addProperty("memberExpire", expire);
            return 1;
        }
        return 0;
    }

    /**
     * WeChat's app-pay fields of the order, Base64-encoded as the app's payloads travel (its
     * CryptoUtil); the stand-in has no WeChat merchant to sign them.
     */
    private static String payData(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("appid", "standin");
        data.addProperty("partnerid", "standin");
        data.addProperty("prepayid", order.get("orderId").getAsString());
        data.addProperty("noncestr", order.get("orderId").getAsString());
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("package", "Sign=WXPay");
        data.addProperty("sign", "");
        return Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject list(JsonArray array) {
        JsonObject answer = new JsonObject();
        answer.add("list", array);
        return answer;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
