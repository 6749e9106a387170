/*
 * Keeps per-key metadata (version, item timestamp, last access time) for items whose key, version
 * and timestamp a subclass supplies. The constructor restores that metadata from an encrypted file
 * with one entry per line. put and putAll record items and set the dirty flag when a key is new or
 * its version changes. startSaving schedules a Handler task that checks the flag every 60 seconds,
 * trims entries by idle age and count, then rewrites the whole file. stopSaving cancels the task
 * and can flush once more first.
 */
package app.store;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 把数据的版本和时间戳加密后保存到本地文件的缓存
 *
 * @param <T> 缓存内容的类型
 */
public abstract class PersistentCache<T> {

  private Handler handler; // 定时保存所用的 Handler
  /**
   * Gates the periodic task: run() writes and re-posts itself only while this is true.
   */
  private boolean saving = false; // 是否以及开启磁盘跟新任务
  private Map<String, CacheEntry> entries = new ConcurrentHashMap<>(); // 缓存的数据
  private File file; // 该缓存落地的文件
  public String name; // 文件缓存的名称
  /**
   * Volatile because put calls and the Handler's save task may run on different threads.
   */
  private volatile boolean dirty; // 缓存的数据是否改变
  private String cipherKey = null; // 缓存文件的密钥

  /**
   * 创建用于本地落地的缓存类
   *
   * @param name    缓存文件的名称
   * @param handler 定时保存所用的 Handler
   */
  public PersistentCache(Context context, String name, Handler handler) {
    // With no context the instance keeps a null file and an empty map.
    if (context == null) return;
    this.handler = handler;
    if (TextUtils.isEmpty(name)) name = "unknow";
    this.name = name;
    cipherKey = IoUtils.getCipherKey(context);
    String filesDir = context.getFilesDir().getPath();
    // 缓存文件名
    try {
      file = new File(filesDir, name);
    } catch (Throwable th) {
      th.printStackTrace();
    }
    restore(); // 读取缓存文件的内容到缓存表
  }

  /**
   * 最多保存 ${getMaxCount()} 项数据
   *
   * @return long
   */
  public abstract long getMaxCount();

  /**
   * 距离上次访问超过该时长（毫秒）的数据会被删除
   *
   * @return long
   */
  public abstract long getMaxAge();

  /**
   * 数据的键值
   *
   * @param item T
   * @return String
   */
  public abstract String getKey(T item);

  /**
   * 数据的版本号
   *
   * @param item T
   * @return int
   */
  public abstract int getVersion(T item);

  /**
   * 数据的时间戳
   *
   * @param item T
   * @return long
   */
  public abstract long getTimestamp(T item);

  /**
   * 数据放入缓存时回调
   *
   * @param item T
   * @param now  long
   */
  public abstract void onEntryUpdated(T item, long now);

  /**
   * Whole seconds since the item's own timestamp, truncated: an item stamped 2,500 ms ago gives 2.
   */
  public final long getAgeSeconds(T item) {
    return (IoUtils.nowMillis() - getTimestamp(item)) / 1000;
  }

  /**
   * Skips null items and items with a negative timestamp. Only a new key or a version change sets
   * dirty; refreshing lastAccess alone does not, so access times reach disk only with the next
   * change. An unchanged version passes the stored item timestamp to onEntryUpdated instead of the
   * current time.
   */
  private void putEntry(T item, long timestamp) {
    if (item == null || getTimestamp(item) < 0) return;
    String key = getKey(item);
    CacheEntry entry = entries.get(key);
    // 新数据
    if (entry == null) {
      onEntryUpdated(item, timestamp);
      entries.put(
          key,
          new CacheEntry(
              getVersion(item), getTimestamp(item), timestamp));
      dirty = true;
    } else {
      entry.lastAccess = timestamp;
      // 数据版本变化
      if (entry.version != getVersion(item)) {
        onEntryUpdated(item, timestamp);
        entry.version = getVersion(item);
        entry.timestamp = getTimestamp(item);
        dirty = true;
      } else {
        onEntryUpdated(item, entry.timestamp);
      }
    }
  }

  public final void put(T item) {
    long now = IoUtils.nowMillis();
    putEntry(item, now);
  }

  public final void putAll(List<T> items) {
    long now = IoUtils.nowMillis();
    for (T item : items) {
      putEntry(item, now);
    }
    // Sets dirty whenever the map holds at least as many entries as the batch, which includes an
    // empty batch.
    if (entries.size() >= items.size()) dirty = true;
    // Past 16 × 1024 = 16,384 entries, or with no positive count limit, the map is replaced by
    // just this batch. Every entry then gets lastAccess = now, and onEntryUpdated is not called
    // for these entries.
    if (entries.size() > 16 * 1024 || getMaxCount() <= 0) {
      entries.clear();
      for (T item : items) {
        entries.put(getKey(item), new CacheEntry(getVersion(item), getTimestamp(item), now));
      }
    }
  }

  // 每 60 秒检查一次，如果落地内存有变就保存缓存到磁盘
  private Runnable saveTask = new Runnable() {
    @Override public final void run() {
      if (saving) {
        if (dirty) {
          dirty = false;
          trimAndWrite();
        }
        if (handler != null) {
          handler.postDelayed(this, 60000);
        }
      }
    }
  };

  public final void startSaving() {
    if (!saving && handler != null) {
      handler.removeCallbacks(saveTask);
      handler.postDelayed(saveTask, 60000);
    }
    saving = true;
  }

  /**
   * Passing false runs the task inline while saving is still true, so it writes if dirty and
   * re-posts itself. The re-posted copy later finds saving false and returns without writing.
   */
  public final void stopSaving(boolean cancelJob) {
    if (handler != null) handler.removeCallbacks(saveTask);
    if (!cancelJob) saveTask.run();
    saving = false;
  }

  private void trimAndWrite() {
    // 是否需要裁切缓存
    if (getMaxCount() > 0) {
      int originalSize = entries.size();
      // 删除过期的纪录
      if (getMaxAge() > 0) {
        long now = IoUtils.nowMillis();
        Iterator<Map.Entry<String, CacheEntry>> iter = entries.entrySet().iterator();
        while (iter.hasNext()) {
          Map.Entry<String, CacheEntry> entry = iter.next();
          long lastAccess = entries.get(entry.getKey()).lastAccess;
          // 距离上次使用的时间超过最大时长
          long idle = now - lastAccess;
          // For example, with a one-day maximum age, an entry last accessed 25 hours ago is
          // removed.
          if (idle > getMaxAge()) iter.remove();
        }
      }
      // 缓存太多：按照时间从大到小，删除超出的部分
      if (entries.size() > getMaxCount()) {
        List<String> keys = new ArrayList<>(entries.keySet());
        Collections.sort(
            keys,
            new Comparator<String>() {
              // Reads o2 before o1 so keys sort by lastAccess from newest to oldest.
              @Override public final int compare(String o1, String o2) {
                long lastAccess1 = entries.get(o2).lastAccess;
                long lastAccess2 = entries.get(o1).lastAccess;
                return compareLongs(lastAccess1, lastAccess2);
              }
            });
        // Keeps the first getMaxCount() keys: with a limit of 100 and 130 entries, the 30 least
        // recently accessed are removed.
        for (int i = (int) getMaxCount(); i < keys.size(); i += 1) {
          entries.remove(keys.get(i));
        }
      }
    }

    // 构建缓存文件的内容
    StringBuilder builder = new StringBuilder();
    for (Map.Entry<String, CacheEntry> entry : entries.entrySet()) {
      // Each record is "key,version,timestamp,lastAccess", encrypted as UTF-8 bytes with cipherKey
      // and encoded as one text line. restore reads this format back.
      String decode = entry.getKey()
          + "," + entry.getValue().version
          + "," + entry.getValue().timestamp
          + "," + entry.getValue().lastAccess;
      try {
        builder.append(
            ByteCodec.encode(
                CipherUtils.encrypt(decode.getBytes("UTF-8"), cipherKey))
                + "\n");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    String s = builder.toString();
    // 写入磁盘
    IoUtils.writeText(file, s);
  }

  /**
   * Returns -1, 0 or 1, like Long.compare.
   */
  public static int compareLongs(long o1, long o2) {
    return (o1 < o2) ? -1 : ((o1 == o2) ? 0 : 1);
  }

  /**
   * Entries are read line by line; the key is taken as the text before the first comma.
   */
  private void restore() {
    try {
      StringBuilder builder = new StringBuilder();
      builder.append("restore from：\n");
      List<String> lines = IoUtils.readLines(file);
      for (String line : lines) {
        try {
          String decode
              = new String(
              CipherUtils.decrypt(
                  ByteCodec.decode(line),
                  cipherKey),
              "UTF-8");
          builder.append(decode).append("\n");
          String[] parts = decode.split(",");
          // Lines with only three fields have no last access time, so they count as accessed now.
          long lastAccess = parts.length >= 4 ? Long.parseLong(parts[3]) : IoUtils.nowMillis();
          entries.put(
              parts[0],
              new CacheEntry(
                  Integer.parseInt(parts[1]),
                  Long.parseLong(parts[2]),
                  lastAccess));
        } catch (Throwable th) {
          if (file.exists()) {
            file.delete();
          }
          th.printStackTrace();
        }
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  // 缓存数据的信息：版本，时间戳，上次访问时间
  public final static class CacheEntry {

    public int version;
    public long timestamp;
    /**
     * Milliseconds from IoUtils.nowMillis; the age trimming compares against this value.
     */
    public long lastAccess;

    public CacheEntry(int version, long timestamp, long lastAccess) {
      this.version = version;
      this.timestamp = timestamp;
      this.lastAccess = lastAccess;
    }
  }
}
