/*
 * Click listener shared by three controls of DropboxActivity, with `$r8$classId` choosing the
 * action. Id 0 refreshes the folder scan, id 1 asks before logging out, and any other id closes
 * the screen with a custom transition.
 */
package com.priviro.timmi.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.dropbox.core.android.Auth;
import com.dropbox.core.v2.DbxClientV2;

public final class DropboxActivity$5 implements View.OnClickListener {
    public final int $r8$classId;
    public final DropboxActivity this$0;

    public DropboxActivity$5(DropboxActivity dropboxActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = dropboxActivity;
    }

    @Override
    public final void onClick(View view) {
        DropboxActivity dropboxActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0: {
                Log.d(dropboxActivity.TAG, "click on ivIcnRefreshDropbox");
                // The field is always replaced by the shared client from DropboxClientFactory.
                // When that is null, a toast is shown and the OAuth2 flow starts instead of a
                // scan.
                dropboxActivity.client = DropboxClientFactory.sDbxClient;
                String clientMessage = "click on ivIcnRefreshDropbox client: " + dropboxActivity.client;
                String tag = dropboxActivity.TAG;
                Log.d(tag, clientMessage);
                DbxClientV2 dbxClient = dropboxActivity.client;
                if (dbxClient != null) {
                    dropboxActivity.findFiles(dbxClient);
                    return;
                }
                MainActivity.instance.showToast(dropboxActivity.getResources().getString(R.string.DropboxLoginError), "SHORT");
                Log.e(tag, "ivIcnRefreshDropbox.setOnClickListener...Amneldevorgang ist fehlgeschlagen");
                Context context = dropboxActivity.mContext;
                String appKey = dropboxActivity.getResources().getString(R.string.dropbox_app_key);
                Auth.startOAuth2Authentication(context, appKey);
                return;
            }
            case 1: {
                DbxClientV2 dbxClient = dropboxActivity.client;
                String tag = dropboxActivity.TAG;
                // The shared client is fetched only when the field is null. If it is still null
                // the click does nothing; otherwise the logout information dialog opens with the
                // key dropbox.
                if (dbxClient == null) {
                    Log.d(tag, "dropbox Logout click..client 1 == null");
                    dropboxActivity.client = DropboxClientFactory.sDbxClient;
                    Log.d(tag, "dropbox Logout click..client: " + dropboxActivity.client);
                    if (dropboxActivity.client == null) {
                        Log.d(tag, "dropbox Logout click..client 2 == null");
                        return;
                    }
                }
                Log.d(tag, "dropbox click on ivIcnRefreshDropbox");
                MainActivity.instance.infoDialog(DropboxActivity.instance, MainActivity.instance.getResources().getString(R.string.DrivelogoutInformation), "dropbox");
                return;
            }
            default:
                // API 34 and newer use overrideActivityTransition for the closing transition;
                // older versions use overridePendingTransition, set before finish.
                if (Build.VERSION.SDK_INT >= 34) {
                    dropboxActivity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.enter, R.anim.exit);
                } else {
                    dropboxActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
                }
                dropboxActivity.finish();
                return;
        }
    }
}
