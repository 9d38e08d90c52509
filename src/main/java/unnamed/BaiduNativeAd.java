package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends AdItem2<NativeResponse> {
    private Context context;
    public XNativeView nativeView;

    public BaiduNativeAd(Context context, NativeResponse response, AdListener2 listener) {
        super(response, listener);
        setContext(context);
    }

    @Override // unnamed.AdItem2
    public List<String> getImageUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList();
            if (!TextUtils.isEmpty(this.response.getImageUrl())) {
                this.imageUrls.add(this.response.getImageUrl());
            } else if (this.response.getMultiPicUrls() != null && this.response.getMultiPicUrls().size() > 0) {
                this.imageUrls.addAll(this.response.getMultiPicUrls());
            }
        }
        List<String> list = this.imageUrls;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return list;
    }

    @Override // unnamed.AdItem2
    public String getIconUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String iconUrl = this.response.getIconUrl();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return iconUrl;
    }

    @Override // unnamed.AdItem2
    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = this.response.getTitle();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return title;
    }

    @Override // unnamed.AdItem2
    public String getSourceName() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode("");
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return decode;
    }

    @Override // unnamed.AdItem2
    public String getBaiduLogoUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logError(null, StringDecoder.decode("") + this.response.getBaiduLogoUrl());
        String baiduLogoUrl = this.response.getBaiduLogoUrl();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return baiduLogoUrl;
    }

    @Override // unnamed.AdItem2
    public int getAdLogoResId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = R.mipmap.ygsdk_baidu_ad_logo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return i;
    }

    @Override // unnamed.AdItem2
    public boolean isDownloadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.response.getAdActionType() == 2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return z;
    }

    @Override // unnamed.AdItem2
    public View getMediaView() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(this.response.getVideoUrl()) && this.response.getDuration() > 0) {
            if (this.context == null) {
                Logger2.logInfo(null, StringDecoder.decode(""));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1729063342399L) {
                    System.out.println(currentTimeMillis2 + "ms)");
                }
                return null;
            }
            if (this.nativeView == null) {
                this.nativeView = new XNativeView(this.context);
                this.nativeView.setShowProgress(true);
                this.nativeView.setProgressBarColor(Color.GRAY);
                this.nativeView.setProgressBackgroundColor(Color.BLACK);
                this.nativeView.setProgressHeightInDp(1);
                this.nativeView.setNativeItem(this.response);
                this.nativeView.render();
            }
            XNativeView xNativeView = this.nativeView;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1729063342399L) {
                System.out.println(currentTimeMillis3 + "ms)");
            }
            return xNativeView;
        }
        Logger2.logError(null, StringDecoder.decode(""));
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1729063342399L) {
            System.out.println(currentTimeMillis4 + "ms)");
        }
        return null;
    }

    @Override // unnamed.AdItem2
    public void onAttach() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override // unnamed.AdItem2
    public void bindView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            AdItem2.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            z = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!z) {
            Logger2.logInfo(null, StringDecoder.decode(""));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(view);
            registerViews(viewGroup, clickViews);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setContext(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        this.context = context;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override // unnamed.AdItem2
    public String getDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        String desc = this.response.getDesc();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return desc;
    }

    @Override // unnamed.AdItem2
    public String getBrandName() {
        long currentTimeMillis = System.currentTimeMillis();
        String brandName = this.response.getBrandName();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return brandName;
    }

    @Override // unnamed.AdItem2
    public String getButtonText() {
        long currentTimeMillis = System.currentTimeMillis();
        int resId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String string = AdEnvironment.getApplication().getResources().getString(resId);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return string;
    }

    @Override // unnamed.AdItem2
    public void registerViews(@NonNull final ViewGroup exposureView, @NonNull List<View> list) {
        ViewGroup exposureView2 = exposureView;
        long currentTimeMillis = System.currentTimeMillis();
        if (this.response != null && list != null && list.size() > 0) {
            if (exposureView == null) {
                View mainView = list.get(0);
                if (mainView instanceof ViewGroup) {
                    exposureView2 = (ViewGroup) mainView;
                } else if (mainView.getParent() != null) {
                    exposureView2 = (ViewGroup) mainView.getParent();
                } else {
                    exposureView2 = null;
                }
            }
            final ViewGroup viewGroup = exposureView2;
            this.response.registerViewForInteraction(exposureView2, list, list, new NativeResponse.AdInteractionListener() {
                @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
                public void onADExposed() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    Logger2.logInfo(null, StringDecoder.decode(""));
                    ((NativeResponse) BaiduNativeAd.getResponse(BaiduNativeAd.this)).recordImpression(viewGroup);
                    BaiduNativeAd.this.onExposureRecorded();
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1729063342398L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
                public void onADExposureFailed(int reason) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1729063342398L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
                public void onAdClick() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    Logger2.logInfo(null, StringDecoder.decode(""));
                    BaiduNativeAd.this.onClickRecorded();
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1729063342398L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
                public void onADStatusChanged() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    Logger2.logInfo(null, StringDecoder.decode(""));
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1729063342398L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
                public void onAdUnionClick() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    Logger2.logInfo(null, StringDecoder.decode(""));
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1729063342398L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }
            });
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public static Object getResponse(BaiduNativeAd baiduNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = baiduNativeAd.response;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063342399L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }
}
