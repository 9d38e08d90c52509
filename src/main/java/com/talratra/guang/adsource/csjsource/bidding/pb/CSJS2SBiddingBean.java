/*
 * Defines two protobuf messages, Req and Resp, at runtime and wraps each in a typed Java class
 * over a DynamicMessage. The schema lives in FILE, which PbMessage.schema builds once from string
 * arrays. Each class looks up its descriptor there by name, so a class's lookup string must match
 * its array's first entry exactly. Readers come from getDefaultInstance or from wrapping a
 * message. Writers start from newBuilder and chain set or add calls keyed by field-name strings
 * that must match the schema. Req carries a token and a lot list outward; Resp brings back status,
 * markup, price and the two notice URL lists.
 */
package com.talratra.guang.adsource.csjsource.bidding.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.base.net.proto.bean.PbMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 穿山甲服务端竞价：经自家服务转发的请求与结果
 */
public final class CSJS2SBiddingBean {
    /**
     * Each array is one message: the first entry is the type name and the rest are name:type
     * fields. The fields ending in * are the ones read as lists and filled with add. Renaming a
     * field here without changing the matching string in its accessors below means those lookups
     * no longer find it.
     */
    static final Descriptors.FileDescriptor FILE = PbMessage.schema("csj_s2s",
            new String[]{"Req", "token:string", "adsLots:string*"},
            new String[]{"Resp", "statusCode:int32", "reason:int32", "desc:string", "adm:string", "price:double", "winNoticeUrl:string*", "lossNoticeUrl:string*"});

    private CSJS2SBiddingBean() {
    }

    public static final class Req extends PbMessage<Req> {
        /**
         * Resolved from FILE by name when Req is first initialized; getDefaultInstance and
         * newBuilder both build on this descriptor.
         */
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Req");

        private Req(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Req wrap(DynamicMessage message) {
            return new Req(message);
        }

        public static Req getDefaultInstance() {
            return new Req(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public String getToken() {
            return str("token");
        }

        public static final class Builder extends PbBuilder<Req, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Req wrap(DynamicMessage message) {
                return new Req(message);
            }

            public Builder setToken(String value) {
                return set("token", value);
            }

            /**
             * adsLots is a repeated field, so each lot goes in through its own addAdsLots call.
             */
            public Builder addAdsLots(String value) {
                return add("adsLots", value);
            }

        }
    }

    public static final class Resp extends PbMessage<Resp> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Resp");

        private Resp(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Resp wrap(DynamicMessage message) {
            return new Resp(message);
        }

        public static Resp getDefaultInstance() {
            return new Resp(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public int getStatusCode() {
            return i32("statusCode");
        }

        public int getReason() {
            return i32("reason");
        }

        public String getDesc() {
            return str("desc");
        }

        public String getAdm() {
            return str("adm");
        }

        /**
         * price is a double in this schema, unlike the int64 price that the Ad message of the
         * direct bidding protocol carries.
         */
        public double getPrice() {
            return dbl("price");
        }

        public ProtocolStringList getWinNoticeUrlList() {
            return strList("winNoticeUrl");
        }

        public int getWinNoticeUrlCount() {
            // Counts through the descriptor field instead of building the list. The name must
            // match the schema string, since findFieldByName returns null for an unknown name.
            return getRepeatedFieldCount(TYPE.findFieldByName("winNoticeUrl"));
        }

        public ProtocolStringList getLossNoticeUrlList() {
            return strList("lossNoticeUrl");
        }

        public int getLossNoticeUrlCount() {
            return getRepeatedFieldCount(TYPE.findFieldByName("lossNoticeUrl"));
        }

        /**
         * Delegates to getWinNoticeUrlList; both names read the same winNoticeUrl field.
         */
        public ProtocolStringList getWinNoticeUrlList_2() {
            return getWinNoticeUrlList();
        }

        public ProtocolStringList getLossNoticeUrlList_2() {
            return getLossNoticeUrlList();
        }

        public static final class Builder extends PbBuilder<Resp, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Resp wrap(DynamicMessage message) {
                return new Resp(message);
            }

            public Builder setStatusCode(int value) {
                return set("statusCode", value);
            }

            public Builder setReason(int value) {
                return set("reason", value);
            }

            public Builder setDesc(String value) {
                return set("desc", value);
            }

            public Builder setAdm(String value) {
                return set("adm", value);
            }

            public Builder setPrice(double value) {
                return set("price", value);
            }

            public Builder addWinNoticeUrl(String value) {
                return add("winNoticeUrl", value);
            }

            /**
             * Targets the entry at a given position in winNoticeUrl, whereas addWinNoticeUrl
             * appends a new one.
             */
            public Builder setWinNoticeUrl(int index, String value) {
                return setAt("winNoticeUrl", index, value);
            }

            public Builder addLossNoticeUrl(String value) {
                return add("lossNoticeUrl", value);
            }

        }
    }
}
