/*
 * Stand-in for the IndicatorSeekBar library, which no registry here serves: a plain SeekBar with
 * that library's listener, reporting what SettingActivity listens for.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean isUserInput);
        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosition, String tickText, boolean isUserInput);
        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition);
        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    private OnSeekBarChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Changes made in code are reported by setProgress below.
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) l.onProgressChanged(IndicatorSeekBar.this, progress, progress, true);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) { l.onStartTrackingTouch(IndicatorSeekBar.this, getProgress()); }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { l.onStopTrackingTouch(IndicatorSeekBar.this); }
        });
    }

    /** Reports onProgressChanged on every call, even when the value stays the same. */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (listener != null) listener.onProgressChanged(this, getProgress(), getProgress(), false);
    }
}
