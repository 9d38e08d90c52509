package com.luck.picture.lib.basic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureCaptureFragment;

/**
 * Stands in for PictureSelector's transparent host activity: it shows the picker's capture
 * fragment, which closes it with the result.
 */
public class PictureSelectorTransparentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PictureCaptureFragment.newInstance(), PictureCaptureFragment.TAG)
                    .commitNow();
        }
    }
}
