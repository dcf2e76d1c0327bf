// Stand-in for Brigadier's Message (the host): a text shown to the user.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
