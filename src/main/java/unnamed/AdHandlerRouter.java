package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告数据处理策略
 *
 */
public class AdHandlerRouter {

    private AdHandler cachedHandler1;
    private AdHandler cachedHandler2;
    private AdHandler cachedHandler3;
    private AdHandler cachedHandler4;
    private AdHandler cachedHandler5;

    // Picks the handler for the loader's category, creating each one once
    public AdHandler getHandler(AdLoader adsLoader) {
        long startTime = System.currentTimeMillis();
        try {
            String category = adsLoader.getAdSource().getSourceType();
            if (StringDecoder.decode("").equals(category)) {
                if (cachedHandler4 == null) {
                    cachedHandler4 = new ConfigPriorityE().createHandler(category);
                }
                return cachedHandler4;
            } else if (StringDecoder.decode("").equals(category)) {
                if (cachedHandler5 == null) {
                    cachedHandler5 = new ConfigPriorityD().createHandler(category);
                }
                return cachedHandler5;
            } else if (StringDecoder.decode("").equals(category)) {
                if (cachedHandler3 == null) {
                    cachedHandler3 = new ConfigPriorityB().createHandler(category);
                }
                return cachedHandler3;
            } else if (StringDecoder.decode("").equals(category)) {
                if (cachedHandler1 == null) {
                    cachedHandler1 = new ConfigPriorityC().createHandler(category);
                }
                return cachedHandler1;
            } else {
                if (cachedHandler2 == null) {
                    cachedHandler2 = new ConfigPriorityA().createHandler(StringDecoder.decode(""));
                }
                return cachedHandler2;
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341718L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    public static final class ConfigPriorityA extends HandlerBase {

        private ConfigPriorityA() {
        }

        @Override
        public int getPriority(String category) {
            long startTime = System.currentTimeMillis();
            try {
                final AdConfig.PriorityConfig config = this.getConfig();
                return config != null ? config.otherCategoryPriority : DEFAULT_PRIORITY;
            } finally {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1729063341717L) {
                    System.out.println(cost+"ms)");
                }
            }
        }
    }

    public static final class ConfigPriorityB extends HandlerBase {

        private ConfigPriorityB() {
        }

        @Override
        public int getPriority(String category) {
            long startTime = System.currentTimeMillis();
            try {
                final AdConfig.PriorityConfig config = this.getConfig();
                return config != null ? config.thirdCategoryPriority : DEFAULT_PRIORITY;
            } finally {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1729063341718L) {
                    System.out.println(cost+"ms)");
                }
            }
        }
    }

    public static final class ConfigPriorityC extends HandlerBase {

        private ConfigPriorityC() {
        }

        @Override
        public int getPriority(String category) {
            long startTime = System.currentTimeMillis();
            try {
                final AdConfig.PriorityConfig config = this.getConfig();
                return config != null ? config.fourthCategoryPriority : DEFAULT_PRIORITY;
            } finally {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1729063341716L) {
                    System.out.println(cost+"ms)");
                }
            }
        }
    }

    public static final class ConfigPriorityD extends HandlerBase {

        private ConfigPriorityD() {
        }

        @Override
        public int getPriority(String category) {
            long startTime = System.currentTimeMillis();
            try {
                final AdConfig.PriorityConfig config = this.getConfig();
                return config != null ? config.secondCategoryPriority : DEFAULT_PRIORITY;
            } finally {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1729063341718L) {
                    System.out.println(cost+"ms)");
                }
            }
        }
    }

    public static final class ConfigPriorityE extends HandlerBase {

        private ConfigPriorityE() {
        }

        @Override
        public int getPriority(String category) {
            long startTime = System.currentTimeMillis();
            try {
                final AdConfig.PriorityConfig config = this.getConfig();
                return config != null ? config.firstCategoryPriority : DEFAULT_PRIORITY;
            } finally {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1729063341717L) {
                    System.out.println(cost+"ms)");
                }
            }
        }
    }

    public abstract static class HandlerBase implements HandlerFactory {

        public static final int DEFAULT_PRIORITY = 1;

        private HandlerBase() {
        }

        public AdConfig.PriorityConfig getConfig() {
            long startTime = System.currentTimeMillis();
            try {
                final AdConfig config = PositionConfigCache.loadShowCountDataOrNull();
                if (config != null && config.priorityConfig != null) {
                    return config.priorityConfig;
                }
                return null;
            } finally {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1729063341717L) {
                    System.out.println(cost+"ms)");
                }
            }
        }

        @Override
        public AdHandler createHandler(String cate) {
            long startTime = System.currentTimeMillis();
            try {
                AdHandler handler = new CategoryAdHandler(cate);
                final int priority = getPriority(cate);
                handler.setPriority(priority);
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cate + StringDecoder.decode("") + priority);
                return handler;
            } finally {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1729063341717L) {
                    System.out.println(cost+"ms)");
                }
            }
        }
    }
}
