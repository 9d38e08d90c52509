/*
 * Holds a large set of separate properties for configuration and statistics objects. Each property
 * is read through a getter, and most are written through a setter that stores the value exactly as
 * given. No method checks, converts or links one field to another, so nulls, empty strings and
 * out-of-range numbers stay as the caller set them. Some fields can be read but not written
 * through this class. Equality is object identity, and the text form is only the simple class
 * name.
 */
package unnamed;

/**
 * 配置与统计对象的基类：通用的标识、文本与数值属性，以及按这些属性比较与输出。
 */
public abstract class BaseConfig extends BaseState {
    /**
     * Protected, so subclasses read and write it directly; this class has no accessor for it, and
     * as a primitive long it starts at 0.
     */
    protected long revision;
    /**
     * Shared with subclasses as a field; nothing here creates the map, so it is null until a
     * subclass or other code assigns one.
     */
    protected java.util.Map<String, Object> extras;
    /**
     * Protected, unlike the other text fields, so subclasses can write it without going through
     * setStamp; getStamp and setStamp use this same field.
     */
    protected String stamp;
    /**
     * Has a getter but no setter in this class, so it stays null unless it is set by some means
     * other than these methods.
     */
    private String address2;
    /**
     * Primitive int with no setter here; getAlias2Value returns 0 until something outside these
     * methods writes it.
     */
    private int alias2Value;
    private String alias5;
    /**
     * Boxed Double, so null means no value; unboxing it into a double while it is unset throws a
     * NullPointerException.
     */
    private Double amount;
    private String anchor2;
    private String badge;
    private String band;
    private String base;
    private String batchSize2;
    private String batchText;
    private String beat;
    private String bucket;
    private String caption4;
    private String carrier;
    private String category2;
    /**
     * category2 and category2Hash are separate fields; neither is computed from the other here,
     * and neither has a setter in this class.
     */
    private int category2Hash;
    private String cell;
    private String channel;
    private String chunk;
    /**
     * Boxed Boolean with three states: null, TRUE and FALSE. It is separate from the primitive
     * closed field below, which is what isClosed reads.
     */
    private Boolean closedValue;
    private String code2;
    private String code3;
    private String content4;
    /**
     * Boxed Long that starts as null, not 0, so check it before unboxing.
     */
    private Long coordinate;
    /**
     * count2, count2Value and count4 are primitive ints that this class reads but never assigns,
     * so they read 0 by default.
     */
    private int count2;
    private int count2Value;
    private int count4;
    /**
     * count6 to count8 are held as text; their setters store the value without parsing it, so no
     * numeric range is enforced.
     */
    private String count6;
    private String count7;
    private String count8;
    private String delay3;
    private String depth;
    private int description3Value;
    private String digest;
    /**
     * Separate from enabledValue, enabled2 and enabled; setting any one of them leaves the others
     * unchanged.
     */
    private Boolean disabledValue;
    /**
     * Separate from duration further down; getDuration2 reads this field, and no setter here
     * writes it.
     */
    private long duration2;
    private Boolean enabled2;
    private String enabledFlag2;
    private String epoch;
    private String extra;
    /**
     * Primitive double that defaults to 0.0 and has no setter here; speed, totalSize and weight2
     * work the same way.
     */
    private double factor;
    private int fileSize;
    private String flag3;
    private String flag4;
    /**
     * Written as a whole by setFlags near the end of the class; no bits are combined or tested
     * here.
     */
    private int flags;
    private String fraction;
    private String frame;
    private String gap;
    private String grade;
    private String group;
    private String handle;
    private String header3;
    private String height;
    private String hint2;
    private String host2;
    private String hue;
    private String identity;
    private String index4;
    /**
     * Read through getIndexFlag, which has a get prefix rather than is; it stays false unless
     * written outside these methods.
     */
    private boolean indexFlag;
    private String items2;
    private String key2;
    private String key4;
    private String keyword;
    private String kind;
    private String label5;
    private String length3;
    private String level3;
    private int levelTwo;
    private String limit3;
    private String link;
    private String locale;
    private String marker;
    private String marker2;
    private String matrix;
    private String mode3;
    private String node;
    private String number;
    private String offset4;
    /**
     * Set by setOrder; the class neither compares nor sorts objects by this value.
     */
    private int order;
    private String origin2;
    private String owner;
    private String pair;
    private String payload3;
    /**
     * Boxed Boolean with no setter here, so getPinned returns null unless it is filled by other
     * means.
     */
    private Boolean pinned;
    private String pivot;
    private String placeholder;
    private String prefix2;
    private String prefix3;
    private String priority3;
    private String queue;
    private String quota;
    private String radius;
    /**
     * rank has only a getter, while rank2 is written by setRank2 near the end; both start at 0.
     */
    private int rank;
    private int rank2;
    private String rank4;
    private String ratio3;
    private String reason;
    private String reference;
    private String region;
    private String regionCode;
    private String route;
    private String rule;
    private String scope;
    private String score;
    /**
     * Boxed Double like amount; it is null until setSeed is called with a value.
     */
    private Double seed;
    private String segment;
    private String shade;
    private String signature;
    private String signature2;
    private String size3;
    private String slot;
    private String span;
    private double speed;
    private String speed3;
    private String stack;
    private String status3;
    private String step;
    private String subject;
    private int summary2Hash;
    private String summary4;
    private String tier;
    private String timeoutValue;
    private String timestamp2;
    private String title2;
    private String title3;
    private int title5Value;
    private String token3;
    private String tone;
    private double totalSize;
    private String trace;
    private String trail;
    private String unit;
    private Boolean visibleValue;
    private String volume;
    private double weight2;
    private String weight4;
    private String width;
    private String window;
    private String zone;
    /**
     * closed, visible2, visible3 and enabled are primitive booleans with getters but no setters
     * here, so each reads false unless it is written outside these methods.
     */
    private boolean closed;
    /**
     * Read by both getVisible2 and isVisible2, so the two getters return the same value.
     */
    private boolean visible2;
    private boolean visible3;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private boolean algStrategy;
    private int autoStrategyType;
    private int cluster;
    private boolean configFromCache;
    private String cpAdPosId;
    private String crowdId;
    private long duration;
    /**
     * Starts at 0.0; setEcpmLimit stores any double, including a negative value or NaN.
     */
    private double ecpmLimit;
    private Boolean enabledValue;
    /**
     * A long, unrelated to the String hint2; each field has its own getter and setter.
     */
    private long hint3;
    private long lane;
    private String moduleId;
    private String moduleName;
    private String name;
    private String offset3;
    /**
     * Holds the caller's map object itself: setPredictEcpmMap assigns the reference and
     * getPredictEcpmMap returns it, so changes made through either side show on the other.
     */
    private java.util.Map<String, Double> predictEcpmMap;
    private String predictId;
    private int showLimit;
    private String source;
    /**
     * Read by both getStgId and getStrategyId, so the two getters return the same text.
     */
    private String stgId;
    private String stgName;
    private int strategyType;
    private String title;
    private String useLocalStgReason;
    private boolean usePresetCache;
    /**
     * vAdPosId and vadPosName differ only in the case of one letter but are distinct fields with
     * their own getters and setters.
     */
    private String vAdPosId;
    private String vadPosName;
    /**
     * Primitive and separate from the boxed enabledValue; isEnabled reads only this field.
     */
    private boolean enabled;
    private String footnote;

    /**
     * Returns the stored value directly; it is null while unset, because nothing in this class
     * writes address2.
     */
    public String getAddress2() {
        return address2;
    }

    public int getAlias2Value() {
        return alias2Value;
    }

    public String getAlias5() {
        return alias5;
    }

    /**
     * May return null; in that case unboxing throws, for example double a = getAmount() before any
     * setAmount call.
     */
    public Double getAmount() {
        return amount;
    }

    public String getAnchor2() {
        return anchor2;
    }

    public String getBadge() {
        return badge;
    }

    public String getBand() {
        return band;
    }

    public String getBase() {
        return base;
    }

    public String getBatchSize2() {
        return batchSize2;
    }

    public String getBatchText() {
        return batchText;
    }

    public String getBeat() {
        return beat;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCaption4() {
        return caption4;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCategory2() {
        return category2;
    }

    /**
     * Returns the stored int as it is; it is not computed from category2's hashCode here.
     */
    public int getCategory2Hash() {
        return category2Hash;
    }

    public String getCell() {
        return cell;
    }

    public String getChannel() {
        return channel;
    }

    public String getChunk() {
        return chunk;
    }

    /**
     * Returns null, TRUE or FALSE; null means setClosedValue was never called or was last called
     * with null.
     */
    public Boolean getClosedValue() {
        return closedValue;
    }

    public String getCode2() {
        return code2;
    }

    public String getCode3() {
        return code3;
    }

    public String getContent4() {
        return content4;
    }

    /**
     * Null until setCoordinate runs, so compare the result with null before doing arithmetic on
     * it.
     */
    public Long getCoordinate() {
        return coordinate;
    }

    public int getCount2() {
        return count2;
    }

    public int getCount2Value() {
        return count2Value;
    }

    public int getCount4() {
        return count4;
    }

    public String getCount6() {
        return count6;
    }

    public String getCount7() {
        return count7;
    }

    public String getCount8() {
        return count8;
    }

    public String getDelay3() {
        return delay3;
    }

    public String getDepth() {
        return depth;
    }

    public int getDescription3Value() {
        return description3Value;
    }

    public String getDigest() {
        return digest;
    }

    public Boolean getDisabledValue() {
        return disabledValue;
    }

    public long getDuration2() {
        return duration2;
    }

    /**
     * Boxed and without a setter here, so it returns null unless assigned elsewhere.
     */
    public Boolean getEnabled2() {
        return enabled2;
    }

    /**
     * Returns text rather than a Boolean, exactly as setEnabledFlag2 stored it, with no conversion
     * to true or false.
     */
    public String getEnabledFlag2() {
        return enabledFlag2;
    }

    public String getEpoch() {
        return epoch;
    }

    public String getExtra() {
        return extra;
    }

    public double getFactor() {
        return factor;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFlag3() {
        return flag3;
    }

    public String getFlag4() {
        return flag4;
    }

    public int getFlags() {
        return flags;
    }

    public String getFraction() {
        return fraction;
    }

    public String getFrame() {
        return frame;
    }

    public String getGap() {
        return gap;
    }

    public String getGrade() {
        return grade;
    }

    public String getGroup() {
        return group;
    }

    public String getHandle() {
        return handle;
    }

    public String getHeader3() {
        return header3;
    }

    public String getHeight() {
        return height;
    }

    public String getHint2() {
        return hint2;
    }

    public String getHost2() {
        return host2;
    }

    public String getHue() {
        return hue;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIndex4() {
        return index4;
    }

    public boolean getIndexFlag() {
        return indexFlag;
    }

    public String getItems2() {
        return items2;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey4() {
        return key4;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getKind() {
        return kind;
    }

    public String getLabel5() {
        return label5;
    }

    public String getLength3() {
        return length3;
    }

    public String getLevel3() {
        return level3;
    }

    public int getLevelTwo() {
        return levelTwo;
    }

    public String getLimit3() {
        return limit3;
    }

    public String getLink() {
        return link;
    }

    public String getLocale() {
        return locale;
    }

    public String getMarker() {
        return marker;
    }

    public String getMarker2() {
        return marker2;
    }

    public String getMatrix() {
        return matrix;
    }

    public String getMode3() {
        return mode3;
    }

    public String getNode() {
        return node;
    }

    public String getNumber() {
        return number;
    }

    public String getOffset4() {
        return offset4;
    }

    /**
     * Returns whatever setOrder last stored, or 0 if setOrder was never called.
     */
    public int getOrder() {
        return order;
    }

    public String getOrigin2() {
        return origin2;
    }

    public String getOwner() {
        return owner;
    }

    public String getPair() {
        return pair;
    }

    public String getPayload3() {
        return payload3;
    }

    public Boolean getPinned() {
        return pinned;
    }

    public String getPivot() {
        return pivot;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getPrefix2() {
        return prefix2;
    }

    public String getPrefix3() {
        return prefix3;
    }

    public String getPriority3() {
        return priority3;
    }

    public String getQueue() {
        return queue;
    }

    public String getQuota() {
        return quota;
    }

    public String getRadius() {
        return radius;
    }

    /**
     * Returns 0 unless rank is assigned outside these methods; unlike rank2, it has no setter.
     */
    public int getRank() {
        return rank;
    }

    /**
     * Returns the value from the last setRank2 call, or 0 before the first call.
     */
    public int getRank2() {
        return rank2;
    }

    public String getRank4() {
        return rank4;
    }

    public String getRatio3() {
        return ratio3;
    }

    public String getReason() {
        return reason;
    }

    public String getReference() {
        return reference;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Separate from region; setting either one leaves the other unchanged.
     */
    public String getRegionCode() {
        return regionCode;
    }

    public String getRoute() {
        return route;
    }

    public String getRule() {
        return rule;
    }

    public String getScope() {
        return scope;
    }

    public String getScore() {
        return score;
    }

    public Double getSeed() {
        return seed;
    }

    public String getSegment() {
        return segment;
    }

    public String getShade() {
        return shade;
    }

    public String getSignature() {
        return signature;
    }

    public String getSignature2() {
        return signature2;
    }

    public String getSize3() {
        return size3;
    }

    public String getSlot() {
        return slot;
    }

    public String getSpan() {
        return span;
    }

    public double getSpeed() {
        return speed;
    }

    public String getSpeed3() {
        return speed3;
    }

    public String getStack() {
        return stack;
    }

    /**
     * Reads the protected stamp field, which subclasses may also write directly.
     */
    public String getStamp() {
        return stamp;
    }

    public String getStatus3() {
        return status3;
    }

    public String getStep() {
        return step;
    }

    public String getSubject() {
        return subject;
    }

    public int getSummary2Hash() {
        return summary2Hash;
    }

    public String getSummary4() {
        return summary4;
    }

    public String getTier() {
        return tier;
    }

    /**
     * Returns the stored text unchanged; nothing here parses it or applies it as a time.
     */
    public String getTimeoutValue() {
        return timeoutValue;
    }

    public String getTimestamp2() {
        return timestamp2;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle3() {
        return title3;
    }

    public int getTitle5Value() {
        return title5Value;
    }

    public String getToken3() {
        return token3;
    }

    public String getTone() {
        return tone;
    }

    public double getTotalSize() {
        return totalSize;
    }

    public String getTrace() {
        return trace;
    }

    public String getTrail() {
        return trail;
    }

    public String getUnit() {
        return unit;
    }

    public Boolean getVisibleValue() {
        return visibleValue;
    }

    public String getVolume() {
        return volume;
    }

    public double getWeight2() {
        return weight2;
    }

    public String getWeight4() {
        return weight4;
    }

    public String getWidth() {
        return width;
    }

    public String getWindow() {
        return window;
    }

    public String getZone() {
        return zone;
    }

    /**
     * Reads the primitive closed field, not closedValue, so the two can disagree, for example
     * false here after setClosedValue(true).
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * Same field as isVisible2; either getter gives the same result.
     */
    public boolean getVisible2() {
        return visible2;
    }

    public boolean isVisible3() {
        return visible3;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public boolean getAlgStrategy() {
        return algStrategy;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public int getCluster() {
        return cluster;
    }

    /**
     * True only after setConfigFromCache(true); false by default.
     */
    public boolean getConfigFromCache() {
        return configFromCache;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public String getCrowdId() {
        return crowdId;
    }

    /**
     * Reads duration, not duration2; setDuration writes only this field.
     */
    public long getDuration() {
        return duration;
    }

    public double getEcpmLimit() {
        return ecpmLimit;
    }

    /**
     * Boxed counterpart of isEnabled, but the two are not kept in step: after
     * setEnabledValue(true), isEnabled() still returns false.
     */
    public Boolean getEnabledValue() {
        return enabledValue;
    }

    public long getHint3() {
        return hint3;
    }

    public long getLane() {
        return lane;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getName() {
        return name;
    }

    public String getOffset3() {
        return offset3;
    }

    /**
     * Returns the same map instance that was last set, or null; changing that map changes what
     * this object holds.
     */
    public java.util.Map<String, Double> getPredictEcpmMap() {
        return predictEcpmMap;
    }

    public String getPredictId() {
        return predictId;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public String getSource() {
        return source;
    }

    /**
     * Same value as getStrategyId, because both read stgId.
     */
    public String getStgId() {
        return stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public int getStrategyType() {
        return strategyType;
    }

    public String getTitle() {
        return title;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public boolean getUsePresetCache() {
        return usePresetCache;
    }

    /**
     * Reads vAdPosId only; getVadPosName reads a different field.
     */
    public String getVAdPosId() {
        return vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    /**
     * Reads only the primitive enabled field, which no setter here writes, so it returns false
     * unless the field is set by other means.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Second accessor for visible2, returning the same value as getVisible2.
     */
    public boolean isVisible2() {
        return visible2;
    }

    /**
     * Stores the value as given, including null or empty text; like every setter in this class, it
     * checks and converts nothing.
     */
    public void setAdPosName(String value) {
        adPosName = value;
    }

    public void setAdPositionType(int value) {
        adPositionType = value;
    }

    public void setAdPositionTypeName(String value) {
        adPositionTypeName = value;
    }

    public void setAlgStrategy(boolean value) {
        algStrategy = value;
    }

    public void setAlias5(String value) {
        alias5 = value;
    }

    /**
     * Accepts null, which puts getAmount back in its unset state.
     */
    public void setAmount(Double value) {
        amount = value;
    }

    public void setAnchor2(String value) {
        anchor2 = value;
    }

    public void setAutoStrategyType(int value) {
        autoStrategyType = value;
    }

    public void setBadge(String value) {
        badge = value;
    }

    public void setBand(String value) {
        band = value;
    }

    public void setBase(String value) {
        base = value;
    }

    public void setBeat(String value) {
        beat = value;
    }

    public void setBucket(String value) {
        bucket = value;
    }

    public void setCaption4(String value) {
        caption4 = value;
    }

    public void setCarrier(String value) {
        carrier = value;
    }

    public void setCell(String value) {
        cell = value;
    }

    public void setChannel(String value) {
        channel = value;
    }

    public void setChunk(String value) {
        chunk = value;
    }

    /**
     * Writes only closedValue; isClosed keeps reading the separate primitive field.
     */
    public void setClosedValue(Boolean value) {
        closedValue = value;
    }

    public void setCluster(int value) {
        cluster = value;
    }

    public void setConfigFromCache(boolean value) {
        configFromCache = value;
    }

    public void setContent4(String value) {
        content4 = value;
    }

    public void setCoordinate(Long value) {
        coordinate = value;
    }

    public void setCount6(String value) {
        count6 = value;
    }

    public void setCount7(String value) {
        count7 = value;
    }

    public void setCount8(String value) {
        count8 = value;
    }

    public void setCpAdPosId(String value) {
        cpAdPosId = value;
    }

    public void setCrowdId(String value) {
        crowdId = value;
    }

    public void setDelay3(String value) {
        delay3 = value;
    }

    public void setDepth(String value) {
        depth = value;
    }

    public void setDigest(String value) {
        digest = value;
    }

    /**
     * Separate from setEnabledValue: passing TRUE here does not make getEnabledValue return FALSE.
     */
    public void setDisabledValue(Boolean value) {
        disabledValue = value;
    }

    /**
     * Sets duration only; getDuration2 keeps its own separate value.
     */
    public void setDuration(long value) {
        duration = value;
    }

    /**
     * No range check: 0, a negative number or NaN is stored and later returned unchanged by
     * getEcpmLimit.
     */
    public void setEcpmLimit(double value) {
        ecpmLimit = value;
    }

    public void setEnabledFlag2(String value) {
        enabledFlag2 = value;
    }

    /**
     * Null is allowed and clears the value; isEnabled is not affected.
     */
    public void setEnabledValue(Boolean value) {
        enabledValue = value;
    }

    public void setEpoch(String value) {
        epoch = value;
    }

    public void setFlag3(String value) {
        flag3 = value;
    }

    public void setFlag4(String value) {
        flag4 = value;
    }

    public void setFootnote(String value) {
        footnote = value;
    }

    public void setFraction(String value) {
        fraction = value;
    }

    public void setFrame(String value) {
        frame = value;
    }

    public void setGap(String value) {
        gap = value;
    }

    public void setGrade(String value) {
        grade = value;
    }

    public void setGroup(String value) {
        group = value;
    }

    public void setHandle(String value) {
        handle = value;
    }

    public void setHeight(String value) {
        height = value;
    }

    /**
     * Writes the long hint3; the String hint2 is set separately by setHint2.
     */
    public void setHint3(long value) {
        hint3 = value;
    }

    public void setHost2(String value) {
        host2 = value;
    }

    public void setHue(String value) {
        hue = value;
    }

    public void setIdentity(String value) {
        identity = value;
    }

    public void setIndex4(String value) {
        index4 = value;
    }

    public void setKey4(String value) {
        key4 = value;
    }

    public void setKeyword(String value) {
        keyword = value;
    }

    public void setKind(String value) {
        kind = value;
    }

    public void setLabel5(String value) {
        label5 = value;
    }

    public void setLane(long value) {
        lane = value;
    }

    public void setLength3(String value) {
        length3 = value;
    }

    public void setLevel3(String value) {
        level3 = value;
    }

    public void setLimit3(String value) {
        limit3 = value;
    }

    public void setLink(String value) {
        link = value;
    }

    public void setLocale(String value) {
        locale = value;
    }

    public void setMarker(String value) {
        marker = value;
    }

    public void setMarker2(String value) {
        marker2 = value;
    }

    public void setMatrix(String value) {
        matrix = value;
    }

    public void setMode3(String value) {
        mode3 = value;
    }

    public void setModuleId(String value) {
        moduleId = value;
    }

    public void setModuleName(String value) {
        moduleName = value;
    }

    /**
     * Stores the value that getName in this class returns.
     */
    public void setName(String value) {
        name = value;
    }

    public void setNode(String value) {
        node = value;
    }

    public void setNumber(String value) {
        number = value;
    }

    public void setOffset3(String value) {
        offset3 = value;
    }

    public void setOffset4(String value) {
        offset4 = value;
    }

    public void setOrder(int value) {
        order = value;
    }

    public void setOrigin2(String value) {
        origin2 = value;
    }

    public void setOwner(String value) {
        owner = value;
    }

    public void setPair(String value) {
        pair = value;
    }

    public void setPayload3(String value) {
        payload3 = value;
    }

    public void setPivot(String value) {
        pivot = value;
    }

    public void setPlaceholder(String value) {
        placeholder = value;
    }

    /**
     * Keeps the given map reference, so later changes the caller makes to that map are visible
     * through getPredictEcpmMap; passing null clears it.
     */
    public void setPredictEcpmMap(java.util.Map<String, Double> value) {
        predictEcpmMap = value;
    }

    public void setPredictId(String value) {
        predictId = value;
    }

    public void setPrefix3(String value) {
        prefix3 = value;
    }

    public void setPriority3(String value) {
        priority3 = value;
    }

    public void setQueue(String value) {
        queue = value;
    }

    public void setQuota(String value) {
        quota = value;
    }

    public void setRadius(String value) {
        radius = value;
    }

    public void setRank4(String value) {
        rank4 = value;
    }

    public void setRatio3(String value) {
        ratio3 = value;
    }

    public void setReference(String value) {
        reference = value;
    }

    public void setRegion(String value) {
        region = value;
    }

    public void setRegionCode(String value) {
        regionCode = value;
    }

    public void setRoute(String value) {
        route = value;
    }

    public void setRule(String value) {
        rule = value;
    }

    public void setScope(String value) {
        scope = value;
    }

    public void setScore(String value) {
        score = value;
    }

    public void setSeed(Double value) {
        seed = value;
    }

    public void setSegment(String value) {
        segment = value;
    }

    public void setShade(String value) {
        shade = value;
    }

    /**
     * Stores any int, including 0 or a negative value; no limit check happens here.
     */
    public void setShowLimit(int value) {
        showLimit = value;
    }

    public void setSize3(String value) {
        size3 = value;
    }

    public void setSlot(String value) {
        slot = value;
    }

    public void setSource(String value) {
        source = value;
    }

    public void setSpan(String value) {
        span = value;
    }

    public void setSpeed3(String value) {
        speed3 = value;
    }

    public void setStack(String value) {
        stack = value;
    }

    /**
     * Writes the protected stamp field, the same one subclasses can set directly.
     */
    public void setStamp(String value) {
        stamp = value;
    }

    public void setStatus3(String value) {
        status3 = value;
    }

    public void setStep(String value) {
        step = value;
    }

    /**
     * Also changes what getStrategyId returns, because both getters read stgId.
     */
    public void setStgId(String value) {
        stgId = value;
    }

    public void setStgName(String value) {
        stgName = value;
    }

    public void setStrategyType(int value) {
        strategyType = value;
    }

    public void setSummary4(String value) {
        summary4 = value;
    }

    public void setTier(String value) {
        tier = value;
    }

    public void setTimeoutValue(String value) {
        timeoutValue = value;
    }

    public void setTimestamp2(String value) {
        timestamp2 = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setToken3(String value) {
        token3 = value;
    }

    public void setTone(String value) {
        tone = value;
    }

    public void setTrace(String value) {
        trace = value;
    }

    public void setTrail(String value) {
        trail = value;
    }

    public void setUnit(String value) {
        unit = value;
    }

    public void setUseLocalStgReason(String value) {
        useLocalStgReason = value;
    }

    public void setUsePresetCache(boolean value) {
        usePresetCache = value;
    }

    /**
     * Writes vAdPosId, which is a different field from the vadPosName set by setVadPosName.
     */
    public void setVAdPosId(String value) {
        vAdPosId = value;
    }

    public void setVadPosName(String value) {
        vadPosName = value;
    }

    /**
     * Writes only the boxed visibleValue; getVisible2, isVisible2 and isVisible3 read their own
     * primitive fields.
     */
    public void setVisibleValue(Boolean value) {
        visibleValue = value;
    }

    public void setVolume(String value) {
        volume = value;
    }

    public void setWeight4(String value) {
        weight4 = value;
    }

    public void setWidth(String value) {
        width = value;
    }

    public void setWindow(String value) {
        window = value;
    }

    public void setZone(String value) {
        zone = value;
    }

    public void setHint2(String value) {
        hint2 = value;
    }

    /**
     * Compares identity only: two separate objects with identical field values are not equal, for
     * example two new instances with the same stgId compare false.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    /**
     * Returns only the simple class name, so no field values appear and two instances of the same
     * class print the same text.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * Replaces the whole flags value; the old bits are not merged with the new ones.
     */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Alias of getStgId: both return stgId, so setStgId changes both results.
     */
    public String getStrategyId() {
        return stgId;
    }

    /**
     * Sets rank2, the only one of rank and rank2 that this class can write.
     */
    public void setRank2(int rank2) {
        this.rank2 = rank2;
    }
}
