/*
 * Exercises PersistentCache through a subclass whose count and age limits each test can set, while
 * reading and writing its index file "items" in the app's files directory directly. Each file line
 * is one entry, encrypted by CipherUtils under IoUtils.getCipherKey and then encoded by ByteCodec;
 * saved undoes this and writeIndex/seal apply it, so tests can seed or inspect the file. A save
 * happens only in stopSaving(false) after startSaving, and only when a put added a new key or
 * changed a version.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersistentCacheTest {

  /**
   * One day in milliseconds: 24 * 3600 * 1000 = 86,400,000; the L suffix makes the product a long.
   */
  private static final long DAY = 24 * 3600 * 1000L;

  static final class Item {
    final String key;
    final int version;
    final long timestamp;

    Item(String key, int version, long timestamp) {
      this.key = key;
      this.version = version;
      this.timestamp = timestamp;
    }
  }

  static final class ItemCache extends PersistentCache<Item> {
    long maxCount = 10;
    long maxAge = 0;

    ItemCache(Context context) {
      super(context, "items", null);
    }

    @Override public long getMaxCount() { return maxCount; }
    @Override public long getMaxAge() { return maxAge; }
    @Override public String getKey(Item item) { return item.key; }
    @Override public int getVersion(Item item) { return item.version; }
    @Override public long getTimestamp(Item item) { return item.timestamp; }
    @Override public void onEntryUpdated(Item item, long now) {}

    /** Puts the items and runs the final save. */
    void putAndSave(Item... items) {
      startSaving();
      for (Item item : items) put(item);
      // false means not cancelled, so the final save runs; the first test uses stopSaving(true) to
      // skip it.
      stopSaving(false);
    }
  }

  private Context context;
  private File file;

  @Before public void setUp() {
    context = ApplicationProvider.getApplicationContext();
    file = new File(context.getFilesDir(), "items");
  }

  /** The saved lines, decrypted: "key,version,timestamp,lastAccess". */
  private Set<String> saved() throws Exception {
    Set<String> lines = new HashSet<>();
    // Each line is decrypted on its own, giving key, version, timestamp and last access joined by
    // commas.
    for (String line : IoUtils.readLines(file)) {
      lines.add(new String(CipherUtils.decrypt(ByteCodec.decode(line),
          IoUtils.getCipherKey(context)), StandardCharsets.UTF_8));
    }
    return lines;
  }

  private Set<String> savedKeys() throws Exception {
    Set<String> keys = new HashSet<>();
    for (String line : saved()) keys.add(line.split(",")[0]);
    return keys;
  }

  private static String seal(String line, String key) {
    return ByteCodec.encode(CipherUtils.encrypt(line.getBytes(StandardCharsets.UTF_8), key));
  }

  private void writeIndex(String... lines) {
    StringBuilder text = new StringBuilder();
    for (String line : lines) text.append(seal(line, IoUtils.getCipherKey(context))).append('\n');
    IoUtils.writeText(file, text.toString());
  }

  @Test public void onlyNewKeyOrChangedVersionIsSaved() throws Exception {
    ItemCache cache = new ItemCache(context);
    cache.putAndSave(new Item("a", 1, 100));
    assertTrue(saved().iterator().next().startsWith("a,1,100,"));

    file.delete();
    // Same key and version is not a change, so nothing is written; the file was deleted just
    // before, so its absence shows that no save happened.
    cache.putAndSave(new Item("a", 1, 100)); // same version: not dirty
    assertFalse(file.exists());

    cache.startSaving();
    cache.put(new Item("b", 1, 100));
    // The put of b is kept in memory even though it is not saved here: the next save writes both a
    // and b.
    cache.stopSaving(true); // cancelled: no final save
    assertFalse(file.exists());

    cache.putAndSave(new Item("a", 2, 200));
    assertEquals(new HashSet<>(Arrays.asList("a", "b")), savedKeys());
    assertTrue(saved().stream().anyMatch(l -> l.startsWith("a,2,200,")));
  }

  @Test public void trimDropsIdleEntriesAndKeepsTheNewest() throws Exception {
    long now = IoUtils.nowMillis();
    // The fourth field is the last access: old is two days back and fresh one hour back, so with
    // maxAge set to one day only old is dropped.
    writeIndex("old,1,1," + (now - 2 * DAY), "fresh,1,1," + (now - 3600 * 1000L));
    ItemCache byAge = new ItemCache(context);
    byAge.maxAge = DAY;
    byAge.putAndSave(new Item("new", 1, 1));
    assertEquals(new HashSet<>(Arrays.asList("fresh", "new")), savedKeys());

    // By last access, b at 9 beats c at 7 and a at 5, and d, just put, is newer still; with
    // maxCount 2 only d and b survive.
    writeIndex("a,1,1,5", "b,1,1,9", "c,1,1,7");
    ItemCache byCount = new ItemCache(context);
    byCount.maxCount = 2;
    byCount.putAndSave(new Item("d", 1, 1));
    assertEquals(new HashSet<>(Arrays.asList("d", "b")), savedKeys());
  }

  @Test public void restoreReadsWhatSaveWrote() throws Exception {
    // A new cache instance reads the file when it is built, so its save writes the two older lines
    // unchanged plus c, three in all.
    new ItemCache(context).putAndSave(new Item("a", 1, 100), new Item("b", 3, 300));
    Set<String> before = saved();

    new ItemCache(context).putAndSave(new Item("c", 1, 1));
    Set<String> after = saved();
    assertEquals(3, after.size());
    assertTrue(after.containsAll(before));
  }

  @Test public void damagedLineIsDroppedAndTheRestKept() throws Exception {
    List<String> lines = new ArrayList<>();
    lines.add(seal("a,1,100,5", IoUtils.getCipherKey(context)));
    // This line decrypts with a different key and the next is not encoded at all, so neither can
    // be read.
    lines.add(seal("x,1,100,6", "another key"));
    lines.add("not a cache line");
    lines.add(seal("b,2,200,7", IoUtils.getCipherKey(context)));
    IoUtils.writeText(file, String.join("\n", lines) + "\n");

    ItemCache cache = new ItemCache(context);
    // Reading at construction deletes the file on a bad line but keeps the readable entries in
    // memory, and the next save writes them back out.
    assertFalse(file.exists()); // a bad line deletes the file
    cache.putAndSave(new Item("c", 1, 1));
    Set<String> saved = saved();
    assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), savedKeys());
    assertTrue(saved.containsAll(Arrays.asList("a,1,100,5", "b,2,200,7")));
  }
}
