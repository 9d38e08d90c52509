package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.MemberInfo;
import unnamed.OrderStatus;
import unnamed.SuccessCallback;

/**
 * In-app purchase: goods, orders and their payment, membership and activation codes.
 */
public interface FunctionInnerBuy {

    void getOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback);

    /** Creates an order for the goods and pays it through the channel (1 WeChat, 2 Alipay). */
    void payWithType(Activity activity, int channel, BuyRequest buyRequest, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback);

    void pay(BuyRequest buyRequest, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback);

    /** Creates a membership order that is paid by signing an agreement. */
    void buyMember(BuyRequest buyRequest, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback);

    void getGoodsList(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    void activateCode(String code, SuccessCallback<String> successCallback, ErrorCallback errorCallback);

    void getOrdersById(String orderId, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    String getUserId();

    void setUserId(String userId);

    void getOrders(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    /**
     * Unlike the other queries, this one takes only a success callback.
     */
    void getMemberInfo(SuccessCallback<MemberInfo> successCallback);

    /** What to buy: the goods, how many, and what the order carries besides. */
    class BuyRequest {
        private String goodsId;
        /**
         * Defaults to 1 when never set.
         */
        private int quantity = 1;
        /**
         * A String, unlike the int channel argument of payWithType.
         */
        private String channel;
        private String extra;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /** A created order: its id and, for signed orders, the address to sign at. */
    class PayResult {
        private String orderId;
        /**
         * For orders that are not signed, the code shown never sets it, so it stays null.
         */
        private String payUrl;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }
}
