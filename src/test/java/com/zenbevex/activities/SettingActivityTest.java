/*
 * Robolectric tests that drive the settings screen through its views and dialogs. They check what
 * it shows, what PresetManager holds and what survives a restart. Dialog results arrive through
 * the main looper, so the helpers idle it before checking touches or visibility.
 */
package com.zenbevex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import pf.PresetManager;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * setup runs create, start, resume and visible. JUnit makes a new instance for each test
     * method, and Robolectric gives each test a fresh application, so every test starts from the
     * default presets.
     */
    private SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

    /** Starts the app again, so the presets are read back from storage, and opens a new screen. */
    private SettingActivity restart() {
        // Replaces the PresetManager and VolumeController instances; a change that was made on the
        // old model but never saved disappears at this point.
        RuntimeEnvironment.getApplication().onCreate();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private AlertDialog openDialog(int id) {
        click(id);
        // Both dialog classes call show, so the latest AlertDialog is the one this click opened.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The dismiss callback arrives as a queued message, so idling runs it before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean takesTouches() {
        // True while FLAG_NOT_TOUCHABLE is clear, the state that setBusy(activity, true) leaves.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    @Test
    public void opensShowingTheCurrentPreset() {
        // These are EDITABLE_DEFAULTS for Custom 1, id 1: 10 s shows as 0:10 and 60 s as 1:00.
        assertEquals("Custom 1", activity.presetNameText.getText().toString());
        assertEquals("0:10", activity.prepareTimeText.getText().toString());
        assertEquals("0:30", activity.workTimeText.getText().toString());
        assertEquals("0:15", activity.restTimeText.getText().toString());
        assertEquals("5", activity.cyclesText.getText().toString());
        assertEquals("2", activity.routinesText.getText().toString());
        assertEquals("1:00", activity.cooldownTimeText.getText().toString());
        assertEquals("0:30", activity.recoveryTimeText.getText().toString());
        assertEquals(80, activity.volumeSeekBar.getProgress());
        assertEquals("80%", activity.<android.widget.TextView>findViewById(R.id.volumeLabel).getText().toString());
        assertTrue(activity.blinkSwitch.isChecked());
        assertEquals(View.VISIBLE, activity.presetPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.sectionOneContent.getVisibility());
        assertEquals(View.VISIBLE, activity.sectionTwoContent.getVisibility());
        // 0 degrees marks an open section; collapsing turns the arrow to 270.
        assertEquals(0f, activity.sectionOneArrow.getRotation(), 0);
    }

    private void assertTapTogglesSection(int id, View content, View arrow) {
        // Two taps on the same view must close and then reopen the section, leaving it as it
        // began.
        click(id);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(270f, arrow.getRotation(), 0);
        click(id);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(0f, arrow.getRotation(), 0);
    }

    @Test
    public void sectionsCollapseAndOpenFromEachOfTheirViews() {
        for (int id : new int[] {R.id.sectionOneLabel, R.id.sectionOneArrow, R.id.sectionOneToggle}) {
            assertTapTogglesSection(id, activity.sectionOneContent, activity.sectionOneArrow);
        }
        // presetPanel is also a toggle for section two.
        for (int id : new int[] {R.id.sectionTwoLabel, R.id.sectionTwoArrow, R.id.presetPanel}) {
            assertTapTogglesSection(id, activity.sectionTwoContent, activity.sectionTwoArrow);
        }
        assertEquals(View.VISIBLE, activity.sectionOneContent.getVisibility());
    }

    @Test
    public void backClosesTheScreen() {
        click(R.id.backButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedTimeIsShownAndKeptAndCancelChangesNothing() {
        AlertDialog dialog = openDialog(R.id.workTimeText);
        // Touches stay blocked while the picker is open.
        assertFalse(takesTouches());
        // Child 0 is minutes and child 1 is seconds: 1 * 60 + 30 = 90, shown as 1:30.
        ViewGroup pickers = (ViewGroup) shadowOf(dialog).getView();
        ((NumberPicker) pickers.getChildAt(0)).setValue(1);
        ((NumberPicker) pickers.getChildAt(1)).setValue(30);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("1:30", activity.workTimeText.getText().toString());
        assertTrue(takesTouches());

        // The label opens the same picker as the value text.
        dialog = openDialog(R.id.restTimeLabel);
        ((NumberPicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setValue(5);
        // Cancel skips onNumberPicked but still dismisses, so touches return and 0:15 stays.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertTrue(takesTouches());
        assertEquals("0:15", activity.restTimeText.getText().toString());

        // 1:30 surviving shows the OK path saved, and 0:15 shows cancel wrote nothing.
        activity = restart();
        assertEquals("1:30", activity.workTimeText.getText().toString());
        assertEquals("0:15", activity.restTimeText.getText().toString());
    }

    @Test
    public void enteredCountIsKeptAndAnEmptyFieldChangesNothing() {
        // The count dialog's view is the EditText itself.
        AlertDialog dialog = openDialog(R.id.cyclesLabel);
        ((EditText) shadowOf(dialog).getView()).setText("12");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("12", activity.cyclesText.getText().toString());
        assertTrue(takesTouches());

        dialog = openDialog(R.id.cyclesText);
        ((EditText) shadowOf(dialog).getView()).setText("");
        // With an empty field, the test expects both the shown text and the model to stay at 12.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("12", activity.cyclesText.getText().toString());
        assertEquals(12, PresetManager.getInstance().getCurrentPreset().getNumberOfCycles());

        activity = restart();
        assertEquals("12", activity.cyclesText.getText().toString());
    }

    @Test
    public void switchedOffSoundStaysOff() {
        // The switch starts on, and one click turns it off.
        activity.workSoundSwitch.performClick();
        activity = restart();
        assertFalse(activity.workSoundSwitch.isChecked());
        // Only the clicked sound flag changes.
        assertTrue(activity.restSoundSwitch.isChecked());
    }

    @Test
    public void draggedVolumeIsShownThenStoredAndAppliedOnRelease() {
        SeekBar bar = activity.volumeSeekBar;
        // A 1000 px layout gives the bar a track, so a touch x maps to progress; x lies 40 % along
        // the track between the paddings.
        bar.layout(0, 0, 1000, 50);
        float x = bar.getPaddingLeft() + 0.4f * (1000 - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // The press starts at 900, away from x, so the move must change the value.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 900, 25, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 25, 0));
        assertEquals("40%", activity.<android.widget.TextView>findViewById(R.id.volumeLabel).getText().toString());
        // During the drag only the label follows; the model keeps 80 until release.
        assertEquals(80, PresetManager.getInstance().getCurrentPreset().getVolume());
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 25, 0));
        assertEquals(40, PresetManager.getInstance().getCurrentPreset().getVolume());
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Uses the same rounding as VolumeController.setVolume: a max of 15 would give 15 * 40 /
        // 100 = 6.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 40 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void presetMenuSwitchesPresetsAndBackClosesItFirst() {
        // The PowerMenu and its ListView exist before the menu is first shown.
        ListView list = (ListView) activity.powerMenu.getContentView();
        click(R.id.powerMenuButton);
        assertTrue(activity.powerMenu.isShowing());
        // Position 0 is checked because the current preset is id 1.
        assertEquals(0, list.getCheckedItemPosition());

        // Position 2 is TABATA. Choosing it closes the menu and, since that preset is not
        // editable, hides the preset panel and its title.
        list.performItemClick(null, 2, 2);
        assertFalse(activity.powerMenu.isShowing());
        assertEquals("Tabata", activity.presetNameText.getText().toString());
        assertEquals(View.GONE, activity.presetPanel.getVisibility());
        assertEquals(View.GONE, activity.presetPanelTitle.getVisibility());

        // A restart rebuilds the menu, so the list is fetched again; position 2 being checked
        // shows the current id was saved.
        activity = restart();
        list = (ListView) activity.powerMenu.getContentView();
        assertEquals("Tabata", activity.presetNameText.getText().toString());
        click(R.id.powerMenuButton);
        assertEquals(2, list.getCheckedItemPosition());
        // The button toggles, so a second tap closes the open menu.
        click(R.id.powerMenuButton);
        assertFalse(activity.powerMenu.isShowing());
        click(R.id.powerMenuButton);
        // Back first closes an open menu and leaves the screen running.
        click(R.id.backButton);
        assertFalse(activity.powerMenu.isShowing());
        assertFalse(activity.isFinishing());

        click(R.id.powerMenuButton);
        list.performItemClick(null, 1, 1);
        assertEquals("Custom 2", activity.presetNameText.getText().toString());
        assertEquals(View.VISIBLE, activity.presetPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.presetPanelTitle.getVisibility());
        // Custom 2 was never edited, so it shows the editable default of 30 s work.
        assertEquals("0:30", activity.workTimeText.getText().toString());
    }

    @Test
    public void popupItemsOpenTheMatchingWebPage() {
        int[] items = {R.id.primaryWebPageItem, R.id.secondaryWebPageItem};
        // The URLs the two string resources load, in item order.
        String[] pages = {"file:///android_asset/privacy.html", "file:///android_asset/terms.html"};
        for (int i = 0; i < 2; i++) {
            click(R.id.popupMenuButton);
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // Calls the popup's item listener directly, since the shadow menu is never clicked
            // through a view.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(items[i]));
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            // Building the page from the started intent makes it read the same flag.
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            // setContentView makes the WebView the first child of android.R.id.content.
            WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(pages[i], shadowOf(webView).getLastLoadedUrl());
        }
    }
}
