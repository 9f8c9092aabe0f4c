package com.priviro.timmi.pro;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class MainActivity$6 extends OnBackPressedCallback {
    public final int $classId;
    public final Object outer$0;

    public MainActivity$6(int classId, Object outer, boolean enabled) {
        super(enabled);
        this.$classId = classId;
        this.outer$0 = outer;
    }

    @Override
    public void handleOnBackPressed() {
        // classId 0 routes back presses to MainActivity's exit dialog; any other value closes the
        // screen in outer$0 (NotesActivity).
        if (this.$classId != 0) {
            ((Activity) this.outer$0).finish();
        } else {
            MainActivity.lambda$onCreate$4((MainActivity) this.outer$0);
        }
    }
}
