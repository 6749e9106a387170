package app.upload;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image loader that PictureSelector (2.7.x) requires before it opens: pictures are loaded with
 * Glide, as everywhere else in the app. The library clears it whenever its picker closes, so it is
 * set again each time a screen comes to the front (MyApplition installs this once).
 */
public final class GlideEngine implements ImageEngine {

  public static void install(Application app) {
    app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityResumed(Activity activity) {
        if (PictureSelectionConfig.imageEngine == null) PictureSelectionConfig.imageEngine = new GlideEngine();
      }
      @Override public void onActivityCreated(Activity activity, Bundle state) { onActivityResumed(activity); }
      @Override public void onActivityStarted(Activity activity) {}
      @Override public void onActivityPaused(Activity activity) {}
      @Override public void onActivityStopped(Activity activity) {}
      @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
      @Override public void onActivityDestroyed(Activity activity) {}
    });
  }

  @Override public void loadImage(Context context, String url, ImageView imageView) {
    Glide.with(context).load(url).into(imageView);
  }

  @Override public void loadImage(Context context, String url, ImageView imageView,
      SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
    Glide.with(context).load(url).into(imageView);
  }

  @Override public void loadFolderImage(Context context, String url, ImageView imageView) {
    Glide.with(context).load(url).centerCrop().into(imageView);
  }

  @Override public void loadGridImage(Context context, String url, ImageView imageView) {
    Glide.with(context).load(url).centerCrop().into(imageView);
  }
}
