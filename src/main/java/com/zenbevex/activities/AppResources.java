package com.zenbevex.activities;

/**
 * The resource values SettingActivity uses, under the names it reads them by.
 */
public final class AppResources {
    public static final class ResourceLayouts {
        public static final int settingActivity = R.layout.setting_activity;
    }

    public static final class ResourceIds {
        public static final int backButton = R.id.backButton, popupMenuButton = R.id.popupMenuButton,
                powerMenuButton = R.id.powerMenuButton, presetNameText = R.id.presetNameText,
                sectionOneToggle = R.id.sectionOneToggle, sectionOneLabel = R.id.sectionOneLabel,
                sectionOneArrow = R.id.sectionOneArrow, sectionOneContent = R.id.sectionOneContent,
                sectionTwoLabel = R.id.sectionTwoLabel, sectionTwoArrow = R.id.sectionTwoArrow,
                sectionTwoContent = R.id.sectionTwoContent, presetPanel = R.id.presetPanel,
                presetPanelTitle = R.id.presetPanelTitle, volumeSeekBar = R.id.volumeSeekBar, volumeLabel = R.id.volumeLabel,
                prepareTimeLabel = R.id.prepareTimeLabel, prepareTimeText = R.id.prepareTimeText,
                workTimeLabel = R.id.workTimeLabel, workTimeText = R.id.workTimeText,
                restTimeLabel = R.id.restTimeLabel, restTimeText = R.id.restTimeText,
                cyclesLabel = R.id.cyclesLabel, cyclesText = R.id.cyclesText,
                routinesLabel = R.id.routinesLabel, routinesText = R.id.routinesText,
                cooldownLabel = R.id.cooldownLabel, cooldownTimeText = R.id.cooldownTimeText,
                recoveryLabel = R.id.recoveryLabel, recoveryTimeText = R.id.recoveryTimeText,
                countdownSoundSwitch = R.id.countdownSoundSwitch, startingSoundSwitch = R.id.startingSoundSwitch,
                stoppingSoundSwitch = R.id.stoppingSoundSwitch, prepareSoundSwitch = R.id.prepareSoundSwitch,
                workSoundSwitch = R.id.workSoundSwitch, restSoundSwitch = R.id.restSoundSwitch,
                cooldownSoundSwitch = R.id.cooldownSoundSwitch, recoverySoundSwitch = R.id.recoverySoundSwitch,
                blinkSwitch = R.id.blinkSwitch,
                primaryWebPageItem = R.id.primaryWebPageItem, secondaryWebPageItem = R.id.secondaryWebPageItem;
    }

    public static final class ResourceStrings {
        public static final int prepareTime = R.string.prepareTime, workTime = R.string.workTime,
                restTime = R.string.restTime, cycles = R.string.cycles, routines = R.string.routines,
                cooldownTime = R.string.cooldownTime, recoveryTime = R.string.recoveryTime;
    }

    public static final class ResourceMenus {
        public static final int settingMenu = R.menu.setting_menu;
    }
}
