// Stand-in for the channel to the game's server, not run here; it keeps what is sent.
package com.smashingmods.alchemistry.common.network;

import com.smashingmods.alchemylib.api.network.AlchemyPacket;
import java.util.ArrayList;
import java.util.List;

public class PacketHandler {

    public final List<AlchemyPacket> received = new ArrayList<>();

    /**
     * Only records the packet; the real one sends it to the server.
     */
    public void sendToServer(AlchemyPacket packet) {
        received.add(packet);
    }
}
