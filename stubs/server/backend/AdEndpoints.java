package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

/**
 * The ad core's endpoint: the config of one ad position (its ad sources in priority order), read
 * from data/ad_positions.json by the position the protobuf request names. The answer is the
 * protobuf the app's ProtobufRequest reads: a NetProtobuf.Response whose data is an
 * AdConfigProto.AdConfigResp, with the ad networks' app ids. A position the file lacks gets a
 * config without sources (no ad). The platform names are those the app's ad networks register
 * under (com/talratra/guang/adsource).
 */
final class AdEndpoints {

    static final String AD_CONFIG = "/ad/position-config";

    private AdEndpoints() {
    }

    static void register(BackendServer server) {
        server.handle(AD_CONFIG, call -> {
            String position = AdConfigProto.AdConfigRequest.getDefaultInstance().getParserForType()
                    .parseFrom(call.raw).getPosition();
            JsonObject file = server.store.file("ad_positions.json").getAsJsonObject();
            JsonElement entry = file.getAsJsonObject("positions").get(position);
            Descriptors.Descriptor type = AdConfigProto.AdConfigResp.getDefaultInstance().getDescriptorForType();
            DynamicMessage.Builder resp = DynamicMessage.newBuilder(type)
                    .setField(type.findFieldByName("cpAdPosId"), position)
                    .setField(type.findFieldByName("vAdPosId"), position);
            if (entry != null) {
                JsonObject config = entry.getAsJsonObject();
                resp.setField(type.findFieldByName("adPosName"), config.get("adPosName").getAsString());
                Descriptors.FieldDescriptor adConfig = type.findFieldByName("adConfig");
                for (JsonElement e : config.getAsJsonArray("sources")) {
                    JsonObject s = e.getAsJsonObject();
                    Descriptors.Descriptor st = adConfig.getMessageType();
                    resp.addRepeatedField(adConfig, DynamicMessage.newBuilder(st)
                            .setField(st.findFieldByName("adId"), s.get("adId").getAsString())
                            .setField(st.findFieldByName("adPlatform"), s.get("adPlatform").getAsString())
                            .setField(st.findFieldByName("adType"), s.get("adType").getAsInt())
                            .setField(st.findFieldByName("priorityS"), s.get("priorityS").getAsInt())
                            .build());
                }
                Descriptors.FieldDescriptor sourceIds = type.findFieldByName("sourceIds");
                for (JsonElement e : file.getAsJsonArray("sourceIds")) {
                    JsonObject s = e.getAsJsonObject();
                    Descriptors.Descriptor st = sourceIds.getMessageType();
                    resp.addRepeatedField(sourceIds, DynamicMessage.newBuilder(st)
                            .setField(st.findFieldByName("platform"), s.get("platform").getAsString())
                            .setField(st.findFieldByName("appId"), s.get("appId").getAsString())
                            .build());
                }
            }
            Descriptors.Descriptor rt = NetProtobuf.Response.getDefaultInstance().getDescriptorForType();
            return DynamicMessage.newBuilder(rt)
                    .setField(rt.findFieldByName("code"), 0)
                    .setField(rt.findFieldByName("data"), ByteString.copyFrom(resp.build().toByteArray()))
                    .build().toByteArray();
        });
    }
}
