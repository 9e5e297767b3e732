/*
 * Rolls a randomized drop table each time it runs and spawns the surviving drops as item entities
 * scattered around a block. Each table entry is rolled on its own with Math.random(), so one run
 * can yield nothing or many stacks, and two entries pick a random member of a common item tag. The
 * stack in slot 0 of the block's item handler acts as a filter, and isItemAllowed decides for each
 * drop whether it passes. Spawning happens only on a server level, and unlike the broken-block
 * procedure, the block itself is never replaced.
 */
package net.mcreator.oneblockprogression.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class AutoRegeneratorTickProcedure {

    /**
     * Truncating Math.random()*4 gives 0 to 3, so the count is 1 to 4; for example 0.62*4 = 2.48
     * truncates to 2 and yields 3.
     */
    private static int getRandCount() {
        return (int) (Math.random() * 4) + 1;
    }

    // --- MODDED ITEM FETCHER ---
    private static Item getRandomItemFromTag(String tagId, LevelAccessor world) {

        // Builds an item-registry key from an id such as "c:ores"; only fixed literals reach this
        // method, and ResourceLocation.parse throws on a malformed id.
        TagKey<Item> tagKey = TagKey.create(Registries.ITEM,
                ResourceLocation.parse(tagId));
        // The Optional is empty when the tag has no binding in the item registry, and the method
        // then falls through to null.
        Optional<HolderSet.Named<Item>> tag = BuiltInRegistries.ITEM
                .getTag(tagKey);

        if (tag.isPresent()) {
            // Collecting into a list gives indexed access, so one member can be picked uniformly
            // with the world's random source.
            List<Holder<Item>> holderList = tag.get().stream().toList();

            // Guards the pick because nextInt needs a positive bound; a tag with five items yields
            // an index from 0 to 4.
            if (!holderList.isEmpty()) {
                return holderList.get(world.getRandom().nextInt(holderList.size())).value();
            }
        }

        // A null result tells callers to skip the drop, and both call sites check for it before
        // building a stack.
        return null;
    }

    // --- FILTER CHECK HELPER ---
    private static boolean isItemAllowed(ItemStack dropStack, ItemStack filterItem) {

        // An empty slot lets every drop through, and that includes the case where the block
        // exposes no item handler.
        if (filterItem.isEmpty()) {
            return true;
        }

        // Reads the filter stack's custom data component, falling back to an empty tag when it has
        // none, so the lookups below always have a tag to read.
        CompoundTag nbt = filterItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

        // A stored FilterList switches to list mode; otherwise the filter stack's own item type is
        // the single allowed item.
        if (nbt.contains("FilterList")) {
            // A missing IsWhitelist key reads as false, so the list then acts as a blocklist.
            boolean isWhitelist = nbt.getBoolean("IsWhitelist");
            String filterListStr = nbt.getString("FilterList");
            String itemId = BuiltInRegistries.ITEM.getKey(dropStack.getItem()).toString();
            // The list is split on commas and compared by exact registry id, so
            // "minecraft:stone,minecraft:dirt" matches both; a space after a comma stays part of
            // the following entry and does not match.
            boolean inList = List.of(filterListStr.split(",")).contains(itemId);
            // In whitelist mode only listed drops pass; in blocklist mode every unlisted drop
            // passes.
            return isWhitelist ? inList : !inList;
        }

        // Without a list only item types are compared, so count and components of either stack
        // don't matter; a stone filter passes stone drops of any size.
        String dropId = BuiltInRegistries.ITEM.getKey(dropStack.getItem()).toString();
        String filterId = BuiltInRegistries.ITEM.getKey(filterItem.getItem()).toString();
        return dropId.equals(filterId);
    }

    /**
     * Called with the block's coordinates; a null world ends the call before any rolling happens.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world == null)
            return;

        // Floors the double coordinates to the block position used later for the capability
        // lookup.
        BlockPos pos = BlockPos.containing(x, y, z);

        List<ItemStack> rawDrops = new ArrayList<>();

        // 1. LOGS & VARIATIONS - Common
        if (Math.random() < 0.35) {
            // A 35% roll decides whether any log drops, then one of these nine entries is chosen
            // by truncating Math.random()*9 to an index 0..8.
            Item[] logs = {
                    Items.OAK_LOG,
                    Items.SPRUCE_LOG,
                    Items.BIRCH_LOG,
                    Items.JUNGLE_LOG,
                    Items.ACACIA_LOG,
                    Items.DARK_OAK_LOG,
                    Items.CHERRY_LOG,
                    Items.MANGROVE_LOG,
                    Items.BAMBOO_BLOCK
            };
            rawDrops.add(new ItemStack(logs[(int) (Math.random() * logs.length)], getRandCount()));
        }

        if (Math.random() < 0.15) {
            // Same pattern over eight leaf types, rolled independently of the log roll.
            Item[] leaves = {
                    Items.OAK_LEAVES,
                    Items.SPRUCE_LEAVES,
                    Items.BIRCH_LEAVES,
                    Items.JUNGLE_LEAVES,
                    Items.ACACIA_LEAVES,
                    Items.DARK_OAK_LEAVES,
                    Items.CHERRY_LEAVES,
                    Items.MANGROVE_LEAVES
            };
            rawDrops.add(new ItemStack(leaves[(int) (Math.random() * leaves.length)], getRandCount()));
        }

        // GENERIC BLOCKS
        if (Math.random() < 0.40)
            rawDrops.add(new ItemStack(Blocks.STONE, getRandCount()));
        // Each terrain block has its own independent chance, so stone and cobblestone can both
        // drop in the same run.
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

        // ORES & MATS
        if (Math.random() < 0.09)
            rawDrops.add(new ItemStack(Items.COAL, getRandCount()));
        if (Math.random() < 0.08)
            rawDrops.add(new ItemStack(Items.RAW_IRON, getRandCount()));
        if (Math.random() < 0.05)
            rawDrops.add(new ItemStack(Items.RAW_COPPER, getRandCount()));
        if (Math.random() < 0.03)
            rawDrops.add(new ItemStack(Items.RAW_GOLD, getRandCount()));
        // Redstone doubles the random count, giving 2, 4, 6 or 8 dust.
        if (Math.random() < 0.02)
            rawDrops.add(new ItemStack(Items.REDSTONE, getRandCount() * 2));
        // Diamonds always drop singly, at a 1% chance per run.
        if (Math.random() < 0.01)
            rawDrops.add(new ItemStack(Items.DIAMOND, 1));

        // RARE CORAL
        if (Math.random() < 0.001)
            rawDrops.add(new ItemStack(Blocks.TUBE_CORAL, 1));
        // Each coral and coral fan has its own 0.1% roll, independent of the others.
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

        // RARITIES
        if (Math.random() < 0.005)
            rawDrops.add(new ItemStack(Blocks.SCULK, 1));
        // Sculk catalyst is the rarest entry at 0.05%, about one run in two thousand.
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

        // Picks a random member of the common raw-materials tag; when that tag is missing or
        // empty, this 15% roll produces nothing.
        if (Math.random() < 0.15) {
            Item moddedRaw = getRandomItemFromTag("c:raw_materials", world);
            if (moddedRaw != null) {
                rawDrops.add(new ItemStack(moddedRaw, getRandCount()));
            }
        }

        // Ore entries come one block at a time from the common ores tag.
        if (Math.random() < 0.05) {
            Item moddedOreBlock = getRandomItemFromTag("c:ores", world);
            if (moddedOreBlock != null) {
                rawDrops.add(new ItemStack(moddedOreBlock, 1));
            }
        }

        // WATER / LAVA
        if (Math.random() < 0.10) {
            // Water and lava stacks come from the mod's own item registry rather than vanilla
            // items.
            rawDrops.add(new ItemStack(OneBlockProgressionModItems.WATER_BLOCK.get(), 1));
        }
        if (Math.random() < 0.03) {
            rawDrops.add(new ItemStack(OneBlockProgressionModItems.LAVA_BLOCK.get(), 1));
        }

        // Starts as empty so that a world without a block item handler applies no filtering.
        ItemStack filterStack = ItemStack.EMPTY;
        if (world instanceof Level level) {
            // Queries the item handler exposed by the block at pos with a null side; only slot 0
            // is read, and it serves as the filter.
            IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
            if (handler != null) {
                filterStack = handler.getStackInSlot(0);
            }
        }

        List<ItemStack> finalDrops = new ArrayList<>();
        // Drops that fail the filter are discarded outright rather than kept for a later run.
        for (ItemStack drop : rawDrops) {
            if (isItemAllowed(drop, filterStack)) {
                finalDrops.add(drop);
            }
        }

        // Only a server level spawns entities; on any other accessor the rolled drops are simply
        // lost.
        if (world instanceof ServerLevel serverLevel && !finalDrops.isEmpty()) {
            for (ItemStack dropItem : finalDrops) {
                // Chooses a random angle on a circle of radius 0.8 around the block center; angle
                // 0 gives offsetX 0.8 and offsetZ 0, so the item spawns at x + 1.3, z + 0.5.
                double angle = Math.random() * 2 * Math.PI;
                double radius = 0.8;
                double offsetX = Math.cos(angle) * radius;
                double offsetZ = Math.sin(angle) * radius;

                // Spawn the item entity on a circle around the block
                ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5 + offsetX, y + 0.2, z + 0.5 + offsetZ,
                        dropItem);

                // Ten ticks pass before the item can be picked up.
                entityToSpawn.setPickUpDelay(10);

                // Pushes the item outward along its offset at 0.15 of it, about 0.12 blocks per
                // tick horizontally, with a small 0.05 upward lift; angle 0 gives (0.12, 0.05, 0).
                entityToSpawn.setDeltaMovement(offsetX * 0.15, 0.05, offsetZ * 0.15);
                // Each stack becomes its own entity, so several drops fan out in different
                // directions.
                serverLevel.addFreshEntity(entityToSpawn);
            }
        }
    }
}
