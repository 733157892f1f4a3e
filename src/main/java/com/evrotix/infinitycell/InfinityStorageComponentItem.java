/*
 * Plain component item that stacks to 64.
 */
package com.evrotix.infinitycell;

import net.minecraft.world.item.Item;

public final class InfinityStorageComponentItem extends Item {
    public InfinityStorageComponentItem(Properties properties) {
        super(properties.stacksTo(64));
    }
}
