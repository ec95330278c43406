/*
 * Checks that a click on the recipe selector locks the recipe and sends one lock packet, by
 * calling the mixin's @Inject and @Redirect handlers through reflection on an instance whose
 * blockEntity field is set first.
 */
package fr.cynolin.evolvedmekanism.mixins.client;

import com.smashingmods.alchemylib.AlchemyLib;
import com.smashingmods.alchemylib.api.blockentity.processing.AbstractSearchableBlockEntity;
import com.smashingmods.alchemylib.common.network.ToggleLockButtonPacket;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import net.minecraft.core.BlockPos;
import org.junit.Assert;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class AlchemistryRecipeSelectorMixinTest {

    // Mixin's launcher is not served, so the test weaves the handlers in by hand.
    @Test
    public void clickPicksAndLocksTheRecipe() throws Exception {
        var pos = new BlockPos(1, 64, -3);
        var entity = new AbstractSearchableBlockEntity(pos) {};
        var screen = new AlchemistryRecipeSelectorMixin() {};
        var field = AlchemistryRecipeSelectorMixin.class.getDeclaredField("blockEntity");
        field.setAccessible(true);
        field.set(screen, entity);

        // The arguments are mouse x 10, y 20, button 0 and a cancellable callback. The handler
        // must lock the entity and send exactly one packet with its position and true; that list
        // sits in a static handler shared across the run.
        handler(Inject.class).invoke(screen, 10.0, 20.0, 0, new CallbackInfoReturnable<>("m_6375_", true));
        Assert.assertTrue(entity.isRecipeLocked());
        Assert.assertEquals(List.of(new ToggleLockButtonPacket(pos, true)), AlchemyLib.getPacketHandler().received);

        // This runs after the lock, so the redirect sees a locked entity and must yield false.
        Assert.assertEquals(false, handler(Redirect.class).invoke(screen, entity));
    }

    /**
     * Returns the first declared method that carries the annotation. The order of
     * getDeclaredMethods is unspecified, so each annotation must mark only one handler. If none
     * carries it, NoSuchElementException is thrown.
     */
    private static Method handler(Class<? extends Annotation> annotation) {
        Method method = Arrays.stream(AlchemistryRecipeSelectorMixin.class.getDeclaredMethods())
                .filter(m -> m.isAnnotationPresent(annotation)).findFirst().orElseThrow();
        method.setAccessible(true);
        return method;
    }
}
