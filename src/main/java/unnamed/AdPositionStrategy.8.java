/*
 * Holds configuration values for a class that extends BaseConfig, mostly as private fields behind
 * setters and getters that copy one field in or out without checks. Many accessors touch a field
 * whose name differs from the method's name. A setter and a getter share state only when they use
 * the same field: setSummary3 and getSummary2 both use crowdCode, and setPayload and getPayload
 * both use payload. Every method wraps its work in two System.currentTimeMillis() reads and prints
 * the elapsed milliseconds only when that exceeds a fixed long literal. Two methods derive values:
 * getRemainingTime2 from createdAt and deadline, and getDefaultedValue from getOffset and
 * getWeight2.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

 /**
  * Instances start with index, baseline and threshold at -1, limit at Integer.MAX_VALUE and
  * enabled read from RuntimeFlags. No setter here checks, clamps or copies the value it stores.
  */
 public class AdPositionStrategy extends BaseConfig{
    private String description;
    private String alias;
    private int limit2;
    public static final int KIND_G = 0;
   @Deprecated
    private String legacyValue;
   private String body3;
   private String body4;
    private String adTypeLabel;
    private int size;
    public static final int KIND_F = 1;

    public static final int KIND_J = 2;
    private String content2;
    private String category3;
    private double ratio;
    private String combinedText;
    private int level;
    private String footerText;
    private long lastAccess;
    private String body2;
    private String signature;
    private String languageText;
    private String nickname;
    public static final int LEVEL_ONE_C = 1;
    private String summaryText;
    private String authorName;
    private int rank;
    private String alias2;
    private String contact;
    private String idiom;
    private double scale2;
    private int columnIndex;
    public static final int LEVEL_THREE_C = 3;
    private List<String> tags;
    private int index3;
    private String caption3;
    private double predictCoefficient;
    /**
     * Starts at -1, and setDelay is the only method here that writes it.
     */
    private double baseline = -1;
    private int counterF;
    private long duration2;
    private String alias4;
    private long deadline;
    private String cursor;
    /**
     * Starts at -1. setIndex accepts any int, negatives included, so a stored -1 can't be told
     * apart from the starting value.
     */
    private int index = -1;
    /**
     * Computed once, at class initialization, by passing a fixed literal through
     * StringDecoder.decode, and shared by every instance.
     */
    public static final String KEY_ELEVEN = StringDecoder.decode("BA==");
    private int batchSize;
    private long createdAt;
    private boolean ready;
    
    /**
     * Starts at -1, and no method here writes it, so getThreshold returns -1.
     */
    private double threshold = -1;
    private int limit = Integer.MAX_VALUE;
    private long startedAt;
    private JSONObject payload;
    private String host;
    private String title;
    private String crowdCode;
    private String alias3;
    public static final int LEVEL_ZERO_B = 0;
    private String categoryText;
    private String category2;
    private String fallbackName;
    /**
     * Boxed and never written here, so getSelected returns its default null; unboxing that result
     * into a boolean throws NullPointerException.
     */
    private Boolean activeFlag;
    private long createdAtMillis;
    /**
     * Boxed Double written only by setRating, which accepts null as well as numbers.
     */
    private Double rating;
    private int count2;
    private int counterG;
    private int count;
    /**
     * Read from RuntimeFlags.isEnabled() each time an instance is constructed and kept as a
     * primitive copy, so later flag changes don't reach an existing instance; isEnabled2 returns
     * this copy.
     */
    private boolean enabled = RuntimeFlags.isEnabled();

    public void setStatus(int status) {
        // Elapsed time is the difference of two wall-clock reads around the single assignment. It
        // is printed, followed by "ms)", only when it exceeds the fixed long literal. The same
        // pattern, with slightly different literals, repeats in every method below.
        long startTime = System.currentTimeMillis();
        // The status argument goes into size, so reading it back means reading size.
        size = status;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
    }

    public void setIndex(int totalScore) {
        long startTime = System.currentTimeMillis();
        // Any int is stored as given, including the -1 starting value.
        index = totalScore;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
    }
        
    public void setPayload(JSONObject payload) {
        long startTime = System.currentTimeMillis();
        // Keeps the caller's JSONObject reference itself, so changes later made through that
        // object are visible from getPayload.
        this.payload = payload;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
    }
    
    public boolean isEnabled2() {
        long startTime = System.currentTimeMillis();
        // Returns the copy captured at construction, not a fresh RuntimeFlags read.
        boolean result = enabled;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

      public long getLastAccess() {
        long startTime = System.currentTimeMillis();
        // Returns duration2 rather than lastAccess; no method here writes either field.
        long result = duration2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public long getUpdatedAt() {
        long startTime = System.currentTimeMillis();
        // Returns createdAtMillis, a separate field from the createdAt that getRemainingTime2
        // uses.
        long result = createdAtMillis;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public String getDescription3() {
        long startTime = System.currentTimeMillis();
        // Returns categoryText, which no method in this class writes.
        String result = categoryText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setSequence(int nextTimes) {
        long startTime = System.currentTimeMillis();
        // Writes index3, not index, so setIndex and this method change different fields.
        index3 = nextTimes;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public int getLevel2() {
        long startTime = System.currentTimeMillis();
        // Returns level, which no method in this class writes, so it stays at the int default 0.
        int result = level;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setDelay(double baseBidPrice) {
        long startTime = System.currentTimeMillis();
        // Writes baseline. getThreshold reads threshold, a different field, so its -1 is
        // unaffected.
        this.baseline = baseBidPrice;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setPath2(String region) {
        long startTime = System.currentTimeMillis();
        // The region argument is stored into languageText.
        this.languageText = region;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getName() {
        long startTime = System.currentTimeMillis();
        // Returns footerText rather than any name field.
        String result = footerText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public String getSummary2() {
        long startTime = System.currentTimeMillis();
        // Reads crowdCode, the field setSummary3 writes, so those two methods form a matching pair
        // despite their different suffixes.
        String result = crowdCode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setLimit(int limit) {
        long startTime = System.currentTimeMillis();
        // Writes limit2. getMinIndex reads limit, so this call doesn't change what getMinIndex
        // returns.
        limit2 = limit;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setNote(String description) {
        long startTime = System.currentTimeMillis();
        // The description argument is stored into alias, not description.
        this.alias = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public boolean isSameType(Object o) {
        long startTime = System.currentTimeMillis();
        // instanceof gives false for null and true for instances of any subclass, so this is not
        // an exact-class test.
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
        // Stores the argument into nickname, replacing any earlier value.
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
        // Concatenation runs left to right. The int adLevel joined with the decoded separator
        // yields a String, and partLevel is then appended; adLevel 3 and partLevel 7 give "3", the
        // separator, then "7". Any previous combinedText is replaced.
        combinedText = adLevel + StringDecoder.decode("Gg==") + partLevel;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }

      public double getWeight3() {
        long startTime = System.currentTimeMillis();
        // Returns scale2, which no method in this class writes.
        double result = scale2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public JSONObject getPayload() {
        long startTime = System.currentTimeMillis();
        // Hands out the same JSONObject reference that setPayload stored, so changes made by the
        // caller affect this instance's payload.
        JSONObject result = payload;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setPosition(int position) {
        long startTime = System.currentTimeMillis();
        // The position argument is stored into count.
        count = position;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getLabel3() {
        long startTime = System.currentTimeMillis();
        String result = summaryText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public Boolean getSelected() {
        long startTime = System.currentTimeMillis();
        // Returns the boxed activeFlag as it is, so callers must handle null.
        Boolean result = activeFlag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public String getUrl() {
        long startTime = System.currentTimeMillis();
        // Returns category2 rather than a URL field.
        String result = category2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setAlias2(String Level) {
        long startTime = System.currentTimeMillis();
        // Stores into alias3, not alias2.
        this.alias3 = Level;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getCategory3() {
        long startTime = System.currentTimeMillis();
        // Returns cursor, which no method in this class writes.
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
        // A createdAt at or below zero counts as unset and gives 0 without looking at deadline;
        // createdAt 0 with deadline 500 still returns 0.
        if (createdAt <= 0) {
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
          }
          return 0;
        }
        // Otherwise the gap is clamped at zero: createdAt 1000 gives 500 with deadline 1500 and 0
        // with deadline 800. The subtraction is plain long arithmetic, so it wraps when the two
        // values lie far enough apart.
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
        // The try/finally sends both return paths, and any exception from getOffset or getWeight2,
        // through the same timing check before the method leaves.
        try {
          double offset = getOffset();
          // Exact comparison: -0.0 also equals 0 and falls back, while NaN compares unequal and is
          // returned as is. Offset 0 with weight 2.5 returns 2.5, and offset 1.5 returns 1.5.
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
        // Overwrites ready with any boolean; no method here reads it back.
        this.ready = ready;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setSummary3(String category3) {
        long startTime = System.currentTimeMillis();
        // Writes crowdCode, the field getSummary2 returns, so a value set here is read back there.
        crowdCode = category3;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
      }

      public int getVersion() {
        long startTime = System.currentTimeMillis();
        // Returns columnIndex rather than a version field.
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
        // Stores the boxed value as given, null included.
        this.rating = rating;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setTotal2(int total2) {
        long startTime = System.currentTimeMillis();
        // The argument is stored into counterG.
        counterG = total2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setSourceName(String request) {
        long startTime = System.currentTimeMillis();
        // The request argument is stored into host.
        this.host = request;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getDisplayName() {
        long startTime = System.currentTimeMillis();
        // Returns fallbackName, which no method in this class writes.
        String result = fallbackName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setIconUrl(String caption) {
        long startTime = System.currentTimeMillis();
        // The caption argument is stored into body4.
        this.body4 = caption;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setSubtitle3(String caption) {
        long startTime = System.currentTimeMillis();
        // The caption argument is stored into contact.
        this.contact = caption;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setCaption2(String random) {
        long startTime = System.currentTimeMillis();
        // The argument is stored into caption3.
        this.caption3 = random;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getAuthor() {
        long startTime = System.currentTimeMillis();
        // Returns authorName, which no method in this class writes.
        String result = authorName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setScale3(double interpolationScaleFactor) {
        long startTime = System.currentTimeMillis();
        // The argument is stored into predictCoefficient.
        this.predictCoefficient = interpolationScaleFactor;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setMimeType(String description) {
        long startTime = System.currentTimeMillis();
        // The description argument is stored into alias4.
        this.alias4 = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setOffset2(int description) {
        long startTime = System.currentTimeMillis();
        // The int argument is stored into batchSize.
        this.batchSize = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setPageNumber(int description) {
        long startTime = System.currentTimeMillis();
        // The int argument is stored into counterF.
        counterF = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setToken2(String token) {
        long startTime = System.currentTimeMillis();
        // The token is stored into signature as given.
        this.signature = token;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public String getTitle4() {
        long startTime = System.currentTimeMillis();
        // Returns title, which no method in this class writes.
        String result = title;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341734L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setTags(List<String> tags) {
        long startTime = System.currentTimeMillis();
        // Keeps the caller's list reference, so later additions or removals made by the caller
        // show through this field.
        this.tags = tags;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public void setContent2(String content) {
        long startTime = System.currentTimeMillis();
        // The argument is stored into content2.
        this.content2 = content;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
      }

      public int getMinIndex() {
        long startTime = System.currentTimeMillis();
        // No method in this class assigns limit after its initializer, so this returns
        // Integer.MAX_VALUE.
        int result = limit;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341739L) {
            System.out.println(duration + "ms)");
        }
        return result;
      }

      public void setRank3(int rankNumber) {
        long startTime = System.currentTimeMillis();
        // The rank number is stored into count2, not rank.
        count2 = rankNumber;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1729063341735L) {
            System.out.println(duration + "ms)");
        }
      }
    }
