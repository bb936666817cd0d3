// Bukkit API stand-in.
package org.bukkit;

public enum Material { NETHER_STAR }
