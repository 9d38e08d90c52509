/*
 * Models a bid exchange as eleven runtime-defined protobuf messages, each wrapped in a typed Java
 * class over DynamicMessage. The request side nests downward: Req holds Ext, App, a list of Imp
 * (each with a Video) and Device, and Device in turn holds Geo and DeviceExt. The response side
 * nests the same way: Resp holds a list of SeatBid, and each SeatBid holds a list of Bid carrying
 * price and notice fields. Requests are assembled bottom up, since each setter or adder takes an
 * already built child message. Responses are read top down, and each getter wraps its sub-message
 * in a fresh object.
 */
package com.talratra.guang.adsource.gdtsource.bidding.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.base.net.proto.bean.PbMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优量汇服务端竞价的请求与结果
 */
public final class GDTS2SBiddingBean {
    /**
     * One array per message, with the type name first and then name:type fields. A type naming
     * another entry nests that message, and a trailing * makes a list (imp, seatbid, bid). Two
     * fields share the name ext with different types: Ext in Req and DeviceExt in Device. h and w
     * appear as int32 in Video, Device and Bid. So an accessor's meaning depends on which class it
     * is called on.
     */
    static final Descriptors.FileDescriptor FILE = PbMessage.schema("gdt_s2s",
            new String[]{"Req", "ext:Ext", "app:App", "imp:Imp*", "device:Device"},
            new String[]{"Ext", "buyerId:string", "wxInstalled:bool", "opensdkVer:string", "sdkInfo:string"},
            new String[]{"App", "id:string", "bundle:string", "name:string"},
            new String[]{"Imp", "bidfloorcur:string", "tagid:string", "video:Video"},
            new String[]{"Video", "h:int32", "w:int32"},
            new String[]{"Device", "ua:string", "h:int32", "w:int32", "connectiontype:int32", "ifa:string", "make:string", "model:string", "osv:string", "os:string", "devicetype:string", "language:string", "geo:Geo", "ext:DeviceExt"},
            new String[]{"Geo", "country:string"},
            new String[]{"DeviceExt", "oaid:string", "androidId:string"},
            new String[]{"Resp", "id:string", "bidid:string", "cur:string", "token:string", "nbr:string", "seatbid:SeatBid*"},
            new String[]{"SeatBid", "seat:string", "bid:Bid*"},
            new String[]{"Bid", "price:double", "lurl:string", "nurl:string", "id:string", "impid:string", "cid:string", "crid:string", "bundle:string", "h:int32", "w:int32"});

    private GDTS2SBiddingBean() {
    }

    public static final class Req extends PbMessage<Req> {
        /**
         * Looked up by name in FILE when Req is first initialized, and each sibling class below
         * does the same with its own name. A name absent from the schema leaves TYPE null, since
         * findMessageTypeByName returns null for it.
         */
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Req");

        private Req(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Req wrap(DynamicMessage message) {
            // Overrides the base hook that makes a typed Req from a raw DynamicMessage; getters
            // such as getExt reach the same hook on other classes through their
            // getDefaultInstance().
            return new Req(message);
        }

        public static Req getDefaultInstance() {
            // Wraps the empty Req for TYPE, with every field at its protobuf default; getters on
            // the other classes use such an instance only to call wrap.
            return new Req(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            // Starts a blank DynamicMessage builder for TYPE and hands it to the typed Builder.
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        /**
         * Wraps the ext sub-message as an Ext, creating a new wrapper object on every call.
         */
        public Ext getExt() {
            return Ext.getDefaultInstance().wrap(sub("ext"));
        }

        public App getApp() {
            return App.getDefaultInstance().wrap(sub("app"));
        }

        /**
         * Every method takes a built child wrapper, so children are finished before they are
         * attached here.
         */
        public static final class Builder extends PbBuilder<Req, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Req wrap(DynamicMessage message) {
                // Builder-side counterpart of Req.wrap, typed to Req.
                return new Req(message);
            }

            /**
             * Replaces the request-level ext with a finished Ext built through Ext.newBuilder.
             */
            public Builder setExt(Ext value) {
                return set("ext", value);
            }

            public Builder setApp(App value) {
                return set("app", value);
            }

            /**
             * imp is repeated, so this is called once per Imp; entries keep call order, and each
             * Imp carries its own tagid, bidfloorcur and video.
             */
            public Builder addImp(Imp value) {
                return add("imp", value);
            }

            /**
             * Takes a Device that already carries its Geo and DeviceExt children, since those are
             * attached on Device.Builder.
             */
            public Builder setDevice(Device value) {
                return set("device", value);
            }

        }
    }

    /**
     * Request-level extras: the builder sets four fields, of which only buyerId and opensdkVer
     * have getters.
     */
    public static final class Ext extends PbMessage<Ext> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Ext");

        private Ext(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Ext wrap(DynamicMessage message) {
            return new Ext(message);
        }

        public static Ext getDefaultInstance() {
            return new Ext(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public String getBuyerId() {
            return str("buyerId");
        }

        public String getOpensdkVer() {
            return str("opensdkVer");
        }

        public static final class Builder extends PbBuilder<Ext, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Ext wrap(DynamicMessage message) {
                return new Ext(message);
            }

            public Builder setBuyerId(String value) {
                return set("buyerId", value);
            }

            /**
             * wxInstalled is the only bool field in the schema.
             */
            public Builder setWxInstalled(boolean value) {
                return set("wxInstalled", value);
            }

            public Builder setOpensdkVer(String value) {
                return set("opensdkVer", value);
            }

            public Builder setSdkInfo(String value) {
                return set("sdkInfo", value);
            }

        }
    }

    /**
     * Describes the app with id, bundle and name, each readable and settable.
     */
    public static final class App extends PbMessage<App> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("App");

        private App(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected App wrap(DynamicMessage message) {
            return new App(message);
        }

        public static App getDefaultInstance() {
            return new App(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public String getId() {
            return str("id");
        }

        public String getBundle() {
            return str("bundle");
        }

        public String getName() {
            return str("name");
        }

        public static final class Builder extends PbBuilder<App, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected App wrap(DynamicMessage message) {
                return new App(message);
            }

            public Builder setId(String value) {
                return set("id", value);
            }

            public Builder setBundle(String value) {
                return set("bundle", value);
            }

            public Builder setName(String value) {
                return set("name", value);
            }

        }
    }

    /**
     * Offers builders only; this class declares no field getters.
     */
    public static final class Imp extends PbMessage<Imp> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Imp");

        private Imp(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Imp wrap(DynamicMessage message) {
            return new Imp(message);
        }

        public static Imp getDefaultInstance() {
            return new Imp(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public static final class Builder extends PbBuilder<Imp, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Imp wrap(DynamicMessage message) {
                return new Imp(message);
            }

            public Builder setBidfloorcur(String value) {
                return set("bidfloorcur", value);
            }

            public Builder setTagid(String value) {
                return set("tagid", value);
            }

            /**
             * Attaches a finished Video, whose two int32 fields h and w are set on Video.Builder.
             */
            public Builder setVideo(Video value) {
                return set("video", value);
            }

        }
    }

    public static final class Video extends PbMessage<Video> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Video");

        private Video(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Video wrap(DynamicMessage message) {
            return new Video(message);
        }

        public static Video getDefaultInstance() {
            return new Video(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public int getH() {
            return i32("h");
        }

        public int getW() {
            return i32("w");
        }

        public static final class Builder extends PbBuilder<Video, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Video wrap(DynamicMessage message) {
                return new Video(message);
            }

            /**
             * Video.Builder setters return the builder, so h and w chain in one expression.
             */
            public Builder setH(int value) {
                return set("h", value);
            }

            public Builder setW(int value) {
                return set("w", value);
            }

        }
    }

    /**
     * Widest request message, with thirteen fields set through the builder, including the nested
     * geo and ext messages; getters exist only for h, w, model, language and ext.
     */
    public static final class Device extends PbMessage<Device> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Device");

        private Device(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Device wrap(DynamicMessage message) {
            return new Device(message);
        }

        public static Device getDefaultInstance() {
            return new Device(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        /**
         * Device's own h, separate from Video.h and Bid.h even though all three are int32.
         */
        public int getH() {
            return i32("h");
        }

        public int getW() {
            return i32("w");
        }

        public String getModel() {
            return str("model");
        }

        public String getLanguage() {
            return str("language");
        }

        /**
         * Returns a DeviceExt, not the request-level Ext, because Device's own ext field has that
         * type.
         */
        public DeviceExt getExt() {
            return DeviceExt.getDefaultInstance().wrap(sub("ext"));
        }

        public static final class Builder extends PbBuilder<Device, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Device wrap(DynamicMessage message) {
                return new Device(message);
            }

            public Builder setUa(String value) {
                return set("ua", value);
            }

            public Builder setH(int value) {
                return set("h", value);
            }

            public Builder setW(int value) {
                return set("w", value);
            }

            /**
             * connectiontype is an int32 code passed through unchanged; this class does not map
             * it.
             */
            public Builder setConnectiontype(int value) {
                return set("connectiontype", value);
            }

            public Builder setIfa(String value) {
                return set("ifa", value);
            }

            public Builder setMake(String value) {
                return set("make", value);
            }

            public Builder setModel(String value) {
                return set("model", value);
            }

            public Builder setOsv(String value) {
                return set("osv", value);
            }

            public Builder setOs(String value) {
                return set("os", value);
            }

            public Builder setDevicetype(String value) {
                return set("devicetype", value);
            }

            public Builder setLanguage(String value) {
                return set("language", value);
            }

            /**
             * Attaches a finished Geo, made with Geo.newBuilder().setCountry(...).
             */
            public Builder setGeo(Geo value) {
                return set("geo", value);
            }

            /**
             * Sets Device's ext with a DeviceExt; passing a request-level Ext here does not
             * compile, since the parameter types differ.
             */
            public Builder setExt(DeviceExt value) {
                return set("ext", value);
            }

        }
    }

    /**
     * Nested inside Device through its geo field; holds only a country string.
     */
    public static final class Geo extends PbMessage<Geo> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Geo");

        private Geo(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Geo wrap(DynamicMessage message) {
            return new Geo(message);
        }

        public static Geo getDefaultInstance() {
            return new Geo(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public String getCountry() {
            return str("country");
        }

        public static final class Builder extends PbBuilder<Geo, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Geo wrap(DynamicMessage message) {
                return new Geo(message);
            }

            public Builder setCountry(String value) {
                return set("country", value);
            }

        }
    }

    /**
     * Holds the oaid and androidId strings for the device, both readable and settable.
     */
    public static final class DeviceExt extends PbMessage<DeviceExt> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("DeviceExt");

        private DeviceExt(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected DeviceExt wrap(DynamicMessage message) {
            return new DeviceExt(message);
        }

        public static DeviceExt getDefaultInstance() {
            return new DeviceExt(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public String getOaid() {
            return str("oaid");
        }

        public String getAndroidId() {
            return str("androidId");
        }

        public static final class Builder extends PbBuilder<DeviceExt, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected DeviceExt wrap(DynamicMessage message) {
                return new DeviceExt(message);
            }

            public Builder setOaid(String value) {
                return set("oaid", value);
            }

            public Builder setAndroidId(String value) {
                return set("androidId", value);
            }

        }
    }

    /**
     * Top of the response tree: id, token and nbr are readable strings, while bid details sit two
     * levels down, in seatbid and then bid.
     */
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


        /**
         * Response-level id string, a separate field from the per-bid Bid.id.
         */
        public String getId() {
            return str("id");
        }

        public String getToken() {
            return str("token");
        }

        public String getNbr() {
            return str("nbr");
        }

        /**
         * Builds a new ArrayList on each call and wraps every seatbid element, so edits to the
         * list do not change the message. Example: for a Resp with one seat holding two bids,
         * getSeatbidList().size() is 1 and getSeatbidList().get(0).getBidList().size() is 2.
         */
        public List<SeatBid> getSeatbidList() {
            List<SeatBid> list = new ArrayList<>();
            for (DynamicMessage m : subList("seatbid")) {
                list.add(SeatBid.getDefaultInstance().wrap(m));
            }
            return list;
        }

        public static final class Builder extends PbBuilder<Resp, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Resp wrap(DynamicMessage message) {
                return new Resp(message);
            }

            public Builder setId(String value) {
                return set("id", value);
            }

            /**
             * bidid and cur can be set here but have no getters in Resp.
             */
            public Builder setBidid(String value) {
                return set("bidid", value);
            }

            public Builder setCur(String value) {
                return set("cur", value);
            }

            public Builder setToken(String value) {
                return set("token", value);
            }

            public Builder setNbr(String value) {
                return set("nbr", value);
            }

            /**
             * Appends one finished SeatBid, so each seat's bids are added through
             * SeatBid.Builder.addBid before this call.
             */
            public Builder addSeatbid(SeatBid value) {
                return add("seatbid", value);
            }

        }
    }

    /**
     * Groups bids under one seat string; seat is only settable, while bid is both listed and
     * appended.
     */
    public static final class SeatBid extends PbMessage<SeatBid> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("SeatBid");

        private SeatBid(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected SeatBid wrap(DynamicMessage message) {
            return new SeatBid(message);
        }

        public static SeatBid getDefaultInstance() {
            return new SeatBid(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        /**
         * Wraps each element the same way as Resp.getSeatbidList; with no bid entries the list is
         * empty.
         */
        public List<Bid> getBidList() {
            List<Bid> list = new ArrayList<>();
            for (DynamicMessage m : subList("bid")) {
                list.add(Bid.getDefaultInstance().wrap(m));
            }
            return list;
        }

        public static final class Builder extends PbBuilder<SeatBid, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected SeatBid wrap(DynamicMessage message) {
                return new SeatBid(message);
            }

            public Builder setSeat(String value) {
                return set("seat", value);
            }

            public Builder addBid(Bid value) {
                return add("bid", value);
            }

        }
    }

    /**
     * One priced bid: the builder sets all ten fields, but impid, cid and crid have no getters
     * here.
     */
    public static final class Bid extends PbMessage<Bid> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Bid");

        private Bid(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Bid wrap(DynamicMessage message) {
            return new Bid(message);
        }

        public static Bid getDefaultInstance() {
            return new Bid(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        /**
         * price is a double read as is; this class does no currency or unit conversion, and the
         * request's bidfloorcur and the response's cur are separate string fields.
         */
        public double getPrice() {
            return dbl("price");
        }

        /**
         * lurl and nurl are single strings per bid, unlike the winNoticeUrl and lossNoticeUrl
         * lists in the other bidding beans.
         */
        public String getLurl() {
            return str("lurl");
        }

        public String getNurl() {
            return str("nurl");
        }

        public String getId() {
            return str("id");
        }

        public String getBundle() {
            return str("bundle");
        }

        public int getH() {
            return i32("h");
        }

        public int getW() {
            return i32("w");
        }

        public static final class Builder extends PbBuilder<Bid, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Bid wrap(DynamicMessage message) {
                return new Bid(message);
            }

            /**
             * The builder keeps price as a double, matching getPrice.
             */
            public Builder setPrice(double value) {
                return set("price", value);
            }

            public Builder setLurl(String value) {
                return set("lurl", value);
            }

            public Builder setNurl(String value) {
                return set("nurl", value);
            }

            public Builder setId(String value) {
                return set("id", value);
            }

            public Builder setImpid(String value) {
                return set("impid", value);
            }

            public Builder setCid(String value) {
                return set("cid", value);
            }

            public Builder setCrid(String value) {
                return set("crid", value);
            }

            public Builder setBundle(String value) {
                return set("bundle", value);
            }

            public Builder setH(int value) {
                return set("h", value);
            }

            public Builder setW(int value) {
                return set("w", value);
            }

        }
    }
}
