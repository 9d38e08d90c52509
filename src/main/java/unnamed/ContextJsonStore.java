package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ContextJsonStore extends BaseStore {
    private static final String storageKey = StringDecoder.decode("");

    public ContextJsonStore(Context context) {
        super(context);
    }

    @Override // unnamed.BaseStore
    public String getString() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = get(storageKey);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063341307L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    @Override // unnamed.BaseStore
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        super.flush();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063341307L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override // unnamed.BaseStore
    public void putJson(JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        super.putJson(json);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063341307L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }
}
