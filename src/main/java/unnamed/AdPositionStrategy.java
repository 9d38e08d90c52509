/*
 * Holds one ad position's strategy settings together with many descriptive, timing and reporting
 * fields, filled by fromPositionConfig from a PositionConfigBean, by copy from another instance,
 * or one value at a time through setters. Accessor names often differ from the field they touch,
 * and several accessors share a field, so a value written through one setter can come back through
 * a differently named getter; for example setPath stores into footerText, which getName returns.
 * equals, hashCode and toString each walk a long, fixed list of getters, so they see whatever
 * those shared fields hold. Most methods wrap their work in a System.currentTimeMillis measurement
 * and print the elapsed time only above a limit of more than 1.7 trillion milliseconds, which one
 * call does not reach in practice.
 */
package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;




public class AdPositionStrategy extends BaseConfig {
    /**
     * Several of these int constants share a value: LEVEL_TWO, LEVEL_TWO_ALT, KIND_I, KIND_J and
     * KIND_M are all 2, and LEVEL_ONE, LEVEL_ONE_B, LEVEL_ONE_C, LEVEL_ONE_D and KIND_F are all 1,
     * so a stored int compared against them cannot tell which name was meant. KIND_N here and
     * KIND_NONE further down both hold -1.
     */
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE_ALT = 3;
    public static final int KIND_I = 2;
    public static final int KIND_J = 2;
    public static final int KIND_A = 3;
    public static final int LEVEL_ONE_B = 1;
    public static final int KIND_F = 1;
    public static final int KIND_G = 0;
    public static final int KIND_M = 2;
    public static final int KIND_C = 4;
    public static final int LEVEL_FOUR_B = 4;
    public static final int KIND_H = 0;
    public static final int KIND_N = -1;
    public static final int LEVEL_THREE_B = 3;
    public static final int LEVEL_FOUR_C = 4;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_TWO_ALT = 2;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_ZERO_B = 0;
    public static final int LEVEL_THREE_C = 3;
    public static final int LEVEL_ONE_D = 1;
    public static final int LEVEL_ONE_C = 1;
    /**
     * Each ENCODED_ constant is computed once, when the class is initialized, by passing a literal
     * to StringDecoder.decode; if decode throws, class initialization fails and the class cannot
     * be used. ENCODED_01 and ENCODED_09 are decoded from the same literal, as are ENCODED_02 and
     * ENCODED_10, ENCODED_03 and ENCODED_11, and ENCODED_04 and KEY_ELEVEN.
     */
    public static final String ENCODED_01 = StringDecoder.decode("Bg==");
    public static final String ENCODED_02 = StringDecoder.decode("Bw==");
    public static final String ENCODED_03 = StringDecoder.decode("BQ==");
    public static final String ENCODED_04 = StringDecoder.decode("BA==");
    public static final String ENCODED_05 = StringDecoder.decode("Aw==");
    public static final String ENCODED_06 = StringDecoder.decode("Ag==");
    public static final String ENCODED_07 = StringDecoder.decode("AQ==");
    public static final String ENCODED_08 = StringDecoder.decode("AA==");
    public static final String ENCODED_09 = StringDecoder.decode("Bg==");
    public static final String ENCODED_10 = StringDecoder.decode("Bw==");
    public static final String ENCODED_11 = StringDecoder.decode("BQ==");
    public static final String KEY_ELEVEN = StringDecoder.decode("BA==");
    /**
     * ENCODED_13 and ENCODED_14 are decoded from the same literals as ENCODED_PRIMARY and
     * ENCODED_SECONDARY further down.
     */
    public static final String ENCODED_12 = StringDecoder.decode("VABF");
    public static final String ENCODED_13 = StringDecoder.decode("RABF");
    public static final String ENCODED_14 = StringDecoder.decode("VABV");

    private Boolean cachedFlag2;
    /**
     * Written by setTotal2 and returned by getLength, so getLength reports the last value passed
     * to setTotal2, and 0 before any call.
     */
    private int counterG;
    private double amountB;
    private String nickname;
    /**
     * Written by setHeader2, read back by the untimed getHeader2 and printed by toString.
     */
    private String titleText;
    /**
     * Written by setBody; getBody and getBody2 both return it, so equals and hashCode fold the
     * same text in twice.
     */
    private String body;
    /**
     * Written by setItems and returned as the same reference by getItems; equals compares it with
     * List.equals, which is element by element and order sensitive.
     */
    private List<String> items;
    /**
     * Written by setPrefix, not by a setter named after it.
     */
    private String address2;
    private long form2;
    private String code;
    /**
     * Written by setPath2 and returned by the untimed getPath2.
     */
    private String languageText;
    private Double amountB2;
    /**
     * Written by setToken, which trackToken also calls.
     */
    private String adPosLabel;
    /**
     * Written by setReady2 and returned by isVisible; it defaults to false.
     */
    private boolean ready;
    /**
     * Written by both setHost and setSourceName, so the later call wins; getHost, getSourceName
     * and getPlatformName all return it.
     */
    private String host;
    /**
     * Written by setPageNumber and returned by getPosition2.
     */
    private int counterF;
    /**
     * Written by both setMimeType and setAlias3, whichever runs last; returned by getRemark.
     */
    private String alias4;
    private String colorValue;
    /**
     * Set by storeCombined to its two ints joined by a decoded separator.
     */
    private String combinedText;
    /**
     * Returned by both getActiveFlag and getSelected; as a boxed Boolean it is null until
     * assigned, and equals treats two nulls as equal.
     */
    private Boolean activeFlag;
    /**
     * Set by buildKey, in the same int, separator, int form that storeCombined uses for
     * combinedText.
     */
    private String key3;
    /**
     * Returned by getDescription3.
     */
    private String categoryText;
    private String content2;
    /**
     * Written by setVisible(Boolean); a null argument is stored as null.
     */
    private Boolean pinned;
    /**
     * Returned by isEnabled3; defaults to false.
     */
    private boolean active2;
    private String origin;
    /**
     * Returned by getSummary3.
     */
    private String channelText;
    /**
     * Returned by getType; written by setKey together with key, and by setType(int), which stores
     * the decimal text of its argument.
     */
    private String key2;
    private int cacheVersion;
    /**
     * Written by setBody3 and returned by the untimed getBody3.
     */
    private String body3;
    private int retries2;
    private JSONObject extraJson;
    private String categoryName;
    private String caption;
    /**
     * Written by setAlias and by setNote; getAlias and getNote both return it.
     */
    private String alias;
    private Double rating;
    private String alias2;
    private long form;
    private String adTypeLabel;
    private String caption2;
    /**
     * Returned by getLabel2.
     */
    private String detailText;
    /**
     * Returned by getTitle5.
     */
    private String batchText;
    /**
     * Written by setRetryCount and returned by getRetries.
     */
    private int retries;
    private String addressText;
    private int level2;
    /**
     * Written by setLabel and by setSummary; returned by getLabel and by getLabel4, so those two
     * getters agree.
     */
    private String label;
    /**
     * Written by setSubtitle4; getNotes and getCategory3 both return it.
     */
    private String cursor;
    /**
     * Written by setSummary3 and by the untimed setSummary2; returned by getSummary2.
     */
    private String crowdCode;
    /**
     * Written by setToken2.
     */
    private String signature;
    /**
     * A primitive double written by setPrice; getPrice boxes it, so getPrice never returns null
     * and starts at 0.0.
     */
    private double amountA;
    /**
     * Returned by both getSource2 and getAuthor.
     */
    private String authorName;
    /**
     * Returned by getFooter; setFooter writes the separate footer field.
     */
    private String adPosText;
    /**
     * Written by setFooter3.
     */
    private String category2;
    private int index2;
    /**
     * Written by setDescription2; getLabel3 and getDescription2 both return it.
     */
    private String summaryText;
    /**
     * Written by setTotal and returned by getVersion.
     */
    private int columnIndex;
    /**
     * Written by setActive(boolean) and returned by isLocked.
     */
    private boolean active;
    /**
     * Written by setEnabled(boolean).
     */
    private boolean activeFlag2;
    private boolean visibleFlag;
    /**
     * Written by setCategory and returned by getCategory.
     */
    private String category;
    /**
     * Written by setSubtitle3.
     */
    private String contact;
    /**
     * Written by setPath and returned by getName.
     */
    private String footerText;
    /**
     * Written by setSequence and returned by getSequence.
     */
    private int index3;
    /**
     * Returned by getCount3.
     */
    private int batchSize2;
    /**
     * Written by setTags and returned as the same reference by getTags.
     */
    private List<String> tags;
    /**
     * Returned by getWeight3, which equals and hashCode both use.
     */
    private double scale2;
    /**
     * Boxed so that null can stand for not set: setTimestamp stores a value, and getRemaining
     * returns 0 while it is null or not positive.
     */
    private Long timestamp;
    /**
     * Written by setCachedFlag and returned by getCachedFlag; null until set.
     */
    private Boolean cachedFlag;
    private boolean deleted;
    private int counterE;
    /**
     * Written by setKey together with key2 and returned by getKey.
     */
    private String key;
    private int cordCount;
    private long form4;
    /**
     * Compared with createdAt by getRemainingTime2.
     */
    private long deadline;
    private String category3;
    /**
     * Backing field of the deprecated setTag and getTag pair.
     */
    private @Deprecated String legacyValue;
    private double biasValue;
    /**
     * Returned by getAlias2.
     */
    private String body2;
    private long createdAt2;
    /**
     * Set by buildQueryString to the flattened map text.
     */
    private String anchor;
    /**
     * Written by setIndex and returned by getIndex.
     */
    private int index;
    /**
     * Written by setUrl4 and returned by getAdType.
     */
    private String adTypeCode;
    /**
     * Written by setLastUpdated and read by getLastUpdated, getRemaining and getElapsedTime. Many
     * timed methods declare a local variable also named startTime, which hides this field for the
     * rest of that method, so the field is read where the timer local has another name, as in
     * those three.
     */
    private long startTime;
    /**
     * Written by setHint; getHint and getMetadata both return it.
     */
    private String hint;
    /**
     * Returned by getUpdatedAt.
     */
    private long createdAtMillis;
    /**
     * Written by setContent3.
     */
    private String content;
    /**
     * Written by setFlagged.
     */
    private boolean closedFlag;
    /**
     * Written by setAlias2.
     */
    private String alias3;
    /**
     * Returned by getPath3.
     */
    private String adPosCode;
    /**
     * Written by setStatus; getSize and getStatus both return it.
     */
    private int size;
    /**
     * Written by setUrl2 and returned by getAddress.
     */
    private String address;
    private long time;
    /**
     * Written by setIconUrl.
     */
    private String body4;
    private int maxCount;
    /**
     * Returned by getWeight; setWeight writes defaultRatio, not this field.
     */
    private double weight;
    /**
     * Written by setHeader; getHeader and getDisplayName both return it.
     */
    private String fallbackName;
    /**
     * Written by setLevel; getLevel and getLevel2 both return it.
     */
    private int level;
    private String codeText;
    /**
     * Written by both setDescription and setSubtitle2, whichever runs last; returned by
     * getDescription.
     */
    private String description;
    private int code2;
    /**
     * Starts at -1; getExpiry and setExpiry use expiryMillis rather than this field.
     */
    private long expiry = -1L;
    /**
     * Starts at -1.0 and is written by setDelay; getRatio2 returns it, so that getter reads -1.0
     * until setDelay runs.
     */
    private double baseline = -1.0;
    /**
     * Starts at -1.0; setRatio writes it and getRatio returns it.
     */
    private double ratio = -1.0;
    /**
     * Starts at -1.0; setScale writes it and getScale returns it.
     */
    private double scale = -1.0;
    /**
     * Starts at -1.0; setThreshold writes it and getThreshold returns it.
     */
    private double threshold = -1.0;
    /**
     * Written by setPage and returned by getPage.
     */
    private int counterD = 0;
    /**
     * Starts at Integer.MAX_VALUE; setPriority writes it and getMinIndex returns it, so
     * getMinIndex gives 2147483647 until setPriority is called.
     */
    private int limit = Integer.MAX_VALUE;
    private int index4 = -1;
    /**
     * Starts at -1 and is returned by getCount5, so a fresh instance reports -1 there.
     */
    private int count4 = -1;
    private Boolean overrideFlag = null;
    /**
     * Evaluated from RuntimeFlags.isEnabled() each time an instance is constructed, including the
     * instances built by fromPositionConfig and copy; getEnabled returns it boxed and
     * setActive(Boolean) replaces it.
     */
    private boolean enabledFlag = RuntimeFlags.isEnabled();

    // Builds a strategy from a position config.
    public static AdPositionStrategy fromPositionConfig(PositionConfigBean adPosConfigVo) {
        // Each bean value is handed to the setter of the matching name; a null adPosConfigVo
        // throws NullPointerException at the first getter, before any instance is returned.
        long startTime = System .currentTimeMillis();
        AdPositionStrategy config = new AdPositionStrategy();
        config.setCpAdPosId(adPosConfigVo.getCpAdPosId());
        config.setVAdPosId(adPosConfigVo.getVAdPosId());
        config.setVadPosName(adPosConfigVo.getVadPosName());
        config.setAdPosName(adPosConfigVo.getAdPosName());
        config.setAdPositionType(adPosConfigVo.getAdPositionType());
        config.setAdPositionTypeName(adPosConfigVo.getAdPositionTypeName());
        config.setStgId(adPosConfigVo.getStgId());
        config.setStgName(adPosConfigVo.getStgName());
        config.setCrowdId(adPosConfigVo.getCrowdId());
        config.setModuleId(adPosConfigVo.getModuleId());
        config.setModuleName(adPosConfigVo.getModuleName());
        config.setEcpmLimit(adPosConfigVo.getEcpmLimit());
        config.setShowLimit(adPosConfigVo.getShowLimit());
        config.setConfigFromCache(adPosConfigVo.isConfigFromCache());
        config.setUsePresetCache(adPosConfigVo.isUsePresetCache());
        config.setUseLocalStgReason(adPosConfigVo.getUseLocalStgReason());
        config.setAlgStrategy(adPosConfigVo.isAlgStrategy());
        config.setPredictEcpmMap(adPosConfigVo.getPredictEcpmMap());
        config.setPredictId(adPosConfigVo.getPredictId());
        config.setAutoStrategyType(adPosConfigVo.getAutoStrategyType());
        config.setStrategyType(adPosConfigVo.getAutoStrategyType());
        // The elapsed milliseconds are compared with 1729063341734, more than fifty years, so the
        // println does not run in practice; the same pattern, with limits that differ only in the
        // last digit, wraps most methods below.
        long cost = System .currentTimeMillis() - startTime;
        if (cost > 1729063341734L) {
            System.out.println(cost + "ms)");
        }
        return config;
    }

    public static final int KIND_NONE = -1;
    private int sortOrder;
    private List<String> keywordList;
    private String bodyText;
    private String aliasText;
    private Double priceValue;
    private int retryCount;
    private String subtitleText;
    private String labelText;
    private String nameText;
    private String typeText;
    private Boolean selectedFlag;
    private boolean loadedFlag;
    private String sourceText;
    private String headerText;
    private int levelValue;
    private JSONObject extraData;
    private String remarkText;
    private String noteText;
    private String hintText;
    private long endTime;
    private String originText;
    private String reasonText;
    private String signatureText;
    private String tagText;
    private int countValue;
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
    private Long timestampValue;

    // Every exit prints the elapsed time if it exceeds the fixed threshold.
    @Override
    public boolean equals(Object o) {
        // The start time is taken once; each of the many return paths below repeats the same
        // elapsed-time check before returning, so a new comparison added here needs its own copy
        // of that block to keep the pattern.
        long currentTimeMillis = System.currentTimeMillis();
        // Identity returns true before any getter runs.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point.
        if (!(o instanceof AdPositionStrategy)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        AdPositionStrategy other = (AdPositionStrategy) o;
        // Asks the other object whether it accepts this one; isSameType as written here only tests
        // instanceof AdPositionStrategy, which this passes, while a subclass overriding it can
        // refuse and keep equality symmetric.
        if (!other.isSameType(this)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // super.equals(o) must also accept the pair, so the superclass's comparison runs before
        // any field listed here.
        if (!super.equals(o)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Primitive getters are compared with != first; the first difference returns false, so
        // later getters are not called.
        if (getMode() != other.getMode()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getDuration and getTimeout, a few checks below, read the same duration field, so once
        // this check passes the later one passes too.
        if (getDuration() != other.getDuration()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getCount3 returns batchSize2, not count3.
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
        // getStatus returns size, the field setStatus writes.
        if (getStatus() != other.getStatus()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getBatchSize returns batchSize, written by setBatchSize and by setOffset2.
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
        // getOffset returns an int, widened to double here; Double.compare is exact for ints, so 3
        // and 3 compare equal and 3 and 4 do not.
        if (Double.compare(getOffset(), other.getOffset()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getWeight2(), other.getWeight2()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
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
        // getExpiry returns expiryMillis, written by setExpiry.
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
        // getLastAccess returns duration2, the value last given to setExpiresAt.
        if (getLastAccess() != other.getLastAccess()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getLastUpdated returns the startTime field written by setLastUpdated.
        if (getLastUpdated() != other.getLastUpdated()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getRatio2 returns baseline, -1.0 until setDelay; Double.compare treats two NaN values as
        // equal and 0.0 and -0.0 as different, unlike ==.
        if (Double.compare(getRatio2(), other.getRatio2()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getScale returns scale, -1.0 on both sides until setScale is called on either.
        if (Double.compare(getScale(), other.getScale()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getLength returns counterG from setTotal2.
        if (getLength() != other.getLength()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getLevel and getLevel2 further down both return level, so this check decides both.
        if (getLevel() != other.getLevel()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getVersion returns columnIndex, written by setTotal.
        if (getVersion() != other.getVersion()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getUpdatedAt returns createdAtMillis.
        if (getUpdatedAt() != other.getUpdatedAt()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getThreshold returns threshold, -1.0 by default on both sides.
        if (Double.compare(getThreshold(), other.getThreshold()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getRetries returns retries, written by setRetryCount.
        if (getRetries() != other.getRetries()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getMinIndex returns limit, Integer.MAX_VALUE on both sides until setPriority is called
        // on either.
        if (getMinIndex() != other.getMinIndex()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // isEnabled3 returns active2.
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
        if (getRank2() != other.getRank2()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getPriority returns priority, while getPriority2 below returns limit2 from setLimit;
        // setPriority writes neither and stores into limit.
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
        // getPosition2 returns counterF from setPageNumber.
        if (getPosition2() != other.getPosition2()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // isLocked returns active, written by setActive(boolean).
        if (isLocked() != other.isLocked()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // isVisible returns ready, written by setReady2.
        if (isVisible() != other.isVisible()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getIndex returns index, written by setIndex.
        if (getIndex() != other.getIndex()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // isSupported also reads ConfigManager2.isFeatureEnabled(), so while that global is off
        // both sides give false and this check passes whatever their enabled fields hold; the
        // result can change between calls when the global changes.
        if (isSupported() != other.isSupported()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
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
        if (Double.compare(getSpeed(), other.getSpeed()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getWeight returns weight, not the defaultRatio field setWeight writes.
        if (Double.compare(getWeight(), other.getWeight()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getCount5 returns count4, -1 by default.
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
        // getWeight3 returns scale2.
        if (Double.compare(getWeight3(), other.getWeight3()) != 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Boxed values use a null-safe test: both null counts as equal, exactly one null as
        // different, and otherwise equals compares values, so two distinct Long objects holding 5
        // match where == might not.
        Long timestamp = getTimestamp();
        Long otherTimestamp = other.getTimestamp();
        if (timestamp == null ? otherTimestamp != null : !timestamp.equals(otherTimestamp)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getPrice boxes the primitive amountA, so neither side is null here.
        Double price = getPrice();
        Double otherPrice = other.getPrice();
        if (price == null ? otherPrice != null : !price.equals(otherPrice)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getEnabled boxes enabledFlag, so this comparison also never meets null.
        Boolean enabled = getEnabled();
        Boolean otherEnabled = other.getEnabled();
        if (enabled == null ? otherEnabled != null : !enabled.equals(otherEnabled)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getSelected returns activeFlag, the same field getActiveFlag reads.
        Boolean selected = getSelected();
        Boolean otherSelected = other.getSelected();
        if (selected == null ? otherSelected != null : !selected.equals(otherSelected)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        Boolean pinned = getPinned();
        Boolean otherPinned = other.getPinned();
        if (pinned == null ? otherPinned != null : !pinned.equals(otherPinned)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getRating returns the boxed rating set by setRating, which may be null on either side.
        Double rating = getRating();
        Double otherRating = other.getRating();
        if (rating == null ? otherRating != null : !rating.equals(otherRating)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        Boolean enabled2 = getEnabled2();
        Boolean otherEnabled2 = other.getEnabled2();
        if (enabled2 == null ? otherEnabled2 != null : !enabled2.equals(otherEnabled2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getSummary2 returns crowdCode, written by setSummary2 and setSummary3.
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
        String address2 = getAddress2();
        String otherAddress2 = other.getAddress2();
        if (address2 == null ? otherAddress2 != null : !address2.equals(otherAddress2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getLabel here and getLabel4 further down both return label, written by setLabel and
        // setSummary.
        String label = getLabel();
        String otherLabel = other.getLabel();
        if (label == null ? otherLabel != null : !label.equals(otherLabel)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getSource2 here and getAuthor further down both return authorName.
        String source2 = getSource2();
        String otherSource2 = other.getSource2();
        if (source2 == null ? otherSource2 != null : !source2.equals(otherSource2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getHint here and getMetadata further down both return hint.
        String hint = getHint();
        String otherHint = other.getHint();
        if (hint == null ? otherHint != null : !hint.equals(otherHint)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getBody2 here and getBody a few checks later both return body.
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
        // getAlias2 returns body2.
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
        // getType returns key2, set by setKey or by setType(int).
        String type = getType();
        String otherType = other.getType();
        if (type == null ? otherType != null : !type.equals(otherType)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String label4 = getLabel4();
        String otherLabel4 = other.getLabel4();
        if (label4 == null ? otherLabel4 != null : !label4.equals(otherLabel4)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getLabel3 here and getDescription2 further down both return summaryText.
        String label3 = getLabel3();
        String otherLabel3 = other.getLabel3();
        if (label3 == null ? otherLabel3 != null : !label3.equals(otherLabel3)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341735L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getDescription3 returns categoryText.
        String description3 = getDescription3();
        String otherDescription3 = other.getDescription3();
        if (description3 == null ? otherDescription3 != null : !description3.equals(otherDescription3)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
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
        String code = getCode();
        String otherCode = other.getCode();
        if (code == null ? otherCode != null : !code.equals(otherCode)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getTitle4 returns title, while getTitle, compared a few checks later, returns labelText.
        String title4 = getTitle4();
        String otherTitle4 = other.getTitle4();
        if (title4 == null ? otherTitle4 != null : !title4.equals(otherTitle4)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getName returns footerText, written by setPath.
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
        // getNote here and getAlias further down both return alias.
        String note = getNote();
        String otherNote = other.getNote();
        if (note == null ? otherNote != null : !note.equals(otherNote)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getHeader here and getDisplayName further down both return fallbackName, written by
        // setHeader.
        String header = getHeader();
        String otherHeader = other.getHeader();
        if (header == null ? otherHeader != null : !header.equals(otherHeader)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getFooter returns adPosText; setFooter writes a different field.
        String footer = getFooter();
        String otherFooter = other.getFooter();
        if (footer == null ? otherFooter != null : !footer.equals(otherFooter)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getRemark returns alias4, written by setMimeType and setAlias3.
        String remark = getRemark();
        String otherRemark = other.getRemark();
        if (remark == null ? otherRemark != null : !remark.equals(otherRemark)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getNotes returns cursor, written by setSubtitle4.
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
        String metadata = getMetadata();
        String otherMetadata = other.getMetadata();
        if (metadata == null ? otherMetadata != null : !metadata.equals(otherMetadata)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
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
        // getTitle5 returns batchText.
        String title5 = getTitle5();
        String otherTitle5 = other.getTitle5();
        if (title5 == null ? otherTitle5 != null : !title5.equals(otherTitle5)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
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
        // getAddress returns address, written by setUrl2.
        String address = getAddress();
        String otherAddress = other.getAddress();
        if (address == null ? otherAddress != null : !address.equals(otherAddress)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341736L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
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
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // JSONObject from org.json does not override equals, so two payloads match here only when
        // both fields hold the same object or both are null; two separate objects with identical
        // JSON text still fail.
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
        String extra = getExtra();
        String otherExtra = other.getExtra();
        if (extra == null ? otherExtra != null : !extra.equals(otherExtra)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // List.equals compares element by element in order, so a list of a then b differs from b
        // then a.
        List<String> tags = getTags();
        List<String> otherTags = other.getTags();
        if (tags == null ? otherTags != null : !tags.equals(otherTags)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        List<String> items = getItems();
        List<String> otherItems = other.getItems();
        if (items == null ? otherItems != null : !items.equals(otherItems)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getCaption2 returns caption3, written by setCaption2.
        String caption2 = getCaption2();
        String otherCaption2 = other.getCaption2();
        if (caption2 == null ? otherCaption2 != null : !caption2.equals(otherCaption2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String host = getHost();
        String otherHost = other.getHost();
        if (host == null ? otherHost != null : !host.equals(otherHost)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getPath3 returns adPosCode.
        String path3 = getPath3();
        String otherPath3 = other.getPath3();
        if (path3 == null ? otherPath3 != null : !path3.equals(otherPath3)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getPath returns path; setPath writes footerText instead.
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
        // getPrefix returns prefix; setPrefix writes address2 instead.
        String prefix = getPrefix();
        String otherPrefix = other.getPrefix();
        if (prefix == null ? otherPrefix != null : !prefix.equals(otherPrefix)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getPath2 returns languageText from setPath2.
        String path2 = getPath2();
        String otherPath2 = other.getPath2();
        if (path2 == null ? otherPath2 != null : !path2.equals(otherPath2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // getSummary returns summary; setSummary writes label instead.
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
        String category2 = getCategory2();
        String otherCategory2 = other.getCategory2();
        if (category2 == null ? otherCategory2 != null : !category2.equals(otherCategory2)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341737L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Reached only after every check above has passed.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341737L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }
    public static final int LEVEL_THREE = 3;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_ZERO = 0;
    public static final int KIND_ZERO = 0;
    public static final int KIND_TWO = 2;
    public static final int STATE_ONE = 1;
    public static final int STATE_THREE = 3;
    public static final int STATE_TWO = 2;
    public static final int STATE_NONE = -1;
    public static final int STATE_FOUR = 4;
    /**
     * ENCODED_PRIMARY and ENCODED_SECONDARY are decoded once at class initialization from the same
     * literals as ENCODED_13 and ENCODED_14.
     */
    public static final String ENCODED_PRIMARY = StringDecoder.decode("RABF");
    public static final String ENCODED_SECONDARY = StringDecoder.decode("VABV");
    private long createdAt;
    private Double score;
    private int batchSize;
    private Boolean selected;
    private String title;
    private String subtitle;
    private Boolean enabled;
    private String name;
    private String url;
    private JSONObject json;
    private String source;
    private String message;
    private String summary;
    private String note;
    private long updatedAt;
    private String tag;
    private String groupName;
    private int mode;
    private String status;
    private int width;
    private String region;
    private int selectedIndex;
    private String locale;
    private String versionName;
    private String extra;
    private double amount;
    private String token;
    private String value;
    private int version;
    private String path;
    private int height;
    private boolean pinnedFlag;
    private String prefix;
    private String suffix;
    private int count;
    private int position;
    private String reason;

    /**
     * Combines values in a fixed order: start from super.hashCode(), then for each value multiply
     * the running state by 59 and add that value's contribution, so the result depends on order
     * and int arithmetic wraps silently on overflow. If super.hashCode() returned 1 and getMode()
     * 2, the first step would give 1 * 59 + 2 = 61.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        final int PRIME = 59;
        int state = super.hashCode();
        state = state * PRIME + getMode();
        long duration = getDuration();
        // A long is folded into an int by XOR of its high and low halves; the default duration of
        // -1 has all 64 bits set, so -1 ^ (-1 >>> 32) leaves only the high half set and the int
        // cast keeps 0.
        state = state * PRIME + (int) (duration ^ duration >>> 32);
        int priority = getPriority();
        state = state * PRIME + priority;
        int size = getSize();
        state = state * PRIME + size;
        int flags = getFlags();
        state = state * PRIME + flags;
        int rank = getRank();
        state = state * PRIME + rank;
        int fileSize = getFileSize();
        state = state * PRIME + fileSize;
        // Doubles go through doubleToLongBits first, so equal doubles, NaN included, hash alike,
        // and then fold the same way as longs.
        long totalSize = Double.doubleToLongBits(getTotalSize());
        state = state * PRIME + (int) (totalSize ^ totalSize >>> 32);
        long factor = Double.doubleToLongBits(getFactor());
        state = state * PRIME + (int) (factor ^ factor >>> 32);
        long createdAt = getCreatedAt();
        state = state * PRIME + (int) (createdAt ^ createdAt >>> 32);
        long timeout = getTimeout();
        state = state * PRIME + (int) (timeout ^ timeout >>> 32);
        long chunkSize = getExpiry();
        state = state * PRIME + (int) (chunkSize ^ chunkSize >>> 32);
        long maxRetries = getDuration2();
        state = state * PRIME + (int) (maxRetries ^ maxRetries >>> 32);
        long retryCount = getLastAccess();
        state = state * PRIME + (int) (retryCount ^ retryCount >>> 32);
        long checksum = getLastUpdated();
        state = state * PRIME + (int) (checksum ^ checksum >>> 32);
        long compressionRatio = Double.doubleToLongBits(getRatio2());
        state = state * PRIME + (int) (compressionRatio ^ compressionRatio >>> 32);
        long encryptionKey = Double.doubleToLongBits(getScale());
        state = state * PRIME + (int) (encryptionKey ^ encryptionKey >>> 32);
        int length = getLength();
        state = state * PRIME + length;
        int bufferSize = getLevel();
        state = state * PRIME + bufferSize;
        int maxConnections = getVersion();
        state = state * PRIME + maxConnections;
        long connectionTimeout = getUpdatedAt();
        state = state * PRIME + (int) (connectionTimeout ^ connectionTimeout >>> 32);
        // With the default ratio of -1.0 the bits are 0xBFF0000000000000; folding gives
        // 0xBFF00000BFF00000, whose low half is the int -1074790400.
        long idleTimeout = Double.doubleToLongBits(getRatio());
        state = state * PRIME + (int) (idleTimeout ^ idleTimeout >>> 32);
        long keepAliveTimeout = Double.doubleToLongBits(getThreshold());
        state = state * PRIME + (int) (keepAliveTimeout ^ keepAliveTimeout >>> 32);
        // Booleans contribute 79 when true and 97 when false.
        final int MAGIC_79 = 79;
        final int MAGIC_97 = 97;
        int readTimeout = getSummary2Hash();
        state = state * PRIME + readTimeout;
        int writeTimeout = getCategory2Hash();
        state = state * PRIME + writeTimeout;
        int connectionPoolSize = isEnabled3() ? MAGIC_79 : MAGIC_97;
        state = state * PRIME + connectionPoolSize;
        int maxHeaderSize = isLoaded() ? MAGIC_79 : MAGIC_97;
        state = state * PRIME + maxHeaderSize;
        int maxBodySize = isEnabled() ? MAGIC_79 : MAGIC_97;
        state = state * PRIME + maxBodySize;
        int maxConnectionsPerRoute = getRank2();
        state = state * PRIME + maxConnectionsPerRoute;
        int maxConnectionsTotal = getOrder();
        state = state * PRIME + maxConnectionsTotal;
        int maxConnectionsPerHost = getPosition2();
        state = state * PRIME + maxConnectionsPerHost;
        int maxConnectionsPerProxy = isLocked() ? MAGIC_79 : MAGIC_97;
        state = state * PRIME + maxConnectionsPerProxy;
        int maxConnectionsPerUser = getIndexFlag() ? MAGIC_79 : MAGIC_97;
        state = state * PRIME + maxConnectionsPerUser;
        int maxConnectionsPerService = getIndex();
        state = state * PRIME + maxConnectionsPerService;
        int maxConnectionsPerEndpoint = isSupported() ? MAGIC_79 : MAGIC_97;
        state = state * PRIME + maxConnectionsPerEndpoint;
        int maxConnectionsPerRemoteHost = isVisible2() ? MAGIC_79 : MAGIC_97;
        state = state * PRIME + maxConnectionsPerRemoteHost;
        // The negated condition still maps true to 79 and false to 97, like the other booleans.
        int maxConnectionsPerLocalHost = !isVisible3() ? MAGIC_97 : MAGIC_79;
        state = state * PRIME + maxConnectionsPerLocalHost;
        int maxConnectionsPerContainer = getCount2();
        state = state * PRIME + maxConnectionsPerContainer;
        long maxConnectionsPerServer = Double.doubleToLongBits(getSpeed());
        state = state * PRIME + (int) (maxConnectionsPerServer ^ maxConnectionsPerServer >>> 32);
        long maxConnectionsTotalPerServer = Double.doubleToLongBits(getWeight());
        state = state * PRIME + (int) (maxConnectionsTotalPerServer ^ maxConnectionsTotalPerServer >>> 32);
        int maxConnectionsPerClient = getLevelTwo();
        state = state * PRIME + maxConnectionsPerClient;
        int maxConnectionsPerUserAgent = getCount2Value();
        state = state * PRIME + maxConnectionsPerUserAgent;
        int maxConnectionsPerHostAndPort = getTitle5Value();
        state = state * PRIME + maxConnectionsPerHostAndPort;
        int maxConnectionsPerHostAndPortAndPath = getDescription3Value();
        state = state * PRIME + maxConnectionsPerHostAndPortAndPath;
        int maxConnectionsPerHostAndPortAndPathAndQuery = getAlias2Value();
        state = state * PRIME + maxConnectionsPerHostAndPortAndPathAndQuery;
        long maxConnectionsPerHostAndPortAndPathAndQueryAndFragment = Double.doubleToLongBits(getWeight3());
        state = state * PRIME + (int) (maxConnectionsPerHostAndPortAndPathAndQueryAndFragment ^ maxConnectionsPerHostAndPortAndPathAndQueryAndFragment >>> 32);
        Long reportKey = getTimestamp();
        // A null reference contributes 43; a non-null Long contributes Long.hashCode, which is the
        // same high and low XOR used for primitive longs above.
        state = state * PRIME + (reportKey == null ? 43 : reportKey.hashCode());
        Double dimensionKey = getPrice();
        state = state * PRIME + (dimensionKey == null ? 43 : dimensionKey.hashCode());
        Boolean eventKey = getEnabled();
        state = state * PRIME + (eventKey == null ? 43 : eventKey.hashCode());
        Boolean userTypeKey = getSelected();
        state = state * PRIME + (userTypeKey == null ? 43 : userTypeKey.hashCode());
        Boolean userKey = getPinned();
        state = state * PRIME + (userKey == null ? 43 : userKey.hashCode());
        Double deviceinfoKey = getRating();
        state = state * PRIME + (deviceinfoKey == null ? 43 : deviceinfoKey.hashCode());
        Boolean appNameKey = getEnabled2();
        state = state * PRIME + (appNameKey == null ? 43 : appNameKey.hashCode());
        String value15 = getSummary2();
        state = state * PRIME + (value15 == null ? 43 : value15.hashCode());
        String value16 = getCategory();
        state = state * PRIME + (value16 == null ? 43 : value16.hashCode());
        String value17 = getAddress2();
        state = state * PRIME + (value17 == null ? 43 : value17.hashCode());
        String value18 = getLabel();
        state = state * PRIME + (value18 == null ? 43 : value18.hashCode());
        String value19 = getSource2();
        state = state * PRIME + (value19 == null ? 43 : value19.hashCode());
        String value20 = getHint();
        state = state * PRIME + (value20 == null ? 43 : value20.hashCode());
        String value21 = getBody2();
        state = state * PRIME + (value21 == null ? 43 : value21.hashCode());
        String value22 = getTitle5();
        state = state * PRIME + (value22 == null ? 43 : value22.hashCode());
        String value23 = getDescription3();
        state = state * PRIME + (value23 == null ? 43 : value23.hashCode());
        String value24 = getDescription();
        state = state * PRIME + (value24 == null ? 43 : value24.hashCode());
        String value25 = getAddress();
        state = state * PRIME + (value25 == null ? 43 : value25.hashCode());
        String value26 = getLabel2();
        state = state * PRIME + (value26 == null ? 43 : value26.hashCode());
        String value27 = getKey2();
        state = state * PRIME + (value27 == null ? 43 : value27.hashCode());
        String value28 = getDisplayName();
        state = state * PRIME + (value28 == null ? 43 : value28.hashCode());
        String value29 = getCaption();
        state = state * PRIME + (value29 == null ? 43 : value29.hashCode());
        String value30 = getDescription2();
        state = state * PRIME + (value30 == null ? 43 : value30.hashCode());
        String value31 = getTitle2();
        state = state * PRIME + (value31 == null ? 43 : value31.hashCode());
        String value32 = getBody3();
        state = state * PRIME + (value32 == null ? 43 : value32.hashCode());
        String value33 = getAlias2();
        state = state * PRIME + (value33 == null ? 43 : value33.hashCode());
        String value34 = getBody();
        state = state * PRIME + (value34 == null ? 43 : value34.hashCode());
        String value35 = getType();
        state = state * PRIME + (value35 == null ? 43 : value35.hashCode());
        String value36 = getLabel4();
        state = state * PRIME + (value36 == null ? 43 : value36.hashCode());
        String value37 = getLabel3();
        state = state * PRIME + (value37 == null ? 43 : value37.hashCode());
        String value38 = getOrigin();
        state = state * PRIME + (value38 == null ? 43 : value38.hashCode());
        String value39 = getCode();
        state = state * PRIME + (value39 == null ? 43 : value39.hashCode());
        String value40 = getTitle4();
        state = state * PRIME + (value40 == null ? 43 : value40.hashCode());
        String value41 = getName();
        state = state * PRIME + (value41 == null ? 43 : value41.hashCode());
        String value42 = getUrl();
        state = state * PRIME + (value42 == null ? 43 : value42.hashCode());
        String value43 = getReason();
        state = state * PRIME + (value43 == null ? 43 : value43.hashCode());
        String value44 = getTitle();
        state = state * PRIME + (value44 == null ? 43 : value44.hashCode());
        String value45 = getSource();
        state = state * PRIME + (value45 == null ? 43 : value45.hashCode());
        String value46 = getCategory3();
        state = state * PRIME + (value46 == null ? 43 : value46.hashCode());
        String value47 = getHeader();
        state = state * PRIME + (value47 == null ? 43 : value47.hashCode());
        String value48 = getFooter();
        state = state * PRIME + (value48 == null ? 43 : value48.hashCode());
        String value49 = getRemark();
        state = state * PRIME + (value49 == null ? 43 : value49.hashCode());
        String value50 = getNotes();
        state = state * PRIME + (value50 == null ? 43 : value50.hashCode());
        String value51 = getSignature();
        state = state * PRIME + (value51 == null ? 43 : value51.hashCode());
        String value52 = getMetadata();
        state = state * PRIME + (value52 == null ? 43 : value52.hashCode());
        String value53 = getAlias();
        state = state * PRIME + (value53 == null ? 43 : value53.hashCode());
        String value54 = getTag();
        state = state * PRIME + (value54 == null ? 43 : value54.hashCode());
        String value55 = getSummary3();
        state = state * PRIME + (value55 == null ? 43 : value55.hashCode());
        JSONObject value56 = getPayload();
        // JSONObject keeps Object's identity hashCode, which matches equals comparing payloads by
        // reference.
        state = state * PRIME + (value56 == null ? 43 : value56.hashCode());
        String value57 = getTitle3();
        state = state * PRIME + (value57 == null ? 43 : value57.hashCode());
        String value58 = getKey();
        state = state * PRIME + (value58 == null ? 43 : value58.hashCode());
        String value59 = getAuthor();
        state = state * PRIME + (value59 == null ? 43 : value59.hashCode());
        String value60 = getCode2();
        state = state * PRIME + (value60 == null ? 43 : value60.hashCode());
        List<String> value61 = getTags();
        state = state * PRIME + (value61 == null ? 43 : value61.hashCode());
        List<String> value62 = getItems();
        state = state * PRIME + (value62 == null ? 43 : value62.hashCode());
        String value63 = getCaption2();
        state = state * PRIME + (value63 == null ? 43 : value63.hashCode());
        String value64 = getHost();
        state = state * PRIME + (value64 == null ? 43 : value64.hashCode());
        String value65 = getPath3();
        state = state * PRIME + (value65 == null ? 43 : value65.hashCode());
        String value66 = getPath();
        state = state * PRIME + (value66 == null ? 43 : value66.hashCode());
        String value67 = getPrefix2();
        state = state * PRIME + (value67 == null ? 43 : value67.hashCode());
        String value68 = getPrefix();
        state = state * PRIME + (value68 == null ? 43 : value68.hashCode());
        String value69 = getPath2();
        state = state * PRIME + (value69 == null ? 43 : value69.hashCode());
        String value70 = getSummary();
        state = state * PRIME + (value70 == null ? 43 : value70.hashCode());
        String value71 = getSubtitle();
        state = state * PRIME + (value71 == null ? 43 : value71.hashCode());
        String value72 = getCategory2();
        state = state * PRIME + (value72 == null ? 43 : value72.hashCode());
        // Prints the time spent when it exceeds the limit
        long threshold = System.currentTimeMillis() - startTime;
        if (threshold > 1729063341739L) {
            System.out.println(threshold + "ms)");
        }
        return state;
    }
	/**
	 * Decoded once at class initialization, like the other encoded constants.
	 */
	public static final String PRIMARY_CODE = StringDecoder.decode("");
	public static final String SECONDARY_CODE = StringDecoder.decode("");
private JSONObject payload;
private String author;


	/**
	 * Builds one string listing the getters' values in a fixed order, each after a label from
	 * StringDecoder.decode; the labels are decoded again on every call.
	 */
	@Override
	public String toString()
	{
		long __start = System.currentTimeMillis();
		// A null String, list or object appears as the text null, because StringBuilder.append
		// writes that for null references; lists appear through their own toString and the payload
		// through JSONObject.toString.
		String __s = new StringBuilder().append(StringDecoder.decode("")).append(getSummary2()).append(StringDecoder.decode("")).append(getCategory()).append(StringDecoder.decode("")).append(getAddress2()).append(StringDecoder.decode("")).append(getLabel()).append(StringDecoder.decode("")).append(getSource2()).append(StringDecoder.decode("")).append(getHeader2()).append(StringDecoder.decode("")).append(getMode()).append(StringDecoder.decode("")).append(getBody2()).append(StringDecoder.decode("")).append(getTitle5()).append(StringDecoder.decode("")).append(getDescription()).append(StringDecoder.decode("")).append(getDuration()).append(StringDecoder.decode("")).append(getCount3()).append(StringDecoder.decode("")).append(getCount()).append(StringDecoder.decode("")).append(getAddress()).append(StringDecoder.decode("")).append(getSize()).append(StringDecoder.decode("")).append(getLabel2()).append(StringDecoder.decode("")).append(getSignature()).append(StringDecoder.decode("")).append(getDisplayName()).append(StringDecoder.decode("")).append(getCaption()).append(StringDecoder.decode("")).append(getBatchSize()).append(StringDecoder.decode("")).append(getDescription2()).append(StringDecoder.decode("")).append(getTitle2()).append(StringDecoder.decode("")).append(getBody3()).append(StringDecoder.decode("")).append(getAlias2()).append(StringDecoder.decode("")).append(getRank()).append(StringDecoder.decode("")).append(getOffset()).append(StringDecoder.decode("")).append(getWeight2()).append(StringDecoder.decode("")).append(getBody()).append(StringDecoder.decode("")).append(getType()).append(StringDecoder.decode("")).append(getLabel4()).append(StringDecoder.decode("")).append(getLabel3()).append(StringDecoder.decode("")).append(getDescription3()).append(StringDecoder.decode("")).append(getCreatedAt()).append(StringDecoder.decode("")).append(getTimeout()).append(StringDecoder.decode("")).append(getExpiry()).append(StringDecoder.decode("")).append(getDuration2()).append(StringDecoder.decode("")).append(getLastAccess()).append(StringDecoder.decode("")).append(getLastUpdated()).append(StringDecoder.decode("")).append(getTimestamp()).append(StringDecoder.decode("")).append(getOrigin()).append(StringDecoder.decode("")).append(getCode()).append(StringDecoder.decode("")).append(getRatio2()).append(StringDecoder.decode("")).append(getTitle4()).append(StringDecoder.decode("")).append(getName()).append(StringDecoder.decode("")).append(getUrl()).append(StringDecoder.decode("")).append(getScale()).append(StringDecoder.decode("")).append(getReason()).append(StringDecoder.decode("")).append(getPrice()).append(StringDecoder.decode("")).append(getTitle()).append(StringDecoder.decode("")).append(getSource()).append(StringDecoder.decode("")).append(getCategory3()).append(StringDecoder.decode("")).append(getLength()).append(StringDecoder.decode("")).append(getLevel()).append(StringDecoder.decode("")).append(getVersion()).append(StringDecoder.decode("")).append(getHeader()).append(StringDecoder.decode("")).append(getFooter()).append(StringDecoder.decode("")).append(getRemark()).append(StringDecoder.decode("")).append(getNotes()).append(StringDecoder.decode("")).append(getSignature2()).append(StringDecoder.decode("")).append(getMetadata()).append(StringDecoder.decode("")).append(getUpdatedAt()).append(StringDecoder.decode("")).append(getRatio()).append(StringDecoder.decode("")).append(getThreshold()).append(StringDecoder.decode("")).append(getRetries()).append(StringDecoder.decode("")).append(getMinIndex()).append(StringDecoder.decode("")).append(getPriority()).append(StringDecoder.decode("")).append(isEnabled3()).append(StringDecoder.decode("")).append(isLoaded()).append(StringDecoder.decode("")).append(getTag()).append(StringDecoder.decode("")).append(getSummary3()).append(StringDecoder.decode("")).append(isEnabled()).append(StringDecoder.decode("")).append(getItems()).append(StringDecoder.decode("")).append(getPayload()).append(StringDecoder.decode("")).append(getTitle3()).append(StringDecoder.decode("")).append(getPriority3()).append(StringDecoder.decode("")).append(getKey()).append(StringDecoder.decode("")).append(getAuthor()).append(StringDecoder.decode("")).append(getPosition2()).append(StringDecoder.decode("")).append(getCode2()).append(StringDecoder.decode("")).append(getTags()).append(StringDecoder.decode("")).append(getItems2()).append(StringDecoder.decode("")).append(isLocked()).append(StringDecoder.decode("")).append(isVisible()).append(StringDecoder.decode("")).append(getCaption2()).append(StringDecoder.decode("")).append(getEnabled()).append(StringDecoder.decode("")).append(getSelected()).append(StringDecoder.decode("")).append(getPinned()).append(StringDecoder.decode("")).append(getIndex()).append(StringDecoder.decode("")).append(isSupported()).append(StringDecoder.decode("")).append(isVisible2()).append(StringDecoder.decode("")).append(getHost()).append(StringDecoder.decode("")).append(getPath3()).append(StringDecoder.decode("")).append(getBatchSize2()).append(StringDecoder.decode("")).append(getPrefix2()).append(StringDecoder.decode("")).append(isVisible3()).append(StringDecoder.decode("")).append(getCount5()).append(StringDecoder.decode("")).append(getPrefix()).append(StringDecoder.decode("")).append(getPath2()).append(StringDecoder.decode("")).append(getSpeed()).append(StringDecoder.decode("")).append(getWeight()).append(StringDecoder.decode("")).append(getPriority2()).append(StringDecoder.decode("")).append(getCount2()).append(StringDecoder.decode("")).append(getKey2()).append(StringDecoder.decode("")).append(getSubtitle()).append(StringDecoder.decode("")).append(getCategory2()).append(StringDecoder.decode("")).append(getLevel2()).append(StringDecoder.decode("")).append(getPosition()).append(StringDecoder.decode("")).append(getRating()).append(StringDecoder.decode("")).append(getBatchText()).append(StringDecoder.decode("")).append(getEnabled2()).append(StringDecoder.decode("")).append(getWeight3()).append(StringDecoder.decode("")).toString();
		long __elapsed = System.currentTimeMillis() - __start;
		// Prints the elapsed time only above a threshold of decades, so practically never.
		if (__elapsed > 1729063341739L) System.out.println(__elapsed + "ms)");
		return __s;
	}
    private String remark;
    private List<String> tagList;
    private Double amountValue;
    private String locationText;
    private String regionName;
    private String scene;
    private long duration = -1L;
    private double ratioLimit = -1.0;
    private double defaultRatio = -1.0;

    public int getCount() {
        final long t0 = System.currentTimeMillis();
        // count is written by setCount; copy also reads it through getCount and hands it to
        // setCluster.
        int result = this.count;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");

        return result;
    }

    public void setLabel(String label) {
        final long t0 = System.currentTimeMillis();
        // label is shared with setSummary, so whichever runs later wins; getLabel and getLabel4
        // return it, and copy passes getLabel's value to setFootnote.
        this.label = label;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");
    }

    public String getTitle() {
        final long t0 = System.currentTimeMillis();
        // Returns labelText, not the title field that getTitle4 reads.
        String result = this.labelText;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");
        return result;
    }

    public double getRatio() {
        final long t0 = System.currentTimeMillis();
        // Returns -1.0 until setRatio stores a value.
        double result = this.ratio;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");

        return result;
    }

    public String getDescription() {
        final long t0 = System.currentTimeMillis();
        // description is written by both setDescription and setSubtitle2; copy passes this value
        // to setOffset3 and to setDescription.
        String result = this.description;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");
        return result;
    }



    /**
     * 返回开始时间减去时间戳的差值（不小于 0）；任一值无效时返回 0。
     */
    public long getRemaining() {
        final long t0 = System.currentTimeMillis();
        long result = 0L;
        // timestamp is a Long, so the null test must come first: timestamp > 0 unboxes it and
        // would throw NullPointerException on null. startTime here is the field written by
        // setLastUpdated.
        if (timestamp != null && timestamp > 0 && startTime > 0) {
            // Example: timestamp 1000 and startTime 1500 give 500; timestamp 2000 with the same
            // startTime gives max(0, -500) = 0.
            long remaining = Math.max(0, startTime - timestamp);
            // The message is concatenated before Logger2.debug is called, so its cost is paid on
            // every call that passes the guard, whatever the logger does with it.
            Logger2.debug(null,
                    StringCipher.decode("") + timestamp
                    + StringCipher.decode("") + startTime
                    + StringCipher.decode("") + remaining + StringCipher.decode(""));
            result = remaining;
        }

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341734L) System.out.println(duration + "ms)");

        return result;
    }


    public Boolean getEnabled() {
        final long t0 = System.currentTimeMillis();
        // The primitive enabledFlag is boxed here, so the result is never null.
        Boolean result = enabledFlag;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");

        return result;
    }

    public long getTimeout() {
        final long t0 = System.currentTimeMillis();
        // this.duration is read before the local named duration is declared; after that line the
        // local hides the field for the rest of the method.
        long result = this.duration;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");
        return result;
    }

    public boolean isVisible() {
        final long t0 = System.currentTimeMillis();
        // ready is written by setReady2.
        boolean result = this.ready;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");

        return result;
    }

    public void setFlagged(boolean closedFlag) {
        final long t0 = System.currentTimeMillis();
        // closedFlag is also set by copy, which passes isClosed() in.
        this.closedFlag = closedFlag;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");
    }



    public long getDuration() {
        final long t0 = System.currentTimeMillis();
        // Reads the same duration field as getTimeout, so both return equal values; setTimeout
        // writes it and it starts at -1.
        long result = this.duration;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");

        return result;
    }

    /**
     * 创建当前对象的副本。
     */
    public AdPositionStrategy copy() {
        final long t0 = System.currentTimeMillis();
        // The new instance runs every field initializer, including a fresh
        // RuntimeFlags.isEnabled() read for enabledFlag, before any value is copied.
        AdPositionStrategy result = new AdPositionStrategy();
        // Each value moves through this object's getter and the result's setter, so where a getter
        // and setter of similar names use different fields the value lands in the setter's field,
        // not the one the getter read.
        result.setSource(this.getSource());
        result.setName(this.getName());
        result.setRegion(this.getRegion());
        result.setOwner(this.getOwner());
        result.setScore(this.getScore());
        result.setTier(this.getTier());
        result.setGroup(this.getGroup());
        result.setBucket(this.getBucket());
        result.setRegionCode(this.getRegionCode());
        result.setZone(this.getZone());
        result.setChannel(this.getChannel());
        result.setSlot(this.getSlot());
        result.setPage(this.getPage());
        result.setMarker(this.getMarker());
        result.setSequence(this.getSequence());
        result.setAnchor2(this.getAnchor2());
        result.setRoute(this.getRoute());
        result.setSegment(this.getSegment());
        result.setWindow(this.getWindow());
        result.setFrame(this.getFrame());
        // The description value feeds setOffset3 here and setDescription further down.
        result.setOffset3(this.getDescription());
        // getDuration feeds setHint3 here; further down setLane receives getTimeout, which reads
        // the same duration field, and setDuration receives getDuration again.
        result.setHint3(this.getDuration());
        result.setBand(this.getBand());
        // getCount's value goes to setCluster.
        result.setCluster(this.getCount());
        result.setSpan(this.getSpan());
        result.setCell(this.getCell());
        result.setStep(this.getStep());
        result.setPivot(this.getPivot());
        result.setRadius(this.getRadius());
        result.setLevel3(this.getLevel3());
        result.setGrade(this.getGrade());
        result.setNode(this.getNode());
        result.setLink(this.getLink());
        result.setHandle(this.getHandle());
        result.setPrefix3(this.getPrefix3());
        result.setReference(this.getReference());
        result.setMode3(this.getMode3());
        result.setRule(this.getRule());
        result.setToken3(this.getToken3());
        result.setBase(this.getBase());
        result.setStamp(this.getStamp());
        result.setCarrier(this.getCarrier());
        result.setVolume(this.getVolume());
        result.setFraction(this.getFraction());
        result.setLane(this.getTimeout());
        result.setBeat(this.getBeat());
        result.setKeyword(this.getKeyword());
        result.setNumber(this.getNumber());
        result.setIdentity(this.getIdentity());
        // A null coordinate becomes 0L; a non-null one is unboxed with longValue.
        result.setCoordinate(this.getCoordinate() != null ? this.getCoordinate().longValue() : 0L);
        result.setTrail(this.getTrail());
        result.setChunk(this.getChunk());
        result.setSpeed3(this.getSpeed3());
        result.setFlag3(this.getFlag3());
        result.setIndex4(this.getIndex4());
        result.setGap(this.getGap());
        result.setRank4(this.getRank4());
        result.setBadge(this.getBadge());
        // A null amount becomes 0.0.
        result.setAmount(this.getAmount() != null ? this.getAmount() : 0.0);
        // getTitle reads labelText.
        result.setTitle(this.getTitle());
        result.setWeight4(this.getWeight4());
        result.setKind(this.getKind());
        result.setSize3(this.getSize3());
        result.setShade(this.getShade());
        result.setTone(this.getTone());
        result.setHue(this.getHue());
        result.setMatrix(this.getMatrix());
        result.setRatio3(this.getRatio3());
        result.setCount6(this.getCount6());
        result.setLimit3(this.getLimit3());
        result.setStatus3(this.getStatus3());
        // setRatio and getRatio share the ratio field, so this copies it unchanged.
        result.setRatio(this.getRatio());
        result.setPriority3(this.getPriority3());
        result.setDelay3(this.getDelay3());
        result.setLocale(this.getLocale());
        result.setTrace(this.getTrace());
        result.setHeight(this.getHeight());
        result.setWidth(this.getWidth());
        result.setDepth(this.getDepth());
        result.setQueue(this.getQueue());
        result.setStack(this.getStack());
        result.setTimeoutValue(this.getTimeoutValue());
        result.setPlaceholder(this.getPlaceholder());
        result.setFlag4(this.getFlag4());
        result.setPair(this.getPair());
        result.setLength3(this.getLength3());
        result.setOrder(this.getOrder());
        result.setDigest(this.getDigest());
        result.setEpoch(this.getEpoch());
        // getLabel's value goes to setFootnote.
        result.setFootnote(this.getLabel());
        result.setMarker2(this.getMarker2());
        result.setQuota(this.getQuota());
        result.setScope(this.getScope());
        // Boxed flags that may be null are replaced by Boolean.FALSE before being handed on, so
        // these three setters do not receive null.
        result.setEnabledValue(this.getEnabled() != null ? this.getEnabled() : Boolean.FALSE);
        result.setDisabledValue(this.getDisabledValue() != null ? this.getDisabledValue() : Boolean.FALSE);
        result.setClosedValue(this.getClosedValue() != null ? this.getClosedValue() : Boolean.FALSE);
        result.setOrigin2(this.getOrigin2());
        // revision, extras, stamp and mode are assigned field to field rather than through
        // setters, so no setter logic or timing runs for them.
        result.revision = this.revision;
        result.setHost2(this.getHost2());
        result.extras = this.extras;
        result.setPayload3(this.getPayload3());
        result.setCaption4(this.getCaption4());
        result.setTimestamp2(this.getTimestamp2());
        // isClosed's value goes to setFlagged, which writes closedFlag.
        result.setFlagged(this.isClosed());
        result.setCount7(this.getCount7());
        result.setEnabledFlag2(this.getEnabledFlag2());
        result.setContent4(this.getContent4());
        result.setLabel5(this.getLabel5());
        result.setKey4(this.getKey4());
        result.setSummary4(this.getSummary4());
        result.setCount8(this.getCount8());
        result.stamp = this.stamp;
        // mode is copied directly, with the same effect as setMode minus its timing wrapper.
        result.mode = this.mode;
        result.setOffset4(this.getOffset4());
        result.setDescription(this.getDescription());
        result.setDuration(this.getDuration());
        // A null seed becomes 0.0; otherwise it is converted with doubleValue.
        result.setSeed(this.getSeed() != null ? this.getSeed().doubleValue() : 0.0);
        result.setAlias5(this.getAlias5());
        // A null visible value becomes Boolean.FALSE.
        result.setVisibleValue(this.getVisibleValue() != null ? this.getVisibleValue() : Boolean.FALSE);
        result.setUnit(this.getUnit());

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");

        return result;
    }
  // 레벨2
    public static final int MODE_TWO = 2;
    private long expiryMillis;
    private String contactText;
    private int itemCount;
    private String language;
    private String footer;
    private boolean loaded;
    private boolean visible;
    private long requestUptime;
    private long startUptime;
    private int priority;

    private int lastIndex = -1;
    private int lastPosition = -1;

    public void setCaption(String str) {
        long startTime = System.currentTimeMillis();
        // caption is returned by getCaption.
        this.caption = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setFooter(String str) {
        long startTime = System.currentTimeMillis();
        // footer is a separate field from adPosText, which getFooter returns.
        this.footer = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public long getElapsedMillis() {
        long startTime = System.currentTimeMillis();
        // A startUptime of 0 or below counts as not started and yields 0; its default is 0.
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341734L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        // SystemClock.uptimeMillis counts milliseconds since boot, not counting deep sleep, so
        // startUptime must come from the same clock. Example: startUptime 5000 and an uptime of
        // 8200 give 3200; a startUptime ahead of the clock is clamped to 0.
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
        // address is written by setUrl2.
        String str = address;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public long getElapsedSinceStart() {
        long startTime = System.currentTimeMillis();
        // Same computation as getElapsedMillis: 0 when startUptime is not positive, otherwise
        // uptime minus startUptime, never below 0.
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
        // Returns weight; setWeight writes defaultRatio, so a call to setWeight does not change
        // this result.
        double d = weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return d;
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        // Returns priority; setPriority stores into limit, which getMinIndex returns.
        int i = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public String getPath() {
        long startTime = System.currentTimeMillis();
        // Returns path; setPath stores into footerText, which getName returns.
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
        // Stores into language.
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

    public Boolean getActiveFlag() {
        long startTime = System.currentTimeMillis();
        // Returns the same activeFlag field as getSelected.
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

    public int getRetries() {
        long startTime = System.currentTimeMillis();
        // retries is written by setRetryCount.
        int i = retries;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public int getMode() {
        long startTime = System.currentTimeMillis();
        // mode is written by setMode and copied directly by copy.
        int i = mode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public void setAlias(String str) {
        long startTime = System.currentTimeMillis();
        // alias is also written by setNote; getAlias and getNote return it.
        this.alias = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Long getTimestamp() {
        long startTime = System.currentTimeMillis();
        // Null until setTimestamp is called; equals and hashCode handle that with their null
        // checks.
        Long l = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
        return l;
    }

    @Deprecated
    public String getTag() {
        long startTime = System.currentTimeMillis();
        // legacyValue is the field behind the deprecated tag pair.
        String str = legacyValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public String getSummary() {
        long startTime = System.currentTimeMillis();
        // Returns summary; setSummary stores into label instead.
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
        // size is written by setStatus and also returned by getStatus.
        int i = size;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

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
        // Overloaded with setActive(Boolean): a boolean argument such as setActive(true) selects
        // this method and writes active, read by isLocked, while a Boolean variable selects the
        // other overload, which writes enabledFlag.
        this.active = z;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getHost() {
        long startTime = System.currentTimeMillis();
        // host is written by both setHost and setSourceName.
        String str = host;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public void setLevel(int i) {
        long startTime = System.currentTimeMillis();
        // level is returned by both getLevel and getLevel2.
        this.level = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public List<String> getItems() {
        long startTime = System.currentTimeMillis();
        // Returns the stored list itself, so changes a caller makes to it change this object, and
        // with it the results of equals and hashCode.
        List<String> list = items;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
        return list;
    }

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

    public void setBatchSize(int i) {
        long startTime = System.currentTimeMillis();
        // batchSize is also written by setOffset2; the last call wins.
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
        // source is compared by equals and passed to setSource by copy.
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
        // loaded defaults to false.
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
        long request = requestUptime;
        if (request <= 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341734L) {
                System.out.println(elapsed + "ms)");
            }
            return 0L;
        }
        // Example: requestUptime 1000 and startUptime 1200 give 200; if startUptime is still 0,
        // max(0, -1000) yields 0.
        long max = Math.max(0L, startUptime - request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
        return max;
    }

    @Deprecated
    public void setTag(String str) {
        long startTime = System.currentTimeMillis();
        this.legacyValue = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341739L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setExpiry(long j) {
        long startTime = System.currentTimeMillis();
        // Writes expiryMillis, the field getExpiry returns; the field named expiry keeps its -1.
        this.expiryMillis = j;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341734L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setDescription(String str) {
        long startTime = System.currentTimeMillis();
        // description is shared with setSubtitle2; the last call wins.
        this.description = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setHint(String str) {
        long startTime = System.currentTimeMillis();
        // hint is returned by both getHint and getMetadata.
        this.hint = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setBody(String str) {
        long startTime = System.currentTimeMillis();
        // body is returned by both getBody and getBody2.
        this.body = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setUrl(String str) {
        long startTime = System.currentTimeMillis();
        this.url = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341735L) {
            System.out.println(elapsed + "ms)");
        }
    }
    private String linkText;
    private String iconUrl;
    private String channel;
    private String packageName;
    private String sessionId;
    private int pageSize;
    private String tagLine;
    private String extraInfo;
    private int count3;
    private long duration2;

    public String getLabel2() {
        long methodStartTime = System.currentTimeMillis();
        // Returns detailText.
        String result = this.detailText;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setActive(Boolean active) {
        long methodStartTime = System.currentTimeMillis();
        // active is a Boolean but enabledFlag is a primitive, so passing null throws
        // NullPointerException when it is unboxed.
        this.enabledFlag = active;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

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
     * Returns body, which setBody writes.
     */
    public String getBody() {
        long methodStartTime = System.currentTimeMillis();
        // getBody2 reads the same field, so the two getters return the same text.
        String result = this.body;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    /**
     * Returns batchSize2, not count3, which setOffset writes.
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

    public void setDescription2(String description2) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into summaryText, returned by getDescription2 and getLabel3.
        this.summaryText = description2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setVisible(Boolean visible) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into pinned; null is kept as null.
        this.pinned = visible;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setTimeout(long timeout) {
        long methodStartTime = System.currentTimeMillis();
        // duration is read by both getTimeout and getDuration.
        this.duration = timeout;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setUrl2(String url2) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into address, which getAddress returns.
        this.address = url2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public String getType() {
        long methodStartTime = System.currentTimeMillis();
        // key2 is written by setKey and by setType(int).
        String result = this.key2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setToken(String token) {
        long methodStartTime = System.currentTimeMillis();
        // adPosLabel is also written through trackToken.
        this.adPosLabel = token;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public double getScale() {
        long methodStartTime = System.currentTimeMillis();
        double result = this.scale;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setWeight(double weight) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into defaultRatio; getWeight reads the weight field.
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

    public void setOffset(int offset) {
        long methodStartTime = System.currentTimeMillis();
        // count3 is returned by the untimed getOffset, not by getCount3.
        this.count3 = offset;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public int getBatchSize() {
        long methodStartTime = System.currentTimeMillis();
        int result = this.batchSize;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setTimestamp(long timestamp) {
        long methodStartTime = System.currentTimeMillis();
        // The long argument is boxed, so getTimestamp is non-null after this call.
        this.timestamp = timestamp;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setHost(String host) {
        long methodStartTime = System.currentTimeMillis();
        // The same field is written by setSourceName.
        this.host = host;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public double getRatio2() {
        long methodStartTime = System.currentTimeMillis();
        // baseline starts at -1.0 and is written by setDelay.
        double result = this.baseline;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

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
        long methodStartTime = System.currentTimeMillis();
        // Each entry appends its key, a decoded separator, its value and a decoded terminator,
        // calling StringDecoder.decode twice per entry. Entries come in the map's own iteration
        // order, which a HashMap does not fix, and a null value appends the text null.
        StringBuilder stringBuilder = new StringBuilder();
        // A null map leaves the builder empty, so anchor is still overwritten, with an empty
        // string, rather than left as it was.
        if (queryString != null) {
            for (Map.Entry<String, Double> entry : queryString.entrySet()) {
                stringBuilder.append(entry.getKey()).append(StringDecoder.decode("Gg==")).append(entry.getValue()).append(StringDecoder.decode("DA=="));
            }
        }
        this.anchor = stringBuilder.toString();
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setTotal(int total) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into columnIndex, returned by getVersion.
        this.columnIndex = total;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public int getIndex() {
        long methodStartTime = System.currentTimeMillis();
        int result = this.index;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public String getNotes() {
        long methodStartTime = System.currentTimeMillis();
        // Returns cursor, the field setSubtitle4 writes; getCategory3 returns the same field.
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

    public String getMetadata() {
        long methodStartTime = System.currentTimeMillis();
        // Returns hint, the same field getHint returns.
        String result = this.hint;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public Double getPrice() {
        long methodStartTime = System.currentTimeMillis();
        // amountA is a primitive double boxed here, so the result is never null.
        Double result = this.amountA;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setExpiresAt(long expiresAt) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into duration2, returned by getLastAccess.
        this.duration2 = expiresAt;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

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
     * Stores into count, which getCount returns. Example: after setCount(5), getCount() gives 5.
     */
    public void setCount(int count) {
        long methodStartTime = System.currentTimeMillis();
        this.count = count;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setLastUpdated(long lastUpdated) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into the startTime field; getLastUpdated returns it, getRemaining subtracts
        // timestamp from it and getElapsedTime measures it against SystemClock.uptimeMillis().
        this.startTime = lastUpdated;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setEnabled(boolean enabled) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into activeFlag2.
        this.activeFlag2 = enabled;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setSubtitle2(String subtitle2) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into description, the same field setDescription writes.
        this.description = subtitle2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public boolean isLocked() {
        long methodStartTime = System.currentTimeMillis();
        // Returns active, written by setActive(boolean).
        boolean result = this.active;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public Double getRating() {
        long methodStartTime = System.currentTimeMillis();
        Double result = this.rating;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setPath(String path) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into footerText, returned by getName.
        this.footerText = path;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setPriority(int priority) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into limit, returned by getMinIndex; the priority field read by getPriority is
        // untouched.
        this.limit = priority;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    // The stored flag only counts while the feature is enabled globally.
    public boolean isSupported() {
        long methodStartTime = System.currentTimeMillis();
        if (ConfigManager2.isFeatureEnabled()) {
            // Boolean.TRUE.equals treats a null enabled as false without unboxing, so no exception
            // can come from this line.
            boolean result = Boolean.TRUE.equals(this.enabled);
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1729063341735L) {
                System.out.println(methodDuration + "ms)");
            }
            return result;
        } else {
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1729063341735L) {
                System.out.println(methodDuration + "ms)");
            }
            return false;
        }
    }

    public String getRemark() {
        long methodStartTime = System.currentTimeMillis();
        // Returns alias4, written by setMimeType and setAlias3.
        String result = this.alias4;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setHeader(String header) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into fallbackName, returned by getHeader and getDisplayName.
        this.fallbackName = header;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public String getFooter() {
        long methodStartTime = System.currentTimeMillis();
        // Returns adPosText, not the footer field setFooter writes.
        String result = this.adPosText;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public String getHeader() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.fallbackName;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public String getBody2() {
        long methodStartTime = System.currentTimeMillis();
        // Returns body, the same field getBody returns.
        String result = this.body;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setSummary(String summary) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into label, shared with setLabel; getSummary reads a different field.
        this.label = summary;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public void setPage(int page) {
        long methodStartTime = System.currentTimeMillis();
        // Stores into counterD, returned by getPage.
        this.counterD = page;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public String getCode() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.code;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341734L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setKey(String key) {
        long methodStartTime = System.currentTimeMillis();
        // Both key2 and key get the value, so getType and getKey agree until setType(int)
        // overwrites key2 alone.
        this.key2 = key;
        this.key = key;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public String getCaption() {
        long methodStartTime = System.currentTimeMillis();
        String result = this.caption;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public long getLastUpdated() {
        long methodStartTime = System.currentTimeMillis();
        // Returns the startTime field written by setLastUpdated.
        long result = this.startTime;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public void setDeleted(boolean deleted) {
        long methodStartTime = System.currentTimeMillis();
        this.deleted = deleted;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public String getAlias2() {
        long methodStartTime = System.currentTimeMillis();
        // Returns body2.
        String result = this.body2;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341735L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }

    public String getSource2() {
        long methodStartTime = System.currentTimeMillis();
        // Returns authorName, the same field getAuthor returns.
        String result = this.authorName;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1729063341739L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }
    private int limit2;
    private long lastAccess;
    private int rank;
    private String idiom;
    private String caption3;
    private double predictCoefficient;
    private long startedAt;
    private int count2;

    public void setStatus(int status) {
        long startTime = System.currentTimeMillis();
        // Stores into size, returned by getSize and getStatus.
        size = status;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
    }

    public void setIndex(int totalScore) {
        long startTime = System.currentTimeMillis();
        index = totalScore;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
    }
        
    public void setPayload(JSONObject payload) {
        long startTime = System.currentTimeMillis();
        // Keeps the caller's JSONObject reference, so later changes the caller makes to it show
        // through getPayload.
        this.payload = payload;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
    }
    
    public boolean isEnabled2() {
        long startTime = System.currentTimeMillis();
        // Same null-as-false rule as isSupported, without the ConfigManager2 feature check.
        boolean result = Boolean.TRUE.equals(enabled);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

      public long getLastAccess() {
        long startTime = System.currentTimeMillis();
        // Returns duration2, written by setExpiresAt.
        long result = duration2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public long getUpdatedAt() {
        long startTime = System.currentTimeMillis();
        // Returns createdAtMillis.
        long result = createdAtMillis;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public String getDescription3() {
        long startTime = System.currentTimeMillis();
        // Returns categoryText.
        String result = categoryText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setSequence(int nextTimes) {
        long startTime = System.currentTimeMillis();
        // Stores into index3, returned by getSequence.
        index3 = nextTimes;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public int getLevel2() {
        long startTime = System.currentTimeMillis();
        // Returns level, the same field getLevel returns.
        int result = level;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setDelay(double baseBidPrice) {
        long startTime = System.currentTimeMillis();
        // Stores into baseline, returned by getRatio2.
        this.baseline = baseBidPrice;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setPath2(String region) {
        long startTime = System.currentTimeMillis();
        // Stores into languageText, returned by getPath2.
        this.languageText = region;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getName() {
        long startTime = System.currentTimeMillis();
        // Returns footerText, written by setPath.
        String result = footerText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public String getSummary2() {
        long startTime = System.currentTimeMillis();
        // Returns crowdCode, written by setSummary2 and setSummary3.
        String result = crowdCode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setLimit(int limit) {
        long startTime = System.currentTimeMillis();
        // Stores into limit2, returned by getPriority2.
        limit2 = limit;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setNote(String description) {
        long startTime = System.currentTimeMillis();
        // Stores into alias, the same field setAlias writes.
        this.alias = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public boolean isSameType(Object o) {
        long startTime = System.currentTimeMillis();
        // false for null and for any object that is not an AdPositionStrategy; equals calls it on
        // the other object with this as the argument.
        boolean result = o instanceof AdPositionStrategy;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341737L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public double getThreshold() {
        long startTime = System.currentTimeMillis();
        double result = threshold;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setNickname(String description) {
        long startTime = System.currentTimeMillis();
        // Stores into nickname.
        this.nickname = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
      }

      /**
       * Stores both values joined by a separator.
       */
      public void storeCombined(int adLevel, int partLevel) {
        long startTime = System.currentTimeMillis();
        // Example: adLevel 2 and partLevel 5 give the text 2, then the decoded separator, then 5;
        // a negative int keeps its minus sign.
        combinedText = adLevel + StringDecoder.decode("Gg==") + partLevel;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }

      public double getWeight3() {
        long startTime = System.currentTimeMillis();
        // Returns scale2.
        double result = scale2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public JSONObject getPayload() {
        long startTime = System.currentTimeMillis();
        JSONObject result = payload;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setPosition(int position) {
        long startTime = System.currentTimeMillis();
        // position is returned by the untimed getPosition.
        this.position = position;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getLabel3() {
        long startTime = System.currentTimeMillis();
        // Returns summaryText, written by setDescription2.
        String result = summaryText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public Boolean getSelected() {
        long startTime = System.currentTimeMillis();
        // Returns activeFlag, the same field getActiveFlag returns.
        Boolean result = activeFlag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public String getUrl() {
        long startTime = System.currentTimeMillis();
        String result = url;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setAlias2(String Level) {
        long startTime = System.currentTimeMillis();
        // Stores into alias3; getAlias2 returns body2, a different field.
        this.alias3 = Level;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getCategory3() {
        long startTime = System.currentTimeMillis();
        // Returns cursor, the same field getNotes returns.
        String result = cursor;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      /**
       * @return how far the deadline lies past createdAt, never negative; 0 when createdAt is not set
       */
      public long getRemainingTime2() {
        long startTime = System.currentTimeMillis();
        if (createdAt <= 0) {
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
          }
          return 0;
        }
        // Example: createdAt 1000 and deadline 4000 give 3000; a deadline of 500 gives max(0,
        // -500) = 0.
        long result = Math.max(0, deadline - createdAt);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      /**
       * @return the offset, or the weight when the offset is zero
       */
      public double getDefaultedValue() {
        long startTime = System.currentTimeMillis();
        // The timing check sits in finally, so it runs after either return below.
        try {
          double offset = getOffset();
          // getOffset returns the int count3, so only an exact 0 falls back to getWeight2; a
          // count3 of 7 returns 7.0.
          if (offset == 0) {
            return getWeight2();
          }
          return offset;
        } finally {
          long endTime = System.currentTimeMillis();
          long duration = endTime - startTime;
          if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
          }
        }
      }

      public void setReady2(boolean ready) {
        long startTime = System.currentTimeMillis();
        // ready is returned by isVisible.
        this.ready = ready;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setSummary3(String category3) {
        long startTime = System.currentTimeMillis();
        // Stores into crowdCode, the same field the untimed setSummary2 writes; getSummary2
        // returns it.
        crowdCode = category3;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
      }

      public int getVersion() {
        long startTime = System.currentTimeMillis();
        // Returns columnIndex, written by setTotal.
        int result = columnIndex;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setBody3(String body3) {
        long startTime = System.currentTimeMillis();
        this.body3 = body3;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setRating(Double rating) {
        long startTime = System.currentTimeMillis();
        this.rating = rating;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setTotal2(int total2) {
        long startTime = System.currentTimeMillis();
        // Stores into counterG, returned by getLength.
        counterG = total2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setSourceName(String request) {
        long startTime = System.currentTimeMillis();
        // Stores into host, the same field setHost writes.
        this.host = request;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getDisplayName() {
        long startTime = System.currentTimeMillis();
        // Returns fallbackName, written by setHeader.
        String result = fallbackName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setIconUrl(String caption) {
        long startTime = System.currentTimeMillis();
        // Stores into body4.
        this.body4 = caption;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setSubtitle3(String caption) {
        long startTime = System.currentTimeMillis();
        // Stores into contact.
        this.contact = caption;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setCaption2(String random) {
        long startTime = System.currentTimeMillis();
        // Stores into caption3, returned by getCaption2.
        this.caption3 = random;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getAuthor() {
        long startTime = System.currentTimeMillis();
        // Returns authorName, the same field getSource2 returns.
        String result = authorName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setScale3(double interpolationScaleFactor) {
        long startTime = System.currentTimeMillis();
        // Stores into predictCoefficient.
        this.predictCoefficient = interpolationScaleFactor;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setMimeType(String description) {
        long startTime = System.currentTimeMillis();
        // Stores into alias4, which setAlias3 also writes; getRemark returns it.
        this.alias4 = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setOffset2(int description) {
        long startTime = System.currentTimeMillis();
        // Stores into batchSize, the same field setBatchSize writes.
        this.batchSize = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setPageNumber(int description) {
        long startTime = System.currentTimeMillis();
        // Stores into counterF, returned by getPosition2.
        counterF = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setToken2(String token) {
        long startTime = System.currentTimeMillis();
        // Stores into signature.
        this.signature = token;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getTitle4() {
        long startTime = System.currentTimeMillis();
        // Returns title, a different field from the labelText that getTitle returns.
        String result = title;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setTags(List<String> tags) {
        long startTime = System.currentTimeMillis();
        this.tags = tags;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setContent2(String content) {
        long startTime = System.currentTimeMillis();
        this.content2 = content;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public int getMinIndex() {
        long startTime = System.currentTimeMillis();
        // Returns limit, written by setPriority and Integer.MAX_VALUE until then.
        int result = limit;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setRank3(int rankNumber) {
        long startTime = System.currentTimeMillis();
        // Stores into count2.
        count2 = rankNumber;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }

    public int getCount5() {
    long start = System.currentTimeMillis();
        // The local named count hides the field of the same name; the value read is count4, -1 by
        // default.
        int count = count4;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return count;
    }
    public boolean isEnabled3() {
    long start = System.currentTimeMillis();
        // Returns active2.
        boolean enabled = active2;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return enabled;
    }
    public String getTitle5() {
    long start = System.currentTimeMillis();
        // Returns batchText.
        String title = batchText;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return title;
    }
    public void setSubtitle4(String subTitle) {
    long start = System.currentTimeMillis();
        // Stores into cursor, returned by getNotes and getCategory3.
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
        // Stores into adTypeCode, returned by getAdType.
        this.adTypeCode = url;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341734L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setPrefix(String group) {
    long start = System.currentTimeMillis();
        // Stores into address2, not into prefix, so getPrefix keeps its value.
        this.address2 = group;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341735L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setHeader2(String title) {
    long start = System.currentTimeMillis();
        // Stores into titleText, returned by getHeader2.
        this.titleText = title;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setItems(List<String> alias) {
    long start = System.currentTimeMillis();
        // Keeps the caller's list reference, so its later changes show through getItems.
        this.items = alias;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setAlias3(String buttonText) {
    long start = System.currentTimeMillis();
        // Stores into alias4, which setMimeType also writes.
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
        // Stores into category2.
        this.category2 = isEnable;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341734L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public void setRatio(double largeBrand) {
    long start = System.currentTimeMillis();
        // Stores into ratio, returned by getRatio.
        this.ratio = largeBrand;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    }
    public int getPriority2() {
    long start = System.currentTimeMillis();
        // Returns limit2, written by setLimit.
        int priority = limit2;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return priority;
    }
    public String getLabel4() {
    long start = System.currentTimeMillis();
        // this.label is needed because the local variable is also named label.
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
        // Here startTime is the field, since the timer local is named start; a value of 0 or below
        // counts as not set and yields 0.
        if (startTime <= 0) {
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341734L) {
        System.out.println(elapsed + "ms)");
    }
            return 0;
        }
    // Example: startTime 2000 and an uptime of 5000 give 3000; a startTime ahead of the clock is
    // clamped to 0.
    long elapsed = Math.max(0, SystemClock.uptimeMillis() - startTime);
    long end = System.currentTimeMillis() - start;
    if (end > 1729063341734L) {
        System.out.println(end + "ms)");
    }
    return elapsed;
    }
    public int getLength() {
    long start = System.currentTimeMillis();
        // Returns counterG, written by setTotal2.
        int adSpaceW = counterG;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return adSpaceW;
    }
    public int getPosition2() {
    long start = System.currentTimeMillis();
        // Returns counterF, written by setPageNumber.
        int posId = counterF;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341739L) {
        System.out.println(elapsed + "ms)");
    }
    return posId;
    }
    public void buildKey(int position, int spaceType) {
    long start = System.currentTimeMillis();
        // Same joined form as storeCombined; position 4 and spaceType 1 give 4, the decoded
        // separator, then 1.
        key3 = position + StringDecoder.decode("Gg==") + spaceType;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1729063341735L) {
        System.out.println(elapsed + "ms)");
    }
    }

    /**
     * From here on the accessors read or write fields directly, with no timing check; getBody3
     * returns the field setBody3 writes.
     */
    public String getBody3() {
        return body3;
    }

    /**
     * Returns caption3, written by setCaption2.
     */
    public String getCaption2() {
        return caption3;
    }

    /**
     * Returns summaryText, the same field getLabel3 returns.
     */
    public String getDescription2() {
        return summaryText;
    }

    /**
     * Returns expiryMillis, written by setExpiry.
     */
    public long getExpiry() {
        return expiryMillis;
    }

    public String getHeader2() {
        return titleText;
    }

    /**
     * Same field as getMetadata, written by setHint.
     */
    public String getHint() {
        return hint;
    }

    /**
     * Same field as getLabel4, written by setLabel and setSummary.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Returns alias, the same field getAlias returns.
     */
    public String getNote() {
        return alias;
    }

    /**
     * Returns count3, written by setOffset; equals widens it to double and getDefaultedValue tests
     * it against 0.
     */
    public int getOffset() {
        return count3;
    }

    /**
     * Returns counterD, written by setPage.
     */
    public int getPage() {
        return counterD;
    }

    /**
     * Returns languageText, written by setPath2.
     */
    public String getPath2() {
        return languageText;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns index3, written by setSequence.
     */
    public int getSequence() {
        return index3;
    }

    /**
     * Returns size, the same field getSize returns, written by setStatus.
     */
    public int getStatus() {
        return size;
    }

    // 加载器统计用到的广告位、来源与竞价信息

    private String statPositionId;
    private String statPositionName;
    private String sourceClassName;
    private String url3;
    private String corporationName;
    private String appPackageName;
    private String mediaExtra;
    private String sdkVersion;
    private String targetKey;

    /**
     * getPositionId and getPlacementId both return statPositionId, which setPositionId writes.
     */
    public String getPositionId() {
        return statPositionId;
    }

    public void setPositionId(String positionId) {
        this.statPositionId = positionId;
    }

    public String getPlacementId() {
        return statPositionId;
    }

    /**
     * Returns statPositionName, written by setPositionName.
     */
    public String getPositionName() {
        return statPositionName;
    }

    public void setPositionName(String positionName) {
        this.statPositionName = positionName;
    }

    /**
     * getSourceName and getPlatformName both return host, the field setHost and setSourceName
     * write.
     */
    public String getSourceName() {
        return host;
    }

    public String getPlatformName() {
        return host;
    }

    /**
     * Returns adTypeCode, written by setUrl4.
     */
    public String getAdType() {
        return adTypeCode;
    }

    /**
     * Writes amountA, so getPrice and getPriceText reflect it; unlike the timed setters it has no
     * timing check.
     */
    public void setPrice(double price) {
        this.amountA = price;
    }

    /**
     * These setters store their arguments with no checks, so null is kept as null.
     */
    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    /**
     * Stores into appPackageName; the packageName field is a separate one.
     */
    public void setPackageName(String packageName) {
        this.appPackageName = packageName;
    }

    /**
     * Stores into mediaExtra; the extra field is a separate one.
     */
    public void setExtra(String extra) {
        this.mediaExtra = extra;
    }

    /**
     * Stores into sdkVersion.
     */
    public void trackSdkVersion(String version) {
        this.sdkVersion = version;
    }

    public String getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    // 激励视频素材与服务端校验信息
    public String rawInfo;
    /**
     * These fields are public, so callers can also assign them directly instead of through the
     * track methods.
     */
    public String openId;
    public String userId;
    public String infoSource;
    public String infoAdPosition;

    public void trackRawInfo(String rawInfo) {
        // Stores the argument as given, null included.
        this.rawInfo = rawInfo;
    }

    public void trackOpenId(String openId) {
        this.openId = openId;
    }

    public void trackToken(String token) {
        // Delegates to setToken, so the token ends up in adPosLabel, with that setter's timing
        // check.
        setToken(token);
    }

    public void trackUserId(String userId) {
        this.userId = userId;
    }

    public void trackSource(String source) {
        this.infoSource = source;
    }

    public void trackAdPosition(String adPosition) {
        this.infoAdPosition = adPosition;
    }

    // 展示时记下的广告开关状态
    public boolean readyReported;
    /**
     * Written by setFlag.
     */
    public int adStatusFlag;

    public void setReported(boolean reported) {
        // Stores into readyReported.
        this.readyReported = reported;
    }

    public void setFlag(int flag) {
        this.adStatusFlag = flag;
    }

    /** 日志里的价格 */
    public String getPriceText() {
        // String.valueOf renders the boxed price with Double's text form, so a stored 2 becomes
        // 2.0 and 1.5 stays 1.5.
        Double price = getPrice();
        return price == null ? "-" : String.valueOf(price);
    }

    // 广告位展示状态上报（插屏等）记下的字段
    public String loadKey;
    public String adKey;
    public long requestStartTime;
    public long reportInterval;
    public int errorCode;

    public void setLoadKey(String loadKey) {
        // Stores into loadKey.
        this.loadKey = loadKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setTimeout2(long requestStartTime) {
        // Stores into requestStartTime, not into any timeout field.
        this.requestStartTime = requestStartTime;
    }

    public void setInterval(long interval) {
        // Stores into reportInterval.
        this.reportInterval = interval;
    }

    public void setErrorCode(int errorCode) {
        // Stores into errorCode.
        this.errorCode = errorCode;
    }

    public void setSummary2(String summary) {
        // Stores into crowdCode like setSummary3, but without the timing check; getSummary2
        // returns it.
        this.crowdCode = summary;
    }

    /** 上报类别，记在 getType() 读的字段里 */
    public void setType(int type) {
        // Example: setType(3) stores the text 3; key, read by getKey, keeps whatever setKey
        // stored.
        this.key2 = String.valueOf(type);
    }
}
