/*
 * Registers one sound event whose id, one_block_progression:beedance, matches its registry name.
 * As a variable-range event, its hearing distance scales with the volume it is played at.
 */
package net.mcreator.oneblockprogression.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OneBlockProgressionModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "one_block_progression");
	public static final DeferredHolder<SoundEvent, SoundEvent> BEEDANCE = REGISTRY.register("beedance", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("one_block_progression", "beedance")));
}
