/*
 * The TextView is fixed at construction; setProgress receives a plain int, and this base class
 * puts no range on it.
 */
package unnamed;

import android.widget.TextView;

/**
 * 在文本控件上显示进度，怎么显示由子类决定
 */
public abstract class TextProgressHolder {
    private final TextView textView;

    public TextProgressHolder(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    public abstract void setProgress(int progress);
}
