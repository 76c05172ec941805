// Stand-in for a Minecraft 1.8.8 server class.
package net.minecraft.server.v1_8_R3;

public class WorldSettings {

    public enum EnumGamemode {
        SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
    }
}
