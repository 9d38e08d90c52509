package unnamed;

import androidx.annotation.AnimRes;

import com.luck.picture.lib.R;

public class AnimationConfig {

    /**
     * 显示时的进入动画
     */
    @AnimRes
    public int showEnterAnim;

    /**
     * 显示时的退出动画
     */
    @AnimRes
    public int showExitAnim;

    /**
     * 消失时的进入动画
     */
    @AnimRes
    public int dismissEnterAnim;

    /**
     * 消失时的退出动画
     */
    @AnimRes
    public int dismissExitAnim;

    /**
     * 创建默认的动画配置。
     */
    public static AnimationConfig createDefault() {
        return new AnimationConfig(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
    }

    public int getDismissEnterAnim() {
        return dismissEnterAnim;
    }

    public void setShowEnterAnim(@AnimRes int showEnterAnim) {
        this.showEnterAnim = showEnterAnim;
    }

    public int getDismissExitAnim() {
        return dismissExitAnim;
    }

    public void setDismissEnterAnim(@AnimRes int dismissEnterAnim) {
        this.dismissEnterAnim = dismissEnterAnim;
    }

    public int getShowEnterAnim() {
        return showEnterAnim;
    }

    public void setShowExitAnim(@AnimRes int showExitAnim) {
        this.showExitAnim = showExitAnim;
    }

    public void setDismissExitAnim(@AnimRes int dismissExitAnim) {
        this.dismissExitAnim = dismissExitAnim;
    }

    public int getShowExitAnim() {
        return showExitAnim;
    }

    public AnimationConfig() {

    }

    public AnimationConfig(@AnimRes int showEnterAnim, @AnimRes int showExitAnim) {
        this.showEnterAnim = showEnterAnim;
        this.showExitAnim = showExitAnim;
        this.dismissEnterAnim = showEnterAnim;
        this.dismissExitAnim = showExitAnim;
    }
}
