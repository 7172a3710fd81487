/*
 * Package-private single-method contract for starting data loading.
 */
package com.obnetia.pos.imposition.common.models;

interface IQueueDataLoader {
    /**
     * Returns nothing; callers get no loaded data from this call.
     */
    void startDataLoading();
}
