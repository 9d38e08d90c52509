/*
 * Describes a nested bid protocol at runtime: BidRequest lists AdSlot entries, and BidResponse
 * returns Ad entries that each hold one MaterialMeta creative. All five message types come from
 * the single FILE descriptor, and each Java wrapper pulls its own TYPE from it by name. Because of
 * that, the Java nesting (AdSlot inside BidRequest, Ad inside BidResponse, MaterialMeta inside Ad)
 * is independent of the flat schema. Requests are assembled through builders, adding each finished
 * AdSlot. Responses are read top down: getAdsList, then getCreative, then the markup and notice
 * URLs. Each read of a nested message creates a fresh wrapper object.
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
 * 穿山甲服务端竞价：直接请求的竞价协议
 */
public final class CSJS2SBiddingCustomBean {
    /**
     * A field type that names another entry (AdSlot, Ad, MaterialMeta) makes a nested message, and
     * a trailing * makes the field a list, as in adslots and ads. Here price is int64, while the
     * forwarded protocol carries it as a double.
     */
    static final Descriptors.FileDescriptor FILE = PbMessage.schema("csj_s2s_custom",
            new String[]{"BidRequest", "requestId:string", "adxName:string", "ip:string", "adslots:AdSlot*", "sdkToken:string"},
            new String[]{"AdSlot", "id:string"},
            new String[]{"BidResponse", "statusCode:int32", "reason:int32", "desc:string", "ads:Ad*"},
            new String[]{"Ad", "price:int64", "creative:MaterialMeta"},
            new String[]{"MaterialMeta", "adm:string", "winNoticeUrl:string*", "lossNoticeUrl:string*"});

    private CSJS2SBiddingCustomBean() {
    }

    public static final class BidRequest extends PbMessage<BidRequest> {
        /**
         * Resolved from FILE by name when BidRequest initializes; newBuilder and
         * getDefaultInstance build on it.
         */
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("BidRequest");

        private BidRequest(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected BidRequest wrap(DynamicMessage message) {
            return new BidRequest(message);
        }

        public static BidRequest getDefaultInstance() {
            return new BidRequest(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        /**
         * requestId and ip are the only BidRequest fields with getters; adxName, adslots and
         * sdkToken are set through the builder only.
         */
        public String getRequestId() {
            return str("requestId");
        }

        public String getIp() {
            return str("ip");
        }

        public static final class Builder extends PbBuilder<BidRequest, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected BidRequest wrap(DynamicMessage message) {
                return new BidRequest(message);
            }

            public Builder setRequestId(String value) {
                return set("requestId", value);
            }

            public Builder setAdxName(String value) {
                return set("adxName", value);
            }

            public Builder setIp(String value) {
                return set("ip", value);
            }

            /**
             * Takes a finished AdSlot wrapper, not its builder. Each slot is therefore made with
             * AdSlot.newBuilder().setId(...) and completed before being added. Two calls give a
             * list of two slots in call order.
             */
            public Builder addAdslots(AdSlot value) {
                return add("adslots", value);
            }

            public Builder setSdkToken(String value) {
                return set("sdkToken", value);
            }

        }

        /**
         * Java-nested under BidRequest, though in the schema AdSlot is a top-level message
         * referenced by the adslots field.
         */
        public static final class AdSlot extends PbMessage<AdSlot> {
            /**
             * Shadows BidRequest.TYPE inside this class, so code here resolves against the AdSlot
             * descriptor.
             */
            static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("AdSlot");

            private AdSlot(DynamicMessage msg) {
                super(msg);
            }

            @Override
            protected AdSlot wrap(DynamicMessage message) {
                return new AdSlot(message);
            }

            public static AdSlot getDefaultInstance() {
                return new AdSlot(DynamicMessage.getDefaultInstance(TYPE));
            }

            public static Builder newBuilder() {
                return new Builder(DynamicMessage.newBuilder(TYPE));
            }


            public String getId() {
                return str("id");
            }

            public static final class Builder extends PbBuilder<AdSlot, Builder> {
                private Builder(DynamicMessage.Builder b) {
                    super(b);
                }

                @Override
                protected AdSlot wrap(DynamicMessage message) {
                    return new AdSlot(message);
                }

                public Builder setId(String value) {
                    return set("id", value);
                }

            }
        }
    }

    /**
     * Read side of the exchange: statusCode, reason and desc are flat scalars, and ads holds zero
     * or more Ad entries.
     */
    public static final class BidResponse extends PbMessage<BidResponse> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("BidResponse");

        private BidResponse(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected BidResponse wrap(DynamicMessage message) {
            return new BidResponse(message);
        }

        public static BidResponse getDefaultInstance() {
            return new BidResponse(DynamicMessage.getDefaultInstance(TYPE));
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

        /**
         * Builds a new ArrayList on every call and wraps each raw ads element. The default
         * instance only serves to reach Ad's protected wrap. Edits to the returned list do not
         * change the message, and with no ads the loop adds nothing, so the list is empty.
         */
        public List<Ad> getAdsList() {
            List<Ad> list = new ArrayList<>();
            for (DynamicMessage m : subList("ads")) {
                list.add(Ad.getDefaultInstance().wrap(m));
            }
            return list;
        }

        public int getAdsCount() {
            // Reads the count straight from the descriptor field, so it avoids wrapping every ad
            // as getAdsList does.
            return getRepeatedFieldCount(TYPE.findFieldByName("ads"));
        }

        /**
         * Rebuilds the full list and then indexes it, so looping over n ads with this wraps about
         * n*n messages. With two ads, getAds(1) is the second one and getAds(2) throws
         * IndexOutOfBoundsException.
         */
        public Ad getAds(int index) {
            return getAdsList().get(index);
        }

        public static final class Builder extends PbBuilder<BidResponse, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected BidResponse wrap(DynamicMessage message) {
                return new BidResponse(message);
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

        }

        /**
         * One priced bid inside BidResponse; its creative sits in a separate MaterialMeta message.
         */
        public static final class Ad extends PbMessage<Ad> {
            static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Ad");

            private Ad(DynamicMessage msg) {
                super(msg);
            }

            @Override
            protected Ad wrap(DynamicMessage message) {
                return new Ad(message);
            }

            public static Ad getDefaultInstance() {
                return new Ad(DynamicMessage.getDefaultInstance(TYPE));
            }

            public static Builder newBuilder() {
                return new Builder(DynamicMessage.newBuilder(TYPE));
            }


            /**
             * int64 price, returned as a long with no scaling or unit conversion here.
             */
            public long getPrice() {
                return i64("price");
            }

            /**
             * Wraps the creative sub-message in a new MaterialMeta on each call.
             */
            public MaterialMeta getCreative() {
                return MaterialMeta.getDefaultInstance().wrap(sub("creative"));
            }

            public static final class Builder extends PbBuilder<Ad, Builder> {
                private Builder(DynamicMessage.Builder b) {
                    super(b);
                }

                @Override
                protected Ad wrap(DynamicMessage message) {
                    return new Ad(message);
                }

                public Builder setPrice(long value) {
                    return set("price", value);
                }

            }

            public static final class MaterialMeta extends PbMessage<MaterialMeta> {
                /**
                 * Shadows Ad.TYPE, so the count methods below look up winNoticeUrl and
                 * lossNoticeUrl in MaterialMeta's descriptor.
                 */
                static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("MaterialMeta");

                private MaterialMeta(DynamicMessage msg) {
                    super(msg);
                }

                @Override
                protected MaterialMeta wrap(DynamicMessage message) {
                    return new MaterialMeta(message);
                }

                public static MaterialMeta getDefaultInstance() {
                    return new MaterialMeta(DynamicMessage.getDefaultInstance(TYPE));
                }

                public static Builder newBuilder() {
                    return new Builder(DynamicMessage.newBuilder(TYPE));
                }


                public String getAdm() {
                    return str("adm");
                }

                /**
                 * Returns the notice URLs as protobuf's string list type; the forwarded protocol
                 * carries the same pair of lists directly on its Resp.
                 */
                public ProtocolStringList getWinNoticeUrlList() {
                    return strList("winNoticeUrl");
                }

                public int getWinNoticeUrlCount() {
                    // Counts without building the list; the string must equal the schema field
                    // name.
                    return getRepeatedFieldCount(TYPE.findFieldByName("winNoticeUrl"));
                }

                public ProtocolStringList getLossNoticeUrlList() {
                    return strList("lossNoticeUrl");
                }

                public int getLossNoticeUrlCount() {
                    return getRepeatedFieldCount(TYPE.findFieldByName("lossNoticeUrl"));
                }

                public static final class Builder extends PbBuilder<MaterialMeta, Builder> {
                    private Builder(DynamicMessage.Builder b) {
                        super(b);
                    }

                    @Override
                    protected MaterialMeta wrap(DynamicMessage message) {
                        return new MaterialMeta(message);
                    }

                    public Builder setAdm(String value) {
                        return set("adm", value);
                    }

                    public Builder addWinNoticeUrl(String value) {
                        return add("winNoticeUrl", value);
                    }

                    /**
                     * Targets an existing position in winNoticeUrl; addWinNoticeUrl appends
                     * instead.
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
    }
}
