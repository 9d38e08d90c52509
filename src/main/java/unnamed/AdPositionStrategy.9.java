/*
 * Holds the settings of one ad position in private fields, with accessors that each read or write
 * one field, plus two derived values. Each method wraps its work in a wall-clock timing check that
 * prints the elapsed milliseconds only when they exceed a fixed threshold. Many accessor names do
 * not match the fields they touch, so the field each one uses is named at that method. One method
 * turns a recorded start on the uptime clock into a duration, and another joins two ints into a
 * string key stored in key3.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionStrategy extends BaseState {
    public static final int KIND_M = 2;
    public static final int LEVEL_FOUR_C = 4;
    public static final int LEVEL_ONE_D = 1;
    public static final int KIND_N = -1;

    private List<String> items;

    private int limit2;
    private int counterF;
    private String adTypeCode;
    private String titleText;
    private String adPosCode;
    private String content;
    private double ratio;
    private double weight;
    private int counterG;
    private String hint;
    private String category2;
    private boolean active2;
    private String category3;
    private String cursor;
    private String batchText;
    private int count4;
    private String label;
    /**
     * Compared against SystemClock.uptimeMillis(), so it must hold an uptime-clock reading, not
     * wall-clock time; zero or less means no start is recorded.
     */
    private long startTime;
    private String address2;
    private String channelText;
    private String alias4;
    private int level2;
    private String key3;
    private double defaultRatio = -1;

    public int getCount5() {
    // This wall-clock reading feeds only the timing check; the returned value is count4.
    long start = System.currentTimeMillis();
        int count = count4;
    long elapsed = System.currentTimeMillis() - start;
    // The elapsed time is printed only when it exceeds this fixed threshold; every method repeats
    // this check, and some use slightly different thresholds.
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return count;
    }
    public boolean isEnabled3() {
    long start = System.currentTimeMillis();
        boolean enabled = active2;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return enabled;
    }
    public String getTitle5() {
    long start = System.currentTimeMillis();
        // Returns batchText, whatever the method name suggests.
        String title = batchText;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return title;
    }
    public void setSubtitle4(String subTitle) {
    long start = System.currentTimeMillis();
        // Stores into cursor; neither the method nor the parameter name matches that field.
        this.cursor = subTitle;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public String getSummary3() {
    long start = System.currentTimeMillis();
        // Returns channelText.
        String summary = channelText;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return summary;
    }
    public void setUrl4(String url) {
    long start = System.currentTimeMillis();
        // Stores into adTypeCode.
        this.adTypeCode = url;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341734L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setPrefix(String group) {
    long start = System.currentTimeMillis();
        // Stores into address2.
        this.address2 = group;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341735L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setHeader2(String title) {
    long start = System.currentTimeMillis();
        this.titleText = title;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setItems(List<String> alias) {
    long start = System.currentTimeMillis();
        // Keeps the caller's list reference without copying it, so later changes the caller makes
        // to that list show up here.
        this.items = alias;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setAlias3(String buttonText) {
    long start = System.currentTimeMillis();
        // Stores into alias4.
        this.alias4 = buttonText;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setContent3(String logoUrl) {
    long start = System.currentTimeMillis();
        // Stores into content.
        this.content = logoUrl;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setFooter3(String isEnable) {
    long start = System.currentTimeMillis();
        // Stores the string into category2.
        this.category2 = isEnable;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341734L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setRatio(double largeBrand) {
    long start = System.currentTimeMillis();
        // Stores into ratio.
        this.ratio = largeBrand;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public int getPriority2() {
    long start = System.currentTimeMillis();
        // Returns limit2.
        int priority = limit2;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return priority;
    }
    public String getLabel4() {
    long start = System.currentTimeMillis();
        String label = this.label;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341735L) {
        System.out.println(elapsed + "ms)");
    }
    return label;
    }
    public String getPath3() {
    long start = System.currentTimeMillis();
        // Returns adPosCode.
        String adSpaceType = adPosCode;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return adSpaceType;
    }
    public long getElapsedTime() {
    long start = System.currentTimeMillis();
        // With no start recorded the duration is reported as 0 rather than as a time measured from
        // zero.
        if (startTime <= 0) {
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341734L) {
        System.out.println(elapsed + "ms)");
    }
            return 0;
        }
    // Uses the uptime clock, which does not jump when wall time changes. Math.max keeps a start
    // that is ahead of the clock from giving a negative value: a startTime of 1000 with uptime
    // 1500 yields 500, while a startTime of 2000 with uptime 1500 yields 0.
    long elapsed = Math.max(0, SystemClock.uptimeMillis() - startTime);
    long end = System.currentTimeMillis() - start;
    if (end > 1729063341734L) {
        System.out.println(end + "ms)");
    }
    return elapsed;
    }
    public int getLength() {
    long start = System.currentTimeMillis();
        // Returns counterG.
        int adSpaceW = counterG;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return adSpaceW;
    }
    public int getPosition2() {
    long start = System.currentTimeMillis();
        // Returns counterF.
        int posId = counterF;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return posId;
    }
    public void buildKey(int position, int spaceType) {
    long start = System.currentTimeMillis();
        // String concatenation writes position in decimal, then the decoded separator, then
        // spaceType. For example, position 3 and spaceType 7 give a key that starts with "3" and
        // ends with "7". Nothing is returned, and the result replaces any earlier key3.
        key3 = position + StringDecoder.decode("Gg==") + spaceType;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341735L) {
        System.out.println(elapsed + "ms)");
    }
    }
}
