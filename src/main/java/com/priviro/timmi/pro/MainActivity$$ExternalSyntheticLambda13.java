/*
 * Runs one of two MainActivity actions, picked by the case number, with two strings: case 0 shows
 * a toast of the text, and any other case re-applies a sort order through executeSortOrder with
 * false as its last argument.
 */
package com.priviro.timmi.pro;

import android.os.Build;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

public final class MainActivity$$ExternalSyntheticLambda13 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MainActivity f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda13(MainActivity mainActivity, String mode, String text, int classId) {
        this.$r8$classId = classId;
        this.f$0 = mainActivity;
        this.f$1 = mode;
        this.f$2 = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.$r8$classId;
        String text = this.f$2;
        String mode = this.f$1;
        MainActivity mainActivity = this.f$0;
        switch (caseId) {
            case 0: {
                byte[] salt = MainActivity.SALT;
                mainActivity.getClass();
                // Only the exact lowercase "short" gives 0, Toast.LENGTH_SHORT; every other
                // string, "SHORT" included, gives 1, LENGTH_LONG.
                int length = !mode.equals("short") ? 1 : 0;
                // Below API 30 the toast's own message view is fetched and given a transparent
                // background; from API 30 on text toasts have no such view, so only setText is
                // used.
                if (Build.VERSION.SDK_INT < 30) {
                    Log.d("MainActivityMain", "showToast   SDK_INT < R");
                    Toast toast = Toast.makeText(mainActivity, text, length);
                    TextView textView = (TextView) toast.getView().findViewById(android.R.id.message);
                    textView.setText(text);
                    textView.setBackgroundColor(0);
                    toast.show();
                    return;
                }
                Log.d("MainActivityMain", "showToast SDK_INT > R ");
                Toast toast = Toast.makeText(mainActivity, text, length);
                toast.setText(text);
                toast.show();
                return;
            }
            default: {
                byte[] salt = MainActivity.SALT;
                // f$1 and f$2 are passed on as executeSortOrder's first two arguments in that
                // order.
                mainActivity.executeSortOrder(mode, text, false);
                return;
            }
        }
    }
}
