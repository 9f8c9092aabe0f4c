package com.priviro.timmi.pro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Click listener of the settings row "Notes" (kind 1): opens the notes of the loaded album.
 */
public final class AboutActivity$2 implements View.OnClickListener {
    public final Activity owner;
    public final int kind;

    public AboutActivity$2(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, NotesActivity.class));
    }
}
