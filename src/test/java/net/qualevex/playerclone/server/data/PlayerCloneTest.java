/*
 * Boots the game with the mod once, then drives the playerclone command through the shared
 * dispatcher. The tests check spawning, removal, combat targeting, equipment, saving, rendering
 * and skin syncing. Every test runs commands through run, which collects output in out. Clones are
 * created through spawn. Before each test, clear wipes the output and all clones, so list indices
 * start fresh.
 */
package net.qualevex.playerclone.server.data;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.qualevex.playerclone.server.skin.SkinData.Model.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.qualevex.playerclone.client.data.SkinCacheClient;
import net.qualevex.playerclone.client.renderer.PlayerCloneRenderer;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;
import net.qualevex.playerclone.server.skin.*;

class PlayerCloneTest {
    /**
     * Holds every message sent to the test command source, in order. It is static so that run's
     * sink can reach it.
     */
    static final List<Component> out = new ArrayList<>();
    static net.minecraft.server.level.ServerPlayer player;
    static com.mojang.brigadier.CommandDispatcher<CommandSourceStack> commands;

    @BeforeAll
    static void boot() throws Exception {
        Main.startProfileApi(Path.of("stubs/skins"));
        // The returned player provides the level that all commands, clones and ticks use.
        player = Main.start(net.qualevex.playerclone.MainMod.class);
        commands = ServerLifecycleHooks.getCurrentServer().getCommands().getDispatcher();
    }

    @BeforeEach
    void clear() {
        // Clearing here makes indices like clones().get(0) and out.get(4) count only this test's
        // work.
        out.clear();
        clones().forEach(Entity::discard);
    }

    static List<? extends PlayerCloneEntity> clones() {
        return player.serverLevel().getEntities(EntityTypeTest.forClass(PlayerCloneEntity.class), c -> true);
    }

    static String run(String command) throws Exception {
        // The source sits at Vec3.ZERO, so relative coordinates such as ~5 are measured from the
        // origin.
        commands.execute(command, new CommandSourceStack(out::add, Vec3.ZERO, player.serverLevel(), "T"));
        // Returns the newest message, which comes from an earlier command if this one sent none.
        // With no output at all, it throws IndexOutOfBoundsException.
        return out.get(out.size() - 1).getString();
    }

    static PlayerCloneEntity spawn(String name, double x) throws Exception {
        run("playerclone " + name);
        // Treats the last entity in the level's list as the one just created.
        PlayerCloneEntity clone = clones().get(clones().size() - 1);
        clone.setPos(x, 0, 0);
        return clone;
    }

    static void tick(int ticks) {
        while (ticks-- > 0) player.serverLevel().tick(() -> true);
    }

    @Test
    void helpSuggestsCommands() throws Exception {
        run("playerclone");
        // Twelve help lines are expected. The line at index 4 must carry a click value of
        // /playerclone ffa and the hover text All clones fight.
        Style ffa = out.get(4).getStyle();
        assertEquals(List.of(12, "/playerclone ffa", "All clones fight"), List.of(out.size(), ffa.getClickEvent().getValue(), ffa.getHoverEvent().getValue(HoverEvent.Action.SHOW_TEXT).getString()));
    }

    @Test
    void spawnsOneOfTheCategory() throws Exception {
        // FUERTE has health 40, so the first clone should have 40. With the source at z 0, ~5
        // places it beyond z 4.
        assertEquals("Created 1 of 1 clones", run("playerclone Steve fuerte ~ ~ ~5"));
        // nada is not a category, yet a clone with 20 health is still expected.
        run("playerclone Steve nada");
        assertEquals(List.of(40f, 20f, true), List.of(clones().get(0).getHealth(), clones().get(1).getHealth(), clones().get(0).getZ() > 4));
    }

    @Test
    void spawnsSeveral() throws Exception {
        assertEquals("Created 3 of 3 clones", run("playerclone Steve 3"));
        // A count of 0 must make the command throw.
        assertThrows(Exception.class, () -> run("playerclone Steve 0 medio"));
    }

    @Test
    void suggestsCategories() throws Exception {
        // Reaches the provider by child index, so reordering the command's branches breaks this
        // path. The provider is also given a null context.
        var category = commands.getRoot().children.get(0).children.get(4).children.get(2).suggestions;
        // Of debil, medio and fuerte, only fuerte starts with f.
        assertEquals(List.of("fuerte"), category.getSuggestions(null, new SuggestionsBuilder("f", 0)).get().getList());
    }

    @Test
    void removesClonesOfTheName() throws Exception {
        run("playerclone Steve 2");
        run("playerclone Alex");
        // Java evaluates List.of's arguments left to right, so both Steve clones are already
        // removed when clones().get(0) is read.
        assertEquals(List.of("Removed 2 clones of Steve", "Alex", "Removed 0 clones of Nobody"), List.of(run("playerclone Steve remove"), clones().get(0).getPlayerName(), run("playerclone Nobody remove")));
    }

    @Test
    void battleModesPickTargets() throws Exception {
        // a and teammate share the name A and stand 1 block apart, while b is 5 blocks from a.
        PlayerCloneEntity a = spawn("A", 0), teammate = spawn("A", 1), b = spawn("B", 5);
        var targets = new ArrayList<>();
        for (String mode : List.of("ffa", "team", "stop")) {
            run("playerclone " + mode);
            tick(1);
            // ffa expects a to target teammate, team expects b, and stop expects no target.
            targets.add(a.getTarget());
        }
        // The last mode run was stop. A bare Monster type with default mob attributes is spawned
        // to check that b still targets hostiles.
        EntityType<Monster> zombies = EntityType.Builder.<Monster>of((type, level) -> new Monster(type, level) {}, MobCategory.CREATURE).build("zombie");
        new EntityAttributeCreationEvent().put(zombies, Mob.createMobAttributes().build());
        player.serverLevel().addFreshEntity(zombies.create(player.serverLevel()));
        tick(1);
        targets.add(b.getTarget() instanceof Monster);
        // clear() discards only clones, so the monster has to be removed here.
        b.getTarget().discard();
        // Uses Arrays.asList because List.of rejects the null target.
        assertEquals(Arrays.asList(teammate, b, null, true), targets);
    }

    @Test
    void retaliatesAndEscapes() throws Exception {
        PlayerCloneEntity clone = spawn("Steve", 0), cornered = spawn("Alex", 10.5);
        // Damage from another clone is expected to leave clone without a target.
        clone.hurt(new DamageSource(cornered), 1);
        tick(1);
        assertNull(clone.getTarget());
        // Damage from the player is expected to make the player its target.
        clone.hurt(new DamageSource(player), 1);
        // Places stone next to cornered at x 10.5, at (10,0,-1) and (11,0,0).
        player.serverLevel().setBlockAndUpdate(new BlockPos(10, 0, -1), Blocks.STONE.defaultBlockState());
        player.serverLevel().setBlockAndUpdate(new BlockPos(11, 0, 0), Blocks.STONE.defaultBlockState());
        tick(25);
        // Damage with no source entity. cornered is still expected to move off x 10.5.
        cornered.hurt(new DamageSource(null), 1);
        tick(1);
        // Also expects a clone not to despawn at a squared distance of 1000, and to have a death
        // sound.
        assertTrue(cornered.getX() != 10.5 && clone.getTarget() == player && !clone.removeWhenFarAway(1000) && clone.getDeathSound() != null);
    }

    @Test
    void equipsOnTheServer() throws Exception {
        PlayerCloneEntity clone = spawn("Steve", 0);
        // Each item gets a fresh stack of 2. The plain new Item() is expected not to replace the
        // bow in the main hand.
        for (Item item : List.of(Items.BOW, Items.SHIELD, new Item())) {
            player.setItemInHand(MAIN_HAND, new ItemStack(item, 2));
            clone.mobInteract(player, MAIN_HAND);
        }
        // The expected count of 2 shows that neither this separate clone nor the plain item took
        // anything from the stack.
        new PlayerCloneEntity(new Level(true) {}).mobInteract(player, MAIN_HAND);
        assertEquals(List.of(Items.BOW, Items.SHIELD, 2), List.of(clone.getMainHandItem().getItem(), clone.getItemBySlot(EquipmentSlot.OFFHAND).getItem(), player.getMainHandItem().getCount()));
    }

    @Test
    void savesCloneAndSkinCache() throws Exception {
        PlayerCloneEntity clone = spawn("Steve", 0), loaded = spawn("Alex", 0);
        var tag = new CompoundTag();
        // Steve's save data is loaded into the Alex clone, which must then report Steve.
        clone.addAdditionalSaveData(tag);
        loaded.readAdditionalSaveData(tag);
        SkinCacheServer cache = new SkinCacheServer(), read = new SkinCacheServer();
        cache.putSkin("Alex", new SkinData(new byte[] {7}, SLIM));
        // The cache is saved into the same tag that already holds clone data, so read must pick
        // out its own keys.
        read.read(cache.save(tag));
        assertEquals(List.of("Steve", SLIM), List.of(loaded.getPlayerName(), read.getSkin("Alex").model));
    }

    @Test
    void drawsSkinsWithTheirModel() throws Exception {
        // Removes any Alex skin left in the shared cache, such as the WIDE one stored by
        // sendsSkinsFromTheCache, so the outcome does not depend on test order.
        SkinCacheServer.get().removeSkin("Alex");
        run("playerclone Alex");
        run("playerclone Nobody");
        for (PlayerCloneEntity clone : clones()) {
            var renderer = (PlayerCloneRenderer) Minecraft.getInstance().renderers().get(clone.getType());
            renderer.render(clone, 0, 0, null, null, 0);
            boolean alex = clone.getPlayerName().equals("Alex");
            // Alex expects the slim layer and a dynamic texture. Nobody expects the PLAYER layer
            // and a texture that is not dynamic.
            assertEquals(List.of(alex ? ModelLayers.PLAYER_SLIM : ModelLayers.PLAYER, alex), List.of(renderer.getModel().body.layer(), renderer.getTextureLocation(clone).path().startsWith("dynamic")));
        }
    }

    @Test
    void sendsSkinsFromTheCache() throws Exception {
        var cache = SkinCacheServer.get();
        var png = Files.readAllBytes(Path.of("stubs/skins/Steve.png"));
        // Builds {Skins:{Alex:{Model:WIDE}}} with no image, which the cache is expected to treat
        // as expired.
        CompoundTag skin = new CompoundTag(), skins = new CompoundTag(), expired = new CompoundTag();
        skin.putString("Model", "WIDE");
        skins.put("Alex", skin);
        expired.put("Skins", skins);
        cache.read(expired);
        // Because the entry is expired, loadAndSendSkin refetches it, and the fetched SLIM model
        // must replace WIDE on the client.
        SkinProviderServer.loadAndSendSkin("Alex");
        assertEquals(SLIM, SkinCacheClient.getModel("Alex"));
        cache.putSkin("Herobrine", new SkinData(png, SLIM));
        // A one-byte image is not a readable PNG.
        cache.putSkin("Broken", new SkinData(new byte[1], SLIM));
        // The login event runs MainMod's listener, which sends every cached skin to player. Broken
        // is expected to stay out of the client cache.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        cache.putSkin("Alex", new SkinData(png, WIDE));
        // A fresh put is not expired, so nothing is fetched and the cached WIDE model is sent.
        SkinProviderServer.loadAndSendSkin("Alex");
        assertEquals(List.of(SLIM, false, WIDE), List.of(SkinCacheClient.getModel("Herobrine"), SkinCacheClient.contains("Broken"), SkinCacheClient.getModel("Alex")));
    }
}
