/*
 * Defines the single-message net schema and a typed Response wrapper that decodes the outer
 * envelope of an HTTP reply. Callers parse the body bytes with parseFrom, then read code and msg
 * and take data as still-encoded bytes. As in the other wrappers, every accessor looks up its
 * field by the name string given to schema.
 */
package com.talratra.guang.base.net.proto.bean;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.base.net.proto.bean.PbMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 接口返回的外层：结果码、说明，与业务数据（protobuf 字节）
 */
public final class NetProtobuf {
    /**
     * Field numbers follow position: code is 1, msg 2 and data 3. These must match how the server
     * encodes the envelope.
     */
    static final Descriptors.FileDescriptor FILE = PbMessage.schema("net",
            new String[]{"Response", "code:int32", "msg:string", "data:bytes"});

    private NetProtobuf() {
    }

    public static final class Response extends PbMessage<Response> {
        static final Descriptors.Descriptor TYPE = FILE.findMessageTypeByName("Response");

        private Response(DynamicMessage msg) {
            super(msg);
        }

        @Override
        protected Response wrap(DynamicMessage message) {
            return new Response(message);
        }

        public static Response getDefaultInstance() {
            return new Response(DynamicMessage.getDefaultInstance(TYPE));
        }

        public static Builder newBuilder() {
            return new Builder(DynamicMessage.newBuilder(TYPE));
        }


        public int getCode() {
            return i32("code");
        }

        public String getMsg() {
            return str("msg");
        }

        /**
         * Returns an empty ByteString, not null, when the field is unset.
         */
        public ByteString getData() {
            return bytes("data");
        }

        /** 从 HTTP 返回体解析 */
        public static Response parseFrom(com.android.volley.NetworkResponse response)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses response.data with the parser from PbMessage.getParserForType, so the result
            // comes back as a Response and malformed bytes raise InvalidProtocolBufferException.
            return getDefaultInstance().getParserForType().parseFrom(response.data);
        }

        public static Response parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return getDefaultInstance().getParserForType().parseFrom(data);
        }

        public static final class Builder extends PbBuilder<Response, Builder> {
            private Builder(DynamicMessage.Builder b) {
                super(b);
            }

            @Override
            protected Response wrap(DynamicMessage message) {
                return new Response(message);
            }

            public Builder setData(ByteString value) {
                return set("data", value);
            }

        }
    }
}
