/*
 * Wraps a preset name so ArrayAdapter, which displays toString, lists it.
 */
package qf;

/**
 * One entry of the preset menu.
 */
public class PresetItem {
    public final String title;

    public PresetItem(String title) { this.title = title; }

    /** The list shows the title. */
    @Override
    public String toString() { return title; }
}
