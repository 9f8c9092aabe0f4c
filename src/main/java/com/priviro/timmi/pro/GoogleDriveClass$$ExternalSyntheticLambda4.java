/*
 * Success and failure listener for one streaming-info fetch, sharing the batch's finished and
 * total counters with the completion listener. Work tied to the end of the batch runs only when
 * both counters are equal.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleDriveClass$$ExternalSyntheticLambda4 implements OnSuccessListener, OnFailureListener {
    public final AtomicInteger f$0;
    public final AtomicInteger f$1;

    public GoogleDriveClass$$ExternalSyntheticLambda4(AtomicInteger finishedCount, AtomicInteger totalCount) {
        this.f$0 = finishedCount;
        this.f$1 = totalCount;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Any single failure stops the load animation and sets DriveServiceHelper.stopExecutor;
        // the toast appears only when the failing fetch was the last one counted.
        MainActivity.instance.stopLoadAnimation("drive");
        DriveServiceHelper.stopExecutor = true;
        AtomicInteger finishedCount = this.f$0;
        if (finishedCount.get() == this.f$1.get()) {
            MainActivity.instance.showToast("selected Audiobook not available - Code 403", "SHORT");
        }
        Log.e("GoogleDriveClass", "fetchInfoFromLinks..Fehler: " + exc);
        Log.e("GoogleDriveClass", "fetchInfoFromLinks..Fehler: " + finishedCount + " HashMap.size: " + this.f$1);
    }

    @Override
    public final void onSuccess(Object resultObject) {
        String result = (String) resultObject;
        AtomicInteger finishedCount = this.f$0;
        // After the last fetch, the saved sort order and direction are read from the settings and
        // applied again.
        if (finishedCount.get() == this.f$1.get()) {
            Log.d("GoogleDriveClass", "fetchStreamingInfo...Album wird geladen: " + result.split(";")[0]);
            String sortOrder = MainActivity.generalSettingsDAO.getSortOrder();
            String sortDirection = MainActivity.generalSettingsDAO.getSortDirection();
            MainActivity.instance.executeSortOrder(sortOrder, sortDirection, false);
        }
        Log.d("GoogleDriveClass", "fetchInfoFromLinks..." + result);
    }
}
