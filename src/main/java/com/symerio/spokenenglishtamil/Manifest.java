/*
 * Holds the C2D_MESSAGE permission name as a single compile-time string constant.
 */
package com.symerio.spokenenglishtamil;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.symerio.spokenenglishtamil.permission.C2D_MESSAGE";
    }
}
