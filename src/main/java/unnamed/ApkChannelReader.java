package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * ApkChannelReader
 * 渠道获取
 */
public class ApkChannelReader {

    private static final String channelEntryName = StringDecoder.decode("");
    private static final String extraChannelEntryName = StringDecoder.decode("");
    private static String channelEntry;
    private static String channelCache;
    private static String extraChannelEntry;
    private static String extraChannelCache;

    public static String defaultChannel = StringDecoder.decode("");
    private static int channelIndex = -1;

    /**
     * 缓存主渠道值
     */
    private synchronized static void loadChannelEntry(Context context){
        String apkPath = context.getApplicationInfo().sourceDir;
        ZipFile apkFile = null;
        //获取主渠道
        String tagetChannel = StringDecoder.decode("");
        try {
            apkFile = new ZipFile(apkPath);
            Enumeration e = apkFile.entries();
            while (e.hasMoreElements()) {
                String fileName = ((ZipEntry)e.nextElement()).getName();
                if(fileName.startsWith(tagetChannel)) {
                    channelEntry = fileName;
                }
            }
        } catch (IOException t) {
            t.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channelEntry == null) {
                channelEntry = "";
            }
        }
    }

    /**
     * 缓存额外渠道值
     */
    public static String getExtraChannelEntry(Context context){
        String apkPath = context.getApplicationInfo().sourceDir;
        ZipFile apkFile = null;
        //获取额外渠道
        String tagetChannel = StringDecoder.decode("");
        try {
            apkFile = new ZipFile(apkPath);
            Enumeration e = apkFile.entries();
            while (e.hasMoreElements()) {
                String fileName = ((ZipEntry)e.nextElement()).getName();
                if(fileName.startsWith(tagetChannel)) {
                    extraChannelEntry = fileName;

                }
            }
        } catch (IOException t) {
            t.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (extraChannelEntry == null) {
                extraChannelEntry = "";
            }
        }
        return extraChannelEntry;
    }

    public static String getChannel(Context context){
        if (!TextUtils.isEmpty(channelCache)) {
            return channelCache;
        }

        //先从自定义字段获取
        channelCache = ChannelUtil.getChannel(context);
        EventLogger.instance.log(StringDecoder.decode(""), StringDecoder.decode("") + channelCache);
        if(TextUtils.isEmpty(channelCache)) {
            if(channelEntry == null) {
                loadChannelEntry(context);
            }
            String[] splitString = channelEntry.split(StringDecoder.decode(""), 2);
            if(splitString.length >= 2) {
                channelCache = splitString[1];
            }
            if(TextUtils.isEmpty(channelCache)) {
                channelCache = defaultChannel;
            }
            EventLogger.instance.log(StringDecoder.decode(""), StringDecoder.decode("") + channelCache);
        }
        return channelCache;
    }

    public static String getExtraChannel(Context context){
        if (!TextUtils.isEmpty(extraChannelCache)) {
            return extraChannelCache;
        }
        //获取自定义字段
        extraChannelCache = ChannelUtil.readValue(context, StringDecoder.decode(""));
        if(TextUtils.isEmpty(extraChannelCache)) {
            if(extraChannelEntry == null) {
                getExtraChannelEntry(context);
            }
            try {
                String[] splitString = extraChannelEntry.split(StringDecoder.decode(""), 2);
                if(splitString.length >= 2) {
                    extraChannelCache = splitString[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
                extraChannelCache = StringDecoder.decode("");
            }
        }
        return extraChannelCache;
    }
}
