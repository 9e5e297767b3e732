/*
 * Handles breaking of the regenerator block. It rolls a drop table with the same entries and
 * chances as the tick procedure and spawns every resulting stack at the block's center. It then
 * puts a fresh regenerator back at the same position. No filter is consulted here, so every rolled
 * drop is spawned. Drops appear only on a server level, while the block reset runs on any non-null
 * world accessor, even when nothing was rolled.
 */
package net.mcreator.oneblockprogression.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockRegeneratorWhenBrokenProcedure {

    /**
     * Math.random() is below 1, so times 4 it truncates to 0..3; for example 0.8*4 = 3.2 truncates
     * to 3 and yields 4.
     */
    private static int getRandCount() {
        // Returns a value between 1 and 4 inclusive
        return (int) (Math.random() * 4) + 1;
    }

    // --- MODDED ITEM FETCHER ---
    private static Item getRandomItemFromTag(String tagId, LevelAccessor world) {
        // Identify the tag by its id
        TagKey<Item> tagKey = TagKey.create(Registries.ITEM,
                ResourceLocation.parse(tagId));

        // Get the Common Tag object
        Optional<HolderSet.Named<Item>> tag = BuiltInRegistries.ITEM.getTag(tagKey);

        // The Optional is empty when the tag has no binding in the item registry, and the method
        // then falls through to null.
        if (tag.isPresent()) {
            // Get the list of Holders
            List<Holder<Item>> holderList = tag.get().stream().toList(); // Need a list for selection

            // nextInt requires a positive bound, so an empty tag must be caught before picking.
            if (!holderList.isEmpty()) {
                // Return a random item from the list
                return holderList.get(world.getRandom().nextInt(holderList.size())).value();
            }
        }

        // Return null on failure
        return null;
    }

    /**
     * Receives the broken block's coordinates, and a null world also skips the block reset. The
     * reset casts each coordinate to int, which truncates toward zero, and passes UPDATE_ALL so
     * neighbors are notified and clients receive the change.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world == null)
            return;

        List<ItemStack> rawDrops = new ArrayList<>();

        // 1. LOGS & VARIATIONS (35%/15% - Common)
        if (Math.random() < 0.35) {
            // Nine choices, indexed by truncating Math.random()*9; for example 0.95*9 = 8.55 picks
            // index 8, the bamboo block.
            Item[] logs = {
                    Items.OAK_LOG, Items.SPRUCE_LOG, Items.BIRCH_LOG, Items.JUNGLE_LOG,
                    Items.ACACIA_LOG, Items.DARK_OAK_LOG, Items.CHERRY_LOG, Items.MANGROVE_LOG, Items.BAMBOO_BLOCK
            };
            rawDrops.add(new ItemStack(logs[(int) (Math.random() * logs.length)], getRandCount()));
        }

        if (Math.random() < 0.15) {
            // Eight leaf types, chosen the same way but rolled independently of the logs.
            Item[] leaves = {
                    Items.OAK_LEAVES, Items.SPRUCE_LEAVES, Items.BIRCH_LEAVES, Items.JUNGLE_LEAVES,
                    Items.ACACIA_LEAVES, Items.DARK_OAK_LEAVES, Items.CHERRY_LEAVES, Items.MANGROVE_LEAVES
            };
            rawDrops.add(new ItemStack(leaves[(int) (Math.random() * leaves.length)], getRandCount()));
        }

        // 2. GENERIC BLOCKS & TERRAIN - Common
        if (Math.random() < 0.40)
            rawDrops.add(new ItemStack(Blocks.STONE, getRandCount()));
        // Each terrain entry is its own roll, so several of them can land together in one break.
        if (Math.random() < 0.30)
            rawDrops.add(new ItemStack(Blocks.COBBLESTONE, getRandCount()));
        if (Math.random() < 0.25)
            rawDrops.add(new ItemStack(Blocks.DIRT, getRandCount()));
        if (Math.random() < 0.20)
            rawDrops.add(new ItemStack(Blocks.DEEPSLATE, getRandCount()));
        if (Math.random() < 0.10)
            rawDrops.add(new ItemStack(Blocks.GRASS_BLOCK, getRandCount()));
        if (Math.random() < 0.20)
            rawDrops.add(new ItemStack(Blocks.SAND, getRandCount()));
        if (Math.random() < 0.10)
            rawDrops.add(new ItemStack(Blocks.RED_SAND, getRandCount()));
        if (Math.random() < 0.20)
            rawDrops.add(new ItemStack(Blocks.GRAVEL, getRandCount()));
        if (Math.random() < 0.15)
            rawDrops.add(new ItemStack(Blocks.CLAY, getRandCount()));

        // 3. VANILLA MATERIALS - Uncommon
        if (Math.random() < 0.09)
            rawDrops.add(new ItemStack(Items.COAL, getRandCount()));
        if (Math.random() < 0.08)
            rawDrops.add(new ItemStack(Items.RAW_IRON, getRandCount()));
        if (Math.random() < 0.05)
            rawDrops.add(new ItemStack(Items.RAW_COPPER, getRandCount()));
        if (Math.random() < 0.03)
            rawDrops.add(new ItemStack(Items.RAW_GOLD, getRandCount()));
        // Redstone doubles the 1..4 count, so it drops 2, 4, 6 or 8 dust.
        if (Math.random() < 0.02)
            rawDrops.add(new ItemStack(Items.REDSTONE, getRandCount() * 2));

        // 4. RARE & CORAL
        if (Math.random() < 0.01)
            rawDrops.add(new ItemStack(Items.DIAMOND, 1));
        // Each coral block and fan has its own 0.1% chance.
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.TUBE_CORAL, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.TUBE_CORAL_FAN, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.BRAIN_CORAL, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.BRAIN_CORAL_FAN, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.FIRE_CORAL, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.FIRE_CORAL_FAN, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.HORN_CORAL, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.HORN_CORAL_FAN, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.BUBBLE_CORAL, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.BUBBLE_CORAL_FAN, 1));

        // 5. RARITIES
        if (Math.random() < 0.005)
            rawDrops.add(new ItemStack(Blocks.SCULK, 1));
        // Sculk catalyst is the rarest roll at 0.05%, about one break in two thousand.
        if (Math.random() < 0.0005)
            rawDrops.add(new ItemStack(Blocks.SCULK_CATALYST, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.SCULK_SENSOR, 1));
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.SCULK_SHRIEKER, 1));
        if (Math.random() < 0.0025)
            rawDrops.add(new ItemStack(Blocks.SCULK_VEIN, 1));
        if (Math.random() < 0.0033)
            rawDrops.add(new ItemStack(Blocks.DRIPSTONE_BLOCK, 1));
        if (Math.random() < 0.0033)
            rawDrops.add(new ItemStack(Blocks.BUDDING_AMETHYST, 1));
        if (Math.random() < 0.0033)
            rawDrops.add(new ItemStack(Items.HEART_OF_THE_SEA, 1));
        // Draws from the common raw-materials tag; a missing or empty tag turns this 15% roll into
        // no drop.
        if (Math.random() < 0.15) {
            Item moddedRaw = getRandomItemFromTag("c:raw_materials", world);
            if (moddedRaw != null) {
                rawDrops.add(new ItemStack(moddedRaw, getRandCount()));
            }
        }

        // A 5% roll for a single block from the common ores tag, skipped when that tag yields
        // nothing.
        if (Math.random() < 0.05) {
            Item moddedOreBlock = getRandomItemFromTag("c:ores", world);
            if (moddedOreBlock != null) {
                rawDrops.add(new ItemStack(moddedOreBlock, 1));
            }
        }

        // 10. FLUIDS / WATER / LAVA
        if (Math.random() < 0.10)
            rawDrops.add(new ItemStack(OneBlockProgressionModItems.WATER_BLOCK.get(), 1));
        // Like the water block above, lava comes from the mod's own item registry, here at a 3%
        // chance.
        if (Math.random() < 0.03)
            rawDrops.add(new ItemStack(OneBlockProgressionModItems.LAVA_BLOCK.get(), 1));

        // --- FINAL DROP AND REPLACEMENT LOGIC ---

        // Spawn the drops on the ground
        if (world instanceof ServerLevel serverLevel && !rawDrops.isEmpty()) {
            // All stacks spawn at one point, half a block above the corner coordinates offset to
            // the center, with no velocity set here, unlike the scattered spawn of the tick
            // procedure. Each gets a ten-tick delay before it can be picked up.
            for (ItemStack dropItem : rawDrops) {
                // Spawn the item entity at the provided world coordinates
                ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 0.5, z + 0.5, dropItem);
                // Set a small pickup delay before spawning
                entityToSpawn.setPickUpDelay(10);

                // Each stack becomes a separate entity, so multiple drops pile up at the same
                // spot.
                serverLevel.addFreshEntity(entityToSpawn);
            }
        }

        // Set the block back to block_regenerator
        world.setBlock(
                new BlockPos((int) x, (int) y, (int) z),
                OneBlockProgressionModBlocks.BLOCK_REGENERATOR.get().defaultBlockState(), Block.UPDATE_ALL);
    }
}
