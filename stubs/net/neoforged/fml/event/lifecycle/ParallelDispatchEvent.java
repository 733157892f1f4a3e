// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Queued work runs only when runWork is called.
     */
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
    public void runWork() { work.forEach(Runnable::run); }
}
