// Stand-in for an app-update dialog library (its real library is unknown and no registry serves
// one under this name): shows the new version and its notes; "update" opens the download address,
// and a forced update cannot be put off.
package com.hint.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

public final class UpdateDialog {

    private UpdateDialog() {
    }

    public static class Builder {
        private final Context context;
        private String downloadUrl;
        private String[] updateDesc = new String[0];
        private String newVersionName = "";
        private String currentVersionName = "";
        private boolean forceUpdate;
        private int backgroundRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setUpdateDesc(String[] updateDesc) {
            this.updateDesc = updateDesc;
            return this;
        }

        public Builder setNewVersionName(String newVersionName) {
            this.newVersionName = newVersionName;
            return this;
        }

        public Builder setCurrentVersionName(String currentVersionName) {
            this.currentVersionName = currentVersionName;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public AlertDialog show() {
            StringBuilder message = new StringBuilder(currentVersionName + " → " + newVersionName);
            for (String line : updateDesc) {
                message.append('\n').append(line);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle("发现新版本")
                    .setMessage(message)
                    .setCancelable(!forceUpdate)
                    .setPositiveButton("立即更新", null);
            if (!forceUpdate) {
                builder.setNegativeButton("以后再说", null);
            }
            final AlertDialog dialog = builder.show();
            if (backgroundRes != 0) {
                dialog.getWindow().setBackgroundDrawableResource(backgroundRes);
            }
            // Set after show() so that a forced update keeps the dialog open.
            Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            update.setOnClickListener(v -> {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                if (!forceUpdate) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
