/*
 * Builds a random set of item drops at a position and, on a server level, spawns them and has the
 * regenerator block put back on the next server tick. execute picks a log and leaves type from the
 * biome. It then makes independent chance rolls for vanilla blocks and ores, for items drawn from
 * common tags through getRandomItemFromTag, and for the mod's water and lava blocks, with most
 * stack sizes taken from getRandCount. When the level is not a ServerLevel, nothing is spawned and
 * nothing is placed.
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
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * 再生ブロック（Regenerating Block）が壊された時のドロップ＆再設置処理
 * バニラのアイテムだけでなく、Mod導入時のタグから鉱石やジェムも抽選し、
 * 特殊ブロックもドロップする。次のティックで再生ブロックを設置し直す。
 */
public class RegeneratingBlockDropProcedure {

    /**
     * Math.random() is in [0,1), so multiplying by 4 and truncating gives 0 to 3, and the result
     * is 1 to 4; for example 0.8 becomes 3.2, then 3, then 4.
     */
    private static int getRandCount() {
        return (int) (Math.random() * 4) + 1;
    }

    /**
     * タグに含まれるアイテムからランダムに1つ選ぶ。タグが無いか空の場合はnullを返す
     */
    private static Item getRandomItemFromTag(String tagName, LevelAccessor world) {
        // parse throws on a malformed id, so tagName must be a valid namespaced id, like the
        // constant tag names passed in below.
        TagKey<Item> tagKey = TagKey.create(Registries.ITEM, ResourceLocation.parse(tagName));
        // The Optional is empty when no tag with this id is bound in the item registry, which
        // leads to the null return.
        Optional<HolderSet.Named<Item>> tag = BuiltInRegistries.ITEM.getTag(tagKey);
        if (tag.isPresent()) {
            List<Holder<Item>> list = tag.get().stream().toList();
            if (!list.isEmpty()) {
                // nextInt(size) yields 0 to size-1 from the level's random source, so every tag
                // entry is equally likely; with 3 entries each has a one in three chance.
                return list.get(world.getRandom().nextInt(list.size())).value();
            }
        }
        return null;
    }

    /**
     * A null world returns at once, with no drops and no block placed.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world == null)
            return;
        BlockPos pos = BlockPos.containing(x, y, z);
        List<ItemStack> dropsToSpawn = new ArrayList<>();

        // Oak is the fallback for any biome not matched below; both stacks are sized here even if
        // neither roll later adds them.
        ItemStack dropLog = new ItemStack(Blocks.OAK_LOG, getRandCount());
        ItemStack dropLeaf = new ItemStack(Blocks.OAK_LEAVES, getRandCount());

        // A biome holder without a registry key maps to the empty string, which falls to the
        // default case and keeps oak.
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

        // バニラのアイテムの抽選
        if (Math.random() < 0.35) dropsToSpawn.add(dropLog);
        if (Math.random() < 0.15) dropsToSpawn.add(dropLeaf);
        // Each roll draws a fresh random number and is independent of the others, so one break can
        // yield any number of these stacks, including none.
        if (Math.random() < 0.40) dropsToSpawn.add(new ItemStack(Blocks.STONE, getRandCount()));
        if (Math.random() < 0.30) dropsToSpawn.add(new ItemStack(Blocks.COBBLESTONE, getRandCount()));
        if (Math.random() < 0.25) dropsToSpawn.add(new ItemStack(Blocks.DIRT, getRandCount()));
        if (Math.random() < 0.20) dropsToSpawn.add(new ItemStack(Blocks.DEEPSLATE, getRandCount()));
        if (Math.random() < 0.10) dropsToSpawn.add(new ItemStack(Blocks.GRASS_BLOCK, getRandCount()));
        if (Math.random() < 0.12) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.COAL, getRandCount()));
        if (Math.random() < 0.08) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.RAW_IRON, getRandCount()));
        if (Math.random() < 0.05) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.RAW_COPPER, getRandCount()));
        if (Math.random() < 0.03) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.RAW_GOLD, getRandCount()));
        // The count is doubled, so redstone comes in stacks of 2, 4, 6 or 8.
        if (Math.random() < 0.02) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.REDSTONE, getRandCount() * 2));
        if (Math.random() < 0.01) dropsToSpawn.add(new ItemStack(net.minecraft.world.item.Items.DIAMOND, 1));

        // 追加抽選：Mod導入時の原石、鉱石、宝石、粉などのタグ判定
        if (Math.random() < 0.15) {
            // A missing or empty tag makes the helper return null and the roll adds nothing, so
            // these rolls only give items when loaded content fills the c: tags.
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
            // Dust counts are doubled the same way as redstone, from 2 to 8.
            if (moddedDust != null) dropsToSpawn.add(new ItemStack(moddedDust, getRandCount() * 2));
        }

        // The mod's own items come from registry suppliers resolved by get() at the moment the
        // drop is built.
        if (Math.random() < 0.10) dropsToSpawn.add(new ItemStack(OneBlockProgressionModItems.WATER_BLOCK.get(), 1));
        if (Math.random() < 0.03) dropsToSpawn.add(new ItemStack(OneBlockProgressionModItems.LAVA_BLOCK.get(), 1));

        // On any other level type the collected stacks are discarded and the block is not
        // restored.
        if (world instanceof ServerLevel server) {
            for (ItemStack drop : dropsToSpawn) {
                // Each stack spawns centred on the block horizontally and 1.2 blocks above its
                // base.
                ItemEntity item = new ItemEntity(server, x + 0.5, y + 1.2, z + 0.5, drop);
                // A 10 tick pickup delay stops the spawned items from being collected straight
                // away.
                item.setPickUpDelay(10);
                server.addFreshEntity(item);
            }
            // The task is keyed to the current tick count plus one, so the placement runs on a
            // later server tick instead of inside this call; pos and server are captured by the
            // lambda.
            server.getServer().tell(new TickTask(server.getServer().getTickCount() + 1, () -> {
                // UPDATE_ALL notifies neighbours and sends the change to clients.
                server.setBlock(pos, OneBlockProgressionModBlocks.BLOCK_REGENERATOR.get().defaultBlockState(), Block.UPDATE_ALL);
            }));
        }
    }
}
