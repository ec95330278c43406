// Stand-in for AlchemyLib's searchable block entity.
package com.smashingmods.alchemylib.api.blockentity.processing;

import net.minecraft.core.BlockPos;

public abstract class AbstractSearchableBlockEntity {

    private final BlockPos blockPos;
    private boolean recipeLocked;

    public AbstractSearchableBlockEntity(BlockPos blockPos) {
        this.blockPos = blockPos;
    }

    public BlockPos m_58899_() {
        return blockPos;
    }

    public boolean isRecipeLocked() {
        return recipeLocked;
    }

    public void setRecipeLocked(boolean recipeLocked) {
        this.recipeLocked = recipeLocked;
    }
}
