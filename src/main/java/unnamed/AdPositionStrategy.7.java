/*
 * Holds a wide set of ad-position attributes as private fields, exposed through getters and
 * setters that each wrap one field read or write in the same elapsed-time check. Many accessor
 * names do not match the field they touch, and some pairs with unrelated names share a field:
 * setKey and getType both use key2, and setCount and getCount3 both use batchSize2.
 * buildQueryString is the one method that derives a value, flattening a map into the anchor field.
 * isSupported combines a flag captured at construction with a fresh ConfigManager2 check made on
 * each call.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdPositionStrategy extends BaseState {

    /**
     * Both constants are decoded through StringDecoder once, when the class is initialized, so
     * their text exists only at runtime.
     */
    public static final String ENCODED_13 = StringDecoder.decode("RABF");
    public static final String ENCODED_14 = StringDecoder.decode("VABV");

    public static final int LEVEL_ONE = 0x01;
    /**
     * KIND_C and LEVEL_FOUR_B hold the same value 0x04, so a comparison against one also matches
     * the other; LEVEL_ONE, at 0x01, is a separate bit.
     */
    public static final int KIND_C = 0x04;
    public static final int LEVEL_FOUR_B = 0x04;

    /**
     * Boxed Boolean, so it stays null until setActive assigns it, and unboxing it before then
     * throws a NullPointerException.
     */
    private Boolean enabledFlag;
    private String host;
    private List<String> tags;
    private String summaryText;
    private String detailText;
    private Double amountA;
    private String codeText;
    private String category;
    private String footerText;
    private Boolean pinned;
    private String address;
    private int batchSize;
    private JSONObject extraJson;
    private String linkText;
    private String body;
    private String code;
    private Double rating;
    private String iconUrl;
    private long createdAt;
    private String authorName;
    private String channel;
    private String version;
    private String packageName;
    private int counterD;
    private String sessionId;
    private int pageSize;
    private String status;
    private String adPosLabel;
    private String key2;
    private String tagLine;
    private double ratio;
    private String adPosText;
    private String extraInfo;
    private String caption;
    private boolean activeFlag2;
    private boolean active;
    private String body2;
    private int columnIndex;
    private int batchSize2;
    /**
     * Boxed Long, null until setTimestamp runs; setTimestamp takes a primitive, so after any call
     * this field holds a value.
     */
    private Long timestamp;
    private boolean deleted;
    private String anchor;
    private String cursor;
    private String description;
    private int index3;
    private String alias4;
    private long startTime;
    private String fallbackName;
    private int count3;
    private long duration2;
    private String label;
    private String hint;
    /**
     * These start at -1 rather than Java's default zero, so getScale and getRatio2 report -1.0
     * while the field still holds its initial value.
     */
    private long duration = -1L;
    private double baseline = -1.0;
    private double scale = -1.0;
    private double defaultRatio = -1.0;
    private double threshold = -1.0;
    /**
     * retries starts at 0 and limit at Integer.MAX_VALUE until setRetryCount or setPriority
     * replaces them.
     */
    private int retries = 0;
    private int limit = Integer.MAX_VALUE;
    /**
     * Evaluated once per instance when the object is constructed, so a later change to the
     * ConfigManager2 setting does not update this field; isSupported checks the setting again on
     * each call.
     */
    private boolean enabled = ConfigManager2.isFeatureEnabled();

    public String getLabel2() {
        // Each accessor reads the clock before and after its single field access and subtracts the
        // two readings to get the elapsed milliseconds.
        long methodStartTime = System.currentTimeMillis();
        String result = this.detailText;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        // The elapsed time is printed, followed by the "ms)" suffix, only when it exceeds this
        // constant; the constant varies slightly from method to method.
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Writes enabledFlag, which is distinct from active (read by isLocked) and activeFlag2
     * (written by setEnabled).
     */
    public void setActive(Boolean active) {
        long methodStartTime = System.currentTimeMillis();
        this.enabledFlag = active;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies the returned list also
     * modifies this object's tags; it is null if no list has been assigned.
     */
    public List<String> getTags() {
        long methodStartTime = System.currentTimeMillis();
        List<String> result = this.tags;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Returns codeText; getBody2 is the accessor that reads the body field.
     */
    public String getBody() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.codeText;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Reads batchSize2, the field setCount writes, so setCount(5) followed by getCount3() returns
     * 5; setOffset writes count3 instead and does not affect this result.
     */
    public int getCount3() {
        long methodStartTime = System.currentTimeMillis();
        int result = this.batchSize2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Stores into summaryText.
     */
    public void setDescription2(String description2) {
        long methodStartTime = System.currentTimeMillis();
        this.summaryText = description2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Stores into pinned.
     */
    public void setVisible(Boolean visible) {
        long methodStartTime = System.currentTimeMillis();
        this.pinned = visible;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Replaces duration's initial -1 with the given value.
     */
    public void setTimeout(long timeout) {
        long methodStartTime = System.currentTimeMillis();
        this.duration = timeout;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Stores into address.
     */
    public void setUrl2(String url2) {
        long methodStartTime = System.currentTimeMillis();
        this.address = url2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Reads key2, the field setKey writes, so a value passed to setKey is returned here.
     */
    public String getType() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.key2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Stores into adPosLabel.
     */
    public void setToken(String token) {
        long methodStartTime = System.currentTimeMillis();
        this.adPosLabel = token;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Returns -1.0 while scale still holds its initial value; setWeight writes defaultRatio and
     * does not change this result.
     */
    public double getScale() {
        long methodStartTime = System.currentTimeMillis();
        double result = this.scale;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Writes defaultRatio, which neither getScale nor getRatio2 returns.
     */
    public void setWeight(double weight) {
        long methodStartTime = System.currentTimeMillis();
        this.defaultRatio = weight;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setRetryCount(int retryCount) {
        long methodStartTime = System.currentTimeMillis();
        this.retries = retryCount;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Writes count3, not batchSize2, so getCount3 still returns whatever setCount last stored.
     */
    public void setOffset(int offset) {
        long methodStartTime = System.currentTimeMillis();
        this.count3 = offset;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Reads batchSize, a separate field from batchSize2, which setCount and getCount3 use.
     */
    public int getBatchSize() {
        long methodStartTime = System.currentTimeMillis();
        int result = this.batchSize;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * The primitive argument is autoboxed into the Long field.
     */
    public void setTimestamp(long timestamp) {
        long methodStartTime = System.currentTimeMillis();
        this.timestamp = timestamp;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setHost(String host) {
        long methodStartTime = System.currentTimeMillis();
        this.host = host;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Returns baseline, which starts at -1.0.
     */
    public double getRatio2() {
        long methodStartTime = System.currentTimeMillis();
        double result = this.baseline;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Shares the category field with setCategory, so the two form a matching pair.
     */
    public String getCategory() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.category;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    // Flattens the map into one string: each entry as key, separator, value, terminator.
    public void buildQueryString(Map<String, Double> queryString) {
        // A fresh builder on each call means the result replaces the earlier anchor value instead
        // of being appended to it.
        long methodStartTime = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // A null map skips the loop, so anchor becomes the empty string rather than staying
        // unchanged.
        if (queryString != null) {
            // Entries are appended in the map's own iteration order. For a one-entry map {a=1.5},
            // the result is "a", the decoded separator, "1.5", and then the decoded terminator.
            for (Map.Entry<String, Double> entry : queryString.entrySet()) {
                // A null value is appended as the text "null" because StringBuilder.append handles
                // a null Double that way; a null key prints the same way.
                stringBuilder.append(entry.getKey()).append(StringDecoder.decode("Gg==")).append(entry.getValue()).append(StringDecoder.decode("DA=="));
            }
        }
        // The assignment runs whether or not the map was null, so anchor always reflects the
        // latest call.
        this.anchor = stringBuilder.toString();
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Stores into columnIndex.
     */
    public void setTotal(int total) {
        long methodStartTime = System.currentTimeMillis();
        this.columnIndex = total;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Reads index3.
     */
    public int getIndex() {
        long methodStartTime = System.currentTimeMillis();
        int result = this.index3;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Returns the cursor field.
     */
    public String getNotes() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.cursor;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setCategory(String category) {
        long methodStartTime = System.currentTimeMillis();
        this.category = category;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Returns the hint field.
     */
    public String getMetadata() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.hint;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Returns the boxed amountA, which is null if it was never set, so a caller that unboxes it
     * must check for null first.
     */
    public Double getPrice() {
        long methodStartTime = System.currentTimeMillis();
        Double result = this.amountA;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Stores into duration2, separate from duration, which setTimeout writes.
     */
    public void setExpiresAt(long expiresAt) {
        long methodStartTime = System.currentTimeMillis();
        this.duration2 = expiresAt;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Returns 0 if createdAt was never assigned, since that is Java's default for a long field.
     */
    public long getCreatedAt() {
        long methodStartTime = System.currentTimeMillis();
        long result = this.createdAt;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Writes batchSize2, which getCount3 reads back.
     */
    public void setCount(int count) {
        long methodStartTime = System.currentTimeMillis();
        this.batchSize2 = count;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Writes startTime, the same field getLastUpdated reads.
     */
    public void setLastUpdated(long lastUpdated) {
        long methodStartTime = System.currentTimeMillis();
        this.startTime = lastUpdated;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Writes activeFlag2, not enabled, so it has no effect on isSupported.
     */
    public void setEnabled(boolean enabled) {
        long methodStartTime = System.currentTimeMillis();
        this.activeFlag2 = enabled;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Stores into description.
     */
    public void setSubtitle2(String subtitle2) {
        long methodStartTime = System.currentTimeMillis();
        this.description = subtitle2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Reads active, which defaults to false.
     */
    public boolean isLocked() {
        long methodStartTime = System.currentTimeMillis();
        boolean result = this.active;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Returns the boxed rating, which may be null.
     */
    public Double getRating() {
        long methodStartTime = System.currentTimeMillis();
        Double result = this.rating;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Writes footerText; getFooter reads adPosText instead, so a path set here does not appear
     * there.
     */
    public void setPath(String path) {
        long methodStartTime = System.currentTimeMillis();
        this.footerText = path;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Replaces limit's initial Integer.MAX_VALUE.
     */
    public void setPriority(int priority) {
        long methodStartTime = System.currentTimeMillis();
        this.limit = priority;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    // The stored flag only counts while the feature is enabled globally.
    public boolean isSupported() {
        long methodStartTime = System.currentTimeMillis();
        // The setting is read again on each call, so a true flag captured at construction still
        // yields false once the feature is switched off. Example: enabled was true at construction
        // and the feature is now off, so this branch is skipped and the method returns false.
        if (ConfigManager2.isFeatureEnabled()) {
            boolean result = this.enabled;
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1729063341735L) {
                System.out.println(methodDuration + "ms)");
            }
            return result;
        } else {
            // The timing check is repeated in this branch because each path returns on its own.
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1729063341735L) {
                System.out.println(methodDuration + "ms)");
            }
            return false;
        }
    }

    /**
     * Returns alias4.
     */
    public String getRemark() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.alias4;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Writes fallbackName, which getHeader reads back unchanged.
     */
    public void setHeader(String header) {
        long methodStartTime = System.currentTimeMillis();
        this.fallbackName = header;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Reads adPosText, not footerText, which setPath writes.
     */
    public String getFooter() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.adPosText;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Reads fallbackName, the field setHeader writes.
     */
    public String getHeader() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.fallbackName;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Returns the body field; getBody reads codeText instead.
     */
    public String getBody2() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.body;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Stores into label.
     */
    public void setSummary(String summary) {
        long methodStartTime = System.currentTimeMillis();
        this.label = summary;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Stores into counterD.
     */
    public void setPage(int page) {
        long methodStartTime = System.currentTimeMillis();
        this.counterD = page;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Returns code, a separate field from codeText, which getBody reads.
     */
    public String getCode() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.code;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Writes key2, which getType returns.
     */
    public void setKey(String key) {
        long methodStartTime = System.currentTimeMillis();
        this.key2 = key;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Returns caption.
     */
    public String getCaption() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.caption;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Reads startTime, so it returns the last value passed to setLastUpdated, or 0 before any
     * call.
     */
    public long getLastUpdated() {
        long methodStartTime = System.currentTimeMillis();
        long result = this.startTime;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Stores into deleted.
     */
    public void setDeleted(boolean deleted) {
        long methodStartTime = System.currentTimeMillis();
        this.deleted = deleted;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    /**
     * Returns body2, a separate field from body.
     */
    public String getAlias2() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.body2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Returns authorName.
     */
    public String getSource2() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.authorName;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }
}
