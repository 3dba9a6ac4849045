// Stand-in for Minecraft/Forge: a world keeps the entities added to it and the sounds played in it, and ticks its entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> loadedEntityList = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_217376_c(Entity entity) {
		return loadedEntityList.add(entity);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// Position, category, volume and pitch are dropped; only the sound is kept, and no one
		// hears it.
		playedSounds.add(sound);
	}

	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		for (Entity entity : new ArrayList<>(loadedEntityList))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		loadedEntityList.removeIf(entity -> entity.field_70128_L);
	}
}
