/*
 * Uploads a 5 MiB file of seeded random bytes through UploadHelper and through ChunkUploader
 * directly, against a BackendStandIn whose address reaches SharedConfig via the system property.
 * UploadHelper reports through UploadCallback, while ChunkUploader's builder takes a listener and
 * a set of chunks already completed. Every test ends in await, which pumps the main looper until a
 * final callback has set end, and then compares the recorded events and requests.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.common.core.upload.SharedPrefs;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.bean.ImageBean;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A 5 MiB video goes up in three chunks (2, 2 and 1 MiB) to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChunkUploaderTest {
  private static final String CHUNK = "/piece/CommonFileHandle/partialUpload";
  private static final String MERGE = "/piece/CommonFileHandle/mergeUpload";
  /**
   * Each chunk request must carry exactly these multipart parts, in this order.
   */
  private static final List<String> CHUNK_PARTS = Arrays.asList("mfp.file", "user_token", "mfp.taskId",
      "mfp.fileName", "mfp.chunkNumber", "mfp.totalChunks", "mfp.identifier", "mfp.chunkSize");

  private BackendStandIn backend;
  private Context context;
  private File video;
  private String md5;

  /** What an upload reported, in order. */
  private final List<String> events = new ArrayList<>();
  /**
   * Stays null until a success, failure, completion or error callback sets it; await polls it.
   */
  private String end;

  private final UploadHelper.UploadCallback callback = new UploadHelper.UploadCallback() {
    @Override public void onProgress(String message) { events.add(message); }
    @Override public void onSuccess(String backPath) { end = "success " + backPath; }
    @Override public void onFailure(String message) { end = "failure [" + message + "]"; }
  };

  @Before
  public void setUp() throws Exception {
    backend = new BackendStandIn(0, null);
    System.setProperty("jiajiale.backend", backend.url());
    SharedConfig.init();
    context = ApplicationProvider.getApplicationContext();
    MyApplition.prefs = new SharedPrefs(context, "appmessage");
    byte[] data = new byte[5 * 1024 * 1024];
    // The fixed seed gives the same bytes, and so the same MD5, on every run.
    new Random(7).nextBytes(data);
    video = new File(context.getCacheDir(), "clip.mp4");
    Files.write(video.toPath(), data);
    // %032x keeps leading zeros, so the digest is always 32 hex digits, the form the merge
    // request's mfp.identifier is compared against.
    md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
  }

  @After
  public void tearDown() {
    backend.stop();
    System.clearProperty("jiajiale.backend");
  }

  @Test
  public void sendsEachChunkThenJoinsThemAfterTheLast() {
    ImageBean joined = new ImageBean();
    joined.url = "http://files.example/public/v/clip.mp4";
    // Only the merge request gets a custom answer; its url becomes the backPath passed to
    // onSuccess.
    backend.answer(MERGE, joined);

    new UploadHelper(callback).upload(context, video.getPath());
    await();

    assertEquals("success http://files.example/public/v/clip.mp4", end);
    // 5 MiB in 2 MiB chunks makes three; progress is reported after chunks 1 and 2 only.
    assertEquals(Arrays.asList("正在上传 1/3", "正在上传 2/3"), events);
    List<BackendStandIn.Request> sent = backend.requests();
    // Three chunk requests come first, then one merge.
    assertEquals(4, sent.size());
    for (BackendStandIn.Request chunk : sent.subList(0, 3)) {
      assertEquals(CHUNK, chunk.path);
      assertEquals(CHUNK_PARTS, chunk.parts);
    }
    BackendStandIn.Request merge = sent.get(3);
    assertEquals(MERGE, merge.path);
    assertTrue(merge.fields.get("mfp.taskId").matches("[0-9a-f]{32}"));
    assertEquals("clip.mp4", merge.fields.get("mfp.fileName"));
    assertEquals("3", merge.fields.get("mfp.totalChunks"));
    assertEquals(md5, merge.fields.get("mfp.identifier"));
  }

  @Test
  public void skipsCompletedChunks() {
    ChunkUploader.Builder builder = ChunkUploader.newBuilder(context)
        .withFile(video.getPath(), "clip.mp4")
        .withListener(new ChunkUploader.UploadListener() {
          @Override public void start() { events.add("start"); }
          @Override public void onProgress(int current, int total) { events.add(current + "/" + total); }
          @Override public void onComplete(int current, int total, String hash, String taskId, String name) {
            end = current + " " + total + " " + name + " " + hash;
          }
          @Override public void onError(String message) { end = "error"; }
        });
    // With one chunk already marked complete, only two requests go out and both are chunks; the
    // listener reports 100 and the total of 3 on completion.
    ChunkUploader.Builder.getCompletedChunks(builder).add(1);
    builder.start();
    await();

    assertEquals("100 3 clip.mp4 " + md5, end);
    assertEquals(Arrays.asList("start", "1/3"), events);
    assertEquals(2, backend.requests().size());
  }

  @Test
  public void failingChunkReachesOnFailure() {
    // The first chunk fails, so the upload stops after one request with no progress, and onFailure
    // receives an empty message rather than the backend's text.
    backend.answer(CHUNK, 500, "busy", null);

    new UploadHelper(callback).upload(context, video.getPath());
    await();

    assertEquals("failure []", end);
    assertTrue(events.isEmpty());
    assertEquals(1, backend.requests().size());
  }

  /** Runs the main looper until the upload has ended. */
  private void await() {
    long deadline = System.currentTimeMillis() + 20000;
    while (end == null) {
      assertTrue("upload did not end", System.currentTimeMillis() < deadline);
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // One more idle after end is set lets anything posted along with the final callback run before
    // the assertions.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
