/*
 * Listener for the language picker. The tapped item sets SettingsActivity.language to a code, with
 * 0 giving "de", 1 giving "en" and 2 giving "pl", and logs one of the two captured display names.
 */
package com.priviro.timmi.pro;

import android.content.DialogInterface;
import android.util.Log;

public final class SettingsActivity$19 implements DialogInterface.OnClickListener {
    final /* synthetic */ String val$language1;
    final /* synthetic */ String val$language2;
    final /* synthetic */ SettingsActivity this$0;

    public SettingsActivity$19(SettingsActivity settingsActivity, String str, String str2) {
        this.this$0 = settingsActivity;
        this.val$language1 = str;
        this.val$language2 = str2;
    }

    /**
     * Indexes other than 0 to 2 change nothing. The log line for index 0 uses val$language1, while
     * indexes 1 and 2 both use val$language2.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        StringBuilder sb;
        String str;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    this.this$0.language = "pl";
                    Log.d("Settings", "Language: select: " + i + " - " + this.val$language2);
                    return;
                }
                return;
            }
            this.this$0.language = "en";
            sb = new StringBuilder();
            sb.append("Language: select: ");
            sb.append(i);
            sb.append(" - ");
            str = this.val$language2;
        } else {
            this.this$0.language = "de";
            sb = new StringBuilder();
            sb.append("Language: select: ");
            sb.append(i);
            sb.append(" - ");
            str = this.val$language1;
        }
        sb.append(str);
        Log.d("Settings", sb.toString());
    }
}
