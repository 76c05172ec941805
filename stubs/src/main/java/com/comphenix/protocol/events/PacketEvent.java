// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import org.bukkit.entity.Player;

public class PacketEvent {

    private PacketContainer packet;

    private final Player player;

    public PacketEvent(PacketContainer packet, Player player) {
        this.packet = packet;
        this.player = player;
    }

    public PacketContainer getPacket() {
        return packet;
    }

    public void setPacket(PacketContainer packet) {
        // Accepts null, unlike ProtocolLib, which throws.
        this.packet = packet;
    }

    public Player getPlayer() {
        return player;
    }
}
