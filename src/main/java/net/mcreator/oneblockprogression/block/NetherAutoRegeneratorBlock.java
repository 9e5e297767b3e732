/*
 * An auto regenerator whose scheduled tick runs NetherAutoRegeneratorTickProcedure instead of the
 * overworld procedure.
 */
package net.mcreator.oneblockprogression.block;

import net.mcreator.oneblockprogression.procedures.NetherAutoRegeneratorTickProcedure;

public class NetherAutoRegeneratorBlock extends AutoRegeneratorBlock {
	public NetherAutoRegeneratorBlock() {
		super(NetherAutoRegeneratorTickProcedure::execute);
	}
}
