/*
 * init reads each PresetType's stored line, or its editable or fixed defaults when none is stored.
 * It keeps the decoded models in an array indexed by id - 1. Screens take the current model from
 * getInstance, change it in place, switch presets with setCurrentPresetId, and must call save for
 * any of this to outlive the process.
 */
package pf;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenbevex.activities.models.TimerPresetModel;

import mf.PresetTypes;

/**
 * Holds one preset per PresetType and the current preset id, stored in the app's
 * SharedPreferences. Each preset is kept as one line of comma-separated values: prepare, work,
 * rest, cooldown and recovery seconds, cycles, routines, volume, then the nine flags.
 */
public class PresetManager {
    /**
     * In the documented order: 10 s prepare, 30 s work, 15 s rest, 60 s cooldown, 30 s recovery, 5
     * cycles, 2 routines, 80 % volume, with every flag on.
     */
    private static final String EDITABLE_DEFAULTS = "10,30,15,60,30,5,2,80,true,true,true,true,true,true,true,true,true";
    /**
     * Same order: 10, 20 and 10 s, no cooldown or recovery, 8 cycles, 1 routine, 80 % volume.
     */
    private static final String FIXED_DEFAULTS = "10,20,10,0,0,8,1,80,true,true,true,true,true,true,true,true,true";
    private static PresetManager instance;

    private final SharedPreferences preferences;
    /**
     * One slot per PresetType, valid only while ids run 1 to n.
     */
    private final TimerPresetModel[] presets = new TimerPresetModel[PresetTypes.PresetType.values().length];
    private int currentPresetId;

    private PresetManager(Context context) {
        preferences = context.getSharedPreferences("presets", Context.MODE_PRIVATE);
        for (PresetTypes.PresetType type : PresetTypes.PresetType.values()) {
            // A stored line wins over the defaults. Fewer than 17 values make decode throw
            // ArrayIndexOutOfBoundsException, and a part that is not a number throws
            // NumberFormatException out of init.
            String values = preferences.getString("preset" + type.getId(), type.isEnabled() ? EDITABLE_DEFAULTS : FIXED_DEFAULTS);
            presets[type.getId() - 1] = decode(type.getId(), values.split(","));
        }
        // 1, the first preset, when nothing is stored.
        currentPresetId = preferences.getInt("currentPresetId", 1);
    }

    /** Called as the app starts; reads the stored presets. */
    public static void init(Context context) { instance = new PresetManager(context); }

    /**
     * Null until init has run.
     */
    public static PresetManager getInstance() { return instance; }

    /**
     * Reads slot id - 1 at call time, so a new id takes effect at once; an id outside 1 to n
     * throws ArrayIndexOutOfBoundsException.
     */
    public TimerPresetModel getCurrentPreset() { return presets[currentPresetId - 1]; }

    /**
     * Not checked or stored here; only save writes it.
     */
    public void setCurrentPresetId(int id) { currentPresetId = id; }

    /**
     * Writes every preset, not just the current one, plus the current id.
     */
    public void save() {
        SharedPreferences.Editor editor = preferences.edit().putInt("currentPresetId", currentPresetId);
        for (TimerPresetModel p : presets) {
            // Values join through toString, so ints come out in decimal and flags as true or
            // false, which decode's parseInt and parseBoolean read back.
            editor.putString("preset" + p.getId(), TextUtils.join(",", new Object[] {p.getPrepareTime(), p.getWorkTime(),
                    p.getRestTime(), p.getCooldownTime(), p.getRecoveryTime(), p.getNumberOfCycles(), p.getNumberOfRoutines(),
                    p.getVolume(), p.isCountdownSoundOn(), p.isStartingSessionSoundOn(), p.isStopingSessionSoundOn(),
                    p.isPrepareSoundOn(), p.isWorkSoundOn(), p.isRestSoundOn(), p.isCooldownSoundOn(),
                    p.isRecoverySoundOn(), p.isBlinkOn()}));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later init in the same process already sees the new values.
        editor.apply();
    }

    private static TimerPresetModel decode(int id, String[] v) {
        TimerPresetModel p = new TimerPresetModel(id);
        p.setPrepareTime(Integer.parseInt(v[0]));
        p.setWorkTime(Integer.parseInt(v[1]));
        p.setRestTime(Integer.parseInt(v[2]));
        p.setCooldownTime(Integer.parseInt(v[3]));
        p.setRecoveryTime(Integer.parseInt(v[4]));
        p.setNumberOfCycles(Integer.parseInt(v[5]));
        p.setNumberOfRoutines(Integer.parseInt(v[6]));
        p.setVolume(Integer.parseInt(v[7]));
        // Positions must match save's order; parseBoolean reads anything but true, in any case, as
        // false.
        p.setCountdownSoundOn(Boolean.parseBoolean(v[8]));
        p.setStartingSessionSoundOn(Boolean.parseBoolean(v[9]));
        p.setStopingSessionSoundOn(Boolean.parseBoolean(v[10]));
        p.setPrepareSoundOn(Boolean.parseBoolean(v[11]));
        p.setWorkSoundOn(Boolean.parseBoolean(v[12]));
        p.setRestSoundOn(Boolean.parseBoolean(v[13]));
        p.setCooldownSoundOn(Boolean.parseBoolean(v[14]));
        p.setRecoverySoundOn(Boolean.parseBoolean(v[15]));
        p.setBlinkOn(Boolean.parseBoolean(v[16]));
        return p;
    }
}
