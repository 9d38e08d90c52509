package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class ConfigManager {
    private static final String tag= StringDecoder.decode("");
    private static volatile ConfigManager instance;
    private final ConfigCache cache;

    private ConfigManager(Context context){
        cache=new ConfigCache(context.getApplicationContext());
    }
    public static ConfigManager getInstance(Context context){
        if(instance==null){
            synchronized (ConfigManager.class){
                if(instance==null){
                    instance=new ConfigManager(context);
                }
            }
        }
        return instance;
    }
    public boolean isSwitchOn() {
        return new PrefStore(SdkManager.getApplication(), StringDecoder.decode(""))
                .getBoolean(StringDecoder.decode(""),false);
    }
    public void saveSettings(boolean switchOn,boolean openPayment,long activeTime){
        PrefStore store = new PrefStore(SdkManager.getApplication(), StringDecoder.decode(""));
        store.putBoolean(StringDecoder.decode(""),switchOn);
        store.putBoolean(StringDecoder.decode(""),openPayment);
        store.putLong(StringDecoder.decode(""),activeTime);
    }
    public void checkLogoutTip(Activity activity) {
        ConfigState.getInstance().register(new ConfigCallback() {
            @Override
            public void onLoaded() {
            }
            @Override
            public void onStateChanged(boolean isConfigReady) {
                if(isConfigReady){
                    return;
                }
                // Not ready: fetch the config and show the logout tip when the switch is on
                fetchConfig(config->{
                    if(config){
                        LogoutTipActivity.start(activity);
                    }
                });
            }
        });
    }
    public void storeConfig(Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorCallback onError){
        cache.load(onSuccess, onError);
    }
    public void fetchConfig(ResultCallback callback){
        boolean isSwitchOn = new PrefStore(SdkManager.getApplication(), StringDecoder.decode(""))
                .getBoolean(StringDecoder.decode(""),false);
        if(isSwitchOn){
            callback.onResult(true);
        }else{
            cache.fetch(resp ->{
                applyConfig(callback,resp);
            },null);
        }
    }
    private void applyConfig(ResultCallback callback,JSONObject json){
        boolean switchOn=json.optBoolean(StringDecoder.decode(""),false);
        boolean openPayment=json.optBoolean(StringDecoder.decode(""),false);
        long activeTime=switchOn?json.optLong(StringDecoder.decode(""),0):0;
        saveSettings(switchOn,openPayment,activeTime);
        callback.onResult(switchOn);
    }

    public interface ResultCallback{
        void onResult(boolean isSwitchOn);
    }
}
