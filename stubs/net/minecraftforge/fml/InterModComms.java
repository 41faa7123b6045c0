// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;

public class InterModComms {
    public static final List<IMCMessage> MESSAGES = new ArrayList<>();

    /**
     * Only stores messages instead of delivering them.
     */
    public static void sendTo(String modId, String method, Supplier<?> thing) { MESSAGES.add(new IMCMessage(modId, method, thing)); }

    public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {}
}
