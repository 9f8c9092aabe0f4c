/*
 * Logs the result of a task started from BackgroundAudioService$3, under the owning service's TAG.
 * One object serves as both listeners: a failure is logged as an error with its exception, and a
 * success is logged with its Boolean result.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final /* synthetic */ class BackgroundAudioService$3$$ExternalSyntheticLambda2 implements OnFailureListener, OnSuccessListener {
    public final /* synthetic */ BackgroundAudioService$3 f$0;

    public /* synthetic */ BackgroundAudioService$3$$ExternalSyntheticLambda2(BackgroundAudioService$3 anonymousClass3) {
        this.f$0 = anonymousClass3;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        BackgroundAudioService$3 anonymousClass3 = this.f$0;
        Log.e(anonymousClass3.service.TAG, "onPlay...mMediaPlayer Url NOT accessable: " + exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        BackgroundAudioService$3 anonymousClass3 = this.f$0;
        // The cast expects the task to yield a Boolean; any other result type throws
        // ClassCastException.
        Log.d(anonymousClass3.service.TAG, "onPlay...mMediaPlayer Url accesccable: " + ((Boolean) obj));
    }
}
