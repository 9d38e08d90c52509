package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatCacheHandler implements Handler.Callback, Callable {
  private static final int MSG_CLEAR_EXPIRED = 101;
  private static final int MSG_ADD_JSON = 102;
  private static final int MSG_FLUSH = 103;
  private static final int MSG_ADD_STAT = 104;

  private final Handler handler;
  private final StatWriter statWriter;
  private final Scheduler scheduler;

  private volatile boolean hookInstalled = false;

  public static class RetryEnvelope {
    public Object payload;
    public int retryCount;

    private RetryEnvelope() {}
  }

  public StatCacheHandler(FlushConfig flushConfig, Scheduler scheduler) {
    this.statWriter = new StatWriter(flushConfig);
    this.scheduler = scheduler;
    handler = Platform.createHandler(
        StringDecoder.decode(""),
        this);
  }

  @Override
  public boolean handleMessage(Message redirectMsg) {
    long startTime = System.currentTimeMillis();
    if (redirectMsg == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1729063341305L) {
        System.out.println(elapsed + "ms)");
      }

      return false;
    } else {
      hookInvalidationTracker();

      try {
        processMessage(redirectMsg);
      } catch (SQLiteDatabaseLockedException e) {
        retryLater(Message.obtain(redirectMsg), e);
      } catch (SQLiteFullException e) {
        e.printStackTrace();
      } catch (SQLiteDiskIOException e) {
        e.printStackTrace();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1729063341305L) {
        System.out.println(elapsed + "ms)");
      }
      return false;
    }
  }

  private void processMessage(Message message) {
    long startTime = System.currentTimeMillis();
    Object msgPayload = message.obj;
    switch (message.what) {
      case MSG_ADD_STAT:
        Stat obj = msgPayload instanceof RetryEnvelope
            ? ((Stat) ((RetryEnvelope) msgPayload).payload)
            : (Stat) msgPayload;
        try {
          StatDatabase.getInstance().insert(obj);
        } catch (SQLiteFullException e) {
          e.printStackTrace();
        }

        Platform.log(StringDecoder.decode("") + obj);
        break;

      case MSG_ADD_JSON:
        List stats = Platform.parseStats(
            msgPayload instanceof RetryEnvelope
                ? (JSONObject) ((RetryEnvelope) msgPayload).payload
                : (JSONObject) msgPayload);
        if (stats != null && !stats.isEmpty()) {
          StatDatabase.getInstance().insertAll(stats);
          Platform.log(
              StringDecoder.decode("") + stats);
        }
        break;

      case MSG_CLEAR_EXPIRED:
        StatDatabase.getInstance().deleteExpired();
        StatDatabase.getInstance().trim();
        Platform.log(
            StringDecoder.decode(""
                + ""));
        break;
      case MSG_FLUSH: {
        Platform.log(StringDecoder.decode(""));

        int minValue = msgPayload instanceof RetryEnvelope
            ? ((Integer) ((RetryEnvelope) msgPayload).payload)
            : ((Integer) msgPayload);
        int count = 0;

        try {
          count = StatDatabase.getInstance().countStats();
        } catch (Exception e) {
          Logger2.error(StringDecoder.decode(""), e);
        }

        if (scheduler != null && count != 0) {
          scheduler.schedule(2);
        }
        if (count == 0 || count < minValue) {
          break;
        }

        if (ServiceLocator.get(AppConfig.class).shouldSkipFlush()) {
          Platform.log(StringDecoder.decode(""));
          break;
        }

        List<Stat> cacheList = null;
        try {
          cacheList = (List<Stat>) StatDatabase.getDatabase().runInTransaction(
              StatCacheHandler.this);
          statWriter.write(cacheList);
          Platform.log(StringDecoder.decode("")
              + cacheList);
        } catch (SQLiteFullException e) {
          e.printStackTrace();
        }
      }
      break;
      default:
        break;
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1729063341305L) {
      System.out.println(elapsed + "ms)");
    }
  }

  private void retryLater(Message message, SQLiteDatabaseLockedException exception) {
    long startTime = System.currentTimeMillis();
    Object msgPayload = message.obj;
    // 消息已被封装过，说明不是第一次失败
    if (msgPayload instanceof RetryEnvelope) {
      // 重试次数不为1时直接抛出异常
      if (((RetryEnvelope) msgPayload).retryCount != 1) {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341305L) {
          System.out.println(elapsed + "ms)");
        }

        throw exception;
      }
      // 结束事务，延迟5秒后重发
      StatDatabase.getDatabase().endTransaction();
      Logger2.debug(StringDecoder.decode(""),
          StringDecoder.decode(""));
      ((RetryEnvelope) msgPayload).retryCount++;
      handler.sendMessageDelayed(message, 5000L);
    } else { // 第一次消息处理失败，封装重发
      RetryEnvelope retryEnvelope = new RetryEnvelope();
      retryEnvelope.retryCount = 1;
      retryEnvelope.payload = msgPayload;

      message.obj = retryEnvelope;
      Logger2.debug(StringDecoder.decode(""),
          StringDecoder.decode(""));
      handler.sendMessageDelayed(message, 3000L);
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1729063341305L) {
      System.out.println(elapsed + "ms)");
    }
  }

  private void hookInvalidationTracker() {
    long startTime = System.currentTimeMillis();
    if (hookInstalled) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1729063341305L) {
        System.out.println(elapsed + "ms)");
      }

    } else {
      try {
        InvalidationTracker tracker = StatDatabase.getDatabase().getInvalidationTracker();
        Class trackerClass = tracker.getClass();
        Field flushTaskField = trackerClass
            .getDeclaredField(StringDecoder.decode(""));
        flushTaskField.setAccessible(true);
        Runnable originalRunnable = (Runnable) flushTaskField.get(tracker);
        if (originalRunnable == null) {
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1729063341305L) {
            System.out.println(elapsed + "ms)");
          }
          return;
        }
        // 包装原有任务，捕获其运行时抛出的异常
        Runnable wrapperRunnable = new Runnable() {
          @Override
          public void run() {
            long runStart = System.currentTimeMillis();
            try {
              originalRunnable.run();
            } catch (Exception ex) {
              Logger2.error(StringDecoder.decode(""), ex);
            }
            long runElapsed = System.currentTimeMillis() - runStart;
            if (runElapsed > 1729063341304L) {
              System.out.println(runElapsed + "ms)");
            }
          }
        };
        flushTaskField.set(tracker, wrapperRunnable);
        hookInstalled = true;
      } catch (Exception e) {
        Logger2.error(StringDecoder.decode(""), e);
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1729063341305L) {
        System.out.println(elapsed + "ms)");
      }
    }
  }

  @Override
  public Object call() throws Exception {
    long startTime = System.currentTimeMillis();
    List stats = takeStats();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1729063341305L) {
      System.out.println(elapsed + "ms)");
    }
    return stats;
  }

  public void requestCleanup() {
    long startTime = System.currentTimeMillis();
    Message msg = handler.obtainMessage(MSG_CLEAR_EXPIRED);
    handler.sendMessage(msg);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1729063341305L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public void addStat(String name, JSONObject data) {
    long startTime = System.currentTimeMillis();
    Stat stat = Platform.createStat(name, data);
    Message msg = handler.obtainMessage(MSG_ADD_STAT, stat);
    handler.sendMessage(msg);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1729063341305L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public void flush() {
    long startTime = System.currentTimeMillis();
    scheduleFlush(0);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1729063341305L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public List<Stat> takeStats() throws Exception {
    long startTime = System.currentTimeMillis();
    // 先清理一遍
    StatDatabase.getInstance().trim();

    // 获取所有数据
    List stats = null;
    try {
      stats = StatDatabase.getInstance().getAllStats();
    } catch (Exception e) {
      stats = new ArrayList<>();
      Logger2.error(StringDecoder.decode(""), e);
    }

    // 将所有数据的sessionId取出
    ArrayList sessionIds = new ArrayList();
    if (stats.isEmpty()) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1729063341305L) {
        System.out.println(elapsed + "ms)");
      }

      return stats;
    } else {
      // 删除对应的数据
      for (Iterator iterator = stats.iterator(); iterator.hasNext(); ) {
        Stat stat = (Stat) iterator.next();
        sessionIds.add(stat.sessionId);
      }

      StatDatabase.getInstance().deleteBySessionIds(sessionIds);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1729063341305L) {
        System.out.println(elapsed + "ms)");
      }

      return stats;
    }
  }

  public void addJsonStats(JSONObject data) {
    long startTime = System.currentTimeMillis();
    JSONObject unwrapped = ApiRequestHelper.unwrapObject(data);
    Message msg = handler.obtainMessage(MSG_ADD_JSON, unwrapped);
    handler.sendMessage(msg);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1729063341305L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public void scheduleFlush(int waitTime) {
    long startTime = System.currentTimeMillis();
    Message msg = handler.obtainMessage(MSG_FLUSH, waitTime);
    handler.sendMessage(msg);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1729063341305L) {
      System.out.println(elapsed + "ms)");
    }
  }
}
