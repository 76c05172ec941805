// Stand-in for ProtocolLib.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketListener;

import java.util.ArrayList;
import java.util.List;

public class ProtocolLibrary {

    public static final List<PacketListener> LISTENERS = new ArrayList<>();

    public static ProtocolManager getProtocolManager() {
        // Only collects listeners, and nothing here calls them, unlike ProtocolLib.
        return LISTENERS::add;
    }
}
