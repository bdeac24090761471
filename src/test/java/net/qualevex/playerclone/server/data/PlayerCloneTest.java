package net.qualevex.playerclone.server.data;

import static net.qualevex.playerclone.server.skin.SkinData.Model.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.sydetix.core.EverBlockPos;
import net.sydetix.network.EverNetwork;
import net.qualevex.playerclone.client.data.SkinCacheClient;
import net.qualevex.playerclone.client.renderer.PlayerCloneRenderer;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;
import net.qualevex.playerclone.common.network.packets.SkinSyncPacket;
import net.qualevex.playerclone.server.skin.*;

/** Boots the mod as the stand-in launcher does, then drives its command, its clones and its skins. */
class PlayerCloneTest {
    static final List<Component> out = new ArrayList<>();
    static ServerPlayer player;
    static byte[] png;

    static class Zombie extends Monster {
        Zombie(EntityType<Zombie> type, Level level) { super(type, level); }
    }

    @BeforeAll
    static void boot() throws Exception {
        Main.startProfileApi(Path.of("stubs/skins"));
        player = Main.start();
        png = Files.readAllBytes(Path.of("stubs/skins/Steve.png"));
    }

    @BeforeEach
    void clear() {
        out.clear();
        all(Entity.class).stream().filter(e -> e != player).forEach(Entity::discard);
    }

    static <T extends Entity> List<? extends T> all(Class<T> type) {
        return player.serverLevel().getEntities(EntityTypeTest.forClass(type), e -> true);
    }

    static String run(String command) throws Exception {
        net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer().getCommands().getDispatcher().execute(command, new CommandSourceStack(out::add, new Vec3(0, 0, 0), player.serverLevel(), "Tester"));
        return out.get(out.size() - 1).getString();
    }

    static List<? extends PlayerCloneEntity> clones(String name) {
        return all(PlayerCloneEntity.class).stream().filter(c -> c.getPlayerName().equals(name)).toList();
    }

    static PlayerCloneEntity spawn(String name, double x) throws Exception {
        run("playerclone " + name);
        PlayerCloneEntity clone = clones(name).get(clones(name).size() - 1);
        clone.setPos(x, 0, 0);
        return clone;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) player.serverLevel().tick(() -> true);
    }

    @Test
    void helpListsTranslatedCommandsThatSuggestThemselves() throws Exception {
        run("playerclone");
        run("playerclone help");
        assertEquals(24, out.size());
        assertTrue(out.stream().noneMatch(c -> c.getString().startsWith("commands.")));
        assertEquals(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/playerclone ffa"), out.get(4).getStyle().getClickEvent());
        assertEquals("Every clone fights every other", out.get(4).getStyle().getHoverEvent().getValue(HoverEvent.Action.SHOW_TEXT).getString());
    }

    @Test
    void spawnsOneCloneWithTheCategoryStatsWhereAsked() throws Exception {
        assertEquals("Created 1 of 1 clones", run("playerclone Steve fuerte ~1 ~ ~5"));
        run("playerclone Alex ninguna");
        PlayerCloneEntity fuerte = clones("Steve").get(0), medio = clones("Alex").get(0);
        assertTrue(fuerte.position().distanceToSqr(new Vec3(1, 0, 5)) < 0.2 && medio.position().distanceToSqr(new Vec3(0, 0, 0)) < 0.2);
        assertEquals(List.of(40f, 0.35, 6.0, 10.0, 20f), List.of(fuerte.getHealth(), fuerte.getAttributeValue(Attributes.MOVEMENT_SPEED),
                fuerte.getAttributeValue(Attributes.ATTACK_DAMAGE), fuerte.getAttributeValue(Attributes.ARMOR), medio.getHealth()));
    }

    @Test
    void spawnsSeveralAndRefusesAmountsBelowOne() throws Exception {
        assertEquals("Created 3 of 3 clones", run("playerclone Steve 3 debil"));
        assertThrows(Exception.class, () -> run("playerclone Steve 0 fuerte"));
        assertEquals(List.of(10f, 10f, 10f), clones("Steve").stream().map(LivingEntity::getHealth).toList());
    }

    @Test
    void categoryArgumentsSuggestTheCategoryNames() throws Exception {
        ArgumentBuilder<CommandSourceStack, ?> user = child(child(net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer().getCommands().getDispatcher().getRoot(), "playerclone"), "username");
        assertEquals(List.of("fuerte"), child(user, "category").suggestions.getSuggestions(null, new SuggestionsBuilder("Steve F", 6)).get().getList());
        assertEquals(3, child(child(user, "amount"), "category_multi").suggestions.getSuggestions(null, new SuggestionsBuilder("", 0)).get().getList().size());
    }

    static ArgumentBuilder<CommandSourceStack, ?> child(ArgumentBuilder<CommandSourceStack, ?> node, String name) {
        return node.children.stream().filter(c -> c.name.equals(name)).findFirst().orElseThrow();
    }

    @Test
    void removesEveryCloneOfTheNameOnly() throws Exception {
        run("playerclone Steve 2");
        run("playerclone Alex");
        assertEquals("Removed 2 clones of Steve", run("playerclone Steve remove"));
        assertEquals(List.of(0, 1), List.of(clones("Steve").size(), clones("Alex").size()));
        assertEquals("Removed 0 clones of Nobody", run("playerclone Nobody remove"));
    }

    @Test
    void battleModesChooseTheClonesTargetedAndMonstersAlwaysAre() throws Exception {
        PlayerCloneEntity a = spawn("A", 0), teammate = spawn("A", 1), b = spawn("B", 5);
        run("playerclone ffa");
        tick(1);
        assertSame(teammate, a.getTarget());
        run("playerclone team");
        tick(1);
        assertEquals(List.of(b, b, "A"), List.of(a.getTarget(), teammate.getTarget(), ((PlayerCloneEntity) b.getTarget()).getPlayerName()));
        run("playerclone stop");
        tick(1);
        assertEquals(Arrays.asList(null, null), Arrays.asList(a.getTarget(), b.getTarget()));
        EntityType<Zombie> zombies = EntityType.Builder.of(Zombie::new, MobCategory.CREATURE).build("zombie");
        new EntityAttributeCreationEvent().put(zombies, Mob.createMobAttributes().build());
        Zombie zombie = zombies.create(player.serverLevel());
        player.serverLevel().addFreshEntity(zombie);
        for (String mode : List.of("ffa", "team", "stop")) {
            run("playerclone " + mode);
            tick(1);
            assertSame(zombie, b.getTarget(), mode);
        }
    }

    @Test
    void retaliatesAgainstPlayersNotClonesAndEscapesCorners() throws Exception {
        PlayerCloneEntity clone = spawn("Steve", 0), other = spawn("Alex", 1), cornered = spawn("Alex", 10.5);
        tick(1);
        clone.hurt(new DamageSource(other), 1);
        tick(1);
        assertNull(clone.getTarget());
        clone.hurt(new DamageSource(player), 1);
        tick(1);
        assertSame(player, clone.getTarget());
        player.serverLevel().setBlockAndUpdate(new EverBlockPos(10.5, 0, -1), Blocks.STONE.defaultBlockState());
        player.serverLevel().setBlockAndUpdate(new EverBlockPos(11.5, 0, 0), Blocks.STONE.defaultBlockState());
        tick(25);
        cornered.hurt(new DamageSource(null), 1);
        tick(1);
        assertTrue(cornered.position().distanceToSqr(new Vec3(10.5, 0, 0)) > 4);
        assertFalse(clone.removeWhenFarAway(1000));
        assertNotNull(clone.getHurtSound(null));
    }

    @Test
    void equipsArmorWeaponsAndShieldsOnTheServerOnly() throws Exception {
        PlayerCloneEntity clone = spawn("Steve", 0);
        Item helmet = new ArmorItem(EquipmentSlot.HEAD), sword = new SwordItem(), stick = new Item();
        for (Item item : List.of(helmet, helmet, sword, Items.BOW, Items.SHIELD, stick)) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, 2));
            clone.mobInteract(player, InteractionHand.MAIN_HAND);
            assertEquals(item == stick ? 2 : 1, player.getMainHandItem().getCount());
        }
        assertEquals(List.of(helmet, Items.BOW, Items.SHIELD, helmet, sword), List.of(clone.getItemBySlot(EquipmentSlot.HEAD).getItem(), clone.getMainHandItem().getItem(),
                clone.getItemBySlot(EquipmentSlot.OFFHAND).getItem(), all(ItemEntity.class).get(0).getItem().getItem(), all(ItemEntity.class).get(1).getItem().getItem()));
        player.getAbilities().instabuild = true;
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(sword, 1));
        clone.mobInteract(player, InteractionHand.MAIN_HAND);
        player.getAbilities().instabuild = false;
        PlayerCloneEntity onClient = new PlayerCloneEntity(new Level(true) {});
        onClient.mobInteract(player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(1, true), List.of(player.getMainHandItem().getCount(), onClient.getMainHandItem().isEmpty()));
    }

    @Test
    void savesTheCloneAndTheSkinCache() throws Exception {
        PlayerCloneEntity clone = spawn("Steve", 0), loaded = spawn("Alex", 0);
        clone.getCloneData().setAggressiveMode(true);
        CompoundTag tag = new CompoundTag();
        clone.addAdditionalSaveData(tag);
        loaded.readAdditionalSaveData(tag);
        assertEquals(List.of("Steve", true), List.of(loaded.getPlayerName(), loaded.getCloneData().isAggressiveMode()));
        SkinCacheServer cache = new SkinCacheServer(), read = new SkinCacheServer();
        cache.putSkin("Alex", new SkinData(png, SLIM));
        read.read(cache.save(new CompoundTag()));
        assertEquals(List.of(SLIM, cache.getSkin("Alex").timestamp, png), List.of(read.getSkin("Alex").model, read.getSkin("Alex").timestamp, read.getSkin("Alex").imageData));
    }

    @Test
    void fetchesCachesAndSendsSkinsThatTheClientDrawsWithTheirModel() throws Exception {
        SkinCacheServer cache = SkinCacheServer.get();
        cache.removeSkin("Alex");
        run("playerclone Alex 2");
        run("playerclone Nobody");
        assertEquals(List.of(SLIM, SLIM), List.of(cache.getSkin("Alex").model, SkinCacheClient.getModel("Alex")));
        for (PlayerCloneEntity clone : all(PlayerCloneEntity.class)) {
            PlayerCloneRenderer renderer = (PlayerCloneRenderer) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(clone);
            renderer.render(clone, 0, 0, null, null, 0);
            boolean alex = clone.getPlayerName().equals("Alex");
            assertEquals(alex ? ModelLayers.PLAYER_SLIM : ModelLayers.PLAYER, renderer.getModel().body.layer());
            assertEquals(alex, renderer.getTextureLocation(clone).path().startsWith("dynamic/alex_skin"));
        }
        cache.putSkin("Alex", new SkinData(png, WIDE));
        SkinProviderServer.loadAndSendSkin("Alex");
        assertEquals(WIDE, SkinCacheClient.getModel("Alex"));
    }

    @Test
    void refetchesExpiredSkinsFallsBackToThemAndSendsAllOnLogin() {
        CompoundTag skin = new CompoundTag(), skins = new CompoundTag(), expired = new CompoundTag();
        skin.putByteArray("Image", png);
        skin.putString("Model", "WIDE");
        skins.put("Alex", skin);
        skins.put("Ghost", skin);
        expired.put("Skins", skins);
        SkinCacheServer.get().read(expired);
        SkinProviderServer.loadAndSendSkin("Alex");
        SkinProviderServer.loadAndSendSkin("Ghost");
        assertEquals(List.of(SLIM, WIDE), List.of(SkinCacheClient.getModel("Alex"), SkinCacheClient.getModel("Ghost")));
        SkinCacheServer.get().putSkin("Herobrine", new SkinData(png, SLIM));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        EverNetwork.sendToAll(new SkinSyncPacket("Broken", new byte[] {1}, SLIM));
        assertEquals(List.of(SLIM, false), List.of(SkinCacheClient.getModel("Herobrine"), SkinCacheClient.contains("Broken")));
    }
}
