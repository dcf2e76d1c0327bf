/*
 * Static helpers that each turn an item stack, and sometimes the holding entity, into a float: a
 * cake kind index, remaining bites, a spatula cake type, a golden flag and a supporter flag. They
 * read entries from the stack's NBT or, for the supporter flag, the SupportingPlayers list, and
 * share no state.
 */
package com.prinetia.toolcake.util;

import com.google.common.collect.ImmutableList;
import com.prinetia.toolcake.events.SupportingPlayers;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemProperties {
	
	public static float cakeType(ItemStack stack, ClientWorld world, LivingEntity player) {
		CompoundNBT nbt = stack.func_77978_p();
		List<String> cakeNames = ImmutableList.of("Cake", "Apple Pie", "Chocolate Cake", "American Pie", "Princess Cake", "Pride Cake", "Cream Pie", "Ring Cake");
		String displayname = nbt != null ? nbt.func_74779_i("CakeName") : "Cake";
		// The index follows the list order, so "Princess Cake" gives 4; a stack without a tag
		// falls back to "Cake", and an unknown name also gives 0.
		return cakeNames.contains(displayname) ? cakeNames.indexOf(displayname) : 0;
	}
	
	public static float cakeBitesEaten(ItemStack stack, ClientWorld world, LivingEntity player) {
		// The block entity tag takes precedence over the item's own tag
		CompoundNBT blockEntityNbt = stack.func_179543_a("BlockEntityTag");
		CompoundNBT tag = stack.func_77978_p();
		int bites = 0;
		// If the block entity tag has a Bites entry, the item's own Bites is never read, even when
		// the first one is 0.
		if(blockEntityNbt != null && blockEntityNbt.func_74764_b("Bites")) {
			if(blockEntityNbt.func_74762_e("Bites") != 0) {
				bites = blockEntityNbt.func_74762_e("Bites");
			}
		} else if(tag != null && tag.func_74764_b("Bites")) {
			if(tag.func_74762_e("Bites") != 0) {
				bites = tag.func_74762_e("Bites");
			}
		}
		// No Bites entry gives 8; Bites of 3 gives 5.
		return 8 - bites;
	}
	
	public static float spatulaCakeType(ItemStack stack, ClientWorld world, LivingEntity player) {
		CompoundNBT nbt = stack.func_196082_o();
		if(nbt != null && nbt.func_74764_b("CakeType")) {
			return nbt.func_74762_e("CakeType");
		} else {
			// Writes the default 8 into the stack so that later calls find CakeType.
			nbt.func_74768_a("CakeType", 8);
			return 8;
		}
	}
	
	public static float golden(ItemStack stack, ClientWorld world, LivingEntity player) {
		CompoundNBT nbt = stack.func_196082_o();
		boolean golden = false;
		if(player instanceof PlayerEntity) {
			if(nbt.func_74764_b("Golden") && nbt.func_74767_n("Golden")) {
				golden = true;
			}
		} else {
			if(nbt.func_74764_b("Golden") && nbt.func_74767_n("Golden")) {
				golden = true;
			}
		}
		// Both branches apply the same test, so the result is 1 only when Golden is present and
		// true, whatever the entity.
		return golden ? 1 : 0;
	}
	
	public static float supporter(ItemStack stack, ClientWorld world, LivingEntity entity) {
		boolean supporter = false;
		List<String> list = SupportingPlayers.getList();
		if(!(entity instanceof PlayerEntity)) {
			return 0;
		}
		PlayerEntity player = (PlayerEntity) entity.getEntity();
    	String name = player.func_146103_bH().getName();
    	UUID playerUuid = PlayerEntity.func_146094_a(player.func_146103_bH());
		if(player instanceof PlayerEntity) {
			// A player counts as a supporter when the profile UUID string is in the list or the
			// profile name contains "Dev"; only then is 1 returned.
			if(list.contains(playerUuid.toString()) || name.contains("Dev")) {
				supporter = true;
			}
		} else {
			if(list.contains(playerUuid.toString()) || name.contains("Dev")) {
				supporter = true;
			} else {
				supporter = false;
			}
		}
		return supporter ? 1 : 0;
	}

}
