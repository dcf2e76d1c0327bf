/*
 * Keeps the state of a placed cake block: one stored item stack, flags and counters for the box,
 * spatula, bites and eight slice booleans, a colour flag, a love value and a display name. Callers
 * set everything at once through addEmpty or addItem, change single fields through removeSpatula,
 * eatCake, removeBox and dropSpatula, and take the item back out through checkInv, which then
 * empties the slot; these end in inventoryChanged when they take effect. Fields are saved under
 * NBT keys and read back from the same keys, and the update packet and update tag reuse that save
 * and load path, so a synced copy gets the same fields. An anonymous IInventory exposes the item
 * field as a single slot with index 0.
 */
package com.prinetia.toolcake.tileentity;

import com.google.common.collect.ImmutableList;
import com.prinetia.toolcake.config.ThingsAllowed;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.init.TileEntityTypes;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;

public class CakeTileEntity extends TileEntity {
		
		/**
		 * Returns the item field itself, the same stack the inner inventory reads and splits.
		 */
		public ItemStack getItem() {
		return this.item;
	}
	
	/**
	 * Single-slot view over the outer item field: it reads and replaces item directly, so changes
	 * made by setItem and setEmpty show through it, and any slot index other than 0 yields
	 * field_190927_a.
	 */
	private IInventory inventory = new IInventory() {
		
		public void func_174888_l() {
		
		}

		@Override
		public int func_70302_i_() {
			return 1;
		}

		@Override
		public boolean func_191420_l() {
			return item.func_190926_b();
		}
	
		@Override
		public ItemStack func_70301_a(int index) {
			return index == 0 ? item : ItemStack.field_190927_a;
		}
	
		// Takes up to count from the stored stack via func_77979_a; the outer func_70296_d runs
		// only when that leaves item empty.
		@Override
		public ItemStack func_70298_a(int index, int count) {
			if (index == 0) {
				ItemStack itemstack = item.func_77979_a(count);
				if (item.func_190926_b()) {
					CakeTileEntity.this.func_70296_d();
				}
	        
				return itemstack;
			} else {
				return ItemStack.field_190927_a;
			}
		}
	
		// Hands out the stored stack and puts field_190927_a in its place, calling the outer
		// func_70296_d each time index is 0.
		@Override
		public ItemStack func_70304_b(int index) {
			if (index == 0) {
				ItemStack itemstack = item;
				item = ItemStack.field_190927_a;
				CakeTileEntity.this.func_70296_d();
				return itemstack;
			} else {
				return ItemStack.field_190927_a;
			}
		}
		@Override
		public void func_70299_a(int index, ItemStack stack) {

		}

		@Override
		public void func_70296_d() {
			CakeTileEntity.this.func_70296_d();
		}

		// Requires the tile found at field_174879_c in field_145850_b to still be this instance,
		// then compares the player's func_70092_e value against the block centre (each coordinate
		// +0.5) with 64.0; a value of exactly 64.0 still passes.
		@Override
		public boolean func_70300_a(PlayerEntity player) {
			if (CakeTileEntity.this.field_145850_b.func_175625_s(CakeTileEntity.this.field_174879_c) != CakeTileEntity.this) {
				return false;
			} else {
				return !(player.func_70092_e(CakeTileEntity.this.field_174879_c.func_177958_n() + 0.5D, CakeTileEntity.this.field_174879_c.func_177956_o() + 0.5D, CakeTileEntity.this.field_174879_c.func_177952_p() + 0.5D) > 64.0D);
			}
		}

		// Returns false for every index and stack.
		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
               return false;
		}
		 
	};
	/**
	 * Whether the cake sits in its box; removeBox clears it.
	 */
	private boolean inbox = false;
	private ItemStack item = ItemStack.field_190927_a;
	/**
	 * Set by addEmpty and addItem from the item field, and cleared by checkInv once the item has
	 * been handed out.
	 */
	public boolean hasiteminside;
	/**
	 * Once true, later addEmpty and addItem calls leave hasLove as it is.
	 */
	private boolean hashaditem;
	private boolean spatula;
	/**
	 * Raised by one per eatCake; addEmpty and addItem overwrite it with their slices argument.
	 */
	public int bites = 0;
	/**
	 * checkInv gives the extra reward only when this is exactly 3, then sets it back to 0.
	 */
	private int hasLove = 0;
	private String name = "Cake";
	public boolean n_slice;
        public boolean ne_slice;
        public boolean e_slice;
        public boolean se_slice;
        public boolean s_slice;
        public boolean sw_slice;
        public boolean w_slice;
        public boolean nw_slice;
	public boolean hasColor;
	/**
	 * Used as the fallback in getNameInt and written as CakeType on the spatula from dropSpatula;
	 * defaults to 8.
	 */
	private int cakes = 8;
	private int noCheat = 0;
	
	public CakeTileEntity(TileEntityType<?> tileEntityTypeIn) {
			super(tileEntityTypeIn);
		}

	/**
	 * Used where no type is passed; takes the registered CAKE_TE type.
	 */
	public CakeTileEntity() {
		this(TileEntityTypes.CAKE_TE.get());
	}
	
	

	public void clearInventory() {
		this.inventory.func_174888_l();
	}
	
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		// Tag type 10 is a compound; a cake saved with an empty item has no Inventory entry and
		// reads back empty.
		if (compound.func_150297_b("Inventory", 10)) {
			// setItem is used rather than setEmpty, so loading runs only func_70296_d and never
			// inventoryChanged.
			this.setItem(ItemStack.func_199557_a(compound.func_74775_l("Inventory")));
		} else {
			this.setItem(ItemStack.field_190927_a);
		}
		
		inbox = compound.func_74767_n("InBox");
		bites = compound.func_74762_e("Bites");
		name = compound.func_74779_i("Name");
		hasLove = compound.func_74762_e("Love");
		noCheat = compound.func_74762_e("NoCheat");
		hashaditem = compound.func_74767_n("HasHadItem");
		hasiteminside = compound.func_74767_n("HasItemInside");
		spatula = compound.func_74767_n("SpatulaInCake");
		n_slice = compound.func_74767_n("NS");
                ne_slice = compound.func_74767_n("NES");
                e_slice = compound.func_74767_n("ES");
                se_slice = compound.func_74767_n("SES");
                s_slice = compound.func_74767_n("SS");
                sw_slice = compound.func_74767_n("SWS");
                w_slice = compound.func_74767_n("WS");
             	nw_slice = compound.func_74767_n("NWS");
             	cakes = compound.func_74762_e("CAKES");
		hasColor = compound.func_74767_n("ColorEnabled");
	}
	
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		if (!this.getItem().func_190926_b()) {
			compound.func_218657_a("Inventory", this.getItem().func_77955_b(new CompoundNBT()));
		}
		
		compound.func_74757_a("InBox", inbox);
		compound.func_74768_a("Bites", bites);
		compound.func_74768_a("Love", hasLove);
		compound.func_74778_a("Name", name);
		compound.func_74768_a("NoCheat", noCheat);
		compound.func_74757_a("HasHadItem", hashaditem);
		compound.func_74757_a("SpatulaInCake", spatula);
		compound.func_74757_a("HasItemInside", hasiteminside);
		compound.func_74757_a("NS", n_slice);
        	compound.func_74757_a("NES", ne_slice);
        	compound.func_74757_a("ES", e_slice);
        	compound.func_74757_a("SES", se_slice);
        	compound.func_74757_a("SS", s_slice);
        	compound.func_74757_a("SWS", sw_slice);
        	compound.func_74757_a("WS", w_slice);
        	compound.func_74757_a("NWS", nw_slice);
        	compound.func_74768_a("CAKES", cakes);
		compound.func_74757_a("ColorEnabled", hasColor);
		return compound;
	}
	
	@Nullable
	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(this.field_174879_c, 13, this.func_189517_E_());
	}
	
	@Override
	public void onDataPacket(NetworkManager netManager, SUpdateTileEntityPacket pkt) {
		func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
	}
	
	@Override
	public CompoundNBT func_189517_E_() {
		return this.func_189515_b(new CompoundNBT());
	}

	/**
	 * Replaces the stored stack and runs only func_70296_d; the func_184138_a step happens only
	 * through setEmpty, addItem and the other mutators.
	 */
	public void setItem(ItemStack stack) {
		this.item = stack;
		this.func_70296_d();
	}
	
	@Override
	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		func_230337_a_(state, tag);
	}
	
	/**
	 * Overwrites all cake fields in one call without touching item, and does so only when
	 * field_145850_b is set and its field_72995_K flag is false; otherwise nothing changes and
	 * false is returned. The slot argument is not read.
	 */
	public boolean addEmpty(boolean inbox, int slot, int love, String name, boolean n,
			boolean ne, boolean e, boolean se,
			boolean s, boolean sw, boolean w,
			boolean nw, int slices, boolean hashaditem,
			boolean spatula, boolean color, int nocheat) {
		if (field_145850_b != null) {
			if (!field_145850_b.field_72995_K) {
				// While hashaditem is still false, love is copied into hasLove, and hashaditem
				// becomes true only for a non-zero love: love 3 gives hasLove 3 and hashaditem
				// true, love 0 leaves hashaditem false. Once hashaditem is true, hasLove keeps its
				// value.
				if (this.hashaditem == false && love == 0) {
					this.hasLove = 0;
				} else if (this.hashaditem == false && love != 0) {
					this.hashaditem = true;
					this.hasLove = love;
				} else if (this.hashaditem == false && hashaditem == false) {
					this.hashaditem = true;
					this.hasLove = love;
				} else if (this.hashaditem == false && hashaditem == true) {
					this.hashaditem = true;
					this.hasLove = 0;
				}
				this.inbox = inbox;
				this.spatula = spatula;
				this.name = name;
				this.bites = slices;
				this.n_slice = n;
				this.ne_slice = ne;
				this.e_slice = e;
				this.se_slice = se;
				this.s_slice = s;
				this.sw_slice = sw;
				this.w_slice = w;
				this.nw_slice = nw;
				this.hasiteminside = this.item != ItemStack.field_190927_a;
				this.hasColor = color;
				this.noCheat = nocheat;
				this.inventoryChanged();
				return true;
			}
		}
		return false;
	}

	/**
	 * Fills the slot only while it is empty and returns false otherwise, also on the client side.
	 * The love handling is the same as in addEmpty.
	 */
	public boolean addItem(ItemStack itemStackIn, int slot, int love, String name, boolean n,
			boolean ne, boolean e, boolean se,
			boolean s, boolean sw, boolean w,
			boolean nw, int slices, boolean hashaditem,
			boolean spatula, boolean color, int nocheat, boolean inbox) {
		// The slot is looked up through the inner inventory, so only slot 0 reflects item; any
		// other slot reads field_190927_a, and its func_190926_b result decides whether the fill
		// goes ahead.
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
			ItemStack itemstack = this.inventory.func_70301_a(slot);
			if (itemstack.func_190926_b()) {
				item = itemStackIn;
				if (this.hashaditem == false && love == 0) {
					this.hasLove = 0;
				} else if (this.hashaditem == false && love != 0) {
					this.hashaditem = true;
					this.hasLove = love;
				} else if (this.hashaditem == false && hashaditem == false) {
					this.hashaditem = true;
					this.hasLove = love;
				} else if (this.hashaditem == false && hashaditem == true) {
					this.hashaditem = true;
					this.hasLove = 0;
				}
				this.inbox = inbox;
				this.spatula = spatula;
				this.name = name;
				this.bites = slices;
				this.n_slice = n;
				this.ne_slice = ne;
				this.e_slice = e;
				this.se_slice = se;
				this.s_slice = s;
				this.sw_slice = sw;
				this.w_slice = w;
				this.nw_slice = nw;
				this.hasiteminside = this.item != ItemStack.field_190927_a;
				this.hasColor = color;
				this.noCheat = nocheat;
				this.inventoryChanged();
				return true;
			}
		}
		return false;
	}
		
	/**
	 * Common tail of the mutators here: runs func_70296_d, then passes func_174877_v and the
	 * current func_195044_w state as both old and new state to func_184138_a with flag 3.
	 * func_145831_w() is dereferenced without a null check, so eatCake, removeSpatula, removeBox
	 * and setEmpty rely on it being non-null.
	 */
	private void inventoryChanged() {
		this.func_70296_d();
		this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 3);
	}
	
	public void removeSpatula() {
		this.spatula = false;
		this.inventoryChanged();
	}
	
	/**
	 * One bite per call with no upper bound here; addEmpty and addItem can reset the count.
	 */
	public void eatCake() {
		this.bites++;
		this.inventoryChanged();
	}
	
	public void removeBox() {
		this.inbox = false;
		this.inventoryChanged();
	}
	
	public int getBite() {
		return this.bites;
	}
	
	public boolean insideBox() {
		return this.inbox;
	}

	
	/**
	 * Maps name to its position among the eight fixed names, e.g. "Pride Cake" gives 5 and "Cake"
	 * gives 0; a non-empty name outside the list gives -1, and an empty name returns cakes
	 * instead.
	 */
	public int getNameInt() {
		List<String> cakeNames = ImmutableList.of("Cake", "Apple Pie", "Chocolate Cake", "American Pie", "Princess Cake", "Pride Cake", "Cream Pie", "Ring Cake");
		return !"".equals(this.name) ? cakeNames.indexOf(name) : this.cakes;
	}
	
	public boolean hasHadItem() {
		return this.hashaditem;
	}
	
	public boolean hasColor() {
		return this.hasColor;
	}
	
	public boolean spatula() {
		return this.spatula;
	}
	
	public int noCheat() {
		return this.noCheat;
	}
	
	public String getName() {
		return this.name;
	}
	
	/**
	 * The spatula stack carries cakes under CakeType and goes into the player's inventory, falling
	 * back to func_71019_a when func_70441_a returns false. spatula is cleared only when
	 * field_72995_K is false, yet inventoryChanged runs whenever field_145850_b is set.
	 */
	public void dropSpatula(PlayerEntity player) {
		if (this.field_145850_b != null) {
			if (!this.field_145850_b.field_72995_K) {
				ItemStack spatula = new ItemStack(ItemInit.CAKE_SPATULA.get());
				CompoundNBT nbt = spatula.func_196082_o();
				nbt.func_74768_a("CakeType", this.cakes);
				if(!player.field_71071_by.func_70441_a(spatula)) {
					player.func_71019_a(spatula, false);
				}
				this.spatula = false;
			}
			this.inventoryChanged();
		}
	}
	
	/**
	 * Hands the stored stack to the player, may add the love reward, then sets hasiteminside false
	 * and empties the slot through clear; all of it only when field_145850_b is set and
	 * field_72995_K is false.
	 */
	public void checkInv(PlayerEntity player, int slot) {
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
			ItemStack stack = this.inventory.func_70301_a(slot);
			// A love value of exactly 3 on a cake that has held an item, with jokes enabled, adds
			// a second reward. lootType is in 0..3, and 0 gives no enchantments.
			if (this.hasLove == 3 && this.hashaditem && ThingsAllowed.jokes.get()) {
				ItemStack jokeItem = new ItemStack(ItemInit.LOVE_MAKER.get());
				CompoundNBT nbt = jokeItem.func_196082_o();
				Random rand = new Random();
				int lootType = rand.nextInt(4);
				nbt.func_74768_a("LootType", lootType);
				// Enchantments are added only while jokes_enchantments is true; lootType 2, for
				// example, gets levels 1, 6 and 10, and lootType 0 keeps only the LootType tag.
				if (ThingsAllowed.jokes_enchantments.get() == true && lootType == 1) {
					jokeItem.func_77966_a(Enchantments.field_180310_c,1);
					jokeItem.func_77966_a(Enchantments.field_185305_q,1);
					jokeItem.func_77966_a(Enchantments.field_185306_r,1);
				} else if (ThingsAllowed.jokes_enchantments.get() == true && lootType == 2) {
					jokeItem.func_77966_a(Enchantments.field_185300_i,1);
					jokeItem.func_77966_a(Enchantments.field_151369_A,6);
					jokeItem.func_77966_a(Enchantments.field_203194_D,10);
				} else if (ThingsAllowed.jokes_enchantments.get() == true && lootType == 3) {
					jokeItem.func_77966_a(Enchantments.field_190941_k,1);
				}
				// The stored stack is given before the joke item, and each falls back to
				// func_71019_a on its own when func_70441_a returns false.
				if (!player.field_71071_by.func_70441_a(stack)) {
					player.func_71019_a(stack, false);
				}
				if (!player.field_71071_by.func_70441_a(jokeItem)) {
					player.func_71019_a(jokeItem, false);
				}
				// hasLove is reset once the reward is given or dropped, so it comes only once.
				this.hasLove = 0;
			} else if (!player.field_71071_by.func_70441_a(stack)) {
				player.func_71019_a(stack, false);
			}
			this.hasiteminside = false;
			// clear goes through setEmpty, so emptying the slot also ends in inventoryChanged.
			this.clear();
		}
	}
	
	/**
	 * Puts stack in place and then runs inventoryChanged, so unlike setItem it also makes the
	 * func_184138_a call.
	 */
	public void setEmpty(ItemStack stack) {
        this.inventory.func_174888_l();
		this.item = stack;
		this.inventoryChanged();
    }

    public void clear() {
        this.setEmpty(ItemStack.field_190927_a);
	}
	
	public void destroy() {
		this.func_145843_s();
	}
	
	@Nullable
    protected RayTraceResult rayTrace(BlockPos pos, Vector3d start, Vector3d end, VoxelShape boundingBox) {
        BlockRayTraceResult result = boundingBox.func_212433_a(start, end, pos);
        return result == null ? null : new BlockRayTraceResult(result.func_216347_e().func_72441_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), result.func_216354_b(), pos, result.func_216353_d());
    }
	
}
