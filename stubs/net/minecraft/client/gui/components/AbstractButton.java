// Stand-in for the game's AbstractButton: the host presses it by calling onPress.
package net.minecraft.client.gui.components;

public abstract class AbstractButton extends AbstractWidget {
	public abstract void onPress();
}
