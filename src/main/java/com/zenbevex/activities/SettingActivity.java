/*
 * Shows and edits the settings of the current timer preset, which is held by the PresetManager
 * singleton. The settings are durations, cycle and routine counts, volume, per-phase sound
 * switches and a blink switch. onCreate finds the views, registers this activity as the listener
 * for most of them, builds the preset menu and then calls bindPreset to copy the current preset
 * into the views. Each edit handler writes one value into
 * PresetManager.getInstance().getCurrentPreset() and calls save() at once, so nothing waits for
 * the screen to close. Picking another preset in the menu changes the current id and rebinds every
 * view.
 */
package com.zenbevex.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zenbevex.activities.models.TimerPresetModel;
import com.zenbevex.activities.powermenu.PowerMenu;
import com.warkiz.widget.IndicatorSeekBar;

import mf.PresetHost;
import mf.PresetTypes;

import pf.ActivityHelper;
import pf.NumberPickerDialog;
import pf.Navigator;
import pf.PresetManager;
import pf.TextPickerDialog;
import pf.VolumeController;

import qf.PresetItem;
import qf.SelectionListener;

import sf.TimeFormatter;

import tf.PowerMenuFactory;

/**
 * One object serves as both the click and the checked-change listener, so onClick and
 * onCheckedChanged can tell their sources apart only by view id.
 */
public class SettingActivity extends AppCompatActivity implements PresetHost, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Dropdown of the preset types. Its selected position is kept at the preset id minus one, both
     * in bindPreset and in presetSelectedListener.
     */
    public PowerMenu powerMenu;
    /**
     * Expanded state of the two collapsible sections. Both start false, so the two toggle calls at
     * the end of onCreate flip them to true and the screen opens with both sections expanded.
     */
    public boolean sectionOneExpanded = false;
    public boolean sectionTwoExpanded = false;
    /**
     * The same object as this, kept so the anonymous listeners can hand the activity to
     * ActivityHelper and the picker dialogs.
     */
    public Activity activity;

    /**
     * Id of the preset last read from PresetManager. -1 means none has been read yet, which
     * onResume checks before rebinding.
     */
    public int presetId = -1;
    /**
     * Messages sent to this Handler go to handleHandlerMessage on the looper of the thread that
     * constructs the activity.
     */
    public final Handler messageHandler = new Handler(this::handleHandlerMessage);
    public final SelectionListener<PresetItem> presetSelectedListener = new SelectionListener<PresetItem>() {
        @Override
        public void onItemSelected(int index, PresetItem item) {
            // Menu positions start at 0 while preset ids start at 1, so position 0 stores id 1.
            // The new id is saved before the menu closes; then the preset is read back and every
            // view is rebound from it.
            powerMenu.setSelectedPosition(index);
            PresetManager.getInstance().setCurrentPresetId(index + 1);
            PresetManager.getInstance().save();
            powerMenu.dismiss();
            TimerPresetModel preset = PresetManager.getInstance().getCurrentPreset();
            presetId = preset.getId();
            bindPreset();
        }
    };
    /**
     * Views that bindPreset fills from the preset. The panel and its title are hidden when the
     * preset id matches no enabled PresetType.
     */
    public TextView presetPanelTitle;
    public View presetPanel, sectionOneContent, sectionTwoContent;
    public ImageView sectionOneArrow, sectionTwoArrow;
    public TextView workTimeText, prepareTimeText, recoveryTimeText, cooldownTimeText, cyclesText, routinesText, restTimeText, presetNameText;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch countdownSoundSwitch, startingSoundSwitch, stoppingSoundSwitch, prepareSoundSwitch,
            workSoundSwitch, restSoundSwitch, cooldownSoundSwitch, recoverySoundSwitch, blinkSwitch;
    public IndicatorSeekBar volumeSeekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);

        activity = this;
        ActivityHelper.applyTheme(this);
        ActivityHelper.prepareWindow(activity);

        ImageView backButton = findViewById(R.id.backButton);
        ImageView popupButton = findViewById(R.id.popupMenuButton);
        sectionOneContent = findViewById(R.id.sectionOneContent);
        sectionTwoContent = findViewById(R.id.sectionTwoContent);
        LinearLayout sectionOneToggle = findViewById(R.id.sectionOneToggle);
        presetPanel = findViewById(R.id.presetPanel);
        TextView sectionOneLabel = findViewById(R.id.sectionOneLabel);
        TextView sectionTwoLabel = findViewById(R.id.sectionTwoLabel);
        sectionOneArrow = findViewById(R.id.sectionOneArrow);
        sectionTwoArrow = findViewById(R.id.sectionTwoArrow);
        CardView powerMenuButton = findViewById(R.id.powerMenuButton);
        presetNameText = findViewById(R.id.presetNameText);
        presetPanelTitle = findViewById(R.id.presetPanelTitle);
        TextView prepareTimeLabel = findViewById(R.id.prepareTimeLabel);
        TextView workTimeLabel = findViewById(R.id.workTimeLabel);
        TextView restTimeLabel = findViewById(R.id.restTimeLabel);
        TextView cyclesLabel = findViewById(R.id.cyclesLabel);
        TextView routinesLabel = findViewById(R.id.routinesLabel);
        TextView cooldownLabel = findViewById(R.id.cooldownLabel);
        TextView recoveryLabel = findViewById(R.id.recoveryLabel);
        prepareTimeText = findViewById(R.id.prepareTimeText);
        workTimeText = findViewById(R.id.workTimeText);
        restTimeText = findViewById(R.id.restTimeText);
        cyclesText = findViewById(R.id.cyclesText);
        routinesText = findViewById(R.id.routinesText);
        cooldownTimeText = findViewById(R.id.cooldownTimeText);
        recoveryTimeText = findViewById(R.id.recoveryTimeText);
        volumeSeekBar = findViewById(R.id.volumeSeekBar);
        countdownSoundSwitch = findViewById(R.id.countdownSoundSwitch);
        startingSoundSwitch = findViewById(R.id.startingSoundSwitch);
        stoppingSoundSwitch = findViewById(R.id.stoppingSoundSwitch);
        prepareSoundSwitch = findViewById(R.id.prepareSoundSwitch);
        workSoundSwitch = findViewById(R.id.workSoundSwitch);
        restSoundSwitch = findViewById(R.id.restSoundSwitch);
        cooldownSoundSwitch = findViewById(R.id.cooldownSoundSwitch);
        recoverySoundSwitch = findViewById(R.id.recoverySoundSwitch);
        blinkSwitch = findViewById(R.id.blinkSwitch);
        final TextView volumeLabel = findViewById(R.id.volumeLabel);

        // The seek bar gets the stored volume before its listener is attached, so this first
        // setProgress cannot reach the listener below.
        volumeSeekBar.setProgress(PresetManager.getInstance().getCurrentPreset().getVolume());
        volumeSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(IndicatorSeekBar indicatorSeekBar, int progress, float progressFloat, boolean isUserInput) {
                // Runs on every step of a drag and only updates the label. For example, progress
                // 40 shows "40%", but nothing is stored here.
                volumeLabel.setText(progress + "%");
            }
            @Override public void onSectionChanged(IndicatorSeekBar indicatorSeekBar, int thumbPosition, String tickText, boolean isUserInput) {}
            @Override public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar, int thumbPosition) {}
            @Override public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                // Volume is stored, saved and passed to VolumeController only when the drag ends,
                // so a whole drag costs one save instead of one per step.
                int progress = indicatorSeekBar.getProgress();
                PresetManager.getInstance().getCurrentPreset().setVolume(progress);
                PresetManager.getInstance().save();
                VolumeController.getInstance().setVolume(progress);
            }
        });

        powerMenuButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        popupButton.setOnClickListener(this);
        sectionOneToggle.setOnClickListener(this);
        presetPanel.setOnClickListener(this);
        sectionOneLabel.setOnClickListener(this);
        sectionTwoLabel.setOnClickListener(this);
        sectionOneContent.setOnClickListener(this);
        sectionTwoContent.setOnClickListener(this);
        sectionOneArrow.setOnClickListener(this);
        sectionTwoArrow.setOnClickListener(this);

        // The menu has to exist before bindPreset runs at the end of onCreate, because bindPreset
        // calls powerMenu.setSelectedPosition.
        powerMenu = PowerMenuFactory.create(this, this, presetSelectedListener);

        prepareTimeLabel.setOnClickListener(this);
        workTimeLabel.setOnClickListener(this);
        restTimeLabel.setOnClickListener(this);
        cyclesLabel.setOnClickListener(this);
        routinesLabel.setOnClickListener(this);
        cooldownLabel.setOnClickListener(this);
        recoveryLabel.setOnClickListener(this);

        prepareTimeText.setOnClickListener(this);
        workTimeText.setOnClickListener(this);
        restTimeText.setOnClickListener(this);
        cyclesText.setOnClickListener(this);
        routinesText.setOnClickListener(this);
        cooldownTimeText.setOnClickListener(this);
        recoveryTimeText.setOnClickListener(this);

        countdownSoundSwitch.setOnCheckedChangeListener(this);
        startingSoundSwitch.setOnCheckedChangeListener(this);
        stoppingSoundSwitch.setOnCheckedChangeListener(this);
        prepareSoundSwitch.setOnCheckedChangeListener(this);
        workSoundSwitch.setOnCheckedChangeListener(this);
        restSoundSwitch.setOnCheckedChangeListener(this);
        cooldownSoundSwitch.setOnCheckedChangeListener(this);
        recoverySoundSwitch.setOnCheckedChangeListener(this);
        blinkSwitch.setOnCheckedChangeListener(this);

        // The switch listeners are already attached here. CompoundButton.setChecked notifies its
        // listener when the state changes, so binding can pass through onCheckedChanged, which
        // stores the same value again and saves.
        bindPreset();
        // Both flags start false, so each of these calls expands its section.
        toggleSectionOne();
        toggleSectionTwo();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Rebinds when the screen returns, so preset changes made while it was paused show up.
            // An exception is logged instead of escaping the lifecycle callback.
            if (presetId != -1) bindPreset();
        } catch (Exception ex) {
            TimeFormatter.logError(ex);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        int id = button.getId();
        // Each branch writes one flag into the current preset. The save() after the chain runs for
        // any button, matched or not.
        if (id == R.id.countdownSoundSwitch) PresetManager.getInstance().getCurrentPreset().setCountdownSoundOn(checked);
        else if (id == R.id.startingSoundSwitch) PresetManager.getInstance().getCurrentPreset().setStartingSessionSoundOn(checked);
        else if (id == R.id.stoppingSoundSwitch) PresetManager.getInstance().getCurrentPreset().setStopingSessionSoundOn(checked);
        else if (id == R.id.prepareSoundSwitch) PresetManager.getInstance().getCurrentPreset().setPrepareSoundOn(checked);
        else if (id == R.id.workSoundSwitch) PresetManager.getInstance().getCurrentPreset().setWorkSoundOn(checked);
        else if (id == R.id.restSoundSwitch) PresetManager.getInstance().getCurrentPreset().setRestSoundOn(checked);
        else if (id == R.id.cooldownSoundSwitch) PresetManager.getInstance().getCurrentPreset().setCooldownSoundOn(checked);
        else if (id == R.id.recoverySoundSwitch) PresetManager.getInstance().getCurrentPreset().setRecoverySoundOn(checked);
        else if (id == R.id.blinkSwitch) PresetManager.getInstance().getCurrentPreset().setBlinkOn(checked);
        PresetManager.getInstance().save();
    }

    @Override
    public void onClick(View v) {
        // Runs on every click, before any branch is chosen, so presetId always tracks the preset
        // the dialogs start from.
        final TimerPresetModel preset = PresetManager.getInstance().getCurrentPreset();
        presetId = preset.getId();
        int viewId = v.getId();

        if (viewId == R.id.powerMenuButton) {
            // Opens or closes the menu, then returns before any other branch is tested.
            if (powerMenu.isShowing()) powerMenu.dismiss();
            else powerMenu.showAsDropDown(v);
            return;
        }

        if (viewId == R.id.prepareTimeText || viewId == R.id.prepareTimeLabel) {
            // The busy flag is set false before the dialog shows and set true again in both
            // onNumberPicked and onDismiss, so either way of closing the dialog restores it.
            ActivityHelper.setBusy(activity, false);
            NumberPickerDialog.show(activity, activity.getString(R.string.prepareTime), preset.getPrepareTime(), new NumberPickerDialog.NumberPickerListener() {
                @Override public void onNumberPicked(int id, int seconds, String formattedTime) {
                    try {
                        // Stores and saves the value before changing the label. If either call
                        // throws, the exception is logged and the label keeps its old text.
                        PresetManager.getInstance().getCurrentPreset().setPrepareTime(seconds);
                        PresetManager.getInstance().save();
                        prepareTimeText.setText(formattedTime);
                        ActivityHelper.setBusy(activity, true);
                    } catch (Exception e) { TimeFormatter.logError(e); }
                }
                @Override public void onDismiss() { ActivityHelper.setBusy(activity, true); }
            });
            return;
        }

        if (viewId == R.id.workTimeText || viewId == R.id.workTimeLabel) {
            // Same pattern as prepare time, for work time.
            ActivityHelper.setBusy(activity, false);
            NumberPickerDialog.show(activity, activity.getString(R.string.workTime), preset.getWorkTime(), new NumberPickerDialog.NumberPickerListener() {
                @Override public void onNumberPicked(int id, int seconds, String formattedTime) {
                    try {
                        PresetManager.getInstance().getCurrentPreset().setWorkTime(seconds);
                        PresetManager.getInstance().save();
                        workTimeText.setText(formattedTime);
                        ActivityHelper.setBusy(activity, true);
                    } catch (Exception e) { TimeFormatter.logError(e); }
                }
                @Override public void onDismiss() { ActivityHelper.setBusy(activity, true); }
            });
            return;
        }

        if (viewId == R.id.restTimeText || viewId == R.id.restTimeLabel) {
            // Same pattern as prepare time, for rest time.
            ActivityHelper.setBusy(activity, false);
            NumberPickerDialog.show(activity, activity.getString(R.string.restTime), preset.getRestTime(), new NumberPickerDialog.NumberPickerListener() {
                @Override public void onNumberPicked(int id, int seconds, String formattedTime) {
                    try {
                        PresetManager.getInstance().getCurrentPreset().setRestTime(seconds);
                        PresetManager.getInstance().save();
                        restTimeText.setText(formattedTime);
                        ActivityHelper.setBusy(activity, true);
                    } catch (Exception e) { TimeFormatter.logError(e); }
                }
                @Override public void onDismiss() { ActivityHelper.setBusy(activity, true); }
            });
            return;
        }

        if (viewId == R.id.cyclesText || viewId == R.id.cyclesLabel) {
            // Counts use a text picker. The typed text is parsed with Integer.parseInt, so "12"
            // stores 12 and shows "12", while "abc" throws NumberFormatException, which is caught
            // and logged, leaving both preset and label unchanged. Here the busy flag is set true
            // only in onDismiss.
            ActivityHelper.setBusy(activity, false);
            TextPickerDialog.show(activity, activity.getString(R.string.cycles), preset.getNumberOfCycles(), new TextPickerDialog.TextPickerListener() {
                @Override public void onTextPicked(String text) {
                    try {
                        PresetManager.getInstance().getCurrentPreset().setNumberOfCycles(Integer.parseInt(text));
                        PresetManager.getInstance().save();
                        cyclesText.setText(text);
                    } catch (Exception e) { TimeFormatter.logError(e); }
                }
                @Override public void onDismiss() { ActivityHelper.setBusy(activity, true); }
            });
            return;
        }

        if (viewId == R.id.routinesText || viewId == R.id.routinesLabel) {
            // Same text-picker pattern as cycles, for the number of routines.
            ActivityHelper.setBusy(activity, false);
            TextPickerDialog.show(activity, activity.getString(R.string.routines), preset.getNumberOfRoutines(), new TextPickerDialog.TextPickerListener() {
                @Override public void onTextPicked(String text) {
                    try {
                        PresetManager.getInstance().getCurrentPreset().setNumberOfRoutines(Integer.parseInt(text));
                        PresetManager.getInstance().save();
                        routinesText.setText(text);
                    } catch (Exception e) { TimeFormatter.logError(e); }
                }
                @Override public void onDismiss() { ActivityHelper.setBusy(activity, true); }
            });
            return;
        }

        if (viewId == R.id.cooldownTimeText || viewId == R.id.cooldownLabel) {
            // Same number-picker pattern, for cooldown time.
            ActivityHelper.setBusy(activity, false);
            NumberPickerDialog.show(activity, activity.getString(R.string.cooldownTime), preset.getCooldownTime(), new NumberPickerDialog.NumberPickerListener() {
                @Override public void onNumberPicked(int id, int seconds, String formattedTime) {
                    try {
                        PresetManager.getInstance().getCurrentPreset().setCooldownTime(seconds);
                        PresetManager.getInstance().save();
                        cooldownTimeText.setText(formattedTime);
                        ActivityHelper.setBusy(activity, true);
                    } catch (Exception e) { TimeFormatter.logError(e); }
                }
                @Override public void onDismiss() { ActivityHelper.setBusy(activity, true); }
            });
            return;
        }

        if (viewId == R.id.recoveryTimeText || viewId == R.id.recoveryLabel) {
            // Same number-picker pattern, for recovery time.
            ActivityHelper.setBusy(activity, false);
            NumberPickerDialog.show(activity, activity.getString(R.string.recoveryTime), preset.getRecoveryTime(), new NumberPickerDialog.NumberPickerListener() {
                @Override public void onNumberPicked(int id, int seconds, String formattedTime) {
                    try {
                        PresetManager.getInstance().getCurrentPreset().setRecoveryTime(seconds);
                        PresetManager.getInstance().save();
                        recoveryTimeText.setText(formattedTime);
                        ActivityHelper.setBusy(activity, true);
                    } catch (Exception e) { TimeFormatter.logError(e); }
                }
                @Override public void onDismiss() { ActivityHelper.setBusy(activity, true); }
            });
            return;
        }

        // Three separate views toggle section one.
        if (viewId == R.id.sectionOneLabel || viewId == R.id.sectionOneArrow || viewId == R.id.sectionOneToggle) {
            toggleSectionOne();
            return;
        }

        // A tap on the preset panel also toggles section two. Taps on sectionOneContent and
        // sectionTwoContent reach onClick but match no branch, so they only refresh presetId.
        if (viewId == R.id.sectionTwoLabel || viewId == R.id.sectionTwoArrow || viewId == R.id.presetPanel) {
            toggleSectionTwo();
            return;
        }

        if (viewId == R.id.popupMenuButton) {
            showPopupMenu(v);
            return;
        }

        // While the preset menu shows, a back tap closes it and the screen stays open. The
        // activity finishes only when the menu is closed.
        if (viewId == R.id.backButton) {
            if (powerMenu.isShowing()) powerMenu.dismiss();
            else finish();
        }
    }

    /**
     * Walks the PresetType values looking for one whose id equals the preset id and which is
     * enabled. The first match shows the panel and fills it: the five durations through
     * formatDuration and the two counts through formatNumber.
     */
    private void bindPreset() {
        TimerPresetModel preset = PresetManager.getInstance().getCurrentPreset();
        presetId = preset.getId();

        boolean matched = false;
        for (PresetTypes.PresetType type : PresetTypes.PresetType.values()) {
            if (presetId == type.getId() && type.isEnabled()) {
                presetPanelTitle.setVisibility(View.VISIBLE);
                presetPanel.setVisibility(View.VISIBLE);
                try {
                    prepareTimeText.setText(TimeFormatter.formatDuration(preset.getPrepareTime()));
                    workTimeText.setText(TimeFormatter.formatDuration(preset.getWorkTime()));
                    restTimeText.setText(TimeFormatter.formatDuration(preset.getRestTime()));
                    cooldownTimeText.setText(TimeFormatter.formatDuration(preset.getCooldownTime()));
                    recoveryTimeText.setText(TimeFormatter.formatDuration(preset.getRecoveryTime()));
                    cyclesText.setText(TimeFormatter.formatNumber(preset.getNumberOfCycles()));
                    routinesText.setText(TimeFormatter.formatNumber(preset.getNumberOfRoutines()));
                } catch (Exception ex) { TimeFormatter.logError(ex); }
                matched = true;
                break;
            }
        }
        // No enabled type matched, so the panel and its title are hidden, yet the switches and
        // volume below are still bound.
        if (!matched) {
            presetPanel.setVisibility(View.GONE);
            presetPanelTitle.setVisibility(View.GONE);
        }

        powerMenu.setSelectedPosition(preset.getId() - 1);
        // Assumes ids start at 1 and follow the PresetType declaration order. For example, id 3
        // selects position 2 and shows the name of values()[2]. An id below 1 or above the number
        // of types throws ArrayIndexOutOfBoundsException here.
        presetNameText.setText(PresetTypes.PresetType.values()[preset.getId() - 1].getName());
        // Restores the seek bar whenever a different preset is bound.
        volumeSeekBar.setProgress(preset.getVolume());

        // Each setChecked that changes a switch re-enters onCheckedChanged and saves again.
        countdownSoundSwitch.setChecked(preset.isCountdownSoundOn());
        startingSoundSwitch.setChecked(preset.isStartingSessionSoundOn());
        stoppingSoundSwitch.setChecked(preset.isStopingSessionSoundOn());
        prepareSoundSwitch.setChecked(preset.isPrepareSoundOn());
        workSoundSwitch.setChecked(preset.isWorkSoundOn());
        restSoundSwitch.setChecked(preset.isRestSoundOn());
        cooldownSoundSwitch.setChecked(preset.isCooldownSoundOn());
        recoverySoundSwitch.setChecked(preset.isRecoverySoundOn());
        blinkSwitch.setChecked(preset.isBlinkOn());
    }

    /**
     * Codes 3 and 4 both open WebViewActivity and differ only in the boolean passed to
     * Navigator.openActivity; any other code is ignored. Returning true for every message tells
     * the Handler that the message was handled.
     */
    public final boolean handleHandlerMessage(Message message) {
        switch (message.what) {
            case 3:
                Navigator.openActivity(activity, WebViewActivity.class, true);
                break;
            case 4:
                Navigator.openActivity(activity, WebViewActivity.class, false);
                break;
        }
        return true;
    }

    /**
     * Maps each of the two web-page items to code 3 or 4 and passes it to
     * ActivityHelper.sendMessage together with messageHandler. Returning true marks the click as
     * consumed, even for other items.
     */
    public final boolean handlePopupItem(MenuItem item) {
        if (item.getItemId() == R.id.primaryWebPageItem) {
            ActivityHelper.sendMessage(activity, null, 3, messageHandler);
        } else if (item.getItemId() == R.id.secondaryWebPageItem) {
            ActivityHelper.sendMessage(activity, null, 4, messageHandler);
        }
        return true;
    }

    public final void showPopupMenu(View anchor) {
        // A new PopupMenu is built and inflated from setting_menu on every tap, so no menu state
        // carries over between taps.
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.setting_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this::handlePopupItem);
        popupMenu.show();
    }

    /**
     * Collapsed means the content is GONE and the arrow is turned to 270 degrees; expanded means
     * VISIBLE and 0 degrees. The flag flips in both branches, so each call reverses the last one,
     * and any exception is logged.
     */
    public final void toggleSectionOne() {
        try {
            if (sectionOneExpanded) {
                sectionOneContent.setVisibility(View.GONE);
                sectionOneArrow.setRotation(270f);
                sectionOneExpanded = false;
            } else {
                sectionOneExpanded = true;
                sectionOneContent.setVisibility(View.VISIBLE);
                sectionOneArrow.setRotation(0f);
            }
        } catch (Exception ex) { TimeFormatter.logError(ex); }
    }

    /**
     * Works the same way as toggleSectionOne for the second section; the flag is set after the
     * views change.
     */
    public final void toggleSectionTwo() {
        try {
            if (sectionTwoExpanded) {
                sectionTwoContent.setVisibility(View.GONE);
                sectionTwoArrow.setRotation(270f);
                sectionTwoExpanded = false;
            } else {
                sectionTwoContent.setVisibility(View.VISIBLE);
                sectionTwoArrow.setRotation(0f);
                sectionTwoExpanded = true;
            }
        } catch (Exception ex) { TimeFormatter.logError(ex); }
    }
}
