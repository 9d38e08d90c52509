package unnamed;

import android.widget.TextView;

public class ProgressTextView extends TextProgressHolder {
    public ProgressTextView(TextView textView) {
        super(textView);
    }

    @Override
    public void setProgress(int progress) {
        long startTime = System.currentTimeMillis();
        TextView textView = getTextView();
        if (null != textView) {
            textView.setText(String.format(StringDecoder.decode("ElZF"), progress));
        }
        if (progress < 0) {
            AdViewUtils.hide(textView);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341889L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }
}
