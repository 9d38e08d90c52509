/*
 * Holds the state of one ad position as plain fields on top of BaseState, exposed through getters
 * and setters that each read or write a single field. Every accessor wraps its field access in the
 * same timing check: it reads System.currentTimeMillis before and after, and prints the span
 * followed by "ms)" only when that span exceeds a fixed constant. Three methods derive durations
 * instead of returning a field. Two measure time since startUptime against the current
 * SystemClock.uptimeMillis, and one measures the gap from requestUptime to startUptime.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionStrategy extends BaseState {
    /**
     * LEVEL_TWO and MODE_TWO both equal 2, so a stored 2 does not tell which constant was passed.
     * setLevel and setMode store any int without checking it against these constants.
     */
    public static final int LEVEL_TWO = 2;  // 레벨2
    public static final int MODE_TWO = 2;
    public static final int LEVEL_THREE = 3;    // 레벨3
    public static final int LEVEL_FOUR = 4;     // 레벨4

    private int mode;
    private String crowdCode;
    private long expiryMillis;
    private String codeText;
    private String title;
    /**
     * Boxed fields such as amount, pinned, activeFlag and timestamp start as null rather than 0 or
     * false, so unboxing them before they are assigned throws NullPointerException.
     */
    private Double amount;
    private String description;
    private boolean visibleFlag;
    private String caption;
    private int cacheVersion;
    private String categoryName;
    private String hint;
    private String colorValue;
    private Boolean pinned;
    private String footerText;
    private String summary;
    private String detailText;
    private Boolean activeFlag;
    private boolean pinnedFlag;
    private String source;
    private String contactText;
    private String descriptionText;
    private int selectedIndex;
    private String origin;
    private int itemCount;
    private String alias;
    private String url;
    private String subtitle;
    private int count;
    private String key;
    private int level;
    private String prefix;
    private String language;
    private String path;
    private String footer;
    private boolean loaded;
    private boolean active;
    private String body;
    /**
     * getItems hands out this same list reference, so changes a caller makes through it show up in
     * this object.
     */
    private List<String> items;
    private double threshold;
    private Long timestamp;
    private String host;
    private boolean visible;
    private int size;
    private String address;
    private int batchSize;
    /**
     * Read and written only through the deprecated getTag and setTag; no other method here touches
     * it.
     */
    @Deprecated
    private String legacyValue;
    /**
     * requestUptime and startUptime share the SystemClock.uptimeMillis timebase. The elapsed and
     * delay methods treat a value of 0 or below as unset and return 0.
     */
    private long requestUptime;
    private long startUptime;
    private long duration;
    private int priority;
    private double weight;
    private String adTypeLabel;
    /**
     * baseline and scale start at -1.0 rather than 0. setScale replaces scale with any double it
     * is given, negatives included.
     */
    private double baseline = -1.0;
    private double scale = -1.0;
    private int retries = 0;

    /**
     * limit starts at Integer.MAX_VALUE, and lastIndex and lastPosition start at -1, a value no
     * zero-based index takes.
     */
    private int limit = Integer.MAX_VALUE;

    private int lastIndex = -1;
    private int lastPosition = -1;
    /**
     * Tri-state: null until setCachedFlag assigns TRUE or FALSE, and setCachedFlag(null) puts it
     * back to unset.
     */
    private Boolean cachedFlag = null;
    /**
     * Evaluated once per instance when the object is constructed. A later change in the device
     * default does not reach existing instances; only setEnabled changes this field afterwards.
     */
    private boolean enabled = DeviceSettings.isEnabledByDefault();

    public void setCaption(String str) {
        // Same timing wrapper as every accessor: wall-clock time is read before and after the
        // assignment, and the difference is printed only when it passes the constant. The
        // constants vary slightly between methods. Because System.currentTimeMillis follows the
        // device clock, a clock change between the two reads can make the difference negative, and
        // then nothing prints.
        long startTime = System.currentTimeMillis();
        this.caption = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Plain read of count wrapped in the timing check; the value comes back unchanged, 0 if never
     * set.
     */
    public int getCount() {
        long startTime = System.currentTimeMillis();
        int i = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public void setFooter(String str) {
        long startTime = System.currentTimeMillis();
        this.footer = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns milliseconds since startUptime on the uptime clock, or 0 when startUptime is 0 or
     * below. For example, startUptime 5000 and a current uptime of 7500 give 2500.
     */
    public long getElapsedMillis() {
        long startTime = System.currentTimeMillis();
        // The early return keeps its own copy of the timing check, so the print condition applies
        // on both paths out of the method.
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341734L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        // SystemClock.uptimeMillis stops during deep sleep, so time asleep is not counted.
        // Math.max clamps the result to 0 when startUptime lies ahead of the current uptime, such
        // as 9000 against 7500.
        long max = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
        return max;
    }

    public String getAlias() {
        long startTime = System.currentTimeMillis();
        String str = alias;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public String getAddress() {
        long startTime = System.currentTimeMillis();
        String str = address;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    /**
     * Computes exactly what getElapsedMillis does, using the same unset check, clock and clamp. A
     * change to one must be copied to the other to keep them returning equal values.
     */
    public long getElapsedSinceStart() {
        long startTime = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341734L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
        return max;
    }

    public void setCachedFlag(Boolean b) {
        long startTime = System.currentTimeMillis();
        this.cachedFlag = b;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public double getWeight() {
        long startTime = System.currentTimeMillis();
        double d = weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return d;
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int i = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public String getPath() {
        long startTime = System.currentTimeMillis();
        String str = path;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public void setScale(double scale) {
        long startTime = System.currentTimeMillis();
        this.scale = scale;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setLang(String str) {
        long startTime = System.currentTimeMillis();
        this.language = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setThreshold(double threshold) {
        long startTime = System.currentTimeMillis();
        this.threshold = threshold;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * May return null when activeFlag was never assigned. Compare it with Boolean.TRUE rather than
     * unboxing it into a boolean.
     */
    public Boolean getActiveFlag() {
        long startTime = System.currentTimeMillis();
        Boolean bool = activeFlag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return bool;
    }

    public String getPrefix() {
        long startTime = System.currentTimeMillis();
        String str = prefix;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public long getDuration() {
        long startTime = System.currentTimeMillis();
        long j = duration;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return j;
    }

    public int getRetries() {
        long startTime = System.currentTimeMillis();
        int i = retries;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public int getMode() {
        long startTime = System.currentTimeMillis();
        int i = mode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public void setAlias(String str) {
        long startTime = System.currentTimeMillis();
        this.alias = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns null until timestamp is assigned, so callers that need a primitive long must check
     * for null first.
     */
    public Long getTimestamp() {
        long startTime = System.currentTimeMillis();
        Long l = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
        return l;
    }

    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String str = url;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    /**
     * Deprecated pair with setTag over legacyValue; what one stores, the other returns.
     */
    @Deprecated
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String str = legacyValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public String getSummary() {
        long startTime = System.currentTimeMillis();
        String str = summary;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public String getAdTypeLabel() {
        long startTime = System.currentTimeMillis();
        String str = adTypeLabel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public int getSize() {
        long startTime = System.currentTimeMillis();
        int i = size;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    /**
     * Stores any int, including negatives, with no check against MODE_TWO.
     */
    public void setMode(int i) {
        long startTime = System.currentTimeMillis();
        this.mode = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setActive(boolean z) {
        long startTime = System.currentTimeMillis();
        this.active = z;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getHost() {
        long startTime = System.currentTimeMillis();
        String str = host;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    /**
     * Any int is stored, not only the LEVEL_TWO to LEVEL_FOUR constants declared above.
     */
    public void setLevel(int i) {
        long startTime = System.currentTimeMillis();
        this.level = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns the stored reference itself, or null when items was never assigned. A caller that
     * adds or removes entries changes this object's list.
     */
    public List<String> getItems() {
        long startTime = System.currentTimeMillis();
        List<String> list = items;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return list;
    }

    /**
     * Returns null, TRUE or FALSE, so callers must handle the unset case before unboxing.
     */
    public Boolean getCachedFlag() {
        long startTime = System.currentTimeMillis();
        Boolean bool = cachedFlag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return bool;
    }

    public int getLevel() {
        long startTime = System.currentTimeMillis();
        int i = level;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    /**
     * Returns the primitive visible field, false until assigned; it is separate from the boxed
     * pinned and the primitive visibleFlag.
     */
    public boolean isVisible() {
        long startTime = System.currentTimeMillis();
        boolean z = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return z;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String str = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public void setBatchSize(int i) {
        long startTime = System.currentTimeMillis();
        this.batchSize = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        String str = key;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public String getSource() {
        long startTime = System.currentTimeMillis();
        String str = source;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public void setSubtitle(String str) {
        long startTime = System.currentTimeMillis();
        this.subtitle = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        String str = subtitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public String getOrigin() {
        long startTime = System.currentTimeMillis();
        String str = origin;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean z = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return z;
    }

    // Time from the request to the start, or 0 when no request time is set.
    public long getStartDelay() {
        long startTime = System.currentTimeMillis();
        // Reads requestUptime once into a local so the unset check and the subtraction use the
        // same value.
        long request = requestUptime;
        if (request <= 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341734L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        // For example, requestUptime 1000 and startUptime 1300 give 300. If startUptime is still
        // 0, the difference is -1000 and Math.max returns 0.
        long max = Math.max(0L, startUptime - request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
        return max;
    }

    /**
     * Deprecated setter for legacyValue; it accepts null and empty strings as given.
     */
    @Deprecated
    public void setTag(String str) {
        long startTime = System.currentTimeMillis();
        this.legacyValue = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Replaces the value taken from DeviceSettings.isEnabledByDefault() when the instance was
     * built.
     */
    public void setEnabled(boolean b) {
        long startTime = System.currentTimeMillis();
        this.enabled = b;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Stores the raw long in expiryMillis with no range check, so zero and negative values are
     * kept as given.
     */
    public void setExpiry(long j) {
        long startTime = System.currentTimeMillis();
        this.expiryMillis = j;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Stores the string as given, null included; there is no trimming or length check.
     */
    public void setDescription(String str) {
        long startTime = System.currentTimeMillis();
        this.description = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setHint(String str) {
        long startTime = System.currentTimeMillis();
        this.hint = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setBody(String str) {
        long startTime = System.currentTimeMillis();
        this.body = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Keeps the string exactly as passed, null or empty included; no parsing or URL validation
     * happens here.
     */
    public void setUrl(String str) {
        long startTime = System.currentTimeMillis();
        this.url = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
