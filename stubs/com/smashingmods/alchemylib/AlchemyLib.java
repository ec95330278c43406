// Stand-in for AlchemyLib's mod class.
package com.smashingmods.alchemylib;

import com.smashingmods.alchemistry.common.network.PacketHandler;

public class AlchemyLib {

    private static final PacketHandler PACKET_HANDLER = new PacketHandler();

    public static PacketHandler getPacketHandler() {
        return PACKET_HANDLER;
    }
}
