/*
 * Records which of two methods the user picked in a single-choice dialog. The tapped index goes
 * into SettingsActivity.methodeSelection, and f$1 or f$2 only supplies the name shown in the log
 * line for index 0 or 1.
 */
package com.priviro.timmi.pro;

import android.content.DialogInterface;
import android.util.Log;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda7 implements DialogInterface.OnClickListener {
    public final /* synthetic */ SettingsActivity f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda7(SettingsActivity settingsActivity, String str, String str2) {
        this.f$0 = settingsActivity;
        this.f$1 = str;
        this.f$2 = str2;
    }

    /**
     * i is the dialog's item index or a button constant. Indexes 0 and 1 set methodeSelection to
     * that same index. Any other value, including the negative DialogInterface button ids, leaves
     * methodeSelection unchanged.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2;
        SettingsActivity settingsActivity = this.f$0;
        switch (i) {
            case 0:
                String str = this.f$1;
                settingsActivity.methodeSelection = 0;
                StringBuilder sb = new StringBuilder();
                sb.append("Methode: select: " + i + " - ");
                sb.append(str);
                sb.append(" - ");
                i2 = settingsActivity.methodeSelection;
                sb.append(i2);
                Log.d("Settings", sb.toString());
                return;
            case 1:
                String str2 = this.f$2;
                settingsActivity.methodeSelection = 1;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Methode: select: " + i + " - ");
                sb2.append(str2);
                sb2.append(" - ");
                i2 = settingsActivity.methodeSelection;
                sb2.append(i2);
                Log.d("Settings", sb2.toString());
                return;
            default:
                SettingsActivity settingsActivity2 = SettingsActivity.instance;
                settingsActivity.getClass();
                return;
        }
    }
}
