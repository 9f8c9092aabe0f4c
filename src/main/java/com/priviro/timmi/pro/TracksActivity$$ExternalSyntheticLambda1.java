package com.priviro.timmi.pro;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;

import kotlin.jvm.functions.Function1;

import okio.Okio;

/**
 * Dialog button listener. classId 0 dismisses the track edit dialog; any other value passes a
 * CropImageActivity.Source to the Function1 held in target.
 */
public final /* synthetic */ class TracksActivity$$ExternalSyntheticLambda1 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object target;

    public /* synthetic */ TracksActivity$$ExternalSyntheticLambda1(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                ((TracksActivity) this.target).dialogEditTracks.dismiss();
                return;
            default:
                Function1 function1 = (Function1) this.target;
                int classInit = CropImageActivity.$r8$clinit;
                Okio.checkNotNullParameter(function1, "$openSource");
                // Item 0 picks CAMERA; every other index picks GALLERY.
                function1.invoke(i == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
                return;
        }
    }
}
