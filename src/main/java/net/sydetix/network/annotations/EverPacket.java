package net.sydetix.network.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a packet for EverNetwork; it needs a static decode(EverBuffer). */
@Retention(RetentionPolicy.RUNTIME)
public @interface EverPacket {
}
