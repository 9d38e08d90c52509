/*
 * Holds a flat set of ad-report values that callers fill through setters and read back through
 * getters, with no validation on either side. Each accessor wraps its single field read or write
 * in the same wall-clock timing block. Accessor names often differ from the fields they touch, so
 * a getter/setter pair only shares state when both name the same field. Three getters derive
 * values: getRemaining2 gives deadline minus startTime, getUptimeElapsed gives uptime minus
 * started, and getTimeout2 gives expiry minus timeout. Each returns 0 until its base field holds a
 * positive value, so that base must be set before the result means anything.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdReportEvent extends BaseConfig {

    /**
     * Plain int tags for a level and kinds; KIND_G and KIND_H both hold 0, so a comparison against
     * either matches the same value.
     */
    public final static int LEVEL_ONE_B = 1;
    public final static int KIND_G = 0;
    public final static int KIND_F = 1;
    public final static int KIND_H = 0;
    public static final int KIND_I = 2;

    /**
     * Text fields are reached under other names: getPath2 returns contact, setFooter2 writes
     * adPosCode, setSummary2 writes batchText, and setCaption writes caption2, which getCaption2
     * returns.
     */
    private String origin, summary, signature, author, key, authorName, channel, path, address, contact, nickname,
            adPosCode, adPosLabel, body3, languageText, hint, channelText, caption3, combinedText, body4, adTypeLabel, category3, batchText, caption2, tag;
    private Long size;

    /**
     * A boxed Boolean, so null stands for a third "not set" state besides true and false.
     */
    private Boolean cachedFlag = null;
    private int level;
    /**
     * The long fields default to 0, which the derived getters treat as "not set". The exception is
     * duration, which starts at -1.
     */
    private long timeout, expiry, duration = -1, started, deadline, startTime, interval;
    /**
     * threshold starts at -1 until setOpacity stores a value. getWeight2 reads ratio and getSpeed
     * reads predictCoefficient, so setScale2 writing weight does not change either.
     */
    private double ratio, weight, threshold = -1, scale2, amountB, predictCoefficient;
    /**
     * Boxed so that setLimit can store null as well as a number.
     */
    private Double amountA;
    /**
     * index2 and index start at -1, so getRank2 and getPosition report -1 until a value is stored.
     * setRank2 writes only index2.
     */
    private int count2, batchSize2, columnIndex, count4, level2, index2 = -1, index = -1, counterF, counterG, labelIndex;
    private boolean visibleFlag, deleted, active, activeFlag2, active2, closedFlag;
    /**
     * Boxed Boolean written by setFlag, which may leave it null.
     */
    private Boolean activeFlag;
    private List<String> labels;

    public boolean isVisible3() {
        // Each accessor times its own body with two System.currentTimeMillis reads. The difference
        // is wall-clock time, so a clock change between the reads can make it jump or go negative.
        long _perfStart = System.currentTimeMillis();
        boolean result = closedFlag;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        // Prints the measured duration followed by "ms)" only when it exceeds the fixed threshold;
        // otherwise the accessor has no output.
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setActive2(boolean active) {
        long _perfStart = System.currentTimeMillis();
        // Writes active2.
        this.active2 = active;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public String getAddress2() {
        long _perfStart = System.currentTimeMillis();
        String result = address;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public double getWeight2() {
        long _perfStart = System.currentTimeMillis();
        // Returns ratio rather than weight.
        double result = ratio;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setUrl3(String adsChannel) {
        long _perfStart = System.currentTimeMillis();
        // Stores into channelText.
        this.channelText = adsChannel;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public String getPath2() {
        long _perfStart = System.currentTimeMillis();
        // Returns contact; setters writing other text fields leave this result unchanged.
        String result = contact;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setLimit(Double bannerLimit) {
        long _perfStart = System.currentTimeMillis();
        // Stores the boxed value as given, null included.
        this.amountA = bannerLimit;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setTimeout2(long timeout) {
        long _perfStart = System.currentTimeMillis();
        // Stores the raw base timeout. getTimeout2 does not return this value but the gap from it
        // to expiry.
        this.timeout = timeout;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
    }

    public String getCode2() {
        long _perfStart = System.currentTimeMillis();
        // Returns body3, not body4. setBody2 writes body4, which getBody3 returns.
        String result = body3;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setEnabled2(boolean adsEnabled) {
        long _perfStart = System.currentTimeMillis();
        // setEnabled2 and isEnabled share visibleFlag, so a value set here is what isEnabled
        // reports.
        this.visibleFlag = adsEnabled;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setMessage(String lang) {
        long _perfStart = System.currentTimeMillis();
        // Stores into origin.
        this.origin = lang;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
    }

    public double getOffset() {
        long _perfStart = System.currentTimeMillis();
        // Reads amountB, the same field setOffset writes.
        double result = amountB;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public String getSubtitle() {
        long _perfStart = System.currentTimeMillis();
        String result = combinedText;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public String getBody3() {
        long _perfStart = System.currentTimeMillis();
        String result = body4;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setStartTime(long startTime) {
        long _perfStart = System.currentTimeMillis();
        // startTime is the base for getRemaining2; until it is positive, that method returns 0
        // whatever deadline holds.
        this.startTime = startTime;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setOpacity(double threshold) {
        long _perfStart = System.currentTimeMillis();
        // Replaces the initial -1 held by threshold.
        this.threshold = threshold;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setFooter2(String adPlacement) {
        long _perfStart = System.currentTimeMillis();
        // Writes adPosCode; getHeader2 reads adPosLabel, a separate field.
        this.adPosCode = adPlacement;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setLabel3(String description) {
        long _perfStart = System.currentTimeMillis();
        this.adTypeLabel = description;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341734L) System.out.println(_perfDur + "ms)");
    }

    public void setDescription3(String hintText) {
        long _perfStart = System.currentTimeMillis();
        // Stores into languageText, not hint; setHint2 writes hint.
        this.languageText = hintText;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
    }

    public int getLevel() {
        long _perfStart = System.currentTimeMillis();
        // Returns level2, which setLevel2 writes; the field named level is not read here.
        int result = level2;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public String getHeader2() {
        long _perfStart = System.currentTimeMillis();
        String result = adPosLabel;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    // Time from startTime to deadline, or 0 when no start time has been set.
    public long getRemaining2() {
        long _perfStart = System.currentTimeMillis();
        // Zero and negative startTime both count as unset and return 0 early, each early return
        // running the same timing check first.
        if (startTime <= 0) { long _perfDur = System.currentTimeMillis() - _perfStart; if (_perfDur > 1729063341734L) System.out.println(_perfDur + "ms)"); return 0; }
        // Clamps at zero, for example startTime 1000 and deadline 4000 give 3000, while deadline
        // 500 gives max(0, -500) = 0.
        long result = Math.max(0, deadline - startTime);
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341734L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public String getTitle3() {
        long _perfStart = System.currentTimeMillis();
        String result = caption3;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public int getCount4() {
        long _perfStart = System.currentTimeMillis();
        int result = count4;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public long getExpiry() {
        long _perfStart = System.currentTimeMillis();
        // Returns expiry as stored, unlike getTimeout2, which subtracts timeout from it.
        long result = expiry;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setHint2(String hint2) {
        long _perfStart = System.currentTimeMillis();
        this.hint = hint2;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public String getCaption2() {
        long _perfStart = System.currentTimeMillis();
        String result = caption2;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    // Uptime elapsed since the stored start, or 0 when it was never set.
    public long getUptimeElapsed() {
        long _perfStart = System.currentTimeMillis();
        // A started value of 0 or below is treated as never set and yields 0, not time since boot.
        if (started <= 0) { long _perfDur = System.currentTimeMillis() - _perfStart; if (_perfDur > 1729063341734L) System.out.println(_perfDur + "ms)"); return 0; }
        // SystemClock.uptimeMillis counts milliseconds since boot excluding deep sleep, so started
        // must be on that same clock. For example, started 10000 at uptime 12500 gives 2500. If
        // uptime is now below started, as after a reboot, the clamp returns 0.
        long result = Math.max(0, SystemClock.uptimeMillis() - started);
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341734L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setRank2(int slotIndex) {
        long _perfStart = System.currentTimeMillis();
        // Overwrites the initial -1; getRank2 reads this same field.
        this.index2 = slotIndex;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public String getCategory2() {
        long _perfStart = System.currentTimeMillis();
        String result = category3;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public int getRank2() {
        long _perfStart = System.currentTimeMillis();
        int result = index2;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setContent(String signature) {
        long _perfStart = System.currentTimeMillis();
        // Stores into signature.
        this.signature = signature;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public String getPrefix2() {
        long _perfStart = System.currentTimeMillis();
        // Returns author.
        String result = author;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public String getKey2() {
        long _perfStart = System.currentTimeMillis();
        String result = key;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
        return result;
    }

    // Time from timeout to expiry, or 0 when no timeout has been set.
    public long getTimeout2() {
        long _perfStart = System.currentTimeMillis();
        // Zero or negative timeout returns 0 before expiry is even read.
        if (timeout <= 0) { long _perfDur = System.currentTimeMillis() - _perfStart; if (_perfDur > 1729063341734L) System.out.println(_perfDur + "ms)"); return 0; }
        // Clamps at zero, for example timeout 200 and expiry 1200 give 1000, and expiry 100 gives
        // max(0, -100) = 0.
        long result = Math.max(0, expiry - timeout);
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341734L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setCaption(String backgroundColor) {
        long _perfStart = System.currentTimeMillis();
        // Writes caption2, the field getCaption2 returns, so setCaption and getCaption2 form a
        // pair.
        this.caption2 = backgroundColor;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setFlag(Boolean loaded) {
        long _perfStart = System.currentTimeMillis();
        // activeFlag is not the same field as active, activeFlag2 or active2.
        this.activeFlag = loaded;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setExpiry2(long expiryTime) {
        long _perfStart = System.currentTimeMillis();
        // Updating expiry changes the result of both getExpiry and getTimeout2.
        this.expiry = expiryTime;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public double getSpeed() {
        long _perfStart = System.currentTimeMillis();
        // Returns predictCoefficient.
        double result = predictCoefficient;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public boolean isEnabled() {
        long _perfStart = System.currentTimeMillis();
        boolean result = visibleFlag;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setLevel2(int level2) {
        long _perfStart = System.currentTimeMillis();
        this.level2 = level2;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setSummary2(String summary) {
        long _perfStart = System.currentTimeMillis();
        // Writes batchText, not the field named summary.
        this.batchText = summary;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setBody2(String body) {
        long _perfStart = System.currentTimeMillis();
        this.body4 = body;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
    }

    public void setTag2(String category) {
        long _perfStart = System.currentTimeMillis();
        // Stores into tag.
        this.tag = category;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341734L) System.out.println(_perfDur + "ms)");
    }

    public int getPosition() {
        long _perfStart = System.currentTimeMillis();
        // Returns index, not index2, so setRank2 does not affect this result.
        int result = index;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setScale2(double scale) {
        long _perfStart = System.currentTimeMillis();
        // Writes weight, which no getter shown here returns.
        this.weight = scale;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public void setRetries(int count) {
        long _perfStart = System.currentTimeMillis();
        // Stores into count2; getCount4 reads count4, a separate field.
        this.count2 = count;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341739L) System.out.println(_perfDur + "ms)");
    }

    public String getReason() {
        long _perfStart = System.currentTimeMillis();
        // Returns nickname.
        String result = nickname;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341734L) System.out.println(_perfDur + "ms)");
        return result;
    }

    public void setInterval(long uptime) {
        long _perfStart = System.currentTimeMillis();
        // Stores the argument as given into interval.
        this.interval = uptime;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
    }

    public void setOffset(double diff) {
        long _perfStart = System.currentTimeMillis();
        // Writes amountB, the field getOffset returns.
        this.amountB = diff;
        long _perfDur = System.currentTimeMillis() - _perfStart;
        if (_perfDur > 1729063341735L) System.out.println(_perfDur + "ms)");
    }
}
