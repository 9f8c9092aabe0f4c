/*
 * Listens for a choice in a three-button radio group and writes a matching level into the first
 * slot of a shared one-element array, so the code that created the listener can read the choice
 * later.
 */
package com.priviro.timmi.pro;

import android.util.Log;
import android.widget.RadioGroup;

public final class SettingsActivity$4 implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup radioButtonGroup;
    public final int[] checkedButton;

    public SettingsActivity$4(RadioGroup radioButtonGroup, int[] checkedButton) {
        this.radioButtonGroup = radioButtonGroup;
        this.checkedButton = checkedButton;
    }

    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps the checked id to the button's position in the group: positions 0, 1 and 2 store 7,
        // 11 and 15, and any other position leaves the array unchanged.
        switch (this.radioButtonGroup.indexOfChild(this.radioButtonGroup.findViewById(checkedId))) {
            case 0:
                Log.d("Settings", "seekRT...dialogRT checke Radiobutton Gering");
                this.checkedButton[0] = 7;
                return;
            case 1:
                Log.d("Settings", "seekRT...dialogRT checke Radiobutton Mittel");
                this.checkedButton[0] = 11;
                return;
            case 2:
                Log.d("Settings", "seekRT...dialogRT checke Radiobutton Hoch");
                this.checkedButton[0] = 15;
                return;
            default:
                return;
        }
    }
}
