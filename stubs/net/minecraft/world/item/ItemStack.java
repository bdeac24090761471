// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null || count <= 0; }
    /**
     * Copies only item and count, and an empty stack still gives a new stack, not EMPTY as in
     * Minecraft.
     */
    public ItemStack copy() { return new ItemStack(item, count); }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public void shrink(int amount) { count -= amount; }
}
