/*
 * Lets hand-written classes act as protobuf messages without generated code. schema turns compact
 * string specs into a runtime FileDescriptor, each subclass wraps one immutable DynamicMessage of
 * a type from it, and PbBuilder wraps the matching DynamicMessage.Builder. Subclass getters call
 * the typed readers here with a field name, which is resolved against the message's descriptor on
 * every call. The reflective Message methods delegate to the wrapped message, which lets
 * AbstractMessage's serialization, equality and text output work. The parser and builders call
 * wrap, so their results come back as the concrete subclass.
 */
package com.talratra.guang.base.net.proto.bean;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口里的 protobuf 消息：消息结构在代码里定义（{@link #schema}），
 * 数据放在 {@link DynamicMessage} 里，子类只提供各字段的存取方法。
 */
public abstract class PbMessage<M extends PbMessage<M>> extends AbstractMessage {
    /**
     * Never reassigned. Builders read it directly to store a nested wrapper's underlying message.
     */
    protected final DynamicMessage msg;

    protected PbMessage(DynamicMessage msg) {
        this.msg = msg;
    }

    /**
     * Must return a new instance of the concrete subclass around the given message. The parser,
     * getDefaultInstanceForType and Raw all depend on it, and sibling wrappers call it on a
     * default instance as a factory.
     */
    protected abstract M wrap(DynamicMessage message);

    /**
     * 定义一个 proto 文件：每条消息写成 "Name", "field:type", ...；type 为 string、int32、int64、
     * double、bool、bytes、本文件的消息名，末尾加 * 表示 repeated；map&lt;string,double&gt; 写成 map:double。
     */
    public static Descriptors.FileDescriptor schema(String file, String[]... messages) {
        // The package equals file, so message types resolve as .file.Name. The syntax is proto3,
        // so unset scalar fields read as defaults.
        DescriptorProtos.FileDescriptorProto.Builder fb = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName(file + ".proto").setPackage(file).setSyntax("proto3");
        for (String[] m : messages) {
            DescriptorProtos.DescriptorProto.Builder mb = DescriptorProtos.DescriptorProto.newBuilder().setName(m[0]);
            for (int i = 1; i < m.length; i++) {
                // Splits at the first colon only, so a map spec keeps its own colon:
                // "scores:map:double" yields the name scores and the type map:double. A spec
                // without any colon leaves nt with one element, and nt[1] throws.
                String[] nt = m[i].split(":", 2);
                String name = nt[0];
                String type = nt[1];
                // The number is the spec's position after the message name, so the third spec in
                // an array gets 3, and reordering specs changes wire numbers.
                DescriptorProtos.FieldDescriptorProto.Builder f = DescriptorProtos.FieldDescriptorProto.newBuilder()
                        .setName(name).setJsonName(name).setNumber(i);
                if (type.startsWith("map:")) {
                    // Builds the nested entry type that protobuf uses for maps. For scores this is
                    // ScoresEntry, with a string key as field 1 and the given value type as field
                    // 2.
                    String entry = Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Entry";
                    mb.addNestedType(DescriptorProtos.DescriptorProto.newBuilder().setName(entry)
                            .setOptions(DescriptorProtos.MessageOptions.newBuilder().setMapEntry(true))
                            .addField(field("key", 1, "string"))
                            .addField(field("value", 2, type.substring(4))));
                    // A map field is a repeated message of that entry type, and its type name is
                    // qualified through the enclosing message, for example .file.Msg.ScoresEntry.
                    f.setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                            .setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                            .setTypeName("." + file + "." + m[0] + "." + entry);
                } else {
                    // A trailing * marks the field as repeated and is stripped before the type
                    // lookup, so AdBids* becomes AdBids.
                    boolean repeated = type.endsWith("*");
                    if (repeated) {
                        type = type.substring(0, type.length() - 1);
                    }
                    // A type containing a dot or starting with an uppercase letter is taken as a
                    // message of this file and prefixed with .file., so in ks_s2s KsOriginResponse
                    // becomes .ks_s2s.KsOriginResponse. Other names go to field(), which keeps any
                    // name outside its switch verbatim as a message type name. mergeFrom copies
                    // the type from field()'s result, and the label is set separately afterwards.
                    f.mergeFrom(field(name, i, type.contains(".") || Character.isUpperCase(type.charAt(0))
                            ? "." + file + "." + type : type).build());
                    f.setLabel(repeated ? DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED
                            : DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL);
                }
                mb.addField(f);
            }
            fb.addMessageType(mb);
        }
        try {
            // No dependencies are passed, so every referenced message must be declared in the same
            // call. Validation failures become IllegalStateException, which surfaces as
            // ExceptionInInitializerError when thrown inside a static initializer such as FILE.
            return Descriptors.FileDescriptor.buildFrom(fb.build(), new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds an optional field. The default branch treats type as an already qualified message
     * type name.
     */
    private static DescriptorProtos.FieldDescriptorProto.Builder field(String name, int number, String type) {
        DescriptorProtos.FieldDescriptorProto.Builder f = DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name).setJsonName(name).setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL);
        switch (type) {
            case "string": return f.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING);
            case "int32": return f.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32);
            case "int64": return f.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64);
            case "double": return f.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_DOUBLE);
            case "bool": return f.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL);
            case "bytes": return f.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES);
            default: return f.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(type);
        }
    }

    // ---------------- 字段读取 ----------------

    private Descriptors.FieldDescriptor fd(String name) {
        // Looks the name up on every call, exactly and case-sensitively. findFieldByName returns
        // null for a name that is not in the schema.
        return msg.getDescriptorForType().findFieldByName(name);
    }

    /**
     * Casts the boxed value from getField, and an unset proto3 field gives its default ("" here, 0
     * or false below). The cast must match the schema type: i32 on an int64 field gets a Long and
     * throws ClassCastException.
     */
    protected String str(String name) {
        return (String) msg.getField(fd(name));
    }

    protected int i32(String name) {
        return (Integer) msg.getField(fd(name));
    }

    protected long i64(String name) {
        return (Long) msg.getField(fd(name));
    }

    protected double dbl(String name) {
        return (Double) msg.getField(fd(name));
    }

    protected boolean bool(String name) {
        return (Boolean) msg.getField(fd(name));
    }

    protected ByteString bytes(String name) {
        return (ByteString) msg.getField(fd(name));
    }

    /**
     * For an unset message field this returns that type's default instance rather than null.
     */
    protected DynamicMessage sub(String name) {
        return (DynamicMessage) msg.getField(fd(name));
    }

    /**
     * Copies into a new LazyStringArrayList, so changes to the result do not reach the message.
     */
    protected ProtocolStringList strList(String name) {
        List<String> list = new ArrayList<>();
        for (Object o : (List<?>) msg.getField(fd(name))) {
            list.add((String) o);
        }
        return new LazyStringArrayList(list);
    }

    /**
     * Copies the references into a new list. The elements are the stored immutable messages
     * themselves.
     */
    protected List<DynamicMessage> subList(String name) {
        List<DynamicMessage> list = new ArrayList<>();
        for (Object o : (List<?>) msg.getField(fd(name))) {
            list.add((DynamicMessage) o);
        }
        return list;
    }

    /**
     * Rebuilds a HashMap from the entry messages on each call, and if the same key appears twice,
     * put keeps the later entry. T is unchecked: for map:double the values come back as Double,
     * and a different T fails only where a value is used.
     */
    protected <T> Map<String, T> map(String name) {
        Map<String, T> map = new HashMap<>();
        for (DynamicMessage entry : subList(name)) {
            Descriptors.Descriptor d = entry.getDescriptorForType();
            @SuppressWarnings("unchecked")
            T value = (T) entry.getField(d.findFieldByName("value"));
            map.put((String) entry.getField(d.findFieldByName("key")), value);
        }
        return map;
    }

    // ---------------- Message ----------------

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        // Each reflective method reads from the wrapped message, so a wrapper and its
        // DynamicMessage report the same fields.
        return msg.getDescriptorForType();
    }

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
        return msg.getAllFields();
    }

    @Override
    public boolean hasField(Descriptors.FieldDescriptor field) {
        return msg.hasField(field);
    }

    @Override
    public Object getField(Descriptors.FieldDescriptor field) {
        return msg.getField(field);
    }

    @Override
    public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
        return msg.getRepeatedFieldCount(field);
    }

    @Override
    public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
        return msg.getRepeatedField(field, index);
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return msg.getUnknownFields();
    }

    @Override
    public M getDefaultInstanceForType() {
        // Wraps the default so it comes back as the concrete subclass instead of a bare
        // DynamicMessage.
        return wrap(DynamicMessage.getDefaultInstance(msg.getDescriptorForType()));
    }

    @Override
    public Parser<M> getParserForType() {
        // Captures the descriptor and returns a new parser on each call. Each parse merges the
        // input into a fresh DynamicMessage builder and wraps the result. Any other IOException is
        // converted, so callers see only InvalidProtocolBufferException.
        Descriptors.Descriptor type = msg.getDescriptorForType();
        return new AbstractParser<M>() {
            @Override
            public M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                try {
                    return wrap(DynamicMessage.newBuilder(type).mergeFrom(input, registry).buildPartial());
                } catch (InvalidProtocolBufferException e) {
                    throw e;
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e);
                }
            }
        };
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Both this and toBuilder return the generic Raw builder. Subclasses such as Req override
        // toBuilder to return their typed builder instead.
        return new Raw<>(this, DynamicMessage.newBuilder(msg.getDescriptorForType()));
    }

    @Override
    public Message.Builder toBuilder() {
        return new Raw<>(this, msg.toBuilder());
    }

    /** 通用的构建器（解析与反射用），构建出同类型的消息 */
    private static final class Raw<M extends PbMessage<M>> extends PbBuilder<M, Raw<M>> {
        /**
         * Used only to call wrap, so built messages have the same subclass as the prototype.
         */
        private final PbMessage<M> prototype;

        Raw(PbMessage<M> prototype, DynamicMessage.Builder builder) {
            super(builder);
            this.prototype = prototype;
        }

        @Override
        protected M wrap(DynamicMessage message) {
            return prototype.wrap(message);
        }

        @Override
        public Raw<M> clone() {
            // Clones the underlying builder so the copy changes independently of the original.
            // Typed builders inherit PbBuilder.clone, which throws UnsupportedOperationException.
            return new Raw<>(prototype, b.clone());
        }
    }

    /**
     * 消息的构建器：数据放在 {@link DynamicMessage.Builder} 里，子类提供各字段的设置方法。
     */
    public abstract static class PbBuilder<M extends PbMessage<M>, B extends PbBuilder<M, B>>
            extends AbstractMessage.Builder<B> {
        /**
         * Holds every pending value, and build and buildPartial wrap whatever it contains at that
         * moment.
         */
        protected final DynamicMessage.Builder b;

        protected PbBuilder(Descriptors.Descriptor type) {
            this(DynamicMessage.newBuilder(type));
        }

        protected PbBuilder(DynamicMessage.Builder b) {
            this.b = b;
        }

        protected abstract M wrap(DynamicMessage message);

        @SuppressWarnings("unchecked")
        private B self() {
            // The cast holds when each subclass names itself as B, as Req.Builder does with
            // PbBuilder<Req, Builder>.
            return (B) this;
        }

        private Descriptors.FieldDescriptor fd(String name) {
            return b.getDescriptorForType().findFieldByName(name);
        }

        protected B set(String name, Object value) {
            // A nested wrapper is replaced by its DynamicMessage because the underlying builder
            // stores message fields in that form. For example, setAdBids passes an AdBids, and its
            // msg is what gets stored.
            if (value instanceof PbMessage) {
                value = ((PbMessage<?>) value).msg;
            }
            b.setField(fd(name), value);
            return self();
        }

        /**
         * Appends one element to a repeated field, unwrapping a wrapper first as set does.
         */
        protected B add(String name, Object value) {
            if (value instanceof PbMessage) {
                value = ((PbMessage<?>) value).msg;
            }
            b.addRepeatedField(fd(name), value);
            return self();
        }

        protected B setAt(String name, int index, Object value) {
            if (value instanceof PbMessage) {
                value = ((PbMessage<?>) value).msg;
            }
            // Replaces an existing element, so the index must already be in range because nothing
            // here appends.
            b.setRepeatedField(fd(name), index, value);
            return self();
        }

        /**
         * Turns each map entry into an entry message with key and value fields and appends it.
         * Existing entries are not cleared, so putting a key that is already present adds a second
         * entry, and map() then returns the later one.
         */
        protected B putAll(String name, Map<String, ?> values) {
            Descriptors.FieldDescriptor field = fd(name);
            Descriptors.Descriptor entryType = field.getMessageType();
            for (Map.Entry<String, ?> e : values.entrySet()) {
                b.addRepeatedField(field, DynamicMessage.newBuilder(entryType)
                        .setField(entryType.findFieldByName("key"), e.getKey())
                        .setField(entryType.findFieldByName("value"), e.getValue())
                        .build());
            }
            return self();
        }

        @Override
        public M build() {
            // build checks initialization through DynamicMessage.Builder.build, while buildPartial
            // skips that check. Schemas from schema() are proto3 with no required fields, so both
            // give the same message.
            return wrap(b.build());
        }

        @Override
        public M buildPartial() {
            return wrap(b.buildPartial());
        }

        @Override
        public B clone() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return b.getDescriptorForType();
        }

        @Override
        public Message.Builder newBuilderForField(Descriptors.FieldDescriptor field) {
            return b.newBuilderForField(field);
        }

        @Override
        public B setField(Descriptors.FieldDescriptor field, Object value) {
            b.setField(field, value);
            return self();
        }

        @Override
        public B clearField(Descriptors.FieldDescriptor field) {
            b.clearField(field);
            return self();
        }

        @Override
        public B setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            b.setRepeatedField(field, index, value);
            return self();
        }

        @Override
        public B addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            b.addRepeatedField(field, value);
            return self();
        }

        @Override
        public B setUnknownFields(UnknownFieldSet unknownFields) {
            b.setUnknownFields(unknownFields);
            return self();
        }

        @Override
        public Message getDefaultInstanceForType() {
            // Returns the default as the concrete subclass through the builder's own wrap.
            return wrap(DynamicMessage.getDefaultInstance(b.getDescriptorForType()));
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return b.getAllFields();
        }

        @Override
        public boolean hasField(Descriptors.FieldDescriptor field) {
            return b.hasField(field);
        }

        @Override
        public Object getField(Descriptors.FieldDescriptor field) {
            return b.getField(field);
        }

        @Override
        public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
            return b.getRepeatedFieldCount(field);
        }

        @Override
        public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
            return b.getRepeatedField(field, index);
        }

        @Override
        public UnknownFieldSet getUnknownFields() {
            return b.getUnknownFields();
        }

        @Override
        public boolean isInitialized() {
            // Fields from schema() are only optional or repeated, so this reports true for those
            // types.
            return b.isInitialized();
        }
    }
}
