package com.talratra.guang.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Gets the device's advertising id (OAID) for the SDK. This build carries no OAID provider (it
 * is a vendor SDK with native parts), so every request fails with {@link #NOT_SUPPORTED}.
 */
public final class MiitHelper {

    public static final int NOT_SUPPORTED = -1;

    /** The result of a request. */
    public interface OaidCallback {
        void onSuccess(@NonNull String oid);

        void onFailure(int code);
    }

    private final OaidCallback callback;

    public MiitHelper(OaidCallback callback) {
        this.callback = callback;
    }

    /**
     * Fails at once, on the caller's thread, before load returns.
     */
    public void load(Context context) {
        callback.onFailure(NOT_SUPPORTED);
    }
}
