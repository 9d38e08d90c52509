package com.luck.lib.camerax.preview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.common.util.concurrent.ListenableFuture;
import unnamed.StringDecoder;

public class SimplePreviewView extends FrameLayout {
    private TextureView textureView;
    private Executor executor = Executors.newSingleThreadExecutor();

    private Size resolution;
    private SurfaceTexture cachedSurfaceTexture;
    private SurfaceTexture surfaceTexture;
    private SurfaceRequest surfaceRequest;

    public SimplePreviewView(@NonNull Context context) {
        this(context, null);
    }

    public SimplePreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimplePreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SimplePreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** 释放资源 */
    private void cleanupSurface(Surface surface, ListenableFuture<SurfaceRequest.Result> future, SurfaceRequest request) {
        surface.release();
        if (this.future == future) {
            this.future = null;
        }
        if (surfaceRequest == request) {
            surfaceRequest = null;
        }
    }

    private ListenableFuture<SurfaceRequest.Result> future;

    /** 将 Surface 提供给 CameraX，并返回描述信息 */
    private Object attachSurfaceToRequest(Surface surface, CallbackToFutureAdapter.Completer<SurfaceRequest.Result> completer) throws Exception {
        surfaceRequest.provideSurface(surface, executor, completer::set);
        return StringDecoder.decode("") + surfaceRequest + StringDecoder.decode("") + surface + StringDecoder.decode("");
    }

    /** 创建一个 TextureView 并设置监听器</br>
     * 监听器在 Surface 变为就绪和销毁时将被调用 */
    private void createTextureView() {
        textureView = new TextureView(getContext());
        textureView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture st, int width, int height) {
                surfaceTexture = st;
                if (future == null) {
                    updateSurface();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                surfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {}
        });
        removeAllViews();
        addView(textureView);
    }

    /** 请求将 {@link Surface} 提供给 {@link SurfaceRequest} */
    private void updateSurface() {
        if (resolution == null || surfaceTexture == null || surfaceRequest == null) {
            return; // 如果没有准备好，不请求表面
        }

        // 设置表面纹理的默认缓冲区大小
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());

        // 创建一个新的 Surface 对象
        final Surface surface = new Surface(surfaceTexture);

        // 复制 SurfaceRequest 引用，以防在异步操作期间被清除
        final SurfaceRequest currentSurfaceRequest = surfaceRequest;

        // 创建一个未来对象，将 Surface 提供给 CameraX
        final ListenableFuture<SurfaceRequest.Result> mFuture = CallbackToFutureAdapter.getFuture((completer) -> attachSurfaceToRequest(surface, completer));
        future = mFuture;

        // 当未来完成时，清理资源
        future.addListener(() -> cleanupSurface(surface, mFuture, currentSurfaceRequest), ContextCompat.getMainExecutor(textureView.getContext()));
    }

    @NonNull
    @UiThread
    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
        @Override
        public void onSurfaceRequested(@NonNull SurfaceRequest request) {
            resolution = request.getResolution(); // 获取请求的表面分辨率
            createTextureView(); // 创建新的 TextureView 对象

            if (surfaceRequest != null) {
                surfaceRequest.willNotProvideSurface();
            }

            surfaceRequest = request; // 存储新的请求（最新）

            // 添加取消请求的监听器
            request.addRequestCancellationListener(ContextCompat.getMainExecutor(getContext()), () -> clearRequest(request));

            // 更新表面
            updateSurface();
        }

        private void clearRequest(SurfaceRequest request) {
            // 当前请求已被清除或不是最新请求时，什么也不做
            if (surfaceRequest == null || surfaceRequest != request) {
                return;
            }
            surfaceRequest = null;
            future = null;
        }
    };
}
