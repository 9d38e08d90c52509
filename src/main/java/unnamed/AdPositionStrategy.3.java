/*
 * Holds a broad set of attributes as fields, and defines int code constants and two decoded string
 * constants. The hashCode method starts from the superclass hash and folds in, in a fixed order,
 * the value returned by each of many getters. Ints go in as they are, longs and doubles are folded
 * from 64 to 32 bits, primitive booleans become one of two primes, and nullable objects use a
 * placeholder when null. Two objects get the same hash only when the superclass hash and every
 * getter value read here agree, so a getter added to or left out of hashCode changes which objects
 * can share a hash.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionStrategy extends BaseState {
    /**
     * The LEVEL and KIND constants come in pairs with equal values from 0 to 4, so an int taken
     * alone cannot tell which of the two families it came from.
     */
    public static final int LEVEL_THREE = 3;
    public static final int KIND_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int KIND_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_ZERO = 0;
    public static final int KIND_ZERO = 0;
    public static final int LEVEL_TWO = 2;
    public static final int KIND_TWO = 2;
    /**
     * The STATE constants run from 1 to 4, with STATE_NONE as the one value outside that range.
     */
    public static final int STATE_ONE = 1;
    public static final int STATE_THREE = 3;
    public static final int STATE_TWO = 2;
    /**
     * Being -1 keeps this marker apart from all four real STATE values and from the 0 that a
     * default int field holds.
     */
    public static final int STATE_NONE = -1;
    public static final int STATE_FOUR = 4;
    /**
     * Both constants are decoded once, while the class initializes; an exception thrown by decode
     * here would surface as an ExceptionInInitializerError and leave the class unusable.
     */
    public static final String ENCODED_PRIMARY = StringDecoder.decode("RABF");
    public static final String ENCODED_SECONDARY = StringDecoder.decode("VABV");
    /**
     * A Boolean wrapper, so it has three states: true, false and null; null is not the same as
     * false.
     */
    private Boolean pinned;
    private int columnIndex;
    private String adPosLabel;
    private String adPosCode;
    private String categoryText;
    private List<String> tags;
    private String batchText;
    private long createdAt;
    private String channelText;
    private String code;
    /**
     * Nullable Double, unlike the primitive double amount, so a missing score can be told apart
     * from 0.0.
     */
    private Double score;
    private String contact;
    private boolean visibleFlag;
    private String adPosText;
    private int batchSize;
    private String languageText;
    private String adTypeCode;
    private String adTypeLabel;
    /**
     * Nullable like pinned and enabled, while the other flags in this class are primitive booleans
     * that default to false.
     */
    private Boolean selected;
    private String code2;
    private String title;
    private String subtitle;
    private Boolean enabled;
    private boolean closedFlag;
    private String description;
    private String label;
    private String name;
    private int size;
    private String url;
    /**
     * A mutable JSON object; if its content changes while the instance sits in a hash-based
     * collection, any hash derived from it can change as well.
     */
    private JSONObject json;
    private String source;
    private String message;
    private String summary;
    private String note;
    private long updatedAt;
    private String tag;
    private String groupName;
    private String mode;
    private String status;
    private int width;
    private String region;
    private int selectedIndex;
    private String locale;
    private String versionName;
    private String extra;
    private double amount;
    private String token;
    private String key;
    private String value;
    private int version;
    private String path;
    private int height;
    private boolean pinnedFlag;
    private boolean activeFlag;
    private String prefix;
    private String suffix;
    private String origin;
    private int count;
    private int position;
    private List<String> items;
    /**
     * Nullable Long, in contrast to the primitive createdAt and updatedAt, so an unset timestamp
     * stays null instead of 0.
     */
    private Long timestamp;
    private String reason;
    private int level;

    @Override
    public int hashCode() {
        // This start time feeds only the elapsed-time check just before the return, so each call
        // reads the clock twice.
        long startTime = System.currentTimeMillis();
        // Every step computes state = state * 59 + part, and int overflow simply wraps. For
        // example, starting from 1 and adding parts 2 then 3 gives 1*59+2 = 61, then 61*59+3 =
        // 3602. Because each earlier value is multiplied again, swapping two steps changes the
        // result.
        final int PRIME = 59;
        // The superclass hash is the seed, so two instances whose getters all agree still hash
        // differently if super.hashCode() differs for them.
        int state = super.hashCode();
        state = state * PRIME + getMode();
        long duration = getDuration();
        // A long is folded by XOR-ing its high 32 bits into its low 32 bits and keeping the low
        // int. For example, 2^32+1 has high part 1 and low part 1, which XOR to 0, so it adds 0
        // here, the same as a long of 0.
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
        // Doubles go through doubleToLongBits before the same fold, so 0.0 and -0.0 add different
        // parts, and every NaN collapses to one bit pattern and adds the same part.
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
        long idleTimeout = Double.doubleToLongBits(getRatio());
        state = state * PRIME + (int) (idleTimeout ^ idleTimeout >>> 32);
        long keepAliveTimeout = Double.doubleToLongBits(getThreshold());
        state = state * PRIME + (int) (keepAliveTimeout ^ keepAliveTimeout >>> 32);
        // Primitive booleans add 79 for true and 97 for false, so each flag moves the hash
        // whichever way it is set.
        final int MAGIC_79 = 79;
        final int MAGIC_97 = 97;
        int readTimeout = getSummary2Hash();
        state = state * PRIME + readTimeout;
        int writeTimeout = getCategory2Hash();
        state = state * PRIME + writeTimeout;
        // isEnabled3, isLoaded and isEnabled each add one part in this order; true gives 79 and
        // false gives 97.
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
        // The condition is written negated, but the mapping is the same as the other flags: true
        // gives 79 and false gives 97.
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
        // From here on, wrapper and object values add 43 when null and their own hashCode
        // otherwise. A Long of 43 also hashes to 43, so it adds the same part as a null timestamp.
        Long reportKey = getTimestamp();
        state = state * PRIME + (reportKey == null ? 43 : reportKey.hashCode());
        Double dimensionKey = getPrice();
        state = state * PRIME + (dimensionKey == null ? 43 : dimensionKey.hashCode());
        // Non-null Boolean wrappers add Boolean.hashCode, which is 1231 for true and 1237 for
        // false, not the 79 and 97 used for the primitive flags above.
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
        // Strings add String.hashCode, which depends only on their characters, so two
        // equal-content strings from different sources add the same part.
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
        String value20 = getHeader2();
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
        // The payload adds whatever JSONObject.hashCode returns, or 43 when it is null.
        JSONObject value56 = getPayload();
        state = state * PRIME + (value56 == null ? 43 : value56.hashCode());
        String value57 = getTitle3();
        state = state * PRIME + (value57 == null ? 43 : value57.hashCode());
        String value58 = getKey();
        state = state * PRIME + (value58 == null ? 43 : value58.hashCode());
        String value59 = getAuthor();
        state = state * PRIME + (value59 == null ? 43 : value59.hashCode());
        String value60 = getCode2();
        state = state * PRIME + (value60 == null ? 43 : value60.hashCode());
        // A List hash depends on its elements and their order, so the same tags in a different
        // order add a different part; a null list adds 43.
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
        // The result is the seed after one multiply-and-add per getter read above; any getter
        // added, removed or reordered in this chain changes the hash of every instance.
        return state;
    }
}
