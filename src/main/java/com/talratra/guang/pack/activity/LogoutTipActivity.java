/*
 * Shows a one-button notice as soon as the Activity is created, and finishes the Activity when the
 * dialog goes away.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.dalritro.pipi.wallpaper.utils.R;

/**
 * 账号已在别处退出的提示页：提示框关闭即结束本页
 */
public class LogoutTipActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LogoutTipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing in the dismiss listener covers the OK button, Back and an outside touch alike,
        // so the empty Activity does not stay behind.
        new AlertDialog.Builder(this)
                .setMessage(R.string.ui_logout_tip)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
