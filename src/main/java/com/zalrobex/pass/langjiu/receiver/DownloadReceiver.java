/*
 * Reacts to system download-complete broadcasts. It ignores other actions, missing IDs and
 * unsuccessful downloads. It then reads the download's description from DownloadManager and, when
 * that equals "contentDownload", shows a dialog naming the storage folder. The status and
 * description are read through two separate queries on the same download ID.
 */
package com.zalrobex.pass.langjiu.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.view.MessageDialog;

public class DownloadReceiver extends BroadcastReceiver {
    /**
     * Returns the description column of the first row matching the ID. When the cursor is null or
     * empty it returns an empty string, which matches no case in onReceive, so nothing is shown.
     */
    private String getDownloadDescription(DownloadManager downloadManager, long downloadId) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_DESCRIPTION));
                }
            } finally {
                // Closes the cursor on every path, including the return from inside the try.
                cursor.close();
            }
        }

        return "";
    }

    /**
     * Runs the same query as the description lookup but reads the status column. It returns -1
     * when no row exists, which never equals STATUS_SUCCESSFUL, so onReceive stops there.
     */
    private int getDownloadStatus(DownloadManager downloadManager, long downloadId) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }

        return -1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TextUtils.equals(intent.getAction(), DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            return;
        }

        // -1 is the fallback when the extra is absent, so such broadcasts are ignored.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (downloadId == -1) {
            return;
        }

        DownloadManager downloadManager = (DownloadManager) context.getApplicationContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        if (getDownloadStatus(downloadManager, downloadId) != DownloadManager.STATUS_SUCCESSFUL) {
            return;
        }

        String description = getDownloadDescription(downloadManager, downloadId);
        switch (description) {
            case "contentDownload":
                // The cast requires the receiving context to be a FragmentActivity; any other
                // context makes it throw ClassCastException.
                new MessageDialog.Builder((FragmentActivity) context)
                        .setTitle("提示")
                        .setMessage("下载成功,文件所在目录：" + Utils.getStoragePath(context) + "/ctdownload")
                        .show();
                break;
            default:
        }
    }
}
