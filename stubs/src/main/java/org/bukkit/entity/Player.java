// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;

public interface Player {

    String getName();

    GameMode getGameMode();
}
