// Stand-in for Minecraft's CompoundNBT (the host): typed tags by key, read as the game reads them.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public INBT func_218657_a(String key, INBT value) {
        return tags.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, ByteNBT.func_229671_a_(value));
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, ShortNBT.func_229701_a_(value));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, IntNBT.func_229692_a_(value));
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, StringNBT.func_229705_a_(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** Whether key holds a tag of the given type; 99 stands for any number. */
    public boolean func_150297_b(String key, int type) {
        INBT tag = tags.get(key);
        if (tag == null) {
            return false;
        }
        return tag.func_74732_a() == type || (type == 99 && tag instanceof NumberNBT);
    }

    public byte func_74771_c(String key) {
        return func_150297_b(key, 99) ? ((NumberNBT) tags.get(key)).func_150290_f() : 0;
    }

    public int func_74762_e(String key) {
        return func_150297_b(key, 99) ? ((NumberNBT) tags.get(key)).func_150287_d() : 0;
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? tags.get(key).func_150285_a_() : "";
    }

    public CompoundNBT func_74775_l(String key) {
        return func_150297_b(key, 10) ? (CompoundNBT) tags.get(key) : new CompoundNBT();
    }

    /** The list under key when its entries are of the given type (or it is empty), else an empty list. */
    public ListNBT func_150295_c(String key, int type) {
        if (func_150297_b(key, 9)) {
            ListNBT list = (ListNBT) tags.get(key);
            if (list.isEmpty() || list.func_230528_d__() == type) {
                return list;
            }
        }
        return new ListNBT();
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        tags.forEach((key, value) -> copy.tags.put(key, value.func_74737_b()));
        return copy;
    }

    /** Copies every tag of other into this one, merging nested compounds. */
    public CompoundNBT func_197643_a(CompoundNBT other) {
        for (String key : other.tags.keySet()) {
            INBT value = other.tags.get(key);
            if (value instanceof CompoundNBT && func_150297_b(key, 10)) {
                func_74775_l(key).func_197643_a((CompoundNBT) value);
            } else {
                tags.put(key, value.func_74737_b());
            }
        }
        return this;
    }

    @Override
    public String func_150285_a_() {
        return toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        // The game quotes keys that hold unusual characters and follows hash map order, but here
        // keys are written raw in insertion order.
        tags.forEach((key, value) -> sb.append(sb.length() > 1 ? "," : "").append(key).append(':').append(value));
        return sb.append('}').toString();
    }
}
