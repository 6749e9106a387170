package app.upload;

import android.content.Context;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import com.example.jiajiale.bean.ImageBean;

import java.io.File;

/**
 * Uploads a video: ChunkUploader hashes it and sends it in 2 MiB chunks, then the server is asked
 * to join the chunks (mergeUpload), and the joined file's address goes to onSuccess. Each chunk
 * sent is reported to onProgress; a failed chunk or join goes to onFailure.
 */
public class UploadHelper {
    private final UploadCallback callback;

    public UploadHelper(UploadCallback callback) {
        this.callback = callback;
    }

    public void upload(final Context context, String filePath) {
        ChunkUploader.newBuilder(context)
                .withFile(filePath, new File(filePath).getName())
                .withListener(new ChunkUploader.UploadListener() {
                    @Override
                    public void start() {
                    }

                    @Override
                    public void onProgress(int currentChunk, int totalChunks) {
                        callback.onProgress("正在上传 " + currentChunk + "/" + totalChunks);
                    }

                    @Override
                    public void onComplete(int currentChunk, int totalChunks, String fileHash, String taskId, String fileName) {
                        ApiRequests.mergeUpload(context, new ApiCallback<ImageBean>() {
                            @Override
                            public void onFailure(Throwable e, String message) {
                                callback.onFailure(message);
                            }

                            @Override
                            public void onSuccess(ImageBean file) {
                                callback.onSuccess(file.url);
                            }
                        }, taskId, fileName, totalChunks, fileHash);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onFailure(errorMessage);
                    }
                })
                .start();
    }

    public interface UploadCallback {
        void onProgress(String message);

        void onSuccess(String backPath);

        void onFailure(String message);
    }
}
