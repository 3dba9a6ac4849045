/*
 * Finds every class in the mod file that carries ModElement.Tag and builds each one by reflection,
 * with this collection as its argument. It then sorts them by sortid and calls initElements on
 * each in that order. The mod class reads the public items and entities lists later, when the
 * registries open.
 */
package net.mcreator.vikingweaponsmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class VikingWeaponsModModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public VikingWeaponsModModElements() {
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("viking_weapons_mod").getFile().getScanResult()
					.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A tagged class needs a public constructor that takes this collection.
					// Without one, the reflective failure is rethrown below as
					// IllegalStateException and loading stops.
					elements.add((ModElement) clazz.getConstructor(VikingWeaponsModModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Sorting comes before initElements so that elements initialise by ascending sortid,
		// whatever order the annotation scan returned.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final VikingWeaponsModModElements elements;
		protected final int sortid;

		public ModElement(VikingWeaponsModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Both hooks do nothing by default, so a subclass overrides only the ones it needs.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Orders by ascending sortid: 3 against 5 gives -2, so 3 sorts first. Equal ids give 0
			// and keep their scan order, because Collections.sort is stable.
			return this.sortid - other.sortid;
		}
	}
}
