// Stand-in for a Minecraft 1.8.8 server with no player online; the start.
package org.bukkit.craftbukkit.v1_8_R3;

import com.comphenix.protocol.ProtocolLibrary;

import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CraftServer implements Server {

    /**
     * Always returns null, unlike Bukkit, which returns the online player with that name.
     */
    public Player getPlayerExact(String name) {
        return null;
    }

    public static void main(String[] args) throws Exception {
        Bukkit.setServer(new CraftServer());
        Properties yml = new Properties();
        yml.load(CraftServer.class.getResourceAsStream("/plugin.yml"));
        Plugin plugin = (Plugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        System.out.println(yml.getProperty("name") + " enabled, packet listeners: "
                + ProtocolLibrary.LISTENERS.size());
    }
}
