// Stand-in for AlchemyLib's packet type.
package com.smashingmods.alchemylib.api.network;

public interface AlchemyPacket {
}
