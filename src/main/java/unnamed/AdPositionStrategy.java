package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Strategy view of an ad position, built on BaseConfig. Most fields keep Java defaults until set.
 * The exceptions are the explicitly initialised fields further down.
 */
public class AdPositionStrategy extends BaseConfig {
    /**
     * Many of these constants share a value. LEVEL_TWO, KIND_I, KIND_J and KIND_M are all 2. A
     * comparison against one of them also matches the others.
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
     * Decoded once when the class is first initialised. Several of these constants decode the same
     * input, so they hold equal strings. For example, ENCODED_01 and ENCODED_09 are equal.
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
    public static final String ENCODED_12 = StringDecoder.decode("VABF");
    public static final String ENCODED_13 = StringDecoder.decode("RABF");
    public static final String ENCODED_14 = StringDecoder.decode("VABV");

    private Boolean cachedFlag2;
    private int counterG;
    private double amountB;
    private String nickname;
    private String titleText;
    private String body;
    private List<String> items;
    private String address2;
    private long form2;
    private String code;
    private String languageText;
    private Double amountB2;
    private String adPosLabel;
    private boolean ready;
    private String host;
    private int counterF;
    private String alias4;
    private String colorValue;
    private String combinedText;
    private Boolean activeFlag;
    private String key3;
    private String categoryText;
    private String content2;
    private Boolean pinned;
    private boolean active2;
    private String origin;
    private String channelText;
    private String key2;
    private int cacheVersion;
    private String body3;
    private int retries2;
    private JSONObject extraJson;
    private String categoryName;
    private String caption;
    private String alias;
    private Double rating;
    private String alias2;
    private long form;
    private String adTypeLabel;
    private String caption2;
    private String detailText;
    private String batchText;
    private int retries;
    private String addressText;
    private int level2;
    private String label;
    private String cursor;
    private String crowdCode;
    private String signature;
    private double amountA;
    private String authorName;
    private String adPosText;
    private String category2;
    private int index2;
    private String summaryText;
    private int columnIndex;
    private boolean active;
    private boolean activeFlag2;
    private boolean visibleFlag;
    private String category;
    private String contact;
    private String footerText;
    private int index3;
    private int batchSize2;
    private List<String> tags;
    private double scale2;
    private Long timestamp;
    private String cachedFlag;
    private boolean deleted;
    private int counterE;
    private String key;
    private int cordCount;
    private long form4;
    private String deadline;
    private String category3;
    private @Deprecated String legacyValue;
    private double biasValue;
    private String body2;
    private long createdAt2;
    private String anchor;
    private int index;
    private String adTypeCode;
    private long startTime;
    private String hint;
    private long createdAtMillis;
    private String content;
    private boolean closedFlag;
    private String alias3;
    private String adPosCode;
    private int size;
    private String address;
    private long time;
    private String body4;
    private int maxCount;
    private double weight;
    private String fallbackName;
    private int level;
    private String codeText;
    private String description;
    private int code2;
    /**
     * These fields start at -1, not at Java's default of zero, so an unset value is distinct from
     * a real zero.
     */
    private long expiry = -1L;
    private double baseline = -1.0;
    private double ratio = -1.0;
    private double scale = -1.0;
    private double threshold = -1.0;
    private int counterD = 0;
    /**
     * Starts at the largest int rather than zero.
     */
    private int limit = Integer.MAX_VALUE;
    private int index4 = -1;
    private int count4 = -1;
    /**
     * The boxed Boolean starts as null, giving a third state beside true and false.
     */
    private Boolean overrideFlag = null;
    /**
     * Read once, when each instance is constructed. Later changes to the runtime flag do not reach
     * existing instances.
     */
    private boolean enabledFlag = RuntimeFlags.isEnabled();

    // Builds a strategy from a position config.
    public static AdPositionStrategy fromPositionConfig(PositionConfigBean adPosConfigVo) {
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
        // Both the auto strategy type and the plain strategy type are filled from the same getter,
        // so the two always start out equal here.
        config.setStrategyType(adPosConfigVo.getAutoStrategyType());
        // Elapsed wall-clock time in milliseconds for the copy. If the system clock moves
        // backwards during the copy, this is negative and never passes the check below.
        long cost = System .currentTimeMillis() - startTime;
        // The timing line is printed only when the elapsed time is above this fixed bound.
        // Otherwise the method stays silent.
        if (cost > 1729063341734L) {
            System.out.println(cost + "ms)");
        }
        return config;
    }
}
