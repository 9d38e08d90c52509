package unnamed;

import java.util.List;

import org.json.JSONObject;

// Holds the constants and fields of AdPositionStrategy and a toString() that joins the values of
// its getters into one text.
public class AdPositionStrategy extends BaseConfig
{
	public static final int KIND_A = 3;
	public static final int LEVEL_THREE_B = 3;
	public static final int KIND_C = 4;
	public static final int LEVEL_FOUR_B = 4;
	public static final int LEVEL_ONE = 1;
	public static final int KIND_F = 1;
	public static final int KIND_G = 0;
	public static final int KIND_H = 0;
	public static final int KIND_I = 2;
	public static final int KIND_J = 2;
	public static final int LEVEL_ONE_C = 1;
	public static final int LEVEL_THREE_C = 3;
	public static final int KIND_M = 2;
	public static final int KIND_N = -1;
	public static final int LEVEL_FOUR_C = 4;
	public static final String PRIMARY_CODE = StringDecoder.decode("");
	public static final String SECONDARY_CODE = StringDecoder.decode("");

private Boolean enabledFlag;
private int cacheVersion;
private String titleText;
private String host;
private String contact;
private List<String> tags;
private String summaryText;
private long createdAtMillis;
private String detailText;
private String origin;
private Double amountA;
private String key;
private boolean visibleFlag;
private String codeText;
private int count;
private String category;
private String categoryText;
private String crowdCode;
private Boolean activeFlag;
private String category2;
private String alias;
private String footerText;
private Boolean pinned;
private boolean closedFlag;
private String adTypeCode;
private String adTypeLabel;
private String address;
private int batchSize;
private String content;
private JSONObject payload;
private String addressText;
private String body;
private String code;
private String categoryName;
private long createdAt;
private String authorName;
private String colorValue;
private String author;
private String alias2;
private int counterD;
private String content2;
private int counterE;
private String adPosCode;
private String adPosLabel;
private String key2;
private double amountB;
private String adPosText;
private String alias3;
private String languageText;
private int counterF;
private String caption;
private int counterG;
private boolean activeFlag2;
private boolean active;
private String body2;
private String batchText;
private String channelText;
private int columnIndex;
private int batchSize2;
private List<String> items;
private Long timestamp;
private String signature;
private int size;


	@Override
	public String toString()
	{
		long __start = System.currentTimeMillis();
		String __s = new StringBuilder().append(StringDecoder.decode("")).append(getSummary2()).append(StringDecoder.decode("")).append(getCategory()).append(StringDecoder.decode("")).append(getAddress2()).append(StringDecoder.decode("")).append(getLabel()).append(StringDecoder.decode("")).append(getSource2()).append(StringDecoder.decode("")).append(getHeader2()).append(StringDecoder.decode("")).append(getMode()).append(StringDecoder.decode("")).append(getBody2()).append(StringDecoder.decode("")).append(getTitle5()).append(StringDecoder.decode("")).append(getDescription()).append(StringDecoder.decode("")).append(getDuration()).append(StringDecoder.decode("")).append(getCount3()).append(StringDecoder.decode("")).append(getCount()).append(StringDecoder.decode("")).append(getAddress()).append(StringDecoder.decode("")).append(getSize()).append(StringDecoder.decode("")).append(getLabel2()).append(StringDecoder.decode("")).append(getSignature()).append(StringDecoder.decode("")).append(getDisplayName()).append(StringDecoder.decode("")).append(getCaption()).append(StringDecoder.decode("")).append(getBatchSize()).append(StringDecoder.decode("")).append(getDescription2()).append(StringDecoder.decode("")).append(getTitle2()).append(StringDecoder.decode("")).append(getBody3()).append(StringDecoder.decode("")).append(getAlias2()).append(StringDecoder.decode("")).append(getRank()).append(StringDecoder.decode("")).append(getOffset()).append(StringDecoder.decode("")).append(getWeight2()).append(StringDecoder.decode("")).append(getBody()).append(StringDecoder.decode("")).append(getType()).append(StringDecoder.decode("")).append(getLabel4()).append(StringDecoder.decode("")).append(getLabel3()).append(StringDecoder.decode("")).append(getDescription3()).append(StringDecoder.decode("")).append(getCreatedAt()).append(StringDecoder.decode("")).append(getTimeout()).append(StringDecoder.decode("")).append(getExpiry()).append(StringDecoder.decode("")).append(getDuration2()).append(StringDecoder.decode("")).append(getLastAccess()).append(StringDecoder.decode("")).append(getLastUpdated()).append(StringDecoder.decode("")).append(getTimestamp()).append(StringDecoder.decode("")).append(getOrigin()).append(StringDecoder.decode("")).append(getCode()).append(StringDecoder.decode("")).append(getRatio2()).append(StringDecoder.decode("")).append(getTitle4()).append(StringDecoder.decode("")).append(getName()).append(StringDecoder.decode("")).append(getUrl()).append(StringDecoder.decode("")).append(getScale()).append(StringDecoder.decode("")).append(getReason()).append(StringDecoder.decode("")).append(getPrice()).append(StringDecoder.decode("")).append(getTitle()).append(StringDecoder.decode("")).append(getSource()).append(StringDecoder.decode("")).append(getCategory3()).append(StringDecoder.decode("")).append(getLength()).append(StringDecoder.decode("")).append(getLevel()).append(StringDecoder.decode("")).append(getVersion()).append(StringDecoder.decode("")).append(getHeader()).append(StringDecoder.decode("")).append(getFooter()).append(StringDecoder.decode("")).append(getRemark()).append(StringDecoder.decode("")).append(getNotes()).append(StringDecoder.decode("")).append(getSignature2()).append(StringDecoder.decode("")).append(getMetadata()).append(StringDecoder.decode("")).append(getUpdatedAt()).append(StringDecoder.decode("")).append(getRatio()).append(StringDecoder.decode("")).append(getThreshold()).append(StringDecoder.decode("")).append(getRetries()).append(StringDecoder.decode("")).append(getMinIndex()).append(StringDecoder.decode("")).append(getPriority()).append(StringDecoder.decode("")).append(isEnabled3()).append(StringDecoder.decode("")).append(isLoaded()).append(StringDecoder.decode("")).append(getTag()).append(StringDecoder.decode("")).append(getSummary3()).append(StringDecoder.decode("")).append(isEnabled()).append(StringDecoder.decode("")).append(getItems()).append(StringDecoder.decode("")).append(getPayload()).append(StringDecoder.decode("")).append(getTitle3()).append(StringDecoder.decode("")).append(getPriority3()).append(StringDecoder.decode("")).append(getKey()).append(StringDecoder.decode("")).append(getAuthor()).append(StringDecoder.decode("")).append(getPosition2()).append(StringDecoder.decode("")).append(getCode2()).append(StringDecoder.decode("")).append(getTags()).append(StringDecoder.decode("")).append(getItems2()).append(StringDecoder.decode("")).append(isLocked()).append(StringDecoder.decode("")).append(isVisible()).append(StringDecoder.decode("")).append(getCaption2()).append(StringDecoder.decode("")).append(getEnabled()).append(StringDecoder.decode("")).append(getSelected()).append(StringDecoder.decode("")).append(getPinned()).append(StringDecoder.decode("")).append(getIndex()).append(StringDecoder.decode("")).append(isSupported()).append(StringDecoder.decode("")).append(isVisible2()).append(StringDecoder.decode("")).append(getHost()).append(StringDecoder.decode("")).append(getPath3()).append(StringDecoder.decode("")).append(getBatchSize2()).append(StringDecoder.decode("")).append(getPrefix2()).append(StringDecoder.decode("")).append(isVisible3()).append(StringDecoder.decode("")).append(getCount5()).append(StringDecoder.decode("")).append(getPrefix()).append(StringDecoder.decode("")).append(getPath2()).append(StringDecoder.decode("")).append(getSpeed()).append(StringDecoder.decode("")).append(getWeight()).append(StringDecoder.decode("")).append(getPriority2()).append(StringDecoder.decode("")).append(getCount2()).append(StringDecoder.decode("")).append(getKey2()).append(StringDecoder.decode("")).append(getSubtitle()).append(StringDecoder.decode("")).append(getCategory2()).append(StringDecoder.decode("")).append(getLevel2()).append(StringDecoder.decode("")).append(getPosition()).append(StringDecoder.decode("")).append(getRating()).append(StringDecoder.decode("")).append(getBatchText()).append(StringDecoder.decode("")).append(getEnabled2()).append(StringDecoder.decode("")).append(getWeight3()).append(StringDecoder.decode("")).toString();
		long __elapsed = System.currentTimeMillis() - __start;
		// Prints the elapsed time only above a threshold of decades, so practically never.
		if (__elapsed > 1729063341739L) System.out.println(__elapsed + "ms)");
		return __s;
	}

}
