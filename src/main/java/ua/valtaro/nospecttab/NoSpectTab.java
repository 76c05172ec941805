/*
 * Hides spectator mode in the player-list packets that other players receive. On enable, it
 * resolves the server's internal game-mode enum constants by reflection, then registers a listener
 * for outgoing PLAYER_INFO packets. For ADD_PLAYER and UPDATE_GAME_MODE actions that name an
 * online spectator, the recipient gets a deep copy of the packet. In that copy the game mode is
 * rewritten to spectator for the spectator themself and to survival for everyone else.
 */
package ua.valtaro.nospecttab;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.rits.cloning.Cloner;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class NoSpectTab extends JavaPlugin {

    public static String coreVersion;
    /**
     * These are set in onEnable before the listener is registered, so they are already filled when
     * any packet is rewritten.
     */
    public static Enum spectGM;
    public static Enum survGM;

    public void onEnable() {
        // The package name "org.bukkit.craftbukkit." has 23 characters, so the substring keeps
        // only the version segment that follows it.
        coreVersion = Bukkit.getServer().getClass().getPackage().getName().substring(23);
        try {
            spectGM = Enum.valueOf(ReflectUtil.getNMSClass("EnumGamemode"), "SPECTATOR");
            survGM = Enum.valueOf(ReflectUtil.getNMSClass("EnumGamemode"), "SURVIVAL");
        } catch (Exception ex) {
            // This runs if the top-level enum lookup throws, and tries the enum nested in
            // WorldSettings instead.
            spectGM = Enum.valueOf(ReflectUtil.getNMSClass("WorldSettings$EnumGamemode"), "SPECTATOR");
            survGM = Enum.valueOf(ReflectUtil.getNMSClass("WorldSettings$EnumGamemode"), "SURVIVAL");
        }
        ProtocolLibrary.getProtocolManager().addPacketListener(
                new PacketAdapter(this, PacketType.Play.Server.PLAYER_INFO) {
                    @Override
                    public void onPacketSending(PacketEvent e) {
                        Cloner cloner = new Cloner();
                        // The copy is the one that gets edited, so the original packet object
                        // stays unchanged.
                        PacketContainer packet = cloner.deepClone(e.getPacket());
                        Object packetPlayOutPlayerInfo = packet.getHandle();
                        String action = ((Enum) ReflectUtil.getObject(packetPlayOutPlayerInfo, "a")).name();
                        if (action.equals("UPDATE_GAME_MODE") || action.equals("ADD_PLAYER")) {
                            Object playerInfoData = ((List) ReflectUtil.getObject(packetPlayOutPlayerInfo, "b")).get(0);
                            String name = (String) ReflectUtil.getObject(ReflectUtil.getObject(playerInfoData, "d"), "name");
                            Player changer = Bukkit.getServer().getPlayerExact(name);
                            if (changer == null) {
                                return;
                            }
                            if (changer.getGameMode() != GameMode.SPECTATOR) {
                                return;
                            }
                            // The recipient gets the copy, and playerInfoData was read from that
                            // copy, so the edits below still reach it.
                            e.setPacket(packet);
                            if (e.getPlayer().getName().equals(name)) {
                                ReflectUtil.modifyFinalField(ReflectUtil.getField(playerInfoData, "c"), playerInfoData, spectGM);
                            } else {
                                ReflectUtil.modifyFinalField(ReflectUtil.getField(playerInfoData, "c"), playerInfoData, survGM);
                            }
                        }
                    }
                }
        );
    }
}
