package app.client.core.api.upload;

/**
 * Reply of the avatar upload (ApiService.uploadAvatar), decoded as it is and not wrapped in
 * ApiResult. No caller reads a member of it.
 */
public class AvatarResult {
}
