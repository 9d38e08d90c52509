/*
 * Describes four message types when the class loads and exposes typed wrappers over protobuf
 * DynamicMessage. FILE is built once from string arrays, and each class looks up its Descriptor by
 * name. Every getter and builder setter reaches a field by its string name through the PbMessage
 * and PbBuilder helpers. Repeated fields come back as lists, wrapped one sub-message at a time,
 * and builders return themselves so calls can be chained.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.base.net.proto.bean.PbMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告位配置接口：请求（广告位、会话、竞价参数）与返回（广告位信息、各广告源、各平台的应用 id）
 */
public final class AdConfigProto {
    /**
     * Each array starts with a message name followed by its field specs written as name:type.
     * Specs ending in * are the ones read back through subList, and map specs are the ones filled
     * through putAll.
     */
    static final Descriptors.FileDescriptor FILE = PbMessage.schema("ad_config",
            new String[]{"AdConfigRequest", "position:string", "sessionId:string", "realtimeBid:bool", "networkType:string", "operationCount:int32", "realTimeBidType:int32", "preStgId:string", "bidSupport:bool", "stgType:int32", "cachePrice:double", "maxBidEcpmMap:map:double", "customTagMap:map:string", "firstAdPositionType:int32", "firstSessionId:string", "firstAdPosId:int32"},
            new String[]{"AdConfigResp", "cpAdPosId:string", "vAdPosId:string", "vadPosName:string", "adPosName:string", "adPositionType:int32", "adPositionTypeName:string", "stgId:string", "stgName:string", "crowdId:string", "moduleId:string", "moduleName:string", "showLimit:int32", "ecpmLimit:double", "muted:int32", "enableCache:bool", "adConfig:AdSource*", "bidConfigs:AdSource*", "sourceIds:SourceId*"},
            new String[]{"AdSource", "adId:string", "adPlatform:string", "adType:int32", "priorityS:int32", "ecpmPrice:double", "useIcon:bool", "bidding:bool", "cacheMinutes:int32"},
            new String[]{"SourceId", "platform:string", "appId:string", "appKey:string", "appSecret:string"});

    /**
     * Private, so the holder is never instantiated and only its static members are used.
     */
    private AdConfigProto() {
    }

    /**
     * Built only through newBuilder or getDefaultInstance, since the constructor is private.
     */
    public static final class AdConfigRequest extends PbMessage<AdConfigRequest> {
        /**
         * Runs after FILE is ready, because reading FILE triggers the outer class's static
         * initializer. A name that does not match an array's first entry makes
         * findMessageTypeByName return null.
         */
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("AdConfigRequest");

        private AdConfigRequest(DynamicMessage msg) {
            super(msg);
        }

        /**
         * Turns a DynamicMessage of this type into an AdConfigRequest; each wrapper and builder
         * class overrides it to return its own type.
         */
        @Override
        protected AdConfigRequest wrap(DynamicMessage message) {
            return new AdConfigRequest(message);
        }

        /**
         * Every field holds its protobuf default: zero for numbers and false for bools.
         */
        public static AdConfigRequest getDefaultInstance() {
            return new AdConfigRequest(DynamicMessage.getDefaultInstance(TYPE));
        }

        /**
         * Starts from an empty builder for TYPE, and fields that are never set keep their
         * defaults.
         */
        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        /**
         * Read by field name, so a field renamed in FILE must be renamed in these string literals
         * too.
         */
        public String getPosition() {
            return str("position");
        }

        public String getSessionId() {
            return str("sessionId");
        }

        public String getNetworkType() {
            return str("networkType");
        }

        /**
         * An unset count reads as 0.
         */
        public int getOperationCount() {
            return i32("operationCount");
        }

        public int getRealTimeBidType() {
            return i32("realTimeBidType");
        }

        public int getStgType() {
            return i32("stgType");
        }

        public double getCachePrice() {
            return dbl("cachePrice");
        }

        /**
         * Every setter returns the builder, so a request can be assembled in one chain such as
         * newBuilder().setPosition(p).setSessionId(s).
         */
        public static final class Builder extends PbBuilder<AdConfigRequest, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected AdConfigRequest wrap(DynamicMessage message) {
                return new AdConfigRequest(message);
            }

            public Builder setPosition(String value) {
                return set("position", value);
            }

            public Builder setSessionId(String value) {
                return set("sessionId", value);
            }

            /**
             * realtimeBid and realTimeBidType are separate fields, a bool and an int32, whose
             * names differ only in case.
             */
            public Builder setRealtimeBid(boolean value) {
                return set("realtimeBid", value);
            }

            public Builder setNetworkType(String value) {
                return set("networkType", value);
            }

            public Builder setOperationCount(int value) {
                return set("operationCount", value);
            }

            public Builder setRealTimeBidType(int value) {
                return set("realTimeBidType", value);
            }

            /**
             * preStgId is a string field with no getter in the request class.
             */
            public Builder setPreStgId(String value) {
                return set("preStgId", value);
            }

            public Builder setBidSupport(boolean value) {
                return set("bidSupport", value);
            }

            public Builder setStgType(int value) {
                return set("stgType", value);
            }

            /**
             * cachePrice is a double field, readable through getCachePrice.
             */
            public Builder setCachePrice(double value) {
                return set("cachePrice", value);
            }

            /**
             * Hands the whole map to the helper in one call; FILE declares this field as
             * map:double.
             */
            public Builder putAllMaxBidEcpmMap(Map<String, Double> values) {
                return putAll("maxBidEcpmMap", values);
            }

            /**
             * The tag map holds string values, declared as map:string.
             */
            public Builder putAllCustomTagMap(Map<String, String> values) {
                return putAll("customTagMap", values);
            }

            public Builder setFirstAdPositionType(int value) {
                return set("firstAdPositionType", value);
            }

            public Builder setFirstSessionId(String value) {
                return set("firstSessionId", value);
            }

            /**
             * Unlike the string session ids, this id is an int32.
             */
            public Builder setFirstAdPosId(int value) {
                return set("firstAdPosId", value);
            }

        }
    }

    /**
     * Its scalar fields share names with those of PositionConfigBean; it adds the two source lists
     * and the per-platform ids.
     */
    public static final class AdConfigResp extends PbMessage<AdConfigResp> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("AdConfigResp");

        private AdConfigResp(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected AdConfigResp wrap(DynamicMessage message) {
            return new AdConfigResp(message);
        }

        /**
         * Like the request default, it has no sources and zero limits.
         */
        public static AdConfigResp getDefaultInstance() {
            return new AdConfigResp(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public String getCpAdPosId() {
            return str("cpAdPosId");
        }

        public String getVAdPosId() {
            return str("vAdPosId");
        }

        public String getVadPosName() {
            return str("vadPosName");
        }

        public String getAdPosName() {
            return str("adPosName");
        }

        public int getAdPositionType() {
            return i32("adPositionType");
        }

        public String getAdPositionTypeName() {
            return str("adPositionTypeName");
        }

        public String getStgId() {
            return str("stgId");
        }

        public String getStgName() {
            return str("stgName");
        }

        public String getCrowdId() {
            return str("crowdId");
        }

        public String getModuleId() {
            return str("moduleId");
        }

        public String getModuleName() {
            return str("moduleName");
        }

        /**
         * showLimit and muted are int32 fields and read 0 when absent.
         */
        public int getShowLimit() {
            return i32("showLimit");
        }

        /**
         * ecpmLimit is a double; when absent it reads 0.0.
         */
        public double getEcpmLimit() {
            return dbl("ecpmLimit");
        }

        public int getMuted() {
            return i32("muted");
        }

        /**
         * Builds a fresh list on every call, wrapping each adConfig sub-message as an AdSource in
         * stored order.
         */
        public List<AdSource> getAdConfigList() {
            List<AdSource> list = new ArrayList<>();
            for (DynamicMessage m : subList("adConfig")) {
                // wrap is an instance method, so a default AdSource serves as the factory for each
                // element.
                list.add(AdSource.getDefaultInstance().wrap(m));
            }
            return list;
        }

        /**
         * Rebuilds the whole list before picking one entry; an index outside 0 to size-1 throws
         * IndexOutOfBoundsException.
         */
        public AdSource getAdConfig(int index) {
            return getAdConfigList().get(index);
        }

        /**
         * Works like getAdConfigList, over the bidConfigs field.
         */
        public List<AdSource> getBidConfigsList() {
            List<AdSource> list = new ArrayList<>();
            for (DynamicMessage m : subList("bidConfigs")) {
                list.add(AdSource.getDefaultInstance().wrap(m));
            }
            return list;
        }

        public AdSource getBidConfigs(int index) {
            return getBidConfigsList().get(index);
        }

        /**
         * An unset flag reads false.
         */
        public boolean getEnableCache() {
            return bool("enableCache");
        }

        /**
         * Each entry is a SourceId carrying one platform's app id, key and secret.
         */
        public List<SourceId> getSourceIdsList() {
            List<SourceId> list = new ArrayList<>();
            for (DynamicMessage m : subList("sourceIds")) {
                list.add(SourceId.getDefaultInstance().wrap(m));
            }
            return list;
        }

        public static final class Builder extends PbBuilder<AdConfigResp, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected AdConfigResp wrap(DynamicMessage message) {
                return new AdConfigResp(message);
            }

            /**
             * Setters use the same field names as the getters, so a value set here reads back
             * unchanged.
             */
            public Builder setCpAdPosId(String value) {
                return set("cpAdPosId", value);
            }

            public Builder setVAdPosId(String value) {
                return set("vAdPosId", value);
            }

            public Builder setVadPosName(String value) {
                return set("vadPosName", value);
            }

            public Builder setAdPosName(String value) {
                return set("adPosName", value);
            }

            public Builder setAdPositionType(int value) {
                return set("adPositionType", value);
            }

            public Builder setAdPositionTypeName(String value) {
                return set("adPositionTypeName", value);
            }

            public Builder setStgId(String value) {
                return set("stgId", value);
            }

            public Builder setStgName(String value) {
                return set("stgName", value);
            }

            public Builder setCrowdId(String value) {
                return set("crowdId", value);
            }

            public Builder setModuleId(String value) {
                return set("moduleId", value);
            }

            public Builder setModuleName(String value) {
                return set("moduleName", value);
            }

            public Builder setShowLimit(int value) {
                return set("showLimit", value);
            }

            public Builder setEcpmLimit(double value) {
                return set("ecpmLimit", value);
            }

            public Builder setMuted(int value) {
                return set("muted", value);
            }

        }
    }

    /**
     * One ad source entry inside adConfig or bidConfigs.
     */
    public static final class AdSource extends PbMessage<AdSource> {
        /**
         * Looked up from the same FILE, which lets AdSource serve as the element type of the two
         * list fields.
         */
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("AdSource");

        private AdSource(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected AdSource wrap(DynamicMessage message) {
            // Also called from AdConfigResp's list getters to wrap each sub-message.
            return new AdSource(message);
        }

        /**
         * The list getters create one of these per element just to call wrap.
         */
        public static AdSource getDefaultInstance() {
            return new AdSource(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        /**
         * adId and adPlatform are strings; adType and priorityS are int32 fields.
         */
        public String getAdId() {
            return str("adId");
        }

        public String getAdPlatform() {
            return str("adPlatform");
        }

        public int getAdType() {
            return i32("adType");
        }

        public int getPriorityS() {
            return i32("priorityS");
        }

        public double getEcpmPrice() {
            return dbl("ecpmPrice");
        }

        public int getCacheMinutes() {
            return i32("cacheMinutes");
        }

        public boolean getUseIcon() {
            return bool("useIcon");
        }

        /**
         * A bool field; when absent it reads false.
         */
        public boolean getBidding() {
            return bool("bidding");
        }

        public static final class Builder extends PbBuilder<AdSource, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected AdSource wrap(DynamicMessage message) {
                return new AdSource(message);
            }

            public Builder setAdId(String value) {
                return set("adId", value);
            }

            public Builder setAdType(int value) {
                return set("adType", value);
            }

            /**
             * Returns the builder for chaining, like the other builders.
             */
            public Builder setBidding(boolean value) {
                return set("bidding", value);
            }

        }
    }

    /**
     * One platform's entry from the sourceIds list.
     */
    public static final class SourceId extends PbMessage<SourceId> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("SourceId");

        private SourceId(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected SourceId wrap(DynamicMessage message) {
            return new SourceId(message);
        }

        public static SourceId getDefaultInstance() {
            return new SourceId(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        /**
         * Entries are not keyed by platform, so finding one means scanning getSourceIdsList.
         */
        public String getPlatform() {
            return str("platform");
        }

        public String getAppId() {
            return str("appId");
        }

        public String getAppKey() {
            return str("appKey");
        }

        public String getAppSecret() {
            return str("appSecret");
        }

        public static final class Builder extends PbBuilder<SourceId, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected SourceId wrap(DynamicMessage message) {
                return new SourceId(message);
            }

            /**
             * Each setter writes one string field by name and returns the builder.
             */
            public Builder setPlatform(String value) {
                return set("platform", value);
            }

            public Builder setAppId(String value) {
                return set("appId", value);
            }

            public Builder setAppKey(String value) {
                return set("appKey", value);
            }

            public Builder setAppSecret(String value) {
                return set("appSecret", value);
            }

        }
    }
}
