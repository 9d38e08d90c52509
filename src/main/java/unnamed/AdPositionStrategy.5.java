package unnamed;

import java.util.List;

public class AdPositionStrategy extends BaseConfig {

    public static final int KIND_A = 3;
    public static final int LEVEL_THREE_ALT = 3;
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
    public static final int KIND_M = 2;
    public static final int KIND_N = -1;
    public static final int LEVEL_FOUR_C = 4;


    public static final String ENCODED_01 = StringCipher.decode("");
    public static final String ENCODED_02 = StringCipher.decode("");
    public static final String ENCODED_03 = StringCipher.decode("");
    public static final String ENCODED_04 = StringCipher.decode("");
    public static final String ENCODED_05 = StringCipher.decode("");
    public static final String ENCODED_06 = StringCipher.decode("");
    public static final String ENCODED_07 = StringCipher.decode("");
    public static final String ENCODED_08 = StringCipher.decode("");
    public static final String ENCODED_09 = StringCipher.decode("");
    public static final String ENCODED_10 = StringCipher.decode("");
    public static final String ENCODED_11 = StringCipher.decode("");

    public static final String ENCODED_12 = StringCipher.decode("");
    public static final String ENCODED_13 = StringCipher.decode("");
    public static final String ENCODED_14 = StringCipher.decode("");

    private Boolean enabledFlag;
    private int cacheVersion;
    private String labelText;
    private String remark;
    private String codeText;
    private List<String> tagList;
    private String crowdCode;
    private String host;
    private String origin;
    private Double amountValue;
    private boolean activeFlag;
    private String address;
    private int count;
    private String content;
    private String locationText;
    private String regionName;
    private Boolean pinned;
    private String categoryText;
    private String category;
    private String scene;
    private Boolean visibleFlag;
    private boolean closedFlag;
    private String detailText;
    private String footerText;
    private String alias;
    private String summaryText;
    private String label;
    private Long timestamp;
    private String description;
    private long deadline;
    private long startTime;
    private boolean ready;
    private long duration = -1L;
    private double ratioLimit = -1.0;
    private double defaultRatio = -1.0;

    public int getCount() {
        final long t0 = System.currentTimeMillis();
        int result = this.count;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");

        return result;
    }

    public void setLabel(String label) {
        final long t0 = System.currentTimeMillis();
        this.label = label;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");
    }

    public String getTitle() {
        final long t0 = System.currentTimeMillis();
        String result = this.labelText;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");
        return result;
    }

    public double getRatio() {
        final long t0 = System.currentTimeMillis();
        double result = this.defaultRatio;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");

        return result;
    }

    public String getDescription() {
        final long t0 = System.currentTimeMillis();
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
        if (timestamp != null && timestamp > 0 && startTime > 0) {
            long remaining = Math.max(0, startTime - timestamp);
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
        Boolean result = enabledFlag;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");

        return result;
    }

    public long getTimeout() {
        final long t0 = System.currentTimeMillis();
        long result = this.deadline;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");
        return result;
    }

    public boolean isVisible() {
        final long t0 = System.currentTimeMillis();
        boolean result = this.ready;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341739L) System.out.println(duration + "ms)");

        return result;
    }

    public void setFlagged(boolean closedFlag) {
        final long t0 = System.currentTimeMillis();
        this.closedFlag = closedFlag;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");
    }



    public long getDuration() {
        final long t0 = System.currentTimeMillis();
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
        AdPositionStrategy result = new AdPositionStrategy();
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
        result.setOffset3(this.getDescription());
        result.setHint3(this.getDuration());
        result.setBand(this.getBand());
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
        result.setCoordinate(this.getCoordinate() != null ? this.getCoordinate().longValue() : 0L);
        result.setTrail(this.getTrail());
        result.setChunk(this.getChunk());
        result.setSpeed3(this.getSpeed3());
        result.setFlag3(this.getFlag3());
        result.setIndex4(this.getIndex4());
        result.setGap(this.getGap());
        result.setRank4(this.getRank4());
        result.setBadge(this.getBadge());
        result.setAmount(this.getAmount() != null ? this.getAmount() : 0.0);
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
        result.setFootnote(this.getLabel());
        result.setMarker2(this.getMarker2());
        result.setQuota(this.getQuota());
        result.setScope(this.getScope());
        result.setEnabledValue(this.getEnabled() != null ? this.getEnabled() : Boolean.FALSE);
        result.setDisabledValue(this.getDisabledValue() != null ? this.getDisabledValue() : Boolean.FALSE);
        result.setClosedValue(this.getClosedValue() != null ? this.getClosedValue() : Boolean.FALSE);
        result.setOrigin2(this.getOrigin2());
        result.revision = this.revision;
        result.setHost2(this.getHost2());
        result.extras = this.extras;
        result.setPayload3(this.getPayload3());
        result.setCaption4(this.getCaption4());
        result.setTimestamp2(this.getTimestamp2());
        result.setFlagged(this.isClosed());
        result.setCount7(this.getCount7());
        result.setEnabledFlag2(this.getEnabledFlag2());
        result.setContent4(this.getContent4());
        result.setLabel5(this.getLabel5());
        result.setKey4(this.getKey4());
        result.setSummary4(this.getSummary4());
        result.setCount8(this.getCount8());
        result.stamp = this.stamp;
        result.mode = this.mode;
        result.setOffset4(this.getOffset4());
        result.setDescription(this.getDescription());
        result.setDuration(this.getDuration());
        result.setSeed(this.getSeed() != null ? this.getSeed().doubleValue() : 0.0);
        result.setAlias5(this.getAlias5());
        result.setVisibleValue(this.getVisibleValue() != null ? this.getVisibleValue() : Boolean.FALSE);
        result.setUnit(this.getUnit());
        result.count = this.count;
        result.labelText = this.labelText;
        result.description = this.description;
        result.enabledFlag = this.enabledFlag;
        result.deadline = this.deadline;

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1729063341735L) System.out.println(duration + "ms)");

        return result;
    }

}
