/*
 * An auto regenerator whose scheduled tick runs EndAutoRegeneratorTickProcedure; everything else
 * is inherited.
 */
package net.mcreator.oneblockprogression.block;

import net.mcreator.oneblockprogression.procedures.EndAutoRegeneratorTickProcedure;

public class AutoEndRegeneratorBlock extends AutoRegeneratorBlock {
	public AutoEndRegeneratorBlock() {
		super(EndAutoRegeneratorTickProcedure::execute);
	}
}
