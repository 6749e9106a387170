package app.upload;

/**
 * Options for a ChunkUploader; the uploader takes them in a constructor and passes null, and
 * nothing reads them.
 */
public class UploadOptions {
}
