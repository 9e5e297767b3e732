/*
 * Sets the given entity on fire for thirty seconds, and does nothing when the entity is null.
 */
package net.mcreator.oneblockprogression.procedures;

import net.minecraft.world.entity.Entity;

public class AlloyThingItemIsCraftedsmeltedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.igniteForSeconds(30);
    }
}
