// Stand-in for the game's AbstractWidget: the stand-in lays out and draws no widget, so none keeps a place or a label.
package net.minecraft.client.gui.components;

/**
 * No position, size or message, unlike the game's AbstractWidget.
 */
public abstract class AbstractWidget {
}
