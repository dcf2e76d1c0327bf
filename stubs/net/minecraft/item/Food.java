// Stand-in for Minecraft's Food (the host): hunger, saturation and the eating flags.
package net.minecraft.item;

/**
 * Unlike the game's Food, this stub keeps no meat flag and no status effects, and its builder has
 * no way to add them.
 */
public class Food {
    private final int value;
    private final float saturation;
    private final boolean canEatWhenFull;
    private final boolean fastToEat;

    private Food(int value, float saturation, boolean canEatWhenFull, boolean fastToEat) {
        this.value = value;
        this.saturation = saturation;
        this.canEatWhenFull = canEatWhenFull;
        this.fastToEat = fastToEat;
    }

    public int func_221466_a() {
        return value;
    }

    public float func_221469_b() {
        return saturation;
    }

    public boolean func_221468_d() {
        return canEatWhenFull;
    }

    public boolean func_221465_e() {
        return fastToEat;
    }

    public static class Builder {
        private int value;
        private float saturation;
        private boolean alwaysEdible;
        private boolean fastToEat;

        public Builder func_221456_a(int hungerIn) {
            this.value = hungerIn;
            return this;
        }

        public Builder func_221454_a(float saturationIn) {
            this.saturation = saturationIn;
            return this;
        }

        public Builder func_221455_b() {
            this.alwaysEdible = true;
            return this;
        }

        public Builder func_221457_c() {
            this.fastToEat = true;
            return this;
        }

        public Food func_221453_d() {
            return new Food(value, saturation, alwaysEdible, fastToEat);
        }
    }
}
