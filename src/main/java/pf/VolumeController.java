/*
 * A singleton made by init from the context's AudioManager; setVolume turns a percent into steps
 * of the music stream.
 */
package pf;

import android.content.Context;
import android.media.AudioManager;

/**
 * Sets the volume of the media stream the timer's sounds play on.
 */
public class VolumeController {
    private static VolumeController instance;
    private final AudioManager audioManager;

    private VolumeController(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Called as the app starts. */
    public static void init(Context context) { instance = new VolumeController(context); }

    public static VolumeController getInstance() { return instance; }

    public void setVolume(int percent) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division rounds down: with a max of 15, 80 % gives 1200 / 100 = 12 steps and 40
        // % gives 6. Flags 0 shows no volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, percent * max / 100, 0);
    }
}
