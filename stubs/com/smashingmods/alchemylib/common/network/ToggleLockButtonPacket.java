// Stand-in for AlchemyLib's recipe lock packet.
package com.smashingmods.alchemylib.common.network;

import com.smashingmods.alchemylib.api.network.AlchemyPacket;
import net.minecraft.core.BlockPos;

public record ToggleLockButtonPacket(BlockPos blockPos, boolean locked) implements AlchemyPacket {
}
