/*
 * Shows a titled two-button AlertDialog over the given activity, and runs one of two callbacks
 * when a button is pressed.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 权限提示框：说明为何需要权限，确认去开启，取消则关闭
 */
public class PermissionTipDialog {
    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String tip, Runnable onConfirm, Runnable onCancel) {
        // A dialog on a finishing activity can fail to attach to its window, so nothing is shown.
        if (activity.isFinishing()) return;
        // Both callbacks must be non-null once their button is pressed. Dismissing with Back or an
        // outside touch runs neither callback.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(tip)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
