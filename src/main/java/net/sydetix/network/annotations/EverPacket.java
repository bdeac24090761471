package net.sydetix.network.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a packet sent through EverNetwork. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EverPacket {
}
