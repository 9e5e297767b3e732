// Stand-in for the game's JukeboxSong, read by the host from the data pack's jukebox_song files.
package net.minecraft.world.item;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(Holder<SoundEvent> soundEvent, Component description, float lengthInSeconds, int comparatorOutput) {
	public static Optional<Holder<JukeboxSong>> fromStack(HolderLookup.Provider registries, ItemStack stack) {
		JukeboxPlayable playable = stack.get(DataComponents.JUKEBOX_PLAYABLE);
		if (playable == null)
			return Optional.empty();
		ResourceLocation id = playable.song().location();
		// The game looks the song up in the registries it is given; this stub ignores them and
		// reads the JSON from the classpath, giving empty when the file is missing.
		try (InputStream in = JukeboxSong.class.getResourceAsStream("/data/" + id.getNamespace() + "/jukebox_song/" + id.getPath() + ".json")) {
			if (in == null)
				return Optional.empty();
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			ResourceLocation sound = ResourceLocation.parse(json.get("sound_event").getAsString());
			Holder<SoundEvent> soundEvent = new Holder.Reference<>(ResourceKey.create(Registries.SOUND_EVENT, sound), BuiltInRegistries.SOUND_EVENT.get(sound));
			Component description = Component.translatable(json.getAsJsonObject("description").get("translate").getAsString());
			return Optional.of(new Holder.Reference<>(playable.song(), new JukeboxSong(soundEvent, description, json.get("length_in_seconds").getAsFloat(), json.get("comparator_output").getAsInt())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
