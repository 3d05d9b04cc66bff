package net.fabricmc.api;
// Stand-in for Fabric Loader's @Environment marker.

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Environment {
    EnvType value();
}
