/*
 * Moves one item from a player's main hand onto a clone. Armor goes to its matching armor slot;
 * swords, axes, bows, crossbows and tridents go to the main hand; shields go to the off hand.
 * Whatever the clone held in that slot is dropped as an item at its position, and the player's
 * stack loses one unless they have instant build.
 */
package net.qualevex.playerclone.common.utils;

import net.sydetix.utils.EquipmentHelpers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;

public class InteractionManager {

    public static void equipItemFromPlayer(Entity entity, Player player) {
        if (!(entity instanceof LivingEntity playerClone) || player == null)
            return;

        ItemStack playerHandItem = player.getMainHandItem();
        if (playerHandItem.isEmpty())
            return;

        // A one-item copy is what gets equipped, so the player's own stack changes only through
        // the shrink below; for example, handing over a single sword leaves the hand empty.
        ItemStack heldItem = playerHandItem.copy();
        heldItem.setCount(1);
        Item item = heldItem.getItem();

        boolean equipped = false;

        // 1. Armor
        if (item instanceof ArmorItem armorItem) {
            EquipmentSlot armorSlot = EquipmentHelpers.getArmorSlot(armorItem);
            ItemStack previousItem = playerClone.getItemBySlot(armorSlot);

            if (!previousItem.isEmpty()) {
                playerClone.spawnAtLocation(previousItem);
            }

            playerClone.setItemSlot(armorSlot, heldItem);
            equipped = true;
        }
        // 2. Weapons (Main Hand)
        else if (item instanceof SwordItem || item instanceof AxeItem ||
                item == Items.BOW || item == Items.CROSSBOW || item == Items.TRIDENT) {

            ItemStack previousItem = playerClone.getItemBySlot(EquipmentSlot.MAINHAND);
            if (!previousItem.isEmpty()) {
                playerClone.spawnAtLocation(previousItem);
            }

            playerClone.setItemInHand(InteractionHand.MAIN_HAND, heldItem);
            equipped = true;
        }
        // 3. Shield (Off Hand)
        else if (item == Items.SHIELD) {
            ItemStack previousItem = playerClone.getItemBySlot(EquipmentSlot.OFFHAND);
            if (!previousItem.isEmpty()) {
                playerClone.spawnAtLocation(previousItem);
            }

            playerClone.setItemSlot(EquipmentSlot.OFFHAND, heldItem);
            equipped = true;
        }

        // Items matching no branch leave equipped false, so nothing is equipped and the player
        // keeps the item.
        if (equipped && !player.getAbilities().instabuild) {
            playerHandItem.shrink(1);
        }
    }
}
