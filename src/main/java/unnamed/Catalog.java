package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Catalog {
    public static final int SIZE_LIMIT = 5;
    public static final int STEP_COUNT = 2;
    private ArrayList<Record> records;
    private ArrayList<Record> extras;

    @Override
    public boolean equals(Object o) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        if (o == this) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341464L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        if (!(o instanceof Catalog)) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341464L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        Catalog catalog = (Catalog) o;
        if (!catalog.canEqual(this)) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341464L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        ArrayList<Record> this$records = getRecords();
        ArrayList<Record> other$records = catalog.getRecords();
        if (this$records != null ? !this$records.equals(other$records) : other$records != null) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341464L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        ArrayList<Record> this$extras = getExtras();
        ArrayList<Record> other$extras = catalog.getExtras();
        if (this$extras != null ? !this$extras.equals(other$extras) : other$extras != null) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341464L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341464L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public int hashCode() {
        long elapsed;
        long startTime = System.currentTimeMillis();
        ArrayList<Record> $records = getRecords();
        int result = (1 * 59) + ($records == null ? 43 : $records.hashCode());
        ArrayList<Record> $extras = getExtras();
        int result2 = (result * 59) + ($extras == null ? 43 : $extras.hashCode());
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341464L) {
            System.out.println(elapsed + "");
        }
        return result2;
    }

    @Override
    public String toString() {
        long elapsed;
        long startTime = System.currentTimeMillis();
        String str =
                StringDecoder.decode("") + getRecords() + StringDecoder.decode("")
                        + getExtras() + StringDecoder.decode("");
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341464L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public ArrayList<Record> getExtras() {
        long elapsed;
        long startTime = System.currentTimeMillis();
        ArrayList<Record> arrayList = this.extras;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341464L) {
            System.out.println(elapsed + "");
        }
        return arrayList;
    }

    public void setExtras(ArrayList<Record> arrayList) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        this.extras = arrayList;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341464L) {
            System.out.println(elapsed + "");
        }
    }

    public void setRecords(ArrayList<Record> arrayList) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        this.records = arrayList;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341464L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean canEqual(Object o) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        boolean sameType = o instanceof Catalog;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341464L) {
            System.out.println(elapsed + "");
        }
        return sameType;
    }

    public ArrayList<Record> getRecords() {
        long elapsed;
        long startTime = System.currentTimeMillis();
        ArrayList<Record> arrayList = this.records;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341464L) {
            System.out.println(elapsed + "");
        }
        return arrayList;
    }

    public static class Metrics {
        private double ratio;
        private int count;
        private int level;
        private int index;

        @Override
        public boolean equals(Object o) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            if (o == this) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            if (!(o instanceof Metrics)) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            Metrics metrics = (Metrics) o;
            if (!metrics.canEqual(this)) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getLevel() != metrics.getLevel()) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getIndex() != metrics.getIndex()) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (Double.compare(getRatio(), metrics.getRatio()) != 0) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getCount() != metrics.getCount()) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        @Override
        public int hashCode() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int result = ((getLevel() + 59) * 59) + getIndex();
            long ratio = Double.doubleToLongBits(getRatio());
            int result2 = (result * 59) + ((int) ((ratio >>> 32) ^ ratio));
            int result3 = (result2 * 59) + getCount();
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return result3;
        }

        @Override
        public String toString() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            String str =
                    StringDecoder.decode("")
                            + getLevel()
                            + StringDecoder.decode("")
                            + getIndex()
                            + StringDecoder.decode("")
                            + getRatio()
                            + StringDecoder.decode("")
                            + getCount()
                            + StringDecoder.decode("");
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return str;
        }

        public int getIndex() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int i = this.index;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return i;
        }

        public void setLevel(int i) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.level = i;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
        }

        public double getRatio() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            double d = this.ratio;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return d;
        }

        public int getCount() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int i = this.count;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return i;
        }

        public void setCount(int i) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.count = i;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
        }

        public boolean canEqual(Object o) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            boolean sameType = o instanceof Metrics;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return sameType;
        }

        public void setIndex(int i) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.index = i;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
        }

        public void setRatio(double d) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.ratio = d;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
        }

        public int getLevel() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int i = this.level;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return i;
        }
    }

    public static final class Section {
        private int offset;
        private List<String> tags;
        private ArrayList<Metrics> metrics;
        private int start;
        private int end;

        @Override
        public boolean equals(Object o) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            if (o == this) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341462L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            if (!(o instanceof Section)) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341462L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            Section section = (Section) o;
            if (getStart() != section.getStart()) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341462L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getEnd() != section.getEnd()) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341462L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (getOffset() != section.getOffset()) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341462L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            ArrayList<Metrics> this$metrics = getMetrics();
            ArrayList<Metrics> other$metrics = section.getMetrics();
            if (this$metrics != null
                    ? !this$metrics.equals(other$metrics)
                    : other$metrics != null) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341462L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            List<String> this$tags = getTags();
            List<String> other$tags = section.getTags();
            if (this$tags != null ? !this$tags.equals(other$tags) : other$tags != null) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341462L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        @Override
        public int hashCode() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int result =
                    (((((((1 * 59) + getStart()) * 59) + getEnd()) * 59) + getOffset()));
            ArrayList<Metrics> $metrics = getMetrics();
            int result2 = (result * 59) + ($metrics == null ? 43 : $metrics.hashCode());
            List<String> $tags = getTags();
            int result3 = (result2 * 59) + ($tags == null ? 43 : $tags.hashCode());
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
            return result3;
        }

        @Override
        public String toString() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            String str =
                    StringDecoder.decode("")
                            + getStart()
                            + StringDecoder.decode("")
                            + getEnd()
                            + StringDecoder.decode("")
                            + getOffset()
                            + StringDecoder.decode("")
                            + getMetrics()
                            + StringDecoder.decode("")
                            + getTags()
                            + StringDecoder.decode("");
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
            return str;
        }

        public ArrayList<Metrics> getMetrics() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            ArrayList<Metrics> arrayList = this.metrics;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
            return arrayList;
        }

        public void setStart(int i) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.start = i;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
        }

        public int getOffset() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int i = this.offset;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
            return i;
        }

        public int getEnd() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int i = this.end;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
            return i;
        }

        public void setMetrics(ArrayList<Metrics> arrayList) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.metrics = arrayList;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
        }

        public int getStart() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int i = this.start;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
            return i;
        }

        public void setOffset(int i) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.offset = i;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
        }

        public void setTags(List<String> list) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.tags = list;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
        }

        public void setEnd(int i) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.end = i;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
        }

        public List<String> getTags() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            List<String> list = this.tags;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341462L) {
                System.out.println(elapsed + "");
            }
            return list;
        }
    }

    public static final class Record {
        private int version;
        private String title;
        private ArrayList<Section> sections;
        private String author;

        @Override
        public boolean equals(Object o) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            if (o == this) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            if (!(o instanceof Record)) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            Record record = (Record) o;
            if (getVersion() != record.getVersion()) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            ArrayList<Section> this$sections = getSections();
            ArrayList<Section> other$sections = record.getSections();
            if (this$sections != null
                    ? !this$sections.equals(other$sections)
                    : other$sections != null) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            String this$author = getAuthor();
            String other$author = record.getAuthor();
            if (this$author != null
                    ? !this$author.equals(other$author)
                    : other$author != null) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            String this$title = getTitle();
            String other$title = record.getTitle();
            if (this$title != null
                    ? !this$title.equals(other$title)
                    : other$title != null) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341463L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        @Override
        public int hashCode() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int result = (1 * 59) + getVersion();
            ArrayList<Section> $sections = getSections();
            int result2 = (result * 59) + ($sections == null ? 43 : $sections.hashCode());
            String $author = getAuthor();
            int result3 = (result2 * 59) + ($author == null ? 43 : $author.hashCode());
            String $title = getTitle();
            int result4 = (result3 * 59) + (($title == null ? 43 : $title.hashCode()));
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return result4;
        }

        @Override
        public String toString() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            String str =
                    StringDecoder.decode("")
                            + getSections()
                            + StringDecoder.decode("")
                            + getAuthor()
                            + StringDecoder.decode("")
                            + getVersion()
                            + StringDecoder.decode("")
                            + getTitle()
                            + StringDecoder.decode("");
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return str;
        }

        public String getAuthor() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            String str = this.author;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return str;
        }

        public void setVersion(int i) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.version = i;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
        }

        public void setSections(ArrayList<Section> arrayList) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.sections = arrayList;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
        }

        public String getTitle() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            String str = this.title;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return str;
        }

        public void setTitle(String str) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.title = str;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
        }

        public ArrayList<Section> getSections() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            ArrayList<Section> arrayList = this.sections;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return arrayList;
        }

        public void setAuthor(String str) {
            long elapsed;
            long startTime = System.currentTimeMillis();
            this.author = str;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
        }

        public int getVersion() {
            long elapsed;
            long startTime = System.currentTimeMillis();
            int i = this.version;
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341463L) {
                System.out.println(elapsed + "");
            }
            return i;
        }
    }
}
