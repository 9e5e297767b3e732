/*
 * Stops the mod's regenerator block from being broken and spawns a random set of drops in its
 * place, so the block stays where it is. onEventTriggered receives every block break event and
 * forwards the event and position to the private execute. That method returns early unless the
 * block at that position is the regenerator, then cancels the event and runs the same biome-based
 * and tag-based chance rolls as RegeneratingBlockDropProcedure. The public execute overload passes
 * no event, so it makes drops without cancelling anything. Drops spawn only on a ServerLevel, and
 * no block is placed here.
 */
package net.mcreator.oneblockprogression.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * 再生ブロック（Regeneration Block）の破壊イベントを処理する
 * 破壊イベントをキャンセルしてブロックを残し、代わりに独自のドロップを生成する。
 */
@EventBusSubscriber
public class RegeneratorDrillFixProcedure {
    /**
     * With EventBusSubscriber on the class, this static method listens to every block break, not
     * only regenerator breaks; the filtering happens in execute.
     */
    @SubscribeEvent
    public static void onEventTriggered(BlockEvent.BreakEvent event) {
        // The integer coordinates widen to doubles, and BlockPos.containing floors them back to
        // the same block.
        execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ());
    }

    /**
     * With a null event the cancel step is skipped, so from this entry point nothing here keeps
     * the block from being removed.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        execute(null, world, x, y, z);
    }

    /**
     * Gives 1 to 4: Math.random() times 4 is truncated to 0 to 3 and then raised by one, so for
     * example 0.6 becomes 2.4, then 2, then 3.
     */
    private static int getRandCount() {
        return (int) (Math.random() * 4) + 1;
    }

    /**
     * Returns a uniformly chosen member of the item tag, or null when the tag is not bound in the
     * registry or has no entries; tagName must parse as a namespaced id, or parse throws.
     */
    private static Item getRandomItemFromTag(String tagName, LevelAccessor world) {
        TagKey<Item> tagKey = TagKey.create(Registries.ITEM, ResourceLocation.parse(tagName));
        Optional<HolderSet.Named<Item>> tag = BuiltInRegistries.ITEM.getTag(tagKey);
        if (tag.isPresent()) {
            List<Holder<Item>> list = tag.get().stream().toList();
            if (!list.isEmpty()) {
                return list.get(world.getRandom().nextInt(list.size())).value();
            }
        }
        return null;
    }

    /**
     * event is null when called through the public overload; any event type that is not
     * cancellable is also left as it is.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
        if (world == null) return;
        BlockPos pos = BlockPos.containing(x, y, z);
        // This check comes before the cancel, so breaks of any other block go ahead normally and
        // get no extra drops.
        if (world.getBlockState(pos).getBlock() != OneBlockProgressionModBlocks.BLOCK_REGENERATOR.get()) return;

        if (event instanceof ICancellableEvent canceled) {
            // Cancelling the break event stops the block from being removed, which keeps the
            // regenerator in place with no need to set it again.
            canceled.setCanceled(true);
        }

        List<ItemStack> dropsToSpawn = new ArrayList<>();
        ItemStack dropLog = new ItemStack(Blocks.OAK_LOG, getRandCount());
        ItemStack dropLeaf = new ItemStack(Blocks.OAK_LEAVES, getRandCount());

        // A biome holder without a registry key maps to the empty string, so it hits the default
        // case and keeps the oak stacks.
        String biomeName = world.getBiome(pos).unwrapKey().map(k -> k.location().toString()).orElse("");
        switch (biomeName) {
            case "minecraft:taiga", "minecraft:snowy_taiga", "minecraft:old_growth_pine_taiga" -> {
                dropLog = new ItemStack(Blocks.SPRUCE_LOG, getRandCount());
                dropLeaf = new ItemStack(Blocks.SPRUCE_LEAVES, getRandCount());
            }
            case "minecraft:birch_forest", "minecraft:old_growth_birch_forest" -> {
                dropLog = new ItemStack(Blocks.BIRCH_LOG, getRandCount());
                dropLeaf = new ItemStack(Blocks.BIRCH_LEAVES, getRandCount());
            }
            case "minecraft:jungle", "minecraft:sparse_jungle" -> {
                dropLog = new ItemStack(Blocks.JUNGLE_LOG, getRandCount());
                dropLeaf = new ItemStack(Blocks.JUNGLE_LEAVES, getRandCount());
            }
            case "minecraft:savanna", "minecraft:savanna_plateau" -> {
                dropLog = new ItemStack(Blocks.ACACIA_LOG, getRandCount());
                dropLeaf = new ItemStack(Blocks.ACACIA_LEAVES, getRandCount());
            }
            case "minecraft:dark_forest" -> {
                dropLog = new ItemStack(Blocks.DARK_OAK_LOG, getRandCount());
                dropLeaf = new ItemStack(Blocks.DARK_OAK_LEAVES, getRandCount());
            }
            case "minecraft:cherry_grove" -> {
                dropLog = new ItemStack(Blocks.CHERRY_LOG, getRandCount());
                dropLeaf = new ItemStack(Blocks.CHERRY_LEAVES, getRandCount());
            }
            case "minecraft:mangrove_swamp" -> {
                dropLog = new ItemStack(Blocks.MANGROVE_LOG, getRandCount());
                dropLeaf = new ItemStack(Blocks.MANGROVE_LEAVES, getRandCount());
            }
            default -> {}
        }

        // Every roll uses its own random draw, so the stacks are independent and a single break
        // can produce anything from none to all of them.
        if (Math.random() < 0.35) dropsToSpawn.add(dropLog);
        if (Math.random() < 0.15) dropsToSpawn.add(dropLeaf);
        if (Math.random() < 0.40) dropsToSpawn.add(new ItemStack(Blocks.STONE, getRandCount()));
        if (Math.random() < 0.30) dropsToSpawn.add(new ItemStack(Blocks.COBBLESTONE, getRandCount()));
        if (Math.random() < 0.25) dropsToSpawn.add(new ItemStack(Blocks.DIRT, getRandCount()));
        if (Math.random() < 0.20) dropsToSpawn.add(new ItemStack(Blocks.DEEPSLATE, getRandCount()));
        if (Math.random() < 0.10) dropsToSpawn.add(new ItemStack(Blocks.GRASS_BLOCK, getRandCount()));
        if (Math.random() < 0.12) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.COAL, getRandCount()));
        if (Math.random() < 0.08) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.RAW_IRON, getRandCount()));
        if (Math.random() < 0.05) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.RAW_COPPER, getRandCount()));
        if (Math.random() < 0.03) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.RAW_GOLD, getRandCount()));
        // The redstone count is doubled, giving 2, 4, 6 or 8.
        if (Math.random() < 0.02) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.REDSTONE, getRandCount() * 2));
        if (Math.random() < 0.01) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.DIAMOND, 1));

        if (Math.random() < 0.15) {
            // When the tag is missing or empty the helper returns null and this roll adds nothing.
            Item moddedRaw = getRandomItemFromTag("c:raw_materials", world);
            if (moddedRaw != null) dropsToSpawn.add(new ItemStack(moddedRaw, getRandCount()));
        }
        if (Math.random() < 0.05) {
            Item moddedOre = getRandomItemFromTag("c:ores", world);
            if (moddedOre != null) dropsToSpawn.add(new ItemStack(moddedOre, 1));
        }
        if (Math.random() < 0.05) {
            Item moddedGem = getRandomItemFromTag("c:gems", world);
            if (moddedGem != null) dropsToSpawn.add(new ItemStack(moddedGem, 1));
        }
        if (Math.random() < 0.10) {
            Item moddedDust = getRandomItemFromTag("c:dusts", world);
            // Dust stacks are doubled the same way, from 2 to 8.
            if (moddedDust != null) dropsToSpawn.add(new ItemStack(moddedDust, getRandCount() * 2));
        }

        // The mod's water and lava block items are looked up through their registry suppliers each
        // time a drop is built.
        if (Math.random() < 0.10) dropsToSpawn.add(new ItemStack(OneBlockProgressionModItems.WATER_BLOCK.get(), 1));
        if (Math.random() < 0.03) dropsToSpawn.add(new ItemStack(OneBlockProgressionModItems.LAVA_BLOCK.get(), 1));

        // Off a ServerLevel the event has still been cancelled, but no items appear.
        if (world instanceof ServerLevel server) {
            for (ItemStack drop : dropsToSpawn) {
                // Items appear centred over the block and 1.2 blocks above its base, with a 10
                // tick delay before they can be picked up.
                ItemEntity itemEntity = new ItemEntity(server, x + 0.5, y + 1.2, z + 0.5, drop);
                itemEntity.setPickUpDelay(10);
                server.addFreshEntity(itemEntity);
            }
        }
    }
}
