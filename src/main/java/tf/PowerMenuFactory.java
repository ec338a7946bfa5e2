/*
 * Builds the preset dropdown from the PresetType names, so each enum constant becomes one menu
 * entry.
 */
package tf;

import android.content.Context;

import com.zenbevex.activities.powermenu.PowerMenu;

import java.util.ArrayList;
import java.util.List;

import mf.PresetHost;
import mf.PresetTypes;
import qf.PresetItem;
import qf.SelectionListener;

public class PowerMenuFactory {
    /** One entry per PresetType in declaration order, so position i is preset id i + 1. */
    public static PowerMenu create(Context context, PresetHost host, SelectionListener<PresetItem> listener) {
        List<PresetItem> items = new ArrayList<>();
        // For example, position 2 is TABATA, id 3.
        for (PresetTypes.PresetType type : PresetTypes.PresetType.values()) items.add(new PresetItem(type.getName()));
        return new PowerMenu(context, items, listener);
    }
}
