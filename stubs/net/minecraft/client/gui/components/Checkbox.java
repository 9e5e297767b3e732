// Stand-in for the game's Checkbox: pressing it ticks or unticks it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractButton {
	private boolean selected;

	/**
	 * Message and font are ignored here.
	 */
	public static Builder builder(Component message, Font font) {
		return new Builder();
	}

	@Override
	public void onPress() {
		selected = !selected;
	}

	public boolean selected() {
		return selected;
	}

	public static class Builder {
		private final Checkbox checkbox = new Checkbox();

		/**
		 * Ignored, unlike the game's Builder, which places the checkbox.
		 */
		public Builder pos(int x, int y) {
			return this;
		}

		public Builder selected(boolean selected) {
			checkbox.selected = selected;
			return this;
		}

		public Checkbox build() {
			return checkbox;
		}
	}
}
