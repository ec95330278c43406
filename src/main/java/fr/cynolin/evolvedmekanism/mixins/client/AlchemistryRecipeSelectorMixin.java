/*
 * Changes another mod's recipe selector screen at load time so that clicking a recipe works
 * whether or not it is locked, and then locks it. Both hooks target the screen's m_6375_ method
 * and share the shadowed blockEntity field: the redirect makes the lock check pass, and the inject
 * runs after the selection packet is sent.
 */
package fr.cynolin.evolvedmekanism.mixins.client;

import com.smashingmods.alchemylib.AlchemyLib;
import com.smashingmods.alchemylib.api.blockentity.processing.AbstractSearchableBlockEntity;
import com.smashingmods.alchemylib.common.network.ToggleLockButtonPacket;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "com.smashingmods.alchemistry.client.container.RecipeSelectorScreen", remap = false)
public abstract class AlchemistryRecipeSelectorMixin {

    /**
     * Bound to the target screen's own field, so both hooks act on that screen's block entity.
     */
    @Shadow
    @Final
    private AbstractSearchableBlockEntity blockEntity;

    // Treat the recipe as unlocked so a recipe can always be picked in the selector.
    @Redirect(
            method = "m_6375_(DDI)Z",
            at = @At(value = "INVOKE", target = "Lcom/smashingmods/alchemylib/api/blockentity/processing/AbstractSearchableBlockEntity;isRecipeLocked()Z"),
            remap = false,
            require = 0
    )
    private boolean heliopause$allowManualRecipeSelection(AbstractSearchableBlockEntity entity) {
        // Every isRecipeLocked call in m_6375_ reads false, including after the lock set below.
        return false;
    }

    // After the selected recipe is sent to the server, lock it locally and on the server.
    @Inject(
            method = "m_6375_(DDI)Z",
            at = @At(value = "INVOKE", target = "Lcom/smashingmods/alchemistry/common/network/PacketHandler;sendToServer(Lcom/smashingmods/alchemylib/api/network/AlchemyPacket;)V", shift = At.Shift.AFTER),
            remap = false,
            require = 0
    )
    private void heliopause$pinManualRecipe(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> returnable) {
        this.blockEntity.setRecipeLocked(true);
        // Sends the same true value to the server, keyed by the result of m_58899_.
        AlchemyLib.getPacketHandler().sendToServer(new ToggleLockButtonPacket(this.blockEntity.m_58899_(), true));
    }
}
