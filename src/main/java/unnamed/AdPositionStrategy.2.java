/*
 * Holds a large set of settings for one position: text values, boolean and boxed flags, counts,
 * times, weights, string lists and a JSON object. It also offers shared int codes and three
 * decoded string keys, and defines value equality over its data. equals first checks identity,
 * then instanceof, then asks the other object through isSameType, then runs BaseConfig's equality.
 * After that it compares each accessor value in a fixed order and returns false at the first
 * difference. Each return measures the milliseconds since entry and prints them only when they
 * exceed a large constant.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Inherits from BaseConfig, and equals calls BaseConfig's own equals after its type checks.
 * Inherited state therefore takes part in equality before any value compared in this class.
 */
public class AdPositionStrategy extends BaseConfig {
    /**
     * KIND_N and KIND_A are both 3, as is LEVEL_THREE_B below. A stored 3 cannot show which of
     * them was meant, so code that branches on these treats them as one value.
     */
    public static final int KIND_N = 3;
    public static final int KIND_A = 3;
    /**
     * KIND_C, LEVEL_FOUR_B and LEVEL_FOUR_C all equal 4. As public static final ints with constant
     * initializers, they are compile-time constants copied into every class that reads them.
     * Changing a value therefore needs those classes recompiled too.
     */
    public static final int KIND_C = 4;
    public static final int LEVEL_FOUR_B = 4;
    /**
     * KIND_F, LEVEL_ONE (written in hex as 0x01) and LEVEL_ONE_C all equal 1, so any of them
     * matches a stored 1.
     */
    public static final int KIND_F = 1;
    public static final int LEVEL_ONE = 0x01;
    /**
     * KIND_G and KIND_H both equal 0, which is also the default of an int field that was never
     * assigned. A freshly created object whose int field holds one of these codes already reads as
     * either of them.
     */
    public static final int KIND_G = 0;
    public static final int KIND_H = 0;
    /**
     * KIND_I, KIND_J and KIND_M all equal 2.
     */
    public static final int KIND_I = 2;
    public static final int KIND_J = 2;
    public static final int LEVEL_ONE_C = 1;
    public static final int LEVEL_THREE_B = 3;
    public static final int KIND_M = 2;
    /**
     * KIND_NONE is -1, the only negative value among these int constants, so it cannot collide
     * with any of the codes 0 to 4 above.
     */
    public static final int KIND_NONE = -1;
    public static final int LEVEL_FOUR_C = 4;
    /**
     * These three strings come from StringDecoder.decode when the class is initialized, so each is
     * decoded once and later reads share that result. Because the initializer is a method call,
     * they are not compile-time constants: readers fetch the field at run time instead of holding
     * copied values.
     */
    public static final String KEY_ELEVEN = StringDecoder.decode("BA==");
    public static final String ENCODED_13 = StringDecoder.decode("RABF");
    public static final String ENCODED_14 = StringDecoder.decode("VABV");
    /**
     * A boxed Boolean, so it can be null as well as true or false; visibleFlag and selectedFlag
     * are the same. closedFlag, loadedFlag, lockedFlag and supportedFlag are primitives that start
     * as false.
     */
    private Boolean activeFlag;
    private int sortOrder;
    private String alias3;
    private String detailText;
    private String addressText;
    /**
     * keywordList and itemList start as null, not as empty lists, until something assigns them.
     */
    private List<String> keywordList;
    private String bodyText;
    /**
     * startTime and endTime are primitive longs and hold 0 until assigned.
     */
    private long startTime;
    private String content2;
    private String aliasText;
    /**
     * priceValue is a boxed Double that may be null, while weightValue is a primitive double
     * starting at 0.0.
     */
    private Double priceValue;
    private String crowdCode;
    private boolean closedFlag;
    private String key2;
    private int retryCount;
    private String content;
    private String titleText;
    private String subtitleText;
    private Boolean visibleFlag;
    private String labelText;
    private String nameText;
    private String typeText;
    private Boolean selectedFlag;
    private boolean loadedFlag;
    private String codeText;
    private String sourceText;
    private String headerText;
    private int levelValue;
    private String footerText;
    /**
     * extraData refers to a mutable org.json JSONObject. If two objects hold the same instance, a
     * change made through one is seen through the other.
     */
    private JSONObject extraData;
    private String remarkText;
    private String noteText;
    private String categoryText;
    private String hintText;
    private long endTime;
    private String originText;
    private String reasonText;
    private String signatureText;
    private String tagText;
    private int countValue;
    private String summaryText;
    private int positionValue;
    private String captionText;
    private String hostText;
    private String pathText;
    private double weightValue;
    private String prefixText;
    private String metadataText;
    private String authorText;
    private int statusValue;
    private String displayNameText;
    private int modeValue;
    private boolean lockedFlag;
    private boolean supportedFlag;
    private String descriptionText;
    private String versionText;
    private String urlText;
    private int indexValue;
    private int batchSizeValue;
    private List<String> itemList;
    /**
     * timestampValue is a boxed Long and starts as null, unlike the primitive long fields, which
     * start at 0.
     */
    private Long timestampValue;

    // Every exit prints the elapsed time if it exceeds the fixed threshold.
    @Override
    public boolean equals(Object o) {
        // Takes the entry time once. Each return below subtracts it from a fresh
        // System.currentTimeMillis() reading, so the measured span covers every check done before
        // that exit.
        long currentTimeMillis = System.currentTimeMillis();
        // Comparing an object with itself returns true before any accessor is called, so this case
        // costs only two clock reads.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            // The test is strict: elapsed must be greater than the constant, and a value equal to
            // it does not print. The constant is written out again in every branch, so changing it
            // means editing each copy.
            if (elapsed > 1729063341735L) {
                // Prints only the elapsed number followed directly by ms) to standard output, with
                // nothing naming which check returned.
                System.out.println(elapsed + "ms)");
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here with no
        // NullPointerException. It is true for subclasses, which is why the isSameType check
        // follows.
        if (!(o instanceof AdPositionStrategy)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // The cast cannot fail because the instanceof test above has passed.
        AdPositionStrategy other = (AdPositionStrategy) o;
        // Asks the other object, not this one, whether it accepts this as comparable. Suppose a
        // subclass overrides isSameType to accept only its own kind. Comparing a base instance
        // with a subclass instance then returns false in either order, which keeps the answer the
        // same both ways round.
        if (!other.isSameType(this)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Runs BaseConfig's equality on the same argument; if that fails, no value checked in this
        // class is compared.
        if (!super.equals(o)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // From here each check compares one accessor value on both objects and returns at the
        // first difference. The order decides how much work a mismatch costs: a differing mode
        // stops the method before any string is compared.
        if (getMode() != other.getMode()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Values compared with != must match exactly, with no tolerance. For example, durations of
        // 100 and 101 differ and end the method here.
        if (getDuration() != other.getDuration()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount3() != other.getCount3()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount() != other.getCount()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getStatus, getBatchSize and getRank come next; a difference of one in any of them is
        // enough to return false.
        if (getStatus() != other.getStatus()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getBatchSize() != other.getBatchSize()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getRank() != other.getRank()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Doubles go through Double.compare rather than ==. Two NaN offsets therefore count as
        // equal, because compare returns 0. Yet 0.0 and -0.0 count as different, because
        // Double.compare(0.0, -0.0) returns 1.
        if (Double.compare(getOffset(), other.getOffset()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // No epsilon is used. A weight computed as 0.1 + 0.2 is stored as 0.30000000000000004, so
        // Double.compare finds it different from 0.3 and the method returns false.
        if (Double.compare(getWeight2(), other.getWeight2()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getCreatedAt, getTimeout and getExpiry are compared exactly, so objects that differ only
        // in one of these values are unequal.
        if (getCreatedAt() != other.getCreatedAt()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getTimeout() != other.getTimeout()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getExpiry() != other.getExpiry()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getDuration2() != other.getDuration2()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getLastAccess and getLastUpdated also take part. Two objects with identical content but
        // different values here are not equal.
        if (getLastAccess() != other.getLastAccess()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLastUpdated() != other.getLastUpdated()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getRatio2 and getScale use the same Double.compare rule, so a NaN scale on both sides
        // passes this check.
        if (Double.compare(getRatio2(), other.getRatio2()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getScale(), other.getScale()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLength() != other.getLength()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getLevel and getVersion are compared exactly. Two objects that differ only in version
        // are therefore not equal.
        if (getLevel() != other.getLevel()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getVersion() != other.getVersion()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getUpdatedAt is yet another exact check, separate from getLastUpdated above; both must
        // match.
        if (getUpdatedAt() != other.getUpdatedAt()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getRatio and getThreshold follow the same Double.compare rule as the earlier doubles,
        // NaN and signed-zero handling included.
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getThreshold(), other.getThreshold()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getRetries and getMinIndex close this group of exact numeric checks.
        if (getRetries() != other.getRetries()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getMinIndex() != other.getMinIndex()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Boolean results start here: true on one side and false on the other returns false.
        if (isEnabled3() != other.isEnabled3()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isLoaded() != other.isLoaded()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getRank2 is checked on its own, apart from getRank, and likewise getPriority and
        // getPriority2 below; each pair must match in both members.
        if (getRank2() != other.getRank2()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPriority() != other.getPriority()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPriority2() != other.getPriority2()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPosition2() != other.getPosition2()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // isLocked and isVisible are compared the same way, and each of these flag checks returns
        // at the first flag that differs.
        if (isLocked() != other.isLocked()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isVisible() != other.isVisible()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getIndex is compared before the supported and visibility flags that follow.
        if (getIndex() != other.getIndex()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isSupported() != other.isSupported()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // isVisible2 and isVisible3 are separate from isVisible above, so all three must agree.
        if (isVisible2() != other.isVisible2()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isVisible3() != other.isVisible3()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getSpeed and getWeight use Double.compare. getWeight is separate from getWeight2 and
        // getWeight3, and all three must match.
        if (Double.compare(getSpeed(), other.getSpeed()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getWeight(), other.getWeight()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // The remaining counts, level and position are compared exactly before any boxed or
        // reference value is read.
        if (getCount5() != other.getCount5()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount2() != other.getCount2()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLevel2() != other.getLevel2()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPosition() != other.getPosition()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount4() != other.getCount4()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getWeight3 is the last double compared with Double.compare; after it the method moves on
        // to values that may be null.
        if (Double.compare(getWeight3(), other.getWeight3()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // The reads go into locals so that each accessor is called once per object and null can be
        // tested before equals is called on the value.
        Long timestamp = getTimestamp();
        Long otherTimestamp = other.getTimestamp();
        // The ternary makes the comparison null-safe. Both null counts as equal, and one null
        // against one non-null counts as different. Long.equals is called only when this side is
        // non-null, and it needs a Long with the same value. For example, null against 5 differs
        // here.
        if (timestamp == null ? otherTimestamp != null : !timestamp.equals(otherTimestamp)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // For a boxed Double, Double.equals applies: two NaN prices are equal and 0.0 against -0.0
        // are not, the same outcome as Double.compare above.
        Double price = getPrice();
        Double otherPrice = other.getPrice();
        if (price == null ? otherPrice != null : !price.equals(otherPrice)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // These Boolean values have three states. null, TRUE and FALSE are distinct, so null on
        // one side with FALSE on the other is a mismatch.
        Boolean enabled = getEnabled();
        Boolean otherEnabled = other.getEnabled();
        if (enabled == null ? otherEnabled != null : !enabled.equals(otherEnabled)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Boolean.equals is true only for another Boolean holding the same value: TRUE against
        // TRUE passes and TRUE against FALSE fails.
        Boolean selected = getSelected();
        Boolean otherSelected = other.getSelected();
        if (selected == null ? otherSelected != null : !selected.equals(otherSelected)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getPinned and getRating use the same null-safe pattern, with Double.equals for the
        // rating.
        Boolean pinned = getPinned();
        Boolean otherPinned = other.getPinned();
        if (pinned == null ? otherPinned != null : !pinned.equals(otherPinned)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        Double rating = getRating();
        Double otherRating = other.getRating();
        if (rating == null ? otherRating != null : !rating.equals(otherRating)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getEnabled2 is a boxed value separate from getEnabled and from the primitive isEnabled
        // and isEnabled3 checks earlier.
        Boolean enabled2 = getEnabled2();
        Boolean otherEnabled2 = other.getEnabled2();
        if (enabled2 == null ? otherEnabled2 != null : !enabled2.equals(otherEnabled2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String checks begin. String.equals is exact and case-sensitive, so "Top" and "top"
        // differ, and so does a string with a trailing space against one without.
        String summary2 = getSummary2();
        String otherSummary2 = other.getSummary2();
        if (summary2 == null ? otherSummary2 != null : !summary2.equals(otherSummary2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String category = getCategory();
        String otherCategory = other.getCategory();
        if (category == null ? otherCategory != null : !category.equals(otherCategory)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getAddress2 is compared here and getAddress much later; both must match for the objects
        // to be equal.
        String address2 = getAddress2();
        String otherAddress2 = other.getAddress2();
        if (address2 == null ? otherAddress2 != null : !address2.equals(otherAddress2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String label = getLabel();
        String otherLabel = other.getLabel();
        if (label == null ? otherLabel != null : !label.equals(otherLabel)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String source2 = getSource2();
        String otherSource2 = other.getSource2();
        if (source2 == null ? otherSource2 != null : !source2.equals(otherSource2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getHint is compared now and getHint2 near the end; each is its own value.
        String hint = getHint();
        String otherHint = other.getHint();
        if (hint == null ? otherHint != null : !hint.equals(otherHint)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String body2 = getBody2();
        String otherBody2 = other.getBody2();
        if (body2 == null ? otherBody2 != null : !body2.equals(otherBody2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String body3 = getBody3();
        String otherBody3 = other.getBody3();
        if (body3 == null ? otherBody3 != null : !body3.equals(otherBody3)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String alias2 = getAlias2();
        String otherAlias2 = other.getAlias2();
        if (alias2 == null ? otherAlias2 != null : !alias2.equals(otherAlias2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String body = getBody();
        String otherBody = other.getBody();
        if (body == null ? otherBody != null : !body.equals(otherBody)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getType is compared as an ordinary string. It plays no part in the earlier type checks,
        // which rest on instanceof and isSameType.
        String type = getType();
        String otherType = other.getType();
        if (type == null ? otherType != null : !type.equals(otherType)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getLabel4 and getLabel3 follow getLabel; all three are checked separately.
        String label4 = getLabel4();
        String otherLabel4 = other.getLabel4();
        if (label4 == null ? otherLabel4 != null : !label4.equals(otherLabel4)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String label3 = getLabel3();
        String otherLabel3 = other.getLabel3();
        if (label3 == null ? otherLabel3 != null : !label3.equals(otherLabel3)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String description3 = getDescription3();
        String otherDescription3 = other.getDescription3();
        if (description3 == null ? otherDescription3 != null : !description3.equals(otherDescription3)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            // From this check on, the constant is one higher than in the earlier branches. The
            // test is still a strict greater-than, so only an elapsed value above it prints.
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String origin = getOrigin();
        String otherOrigin = other.getOrigin();
        if (origin == null ? otherOrigin != null : !origin.equals(otherOrigin)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getCode here and getCode3 later are separate strings that must both match.
        String code = getCode();
        String otherCode = other.getCode();
        if (code == null ? otherCode != null : !code.equals(otherCode)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String title4 = getTitle4();
        String otherTitle4 = other.getTitle4();
        if (title4 == null ? otherTitle4 != null : !title4.equals(otherTitle4)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getName, getUrl and getReason follow. No normalization is done, so "x/y" against "x/y/"
        // is unequal.
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String url = getUrl();
        String otherUrl = other.getUrl();
        if (url == null ? otherUrl != null : !url.equals(otherUrl)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String reason = getReason();
        String otherReason = other.getReason();
        if (reason == null ? otherReason != null : !reason.equals(otherReason)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getTitle is compared here, while getTitle4, getTitle5 and getTitle2 have their own
        // checks elsewhere in the chain.
        String title = getTitle();
        String otherTitle = other.getTitle();
        if (title == null ? otherTitle != null : !title.equals(otherTitle)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String source = getSource();
        String otherSource = other.getSource();
        if (source == null ? otherSource != null : !source.equals(otherSource)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getNote and, later, getNotes are different accessors and both must match.
        String note = getNote();
        String otherNote = other.getNote();
        if (note == null ? otherNote != null : !note.equals(otherNote)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String header = getHeader();
        String otherHeader = other.getHeader();
        if (header == null ? otherHeader != null : !header.equals(otherHeader)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String footer = getFooter();
        String otherFooter = other.getFooter();
        if (footer == null ? otherFooter != null : !footer.equals(otherFooter)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String remark = getRemark();
        String otherRemark = other.getRemark();
        if (remark == null ? otherRemark != null : !remark.equals(otherRemark)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String notes = getNotes();
        String otherNotes = other.getNotes();
        if (notes == null ? otherNotes != null : !notes.equals(otherNotes)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String signature = getSignature();
        String otherSignature = other.getSignature();
        if (signature == null ? otherSignature != null : !signature.equals(otherSignature)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getMetadata returns a String and is compared as text, unlike getPayload further down,
        // which is a JSONObject.
        String metadata = getMetadata();
        String otherMetadata = other.getMetadata();
        if (metadata == null ? otherMetadata != null : !metadata.equals(otherMetadata)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getAlias is compared here and getAlias2 was compared earlier. Moving checks changes only
        // which one ends a mismatching comparison, not the result.
        String alias = getAlias();
        String otherAlias = other.getAlias();
        if (alias == null ? otherAlias != null : !alias.equals(otherAlias)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String tag = getTag();
        String otherTag = other.getTag();
        if (tag == null ? otherTag != null : !tag.equals(otherTag)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String caption = getCaption();
        String otherCaption = other.getCaption();
        if (caption == null ? otherCaption != null : !caption.equals(otherCaption)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String title5 = getTitle5();
        String otherTitle5 = other.getTitle5();
        if (title5 == null ? otherTitle5 != null : !title5.equals(otherTitle5)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getDisplayName is compared exactly, so a difference in letter case alone returns false.
        String displayName = getDisplayName();
        String otherDisplayName = other.getDisplayName();
        if (displayName == null ? otherDisplayName != null : !displayName.equals(otherDisplayName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String code3 = getCode3();
        String otherCode3 = other.getCode3();
        if (code3 == null ? otherCode3 != null : !code3.equals(otherCode3)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String address = getAddress();
        String otherAddress = other.getAddress();
        if (address == null ? otherAddress != null : !address.equals(otherAddress)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getDescription2, getTitle2 and getDescription continue the chain with the same null-safe
        // String rule.
        String description2 = getDescription2();
        String otherDescription2 = other.getDescription2();
        if (description2 == null ? otherDescription2 != null : !description2.equals(otherDescription2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String title2 = getTitle2();
        String otherTitle2 = other.getTitle2();
        if (title2 == null ? otherTitle2 != null : !title2.equals(otherTitle2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String description = getDescription();
        String otherDescription = other.getDescription();
        if (description == null ? otherDescription != null : !description.equals(otherDescription)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String subject = getSubject();
        String otherSubject = other.getSubject();
        if (subject == null ? otherSubject != null : !subject.equals(otherSubject)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String hint2 = getHint2();
        String otherHint2 = other.getHint2();
        if (hint2 == null ? otherHint2 != null : !hint2.equals(otherHint2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            // The constant rises by one more from here to the end, again with a strict
            // greater-than test.
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getPayload returns an org.json JSONObject, and the result depends on JSONObject.equals
        // for two non-null instances. Both null still counts as equal through the ternary.
        JSONObject payload = getPayload();
        JSONObject otherPayload = other.getPayload();
        if (payload == null ? otherPayload != null : !payload.equals(otherPayload)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String header3 = getHeader3();
        String otherHeader3 = other.getHeader3();
        if (header3 == null ? otherHeader3 != null : !header3.equals(otherHeader3)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getKey is compared as plain text, like the other strings in this run.
        String key = getKey();
        String otherKey = other.getKey();
        if (key == null ? otherKey != null : !key.equals(otherKey)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String author = getAuthor();
        String otherAuthor = other.getAuthor();
        if (author == null ? otherAuthor != null : !author.equals(otherAuthor)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getExtra returns a String, compared with String.equals, and is separate from the
        // JSONObject returned by getPayload.
        String extra = getExtra();
        String otherExtra = other.getExtra();
        if (extra == null ? otherExtra != null : !extra.equals(otherExtra)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // List.equals compares element by element in order. ["a", "b"] and ["b", "a"] are unequal,
        // and an empty list differs from null.
        List<String> tags = getTags();
        List<String> otherTags = other.getTags();
        if (tags == null ? otherTags != null : !tags.equals(otherTags)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getItems follows the same ordered list comparison as getTags.
        List<String> items = getItems();
        List<String> otherItems = other.getItems();
        if (items == null ? otherItems != null : !items.equals(otherItems)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String caption2 = getCaption2();
        String otherCaption2 = other.getCaption2();
        if (caption2 == null ? otherCaption2 != null : !caption2.equals(otherCaption2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getHost, getPath3, getPath and getPath2 are each compared exactly, with no trimming or
        // case folding.
        String host = getHost();
        String otherHost = other.getHost();
        if (host == null ? otherHost != null : !host.equals(otherHost)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String path3 = getPath3();
        String otherPath3 = other.getPath3();
        if (path3 == null ? otherPath3 != null : !path3.equals(otherPath3)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String path = getPath();
        String otherPath = other.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String prefix2 = getPrefix2();
        String otherPrefix2 = other.getPrefix2();
        if (prefix2 == null ? otherPrefix2 != null : !prefix2.equals(otherPrefix2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getPrefix and getPrefix2 must both match; either one differing returns false.
        String prefix = getPrefix();
        String otherPrefix = other.getPrefix();
        if (prefix == null ? otherPrefix != null : !prefix.equals(otherPrefix)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String path2 = getPath2();
        String otherPath2 = other.getPath2();
        if (path2 == null ? otherPath2 != null : !path2.equals(otherPath2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getSummary here and getSummary2 earlier are separate values, and both must be equal.
        String summary = getSummary();
        String otherSummary = other.getSummary();
        if (summary == null ? otherSummary != null : !summary.equals(otherSummary)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String subtitle = getSubtitle();
        String otherSubtitle = other.getSubtitle();
        if (subtitle == null ? otherSubtitle != null : !subtitle.equals(otherSubtitle)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getCategory2 is the last value checked, and any earlier mismatch has already returned
        // false.
        String category2 = getCategory2();
        String otherCategory2 = other.getCategory2();
        if (category2 == null ? otherCategory2 != null : !category2.equals(otherCategory2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Reached only when every check above passed, so this elapsed time covers the full
        // comparison, the longest path through the method.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341737L) {
            System.out.println(elapsed + "ms)");
        }
        // True here means BaseConfig's equality held and every accessor value compared above
        // matched between the two objects.
        return true;
    }
}
