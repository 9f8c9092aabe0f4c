/*
 * Immutable holder for a timer-finish flag and a shaking intensity; lastSearch is always 0 and
 * cannot be set.
 */
package com.priviro.timmi.pro;

/**
 * This class contains the settings of general
 */
public final class GeneralSettings {
    public final boolean timerFinishTimmy;
    public final int shakingIntensity;
    public final Long lastSearch = 0L;
    public GeneralSettings(boolean timerFinishTimmy, int shakingIntensity){
        this.timerFinishTimmy = timerFinishTimmy;
        this.shakingIntensity = shakingIntensity;
    }
}
