package app.upload;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits a file into pieces of chunkSize bytes (the last one shorter) in the app's cache folder,
 * for ChunkUploader to send one by one.
 */
public class FileChunker {
    private final List<File> chunkFiles = new ArrayList<>();

    /** Writes the pieces of file and returns how many there are. */
    public int chunkFile(File file, long chunkSize, Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "chunks");
        dir.mkdirs();
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            long left = file.length();
            while (left > 0) {
                File chunk = new File(dir, file.getName() + "." + chunkFiles.size());
                try (OutputStream out = new FileOutputStream(chunk)) {
                    long todo = Math.min(chunkSize, left);
                    while (todo > 0) {
                        int n = in.read(buffer, 0, (int) Math.min(buffer.length, todo));
                        if (n < 0) {
                            throw new IOException("file ended early: " + file);
                        }
                        out.write(buffer, 0, n);
                        todo -= n;
                        left -= n;
                    }
                }
                chunkFiles.add(chunk);
            }
        }
        return chunkFiles.size();
    }

    /** A copy: ChunkUploader clears its list before it calls cleanup(). */
    public List<File> getChunkFiles() {
        return new ArrayList<>(chunkFiles);
    }

    /** Deletes the pieces. */
    public void cleanup() {
        for (File chunk : chunkFiles) {
            chunk.delete();
        }
        chunkFiles.clear();
    }
}
