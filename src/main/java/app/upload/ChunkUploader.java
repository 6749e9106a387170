/*
 * Uploads one file in 2,097,152-byte (2 MiB) chunks. A Builder collects the path, name, extra
 * value and listener, and its start() creates the uploader. The uploader computes the file hash on
 * a background thread, then posts a message to a main-looper Handler, which splits the file and
 * uploads the first chunk. Each chunk's success callback starts the next chunk and reports
 * progress; after the last chunk it reports completion. A failure reports an error. Both outcomes
 * clear the per-upload fields and clean up the chunker. Static accessors read and write the
 * private state from outside the instance.
 */
package app.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChunkUploader {

    private String filePath;
    private String fileName;
    private String extra;
    private Context context;
    private String fileHash; // 文件 Hash 值
    /**
     * Entries are matched against the 0-based chunk index, not the 1-based number sent to the
     * server.
     */
    private List<Integer> completedChunks; // 已经完成上传的分包索引
    private FileChunker chunker; // 文件分块管理器
    private int chunkCount; // 分包数量
    /**
     * Set only when prepareChunks runs; until then it is 0.
     */
    private long chunkSize; // 每个分包的大小
    private List<File> chunkFiles = new ArrayList<>(); // 文件分块列表
    private ChunkUploader.UploadListener listener;
    private String taskId; // 上传任务的 ID

    /**
     * Ignores the options argument and takes every setting from the builder.
     */
    public ChunkUploader(Builder builder, UploadOptions uploadOptions) {
        this(builder);
    }

    /**
     * Only starts hashing; splitting and uploading follow once the Handler receives the done
     * message.
     */
    public static void startUpload(ChunkUploader uploader) {
        uploader.startHashing();
    }

    /**
     * Bound to the main looper, so preparation and the first chunk request start on the main
     * thread, whichever thread did the hashing.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_HASH_CALCULATE_DONE) {
                prepareChunks(filePath);
            }
        }
    };


    /**
     * Message code the hashing thread sends when fileHash is ready.
     */
    private static final int MESSAGE_HASH_CALCULATE_DONE = 0x123;

    /**
     * Splits the file, makes a new task id and starts at chunk 0. Exceptions are printed here
     * and reported to the listener through onError with an empty message.
     */
    private void prepareChunks(String filePath) {
        try {
            // 设置每个分包的大小和数量
            this.chunkSize = 2097152L;
            chunker = new FileChunker();
            // The chunk count comes from the chunker and is later sent with each request as the
            // total.
            chunkCount = chunker.chunkFile(new File(filePath), chunkSize, context);

            // 获取分包文件列表
            chunkFiles = chunker.getChunkFiles();

            // A random UUID with dashes removed (32 hex characters), shared by every chunk request
            // of this upload.
            taskId = UUID.randomUUID().toString().replace("-", "");

            // 调用 API 上传分包
            uploadChunk(0);
        } catch (Exception e) {
            e.printStackTrace();
            if (getListener() != null) {
                getListener().onError("");
            }
        }
    }

    private void startHashing() {
        // The listener hears start() before hashing begins, on the caller's thread.
        if (listener != null) {
            listener.start();
        }
        new Thread() {
            @Override
            public void run() {
                // fileHash is assigned before the message is sent, so every chunk request of this
                // upload carries it.
                fileHash = FileHasher.computeHash(filePath); // 计算文件 Hash 值

                mHandler.sendEmptyMessage(MESSAGE_HASH_CALCULATE_DONE);

            }
        }.start();
    }

    /**
     * Uploads one chunk and relies on the callbacks to continue. Skipped indices recurse straight
     * to the next index without a network call.
     */
    private void uploadChunk(final int chunkIndex) {
        // 检查当前分包是否已上传
        boolean skipUpload = false;
        if (completedChunks != null && completedChunks.size() > 0) {
            for (Integer completedChunk : completedChunks) {
                if (chunkIndex == completedChunk) {
                    skipUpload = true;
                }
            }
        }
        if (skipUpload && completedChunks != null && completedChunks.size() > 0) {
            // 跳过已经上传的分包
            uploadChunk(chunkIndex + 1);
            return;
        }

        // 调用 API 上传分包
        ApiRequests.uploadChunk(context, new ApiCallback<Object>() {
            @Override
            public void onFailure(Throwable error, String message) {
                // No retry: one failed chunk ends the upload, and the listener gets an empty
                // message.
                if (getListener() != null) {
                    getListener().onError("");
                }
                filePath = "";

                fileName = "";

                extra = "";

                fileHash = "";

                chunkCount = 0;
                if (completedChunks != null)
                    completedChunks.clear();
                if (chunkFiles != null)
                    chunkFiles.clear();
                // After this reset chunkCount is 0 and the lists are empty, so uploadChunkAt can't
                // resume this upload.
                chunker.cleanup();
            }

            @Override
            public void onSuccess(Object response) {
                // With 3 chunks: index 0 reports progress (1, 3), index 1 reports (2, 3), and
                // index 2 goes straight to onComplete. The last chunk therefore never reports
                // progress.
                if (chunkIndex < (chunkCount - 1)) {
                    if (getListener() != null) {
                        getListener().onProgress(chunkIndex + 1, chunkCount);
                    }
                    uploadChunk(chunkIndex + 1); // 递归上传下一个分块
                } else {
                    if (getListener() != null) {
                        // The first argument is always 100 here, not a chunk number.
                        getListener().onComplete(100, chunkCount, fileHash, taskId, fileName);
                    }
                    filePath = "";

                    fileName = "";

                    extra = "";

                    fileHash = "";

                    chunkCount = 0;
                    if (completedChunks != null)
                        completedChunks.clear();
                    if (chunkFiles != null)
                        chunkFiles.clear();
                    chunker.cleanup();
                }

            }
        },
         chunkFiles.get(chunkIndex), // 获取当前分片文件
         taskId,
         fileName,
         chunkIndex + 1, // 当前分片的索引（从 1 开始）
         chunkCount, // 总分片数量
         fileHash, // 文件哈希值
         chunkSize); // 分片大小
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public ChunkUploader.UploadListener getListener() {
        return listener;
    }

    public void setListener(ChunkUploader.UploadListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for one upload. start() runs first; then come zero or more onProgress calls,
     * ending in one onComplete or one onError.
     */
    public interface UploadListener {
        void start();

        void onProgress(int currentChunk, int totalChunks);

        void onComplete(int currentChunk, int totalChunks,
                        String fileHash, String taskId, String fileName);

        void onError(String errorMessage);
    }

    /**
     * Only the path, name, extra value and listener can be set here; the hash, chunker and count
     * stay null or 0 until the uploader fills them in.
     */
    public static class Builder {

        private String filePath;
        private String fileName;
        private String extra;
        private Context context;
        private String fileHash; // 文件 Hash 值
        private List<Integer> completedChunks; // 已经完成上传的分包索引
        private FileChunker chunker; // 文件分块管理器
        private int chunkCount; // 分包数量
        private List<File> chunkFiles; // 文件分块列表
        private ChunkUploader.UploadListener listener;

        public Builder(Context context) {
            this.context = context;
            // These list instances are passed by reference to every uploader created from this
            // builder.
            completedChunks = new ArrayList<>();
            chunkFiles = new ArrayList<>();
        }

        public static List getChunkFiles(Builder builder) {
            return builder.chunkFiles;
        }

        public static ChunkUploader.UploadListener getListener(Builder builder) {
            return builder.listener;
        }

        public static String getFilePath(Builder builder) {
            return builder.filePath;
        }

        public static String getFileName(Builder builder) {
            return builder.fileName;
        }

        public static String getExtra(Builder builder) {
            return builder.extra;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getFileHash(Builder builder) {
            return builder.fileHash;
        }

        public static List getCompletedChunks(Builder builder) {
            return builder.completedChunks;
        }

        public static FileChunker getChunker(Builder builder) {
            return builder.chunker;
        }

        public static int getChunkCount(Builder builder) {
            return builder.chunkCount;
        }

        private ChunkUploader createTask() {
            ChunkUploader task = new ChunkUploader(this, null);
            return task;
        }

        /**
         * Each call creates a new uploader; uploaders from one builder share its completedChunks
         * list.
         */
        public void start() {
            ChunkUploader uploader = createTask();
            uploader.startUpload(uploader);
        }

        public ChunkUploader.Builder withFile(String filePath, String fileName) {
            this.filePath = filePath;
            this.fileName = fileName;
            return this;
        }

        public ChunkUploader.Builder withExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public ChunkUploader.Builder withListener(ChunkUploader.UploadListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * Copies references only. taskId and chunkSize are left unset until prepareChunks runs.
     */
    private ChunkUploader(ChunkUploader.Builder builder) {
        filePath = ChunkUploader.Builder.getFilePath(builder);
        fileName = ChunkUploader.Builder.getFileName(builder);
        extra = ChunkUploader.Builder.getExtra(builder);
        context = ChunkUploader.Builder.getContext(builder);
        fileHash = ChunkUploader.Builder.getFileHash(builder);
        completedChunks = ChunkUploader.Builder.getCompletedChunks(builder);
        chunker = ChunkUploader.Builder.getChunker(builder);
        chunkCount = ChunkUploader.Builder.getChunkCount(builder);
        chunkFiles = ChunkUploader.Builder.getChunkFiles(builder);
        listener = ChunkUploader.Builder.getListener(builder);
    }

    public static String getFilePath(ChunkUploader chunkUploader) {
        return chunkUploader.filePath;
    }

    /**
     * Like the other static setters, returns the value it assigned.
     */
    public static String setFilePath(ChunkUploader chunkUploader, String filePath) {
        return chunkUploader.filePath = filePath;
    }

    public static String setFileName(ChunkUploader chunkUploader, String fileName) {
        return chunkUploader.fileName = fileName;
    }

    public static String setExtra(ChunkUploader chunkUploader, String extra) {
        return chunkUploader.extra = extra;
    }

    public static String setFileHash(ChunkUploader chunkUploader, String fileHash) {
        return chunkUploader.fileHash = fileHash;
    }

    public static int setChunkCount(ChunkUploader chunkUploader, int chunkCount) {
        return chunkUploader.chunkCount = chunkCount;
    }

    public static String getFileName(ChunkUploader chunkUploader) {
        return chunkUploader.fileName;
    }

    public static String getFileHash(ChunkUploader chunkUploader) {
        return chunkUploader.fileHash;
    }

    public static List getCompletedChunks(ChunkUploader chunkUploader) {
        return chunkUploader.completedChunks;
    }

    public static List getChunkFiles(ChunkUploader chunkUploader) {
        return chunkUploader.chunkFiles;
    }

    public static String getTaskId(ChunkUploader chunkUploader) {
        return chunkUploader.taskId;
    }

    public static UploadListener getListener(ChunkUploader chunkUploader) {
        return chunkUploader.listener;
    }

    /**
     * Starts a chunk chain at the given index; chunkFiles, chunkCount and taskId must already be
     * set by prepareChunks.
     */
    public static void uploadChunkAt(ChunkUploader chunkUploader, int index) {
        chunkUploader.uploadChunk(index);
    }

    public static FileChunker getChunker(ChunkUploader chunkUploader) {
        return chunkUploader.chunker;
    }

    public static int getChunkCount(ChunkUploader chunkUploader) {
        return chunkUploader.chunkCount;
    }

    /**
     * Sending MESSAGE_HASH_CALCULATE_DONE to this handler triggers prepareChunks on the main
     * thread.
     */
    public static Handler getHandler(ChunkUploader chunkUploader) {
        return chunkUploader.mHandler;
    }

    /**
     * Splits and starts uploading on the caller's thread without hashing, so fileHash keeps
     * whatever value it already has.
     */
    public static void prepareFile(ChunkUploader chunkUploader, String filePath) {
        chunkUploader.prepareChunks(filePath);
    }

}
