/*
 * Reacts to the reverse-timer checkbox by showing its radio group, its text view and the vibrate
 * checkbox together when it is checked, and hiding all three when it is unchecked. Each change
 * also saves the shake-extension flag through the general settings DAO, so the stored flag follows
 * the checkbox.
 */
package com.priviro.timmi.pro;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda5 implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ SettingsActivity f$0;
    public final /* synthetic */ RadioGroup f$1;
    public final /* synthetic */ TextView f$2;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda5(SettingsActivity settingsActivity, RadioGroup radioGroup, TextView textView) {
        this.f$0 = settingsActivity;
        this.f$1 = radioGroup;
        this.f$2 = textView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity settingsActivity = this.f$0;
        RadioGroup radioGroup = this.f$1;
        TextView textView = this.f$2;
        SettingsActivity mainActivity = SettingsActivity.instance;
        // Visibility 0 is View.VISIBLE, so the three controls appear together whenever the box
        // becomes checked.
        if (z) {
            Log.d("Settings", "checkboxRT is checked");
            radioGroup.setVisibility(0);
            textView.setVisibility(0);
            settingsActivity.checkBoxVibrate.setVisibility(0);
            MainActivity.generalSettingsDAO.updateExtendByShaking(true);
        } else {
            Log.d("Settings", "checkboxRT is unchecked");
            // Visibility 8 is View.GONE, so the hidden controls also give up their layout space
            // instead of leaving a gap.
            radioGroup.setVisibility(8);
            textView.setVisibility(8);
            settingsActivity.checkBoxVibrate.setVisibility(8);
            MainActivity.generalSettingsDAO.updateExtendByShaking(false);
        }
    }
}
