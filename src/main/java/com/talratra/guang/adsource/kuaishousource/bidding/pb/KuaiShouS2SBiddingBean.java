/*
 * Defines the ks_s2s protobuf schema in code and wraps each of its four messages in a typed class
 * over a DynamicMessage. A Req carries the request fields. A Resp nests one KsOriginResponse,
 * which holds a result code, an error message and a repeated list of AdBids. Reads go through
 * PbMessage accessors that look fields up by the same name strings passed to schema, and writes go
 * through each type's PbBuilder, so renaming a field in only one of those places leaves the lookup
 * without a field. Every nested TYPE constant reads FILE, so the outer class's static initializer
 * always runs first.
 */
package com.talratra.guang.adsource.kuaishousource.bidding.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.base.net.proto.bean.PbMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 快手服务端竞价的请求与结果
 */
public final class KuaiShouS2SBiddingBean {
    /**
     * Each field's number is its position in its array, counting from the message name: token is
     * 1, posId 2 and timeout 3, and in AdBids lossNoticeUrl is 4. Inserting or reordering entries
     * therefore changes wire numbers and breaks decoding of bytes written with the old order.
     * Capitalised types such as KsOriginResponse resolve to messages in this same schema, and the
     * trailing * makes adBids repeated.
     */
    static final Descriptors.FileDescriptor FILE = PbMessage.schema("ks_s2s",
            new String[]{"Req", "token:string", "posId:string", "timeout:int32"},
            new String[]{"Resp", "ksOriginResponse:KsOriginResponse"},
            new String[]{"KsOriginResponse", "result:int32", "errorMsg:string", "adBids:AdBids*"},
            new String[]{"AdBids", "bidEcpm:int64", "ecpm:int64", "winNoticeUrl:string", "lossNoticeUrl:string"});

    private KuaiShouS2SBiddingBean() {
    }

    public static final class Req extends PbMessage<Req> {
        /**
         * The name must match the first entry of one of the schema arrays, because this descriptor
         * drives getDefaultInstance, newBuilder and every field lookup on the wrapped message.
         */
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Req");

        private Req(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Req wrap(DynamicMessage message) {
            return new Req(message);
        }

        /**
         * Every field reads as its proto3 default: token and posId are empty strings and timeout
         * is 0.
         */
        public static Req getDefaultInstance() {
            return new Req(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }

        @Override
        public Builder toBuilder() {
            // Copies the current values into a new typed builder, so changes made through it leave
            // this message as it was.
            return new Builder(msg.toBuilder());
        }

        public String getToken() {
            return str("token");
        }

        public String getPosId() {
            return str("posId");
        }

        public int getTimeout() {
            return i32("timeout");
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

            public Builder setPosId(String value) {
                return set("posId", value);
            }

            public Builder setTimeout(int value) {
                return set("timeout", value);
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

        @Override
        public Builder toBuilder() {
            return new Builder(msg.toBuilder());
        }

        public KsOriginResponse getKsOriginResponse() {
            // When the field is unset, sub returns the default KsOriginResponse rather than null,
            // so result then reads 0 and adBids is empty. The default instance serves only as a
            // factory for wrap.
            return KsOriginResponse.getDefaultInstance().wrap(sub("ksOriginResponse"));
        }

        public static final class Builder extends PbBuilder<Resp, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Resp wrap(DynamicMessage message) {
                return new Resp(message);
            }

        }
    }

    public static final class KsOriginResponse extends PbMessage<KsOriginResponse> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("KsOriginResponse");

        private KsOriginResponse(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected KsOriginResponse wrap(DynamicMessage message) {
            return new KsOriginResponse(message);
        }

        public static KsOriginResponse getDefaultInstance() {
            return new KsOriginResponse(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }

        @Override
        public Builder toBuilder() {
            return new Builder(msg.toBuilder());
        }

        public int getResult() {
            return i32("result");
        }

        public String getErrorMsg() {
            return str("errorMsg");
        }

        /**
         * Builds a new list on every call and wraps each stored AdBids message, so adding to or
         * removing from the returned list does not change this message.
         */
        public List<AdBids> getAdBidsList() {
            List<AdBids> list = new ArrayList<>();
            for (DynamicMessage m : subList("adBids")) {
                list.add(AdBids.getDefaultInstance().wrap(m));
            }
            return list;
        }

        /**
         * Rebuilds and wraps the whole list before indexing. An index outside 0 to count minus 1
         * throws IndexOutOfBoundsException from the list.
         */
        public AdBids getAdBids(int index) {
            return getAdBidsList().get(index);
        }

        public static final class Builder extends PbBuilder<KsOriginResponse, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected KsOriginResponse wrap(DynamicMessage message) {
                return new KsOriginResponse(message);
            }

            public Builder setResult(int value) {
                return set("result", value);
            }

            /**
             * Replaces the element at index, which must already exist because setAt does not
             * append. The AdBids wrapper is unwrapped to its DynamicMessage before it is stored.
             */
            public Builder setAdBids(int index, AdBids value) {
                return setAt("adBids", index, value);
            }

        }
    }

    public static final class AdBids extends PbMessage<AdBids> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("AdBids");

        private AdBids(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected AdBids wrap(DynamicMessage message) {
            return new AdBids(message);
        }

        public static AdBids getDefaultInstance() {
            return new AdBids(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }

        @Override
        public Builder toBuilder() {
            return new Builder(msg.toBuilder());
        }

        /**
         * Both ecpm values are read as 64-bit longs and give 0 when unset.
         */
        public long getBidEcpm() {
            return i64("bidEcpm");
        }

        public long getEcpm() {
            return i64("ecpm");
        }

        public String getWinNoticeUrl() {
            return str("winNoticeUrl");
        }

        public String getLossNoticeUrl() {
            return str("lossNoticeUrl");
        }

        public static final class Builder extends PbBuilder<AdBids, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected AdBids wrap(DynamicMessage message) {
                return new AdBids(message);
            }

            public Builder setBidEcpm(long value) {
                return set("bidEcpm", value);
            }

            public Builder setEcpm(long value) {
                return set("ecpm", value);
            }

            public Builder setWinNoticeUrl(String value) {
                return set("winNoticeUrl", value);
            }

        }
    }
}
