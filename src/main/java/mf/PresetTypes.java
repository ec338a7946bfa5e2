/*
 * Lists the presets, each with an id, a menu name and whether it is editable. PresetManager stores
 * each preset at index id - 1, so ids must stay 1, 2, 3 in declaration order.
 */
package mf;

/**
 * The presets the timer offers. Ids run from 1 in declaration order.
 */
public class PresetTypes {
    public enum PresetType {
        CUSTOM_ONE(1, "Custom 1", true),
        CUSTOM_TWO(2, "Custom 2", true),
        /**
         * Not editable, so PresetManager starts it from the fixed defaults.
         */
        TABATA(3, "Tabata", false);

        private final int id;
        private final String name;
        private final boolean enabled;

        PresetType(int id, String name, boolean enabled) {
            this.id = id;
            this.name = name;
            this.enabled = enabled;
        }

        public int getId() { return id; }
        public String getName() { return name; }
        /** True where the preset's times and counts are the user's to edit. */
        public boolean isEnabled() { return enabled; }
    }
}
