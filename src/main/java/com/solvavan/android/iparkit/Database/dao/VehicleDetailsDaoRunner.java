/*
 * Binds a vehicle details DAO so a body can run later on the connection passed to invoke. Index 0
 * calls readCacheFlowOnConnection and any other value calls readCacheOnConnection. Here the flow
 * variant is the explicit case, the reverse of the reservation and subscription runners.
 */
package com.solvavan.android.iparkit.Database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a vehicle details DAO body on a connection; $id selects which one.
public final class VehicleDetailsDaoRunner implements Function1 {
    public final int $id;
    public final VehicleDetailsDao_Impl $self;

    public VehicleDetailsDaoRunner(VehicleDetailsDao_Impl vehicleDetailsDao_Impl, int i) {
        this.$id = i;
        this.$self = vehicleDetailsDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return VehicleDetailsDao_Impl.readCacheFlowOnConnection(this.$self, (SQLiteConnection) obj);
            default:
                return VehicleDetailsDao_Impl.readCacheOnConnection(this.$self, (SQLiteConnection) obj);
        }
    }
}
