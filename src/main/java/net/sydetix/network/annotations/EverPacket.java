/*
 * A marker with no members, kept at runtime so reflection can see it.
 */
package net.sydetix.network.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EverPacket {
}
