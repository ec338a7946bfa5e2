package mf;

/**
 * A screen that hosts the preset menu.
 */
public interface PresetHost {
}
