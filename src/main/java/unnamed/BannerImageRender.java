package unnamed;

import com.dalritro.pipi.wallpaper.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Banner图片绘制
 */
public class BannerImageRender extends BaseBannerRender {

  public static final String TAG = StringDecoder.decode("");

  public static final int STYLE_ADAPTIVE = 1;

  public ViewGroup container;

  private boolean autoCircle;

  private boolean useCustomCorner;

  private int cornerRadius;

  private int cornerTopLeft;

  private int cornerBottomLeft;

  private int cornerTopRight;

  private int cornerBottomRight;

  @ImageStyle
  private int imageStyle = STYLE_ADAPTIVE;

  @VideoMode
  private int videoMode = 0;

  private String imageUrl;

  private boolean layoutListenerAdded = false;

  private final AtomicInteger pendingCount = new AtomicInteger(0);

  // 跟踪加载尝试次数的计数器
  private int loadAttempts = 0;

  public BannerImageRender(ViewGroup container) {
    this(container, false);
  }

  public BannerImageRender(ViewGroup container, boolean autoCircle) {
    this(container, autoCircle, -1);
  }

  public BannerImageRender(ViewGroup container, int cornerRadius) {
    this(container, false, cornerRadius);
  }

  public BannerImageRender(ViewGroup container, boolean autoCircle, int cornerRadius) {
    this.container = container;
    this.autoCircle = autoCircle;
    this.cornerRadius = cornerRadius;
    this.loadAttempts = 0;
  }

  public BannerImageRender(
    ViewGroup container,
    int radiusTopLetf,
    int radiusTopRight,
    int radiusBottomRight,
    int radiusBottomLeft
  ) {
    this.container = container;
    this.autoCircle = false;
    this.useCustomCorner = true;
    this.cornerRadius = -1;
    this.cornerTopLeft = radiusTopLetf;
    this.cornerBottomLeft = radiusBottomLeft;
    this.cornerTopRight = radiusTopRight;
    this.cornerBottomRight = radiusBottomRight;
    this.loadAttempts = 0;
  }

  /**
   * 限制重试次数
   */
  private void loadWithRetryLimit(ImageLoadingCallback listener) {
    // 增加加载尝试次数
    loadAttempts++;
    Logger2.debug(TAG, StringDecoder.decode("") + loadAttempts);
    
    // 如果已经尝试超过1次，停止加载
    if (loadAttempts > 1) {
      Logger2.warn(TAG, StringDecoder.decode(""));
      return;
    }
    
    // 否则继续加载
    Logger2.debug(TAG, StringDecoder.decode(""));
    loadImage(listener);
  }

  private void loadImage(ImageLoadListener listener) {
    if (!TextUtils.isEmpty(imageUrl)) {
      AdImageLoader.getInstance().loadImage(
        imageUrl,
        ImageOptions.defaultOptions(),
        listener
      );
    }
  }

  /**
   * 适配视频布局 - 直接匹配实际视图大小
   */
  public void fitVideoLayout(final View view) {
    view
      .getViewTreeObserver()
      .addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            View mediaView = view;
            if (mediaView instanceof MediaViewLayout) {
              mediaView = ((MediaViewLayout) mediaView).getMediaViewLayout();
            }
            int width = mediaView.getWidth();
            int height = mediaView.getHeight();
            if (width == 0 || height == 0) {
              return;
            }
            double mediaWah = 1.0 * width / height;

            double carddWah = 16d / 9; // 默认使用16:9比例
            int type = 0;
            if (height < width) {
              // 横向视频
              type = 0;
              carddWah = mediaWah;
            }
            else {
              type = 1;
              carddWah = 16f / 9;
            }

            int containerWidth = container.getWidth();
            int containerHeight = container.getHeight();

            int ch = (int) (containerWidth / carddWah);
            int cw = (int) (ch * mediaWah);

            Logger2.debug(
              TAG,
              StringDecoder.decode("") + width + StringDecoder.decode("") + height
            );
            Logger2.debug(
              TAG,
              StringDecoder.decode("") + containerWidth + StringDecoder.decode("") + containerHeight
            );

            // 当容器尺寸与计算尺寸不同时才调整
            if (ch != containerHeight || cw != containerWidth) {
              Logger2.debug(
                TAG,
                StringDecoder.decode("") + containerHeight + StringDecoder.decode("") + ch
              );
              mediaView.getLayoutParams().height = ch;
              if(cw != 0){
                mediaView.getLayoutParams().width = cw;
              }
              if (type != 0) {
                view.setBackgroundColor(view.getContext().getColor(R.color.emui_color_gray_10));
              }
              container.requestLayout();
              view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
          }
        }
      );
  }

  /**
   * 适配图文布局
   */
  public void fitImageLayout(final View view) {
    view
      .getViewTreeObserver()
      .addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            int width = view.getWidth();
            int height = view.getHeight();
            if (width == 0 || height == 0) {
              return;
            }
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            double wah = 1.0 * width / height;

            double carddWah = wah;
            // 根据图片样式和宽高比例判定
            if (imageStyle == STYLE_ADAPTIVE) {
              if (height >= width) {
                carddWah = 16f / 9;
              }
            }
            else if (height < width) {
              carddWah = 9d / 16;
            }

            int containerWidth = container.getWidth();
            int containerHeight = container.getHeight();
            int ch = (int) (containerWidth / carddWah);

            Logger2.debug(
              TAG,
              StringDecoder.decode("") + width + StringDecoder.decode("") + height
            );
            Logger2.debug(
              TAG,
              StringDecoder.decode("") + containerWidth + StringDecoder.decode("") + containerHeight
            );

            // 调整容器高度，使其与图片比例匹配
            if (ch != containerHeight) {
              Logger2.debug(
                TAG,
                StringDecoder.decode("") + containerHeight + StringDecoder.decode("") + ch
              );
              container.getLayoutParams().height = ch;
              container.requestLayout();
            }
          }
        }
      );
  }

  public void setImageStyle(@ImageStyle int style) {
    imageStyle = style;
  }

  public void displayBitmap(Bitmap bitmap, final ImageView view) {
    Logger2.debug(TAG, StringDecoder.decode(""));
    final int width = bitmap.getWidth();
    final int height = bitmap.getHeight();
    // 调整控件高度
    final int containerWidth = container.getWidth();
    if (containerWidth != 0) {
      int containerHeight = (int) (containerWidth / (16f / 9));
      double wah = 1.0 * width / height;
      if (imageStyle == STYLE_ADAPTIVE && wah <= 0.8) {
        // 强制16:9
        Logger2.debug(
          TAG,
          StringDecoder.decode("") + containerHeight
        );
      }
      else {
        containerHeight = (int) (containerWidth / wah);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        Logger2.debug(
          TAG,
          StringDecoder.decode("") + containerHeight
        );
      }
      Logger2.debug(
        TAG,
        StringDecoder.decode("") + width + StringDecoder.decode("") + height + StringDecoder.decode("") + containerWidth + StringDecoder.decode("") + containerHeight
      );
      container.getLayoutParams().height = containerHeight;
      if ((int) (containerWidth / (16f / 9)) != containerHeight) {
        Logger2.debug(
          TAG,
          StringDecoder.decode("") + (int) (
            containerWidth /
            (16f / 9)
          ) +
          StringDecoder.decode("") +
          containerHeight
        );
        container.requestLayout();
      }
    }
    else if (!layoutListenerAdded) {
      Logger2.debug(TAG, StringDecoder.decode(""));
      layoutListenerAdded = true;
      view.addOnLayoutChangeListener(
        new View.OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
          ) {
            Logger2.debug(
              StringDecoder.decode(""),
              StringDecoder.decode("") + left +
              StringDecoder.decode("") +
              top +
              StringDecoder.decode("") +
              right +
              StringDecoder.decode("") +
              bottom
            );
            view.removeOnLayoutChangeListener(this);
            if (pendingCount.getAndIncrement() == 0) {
              displayBitmap(bitmap, view);
            }
          }
        }
      );
    }
    view.setImageBitmap(bitmap);
  }

  public ImageView createImageView() {
    ImageView imageView;
    if (autoCircle) {
      RoundImageView mask = new RoundImageView(container.getContext());
      mask.setAutoCircle(true);
      imageView = mask;
    }
    else if (cornerRadius > 0) {
      RoundImageView mask = new RoundImageView(container.getContext());
      mask.setCusCorner(cornerRadius);
      imageView = mask;
    }
    else if (useCustomCorner) {
      RoundImageView mask = new RoundImageView(container.getContext());
      mask.setCusCorner(cornerTopLeft, cornerBottomLeft, cornerTopRight, cornerBottomRight);
      imageView = mask;
    }
    else {
      imageView = new ImageView(container.getContext());
    }
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

    return imageView;
  }

  public void setVideoMode(@VideoMode int videoMode) {
    this.videoMode = videoMode;
  }

  @Override
  public void bindItem(AdItem2<?> item) {
    // 先判断容器和item是否为空
    if (container == null || item == null) {
      return;
    }
    
    // 首先检查是否有MediaView，有则使用MediaView进行视频播放
    View mediaView = item.getMediaView();
    if (mediaView == null){
      // 其次获取图片进行图文播放
      List<String> imgs = item.getImageUrls();
      
      // 如果没有图片，直接返回
      if (imgs == null || imgs.size() == 0) {
        return;
      }
      
      // 创建ImageView并加载图片
      ImageView imageView = createImageView();
      imageUrl = imgs.get(0);
      
      Logger2.debug(TAG, StringDecoder.decode("") + imageUrl);
      
      // 加载图片，失败时按重试限制重新加载
      loadImage(new ImageLoadingCallback() {
        private void showBitmap(Bitmap loadedBitmap, ImageView view) {
          displayBitmap(loadedBitmap, view);
        }
        
        @Override
        public void onLoadingComplete(String url, View view, Bitmap bitmap) {
          Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
          container.post(() -> showBitmap(bitmap, imageView));
        }
        
        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason reason) {
          // 当加载失败时，使用重试逻辑
          retryLoad(BannerImageRender.this, this);
        }
      });
      
      // 添加到容器
      container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }else{
      // 使用初始mediaView
      ViewUtils.removeFromParent(mediaView);
      container.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      
      // 如果有视频内容，根据视频类型进行布局调整
      if (videoMode == 0) {
        fitImageLayout(mediaView);
      }
      else if (videoMode == 1) {
        fitVideoLayout(mediaView);
      }
    }
  }
  
  /**
   * 使用重试逻辑加载图片
   * @param render 渲染器实例
   * @param callback 图片加载回调
   */
  public static void retryLoad(BannerImageRender render, ImageLoadingCallback callback) {
    render.loadWithRetryLimit(callback);
  }
}
