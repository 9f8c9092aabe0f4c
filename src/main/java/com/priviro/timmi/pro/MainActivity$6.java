package com.priviro.timmi.pro;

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
        // classId 0 routes back presses to MainActivity and any other value to DriveActivity;
        // outer$0 must match.
        if (this.$classId != 0) {
            DriveActivity.access$lambda$2((DriveActivity) this.outer$0);
        } else {
            MainActivity.lambda$onCreate$4((MainActivity) this.outer$0);
        }
    }
}
