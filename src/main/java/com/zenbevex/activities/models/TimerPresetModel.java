/*
 * Holds one preset's settings as plain mutable fields. PresetManager builds instances from stored
 * text, screens change them in place through the setters, and PresetManager.save writes them back.
 * Nothing here checks ranges or persists anything, so a setter's change lasts only until save runs
 * or the process ends.
 */
package com.zenbevex.activities.models;

/**
 * One timer preset: times in seconds, counts, volume in percent and the sound and blink flags.
 */
public class TimerPresetModel {
    /**
     * Fixed at creation and equal to the PresetType id, which PresetManager uses in the storage
     * key and, minus one, as the array index.
     */
    private final int id;
    /**
     * All are 0 until set, and the setters take any int, negatives included, so any range is only
     * what the callers keep.
     */
    private int prepareTime, workTime, restTime, cooldownTime, recoveryTime, numberOfCycles, numberOfRoutines, volume;
    /**
     * All are false until set; PresetManager.decode fills them from positions 8 to 16 of the
     * stored line, in this order.
     */
    private boolean countdownSoundOn, startingSessionSoundOn, stopingSessionSoundOn, prepareSoundOn, workSoundOn,
            restSoundOn, cooldownSoundOn, recoverySoundOn, blinkOn;

    public TimerPresetModel(int id) { this.id = id; }

    public int getId() { return id; }
    public int getPrepareTime() { return prepareTime; }
    public void setPrepareTime(int seconds) { prepareTime = seconds; }
    public int getWorkTime() { return workTime; }
    public void setWorkTime(int seconds) { workTime = seconds; }
    public int getRestTime() { return restTime; }
    public void setRestTime(int seconds) { restTime = seconds; }
    public int getCooldownTime() { return cooldownTime; }
    public void setCooldownTime(int seconds) { cooldownTime = seconds; }
    public int getRecoveryTime() { return recoveryTime; }
    public void setRecoveryTime(int seconds) { recoveryTime = seconds; }
    public int getNumberOfCycles() { return numberOfCycles; }
    public void setNumberOfCycles(int cycles) { numberOfCycles = cycles; }
    public int getNumberOfRoutines() { return numberOfRoutines; }
    public void setNumberOfRoutines(int routines) { numberOfRoutines = routines; }
    public int getVolume() { return volume; }
    public void setVolume(int percent) { volume = percent; }

    public boolean isCountdownSoundOn() { return countdownSoundOn; }
    public void setCountdownSoundOn(boolean on) { countdownSoundOn = on; }
    public boolean isStartingSessionSoundOn() { return startingSessionSoundOn; }
    public void setStartingSessionSoundOn(boolean on) { startingSessionSoundOn = on; }
    public boolean isStopingSessionSoundOn() { return stopingSessionSoundOn; }
    public void setStopingSessionSoundOn(boolean on) { stopingSessionSoundOn = on; }
    public boolean isPrepareSoundOn() { return prepareSoundOn; }
    public void setPrepareSoundOn(boolean on) { prepareSoundOn = on; }
    public boolean isWorkSoundOn() { return workSoundOn; }
    public void setWorkSoundOn(boolean on) { workSoundOn = on; }
    public boolean isRestSoundOn() { return restSoundOn; }
    public void setRestSoundOn(boolean on) { restSoundOn = on; }
    public boolean isCooldownSoundOn() { return cooldownSoundOn; }
    public void setCooldownSoundOn(boolean on) { cooldownSoundOn = on; }
    public boolean isRecoverySoundOn() { return recoverySoundOn; }
    public void setRecoverySoundOn(boolean on) { recoverySoundOn = on; }
    public boolean isBlinkOn() { return blinkOn; }
    public void setBlinkOn(boolean on) { blinkOn = on; }
}
